/*
 * Linear layout manager with vertical scrolling switched off: canScrollVertically always returns
 * false, so the list never scrolls vertically itself.
 */
package com.calvovan.lib_base_personal_administration.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class LeaveAddAdapterLayoutManager4 constructor(
    context: Context?
) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}
