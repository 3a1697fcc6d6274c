/*
 * After every change the full EditText text overwrites the LeaveAdd item's content, keeping the
 * item in step with the field; beforeTextChanged and onTextChanged are left empty.
 */
package com.calvovan.lib_base_personal_administration.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.calvovan.lib_base_personal_administration.bean.LeaveAdd

class LeaveAddAdapterTextWatcher8(private val item: LeaveAdd, private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        item.content = editText.text.toString()
    }
}
