package com.wellebex.lib_base_tools.popup

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.wellebex.lib_base_tools.R

/**
 * A bottom sheet for writing an approval opinion. setComment fills in earlier text; 完成 hands the
 * text to the OnFinishClickListener and closes the sheet, 取消 just closes it.
 */
class CustomEditTextBottomPopup(context: Context) : BottomPopupView(context) {
    private var comment: String? = null
    private var listener: OnFinishClickListener? = null
    private var editText: EditText? = null

    fun interface OnFinishClickListener {
        fun onFinishClick(editText: EditText, content: String)
    }

    fun setOnFinishClickListener(listener: OnFinishClickListener) {
        this.listener = listener
    }

    fun setComment(comment: String?) {
        this.comment = comment
        editText?.setText(comment)
    }

    override fun getImplLayoutId(): Int = R.layout.lib_base_popup_edit_text_bottom

    override fun onCreate() {
        super.onCreate()
        val edit = findViewById<EditText>(R.id.et_comment)
        editText = edit
        edit.setText(comment)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            listener?.onFinishClick(edit, edit.text.toString())
            dismiss()
        }
    }
}
