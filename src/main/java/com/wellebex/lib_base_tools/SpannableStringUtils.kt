package com.wellebex.lib_base_tools

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.LeadingMarginSpan

/**
 * Builds styled text piece by piece: each setter styles the piece appended last, e.g.
 * getBuilder("Read ").append("the terms").setClickSpan(span).create().
 * Text with click spans needs LinkMovementMethod on its TextView to react to taps.
 */
object SpannableStringUtils {

    @JvmStatic
    fun getBuilder(text: CharSequence): Builder = Builder(text)

    class Builder(text: CharSequence) {
        private val builder = SpannableStringBuilder()
        private var start = 0

        init {
            append(text)
        }

        fun append(text: CharSequence): Builder = apply {
            start = builder.length
            builder.append(text)
        }

        /** Indents the first line of the last piece by first px and the others by rest px. */
        fun setLeadingMargin(first: Int, rest: Int): Builder = apply {
            builder.setSpan(LeadingMarginSpan.Standard(first, rest), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        fun setClickSpan(span: ClickableSpan): Builder = apply {
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        fun create(): SpannableStringBuilder = builder
    }
}
