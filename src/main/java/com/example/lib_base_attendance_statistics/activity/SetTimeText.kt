/*
 * Assigns a spannable string to a TextView; marked suspend without suspending.
 */
package com.example.lib_base_attendance_statistics.activity

import android.text.SpannableString
import android.widget.TextView

internal suspend fun setTimeText(time: TextView, mName: SpannableString) {
    time.text = mName
}
