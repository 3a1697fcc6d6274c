package com.wellebex.lib_base_tools.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.wellebex.lib_base_resource.databinding.LibBaseResDialogLoadingBinding
import com.wellebex.lib_base_tools.R

object DialogUtils {
    /** A "please wait" dialog with a spinner and hint; the caller shows and dismisses it. */
    @JvmStatic
    @JvmOverloads
    fun initLoadingDialog(context: Context, hint: String = "加载中..."): Dialog {
        val binding = LibBaseResDialogLoadingBinding.inflate(LayoutInflater.from(context))
        binding.loadingHintText.text = hint
        return Dialog(context, R.style.dialog).apply {
            setContentView(binding.root)
            setCanceledOnTouchOutside(false)
        }
    }
}
