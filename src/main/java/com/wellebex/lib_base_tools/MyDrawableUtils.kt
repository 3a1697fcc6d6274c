package com.wellebex.lib_base_tools

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Rounded backgrounds and text-view icons built in code. Radii, strokes and padding are in dp. */
object MyDrawableUtils {

    private fun dp(context: Context?, value: Float): Float =
        value * (context?.resources ?: Resources.getSystem()).displayMetrics.density

    /** A rectangle of colour with every corner rounded by othersRadius, optionally outlined. */
    @JvmStatic
    fun setDrawable(
        context: Context?, color: Int, othersRadius: Float = 0f,
        isStroke: Boolean = false, strokeWidth: Float = 0f, strokeColor: Int = 0
    ): Drawable = setDrawable(
        context, color, othersRadius, othersRadius, othersRadius, othersRadius,
        isStroke, strokeWidth, strokeColor
    )

    /** As above with each corner's own radius. */
    @JvmStatic
    fun setDrawable(
        context: Context?, color: Int, topLeftRadius: Float = 0f, topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f, bottomLeftRadius: Float = 0f,
        isStroke: Boolean = false, strokeWidth: Float = 0f, strokeColor: Int = 0
    ): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        val tl = dp(context, topLeftRadius)
        val tr = dp(context, topRightRadius)
        val br = dp(context, bottomRightRadius)
        val bl = dp(context, bottomLeftRadius)
        cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        if (isStroke) setStroke(dp(context, strokeWidth).toInt(), strokeColor)
    }

    /**
     * Puts the drawable resId on one side of textView (direction 0 left, 1 top, 2 right,
     * 3 bottom), paddingDp away from the text; resId 0 removes the icons.
     */
    @JvmStatic
    fun setTextViewDrawable(context: Context?, textView: TextView, resId: Int, direction: Int, paddingDp: Int) {
        val drawable = if (resId == 0) null else ContextCompat.getDrawable(textView.context, resId)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        textView.setCompoundDrawables(
            drawable.takeIf { direction == 0 }, drawable.takeIf { direction == 1 },
            drawable.takeIf { direction == 2 }, drawable.takeIf { direction == 3 }
        )
        textView.compoundDrawablePadding = dp(context, paddingDp.toFloat()).toInt()
    }
}
