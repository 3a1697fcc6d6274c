package com.wellebex.lib_common_login.view

import android.content.Context
import android.widget.EditText
import com.lxj.xpopup.core.BottomPopupView
import com.wellebex.lib_common_login.R
import com.wellebex.lib_common_login.databinding.LoginAddressBottomButtonBinding

/**
 * Bottom sheet for the server address: shows the comment (current address or an example), 确定
 * hands the typed address to the listener, which closes the sheet once it takes the address;
 * 取消 closes it. The listener also hears when the sheet closes.
 */
class CustomLoginAddressBottomPopup(context: Context, private val comment: String) :
    BottomPopupView(context) {
    private var listener: OnFinishClickListener? = null

    interface OnFinishClickListener {
        fun onDismiss()
        fun onFinishClick(et_comment: EditText, content: String)
    }

    fun setOnFinishClickListener(listener: OnFinishClickListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.login_address_bottom_button

    override fun onCreate() {
        super.onCreate()
        val b = LoginAddressBottomButtonBinding.bind(popupImplView)
        b.tvContent.text = comment
        b.tvCancel.setOnClickListener { dismiss() }
        b.tvComfirm.setOnClickListener {
            listener?.onFinishClick(b.etAddress, b.etAddress.text.toString().trim())
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        listener?.onDismiss()
    }
}
