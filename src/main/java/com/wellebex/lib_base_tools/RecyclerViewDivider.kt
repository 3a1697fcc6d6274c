/*
 * Adds gaps around RecyclerView rows in getItemOffsets and paints them in onDraw in one colour.
 * Both methods ask before and after, so the reserved space and the painted lines stay on the same
 * sides. Builder turns the dp size into whole pixels once and by default gives a transparent 1dp
 * divider between the rows of a vertical list. Horizontal lists put the gaps left and right of
 * each row instead of above and below.
 */
package com.wellebex.lib_base_tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Plain dividers between rows. Built with Builder: colour, size in dp, orientation
 * (RecyclerView.VERTICAL lists get horizontal lines) and style:
 * 1 a divider before every row, 2 after every row, 3 only between rows, other values before and
 * after every row.
 */
class RecyclerViewDivider private constructor(
    private val size: Int, color: Int, private val orientation: Int, private val style: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    /**
     * Style 3 skips position 0, so no line sits above the first row: rows 0 to 2 get gaps above
     * rows 1 and 2 only. Style 2 never draws before a row.
     */
    private fun before(position: Int) = when (style) {
        2 -> false
        3 -> position > 0
        else -> true
    }

    /**
     * Only styles 1 and 3 have no trailing divider; style 2 and any other value add one after each
     * row.
     */
    private fun after() = style != 1 && style != 3

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Rows being removed or not yet bound report NO_POSITION and get no offset.
        if (position == RecyclerView.NO_POSITION) return
        val start = if (before(position)) size else 0
        val end = if (after()) size else 0
        if (orientation == RecyclerView.VERTICAL) outRect.set(0, start, 0, end)
        else outRect.set(start, 0, end, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (orientation == RecyclerView.VERTICAL) {
                // Lines fill the space getItemOffsets reserved, just outside the child and as wide
                // as it.
                if (before(position)) c.drawRect(child.left.toFloat(), (child.top - size).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
                if (after()) c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
            } else {
                if (before(position)) c.drawRect((child.left - size).toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
                if (after()) c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }

    class Builder(private val context: Context?) {
        private var color = Color.TRANSPARENT
        private var sizeDp = 1f
        private var orientation = RecyclerView.VERTICAL
        private var style = 3

        fun setColor(color: Int) = apply { this.color = color }
        fun setSize(sizeDp: Float) = apply { this.sizeDp = sizeDp }
        fun setOrientation(orientation: Int) = apply { this.orientation = orientation }
        fun setStyle(style: Int) = apply { this.style = style }

        fun build(): RecyclerView.ItemDecoration {
            // Without a context this falls back on BaseApplication.mContext, which is set only
            // once the application's onCreate has run.
            val density = (context ?: BaseApplication.mContext).resources.displayMetrics.density
            // A hairline still takes at least one pixel.
            val px = maxOf(1, (sizeDp * density + 0.5f).toInt())
            // 0.5dp at density 3 gives (1.5 + 0.5) → 2px; 0.2dp at density 2 gives 0, which is
            // raised to 1.
            return RecyclerViewDivider(px, color, orientation, style)
        }
    }
}
