/*
 * Recolours part of a TextView's text: copies it into a SpannableString, adds a colour span and
 * sets it back.
 */
package com.wellebex.lib_base_tools

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

object TextViewUtil {
    /** Colours the characters start until end of textView's current text. */
    @JvmStatic
    fun setTextDifferentColor(textView: TextView, start: Int, end: Int, color: Int) {
        val text = SpannableString(textView.text)
        // An end beyond the text is cut to its length.
        text.setSpan(ForegroundColorSpan(color), start, minOf(end, text.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
    }
}
