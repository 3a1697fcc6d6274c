package com.wellebex.lib_base_tools.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.wellebex.lib_base_resource.databinding.LibBaseResMeetingNoticeDialogBinding
import com.wellebex.lib_base_resource.databinding.LibBaseResTypeSetDialogBinding
import com.wellebex.lib_base_tools.R

/**
 * A titled message dialog. The confirm button calls toDo() and the cancel button toCancle();
 * either closes the dialog. Each Hint... method shows the dialog and returns it.
 */
abstract class HintDialogUtil {
    private var contentGravity = Gravity.CENTER

    protected abstract fun toDo()
    protected abstract fun toCancle()

    /** Aligns the message text, e.g. Gravity.START for long notices. */
    fun setMyGravity(gravity: Int): HintDialogUtil = apply { contentGravity = gravity }

    /** Message with confirm and cancel buttons. */
    fun Hint(context: Context?, title: String?, content: String?): Dialog? =
        show(context, title, content, "确定", "取消")

    /** Message with a confirm button only. */
    fun HintOk(context: Context?, title: String?, content: String?): Dialog? =
        show(context, title, content, "确定", null)

    /**
     * Both button labels come from the caller; a null cancelText hides cancel.
     */
    fun HintCustom(context: Context?, title: String?, content: String?, okText: String?, cancelText: String?): Dialog? =
        show(context, title, content, okText, cancelText)

    /** A notice card with a confirm button only; content is HTML (coloured parts). */
    fun HintCustomMeetingNotice(context: Context?, title: String?, content: String?, okText: String?): Dialog? {
        // A null context gives null and no dialog.
        if (context == null) return null
        val b = LibBaseResMeetingNoticeDialogBinding.inflate(LayoutInflater.from(context))
        // The HTML is parsed here, so the content shows as styled text; a null content stays
        // empty.
        return build(context, b.root, b.newtypeTitle, b.newtypeName, b.tvComfirm, b.newtypeOk, b.tvCancel, b.newtypeCancle,
            title, content?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }, okText, null)
    }

    private fun show(context: Context?, title: String?, content: String?, okText: String?, cancelText: String?): Dialog? {
        if (context == null) return null
        val b = LibBaseResTypeSetDialogBinding.inflate(LayoutInflater.from(context))
        return build(context, b.root, b.newtypeTitle, b.newtypeName, b.tvComfirm, b.newtypeOk, b.tvCancel, b.newtypeCancle,
            title, content, okText, cancelText)
    }

    private fun build(
        context: Context, root: View, titleView: TextView, contentView: TextView,
        okView: TextView, okButton: View, cancelView: TextView, cancelButton: View,
        title: String?, content: CharSequence?, okText: String?, cancelText: String?
    ): Dialog? {
        val dialog = Dialog(context, R.style.dialog)
        dialog.setContentView(root)
        // E.g. a 1080 px wide screen gives an 864 px wide dialog; its height follows the content.
        dialog.window?.setLayout(
            (context.resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
        )
        titleView.text = title
        contentView.text = content
        contentView.gravity = contentGravity
        okView.text = okText
        okButton.setOnClickListener {
            dialog.dismiss()
            toDo()
        }
        // With no cancel text the whole cancel button is hidden, leaving confirm only.
        if (cancelText == null) {
            cancelButton.visibility = View.GONE
        } else {
            cancelView.text = cancelText
            cancelButton.setOnClickListener {
                dialog.dismiss()
                toCancle()
            }
        }
        // A finishing activity cannot host a new window, so the dialog is built but never shown
        // and null comes back; callers must allow for null.
        if (context is Activity && context.isFinishing) return null
        dialog.show()
        return dialog
    }
}
