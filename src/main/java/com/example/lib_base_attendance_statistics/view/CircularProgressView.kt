/*
 * Draws a grey full ring with a blue arc over it for the clamped percentage, starting at 12
 * o'clock, and centres the percentage text inside; setProgress stores the value and requests a
 * redraw.
 */
package com.example.lib_base_attendance_statistics.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that fills clockwise from the top to the given percentage (0-100), the figure in its centre. */
class CircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private var progress = 0
    private val density = resources.displayMetrics.density
    private val back = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 6 * density; color = Color.parseColor("#E2E2E4")
    }
    private val front = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 6 * density; strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#3454D0")
    }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER; textSize = 14 * density; color = Color.parseColor("#333333")
    }
    private val oval = RectF()

    fun setProgress(progress: Int) {
        // Out-of-range input is clamped: 150 draws 100% and -5 draws 0%.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun getProgress(): Int = progress

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting the oval by half the stroke keeps the 6 dp stroke inside the padding instead
        // of clipped at the view's edges.
        val half = back.strokeWidth / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(oval, 0f, 360f, false, back)
        // The sweep is integer math before it becomes a float: 33% gives 11880 / 100 = 118
        // degrees.
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, front)
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // and centres the text vertically.
        canvas.drawText("$progress%", oval.centerX(), oval.centerY() - (text.ascent() + text.descent()) / 2, text)
    }
}
