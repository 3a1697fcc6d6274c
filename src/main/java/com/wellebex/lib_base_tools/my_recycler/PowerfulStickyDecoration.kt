package com.wellebex.lib_base_tools.my_recycler

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.wellebex.lib_base_tools.my_recycler.listener.PowerGroupListener

/**
 * Group headers for a vertical list: a header view (from the listener) sits above the first row
 * of each group, and the header of the group at the top stays pinned until the next one pushes it
 * away. Build with Builder.init(listener)...build(); a tap on a header goes to the click listener.
 */
class PowerfulStickyDecoration private constructor(
    private val listener: PowerGroupListener,
    private val groupHeight: Int,
    groupBackground: Int,
    private val cacheEnable: Boolean,
    private val clickListener: ((View, Int) -> Unit)?
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = groupBackground }
    private val cache = HashMap<Int, View>()
    private val headerRects = HashMap<Int, Rect>()
    private var touchTarget: RecyclerView? = null

    private fun isFirstInGroup(position: Int): Boolean =
        position == 0 || listener.getGroupName(position) != listener.getGroupName(position - 1)

    /** The position where the group of position starts. */
    private fun groupStart(position: Int): Int {
        var p = position
        while (p > 0 && !isFirstInGroup(p)) p--
        return p
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && listener.getGroupName(position) != null && isFirstInGroup(position)) {
            outRect.top = groupHeight
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        headerRects.clear()
        if (clickListener != null && touchTarget !== parent) {
            touchTarget = parent
            parent.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    if (e.action != MotionEvent.ACTION_UP || rv.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) return false
                    val group = headerRects.entries.firstOrNull { it.value.contains(e.x.toInt(), e.y.toInt()) }?.key ?: return false
                    clickListener.invoke(rv, group)
                    return true
                }
            })
        }
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || listener.getGroupName(position) == null) continue
            if (i == 0) {
                // The pinned header, pushed up by the first row of the next group.
                var bottom = maxOf(groupHeight, child.top)
                val next = position + 1
                if (next < state.itemCount && isFirstInGroup(next) && child.bottom < bottom) bottom = child.bottom
                drawHeader(c, groupStart(position), left, right, bottom)
            } else if (isFirstInGroup(position)) {
                drawHeader(c, position, left, right, child.top)
            }
        }
    }

    private fun drawHeader(c: Canvas, groupPosition: Int, left: Int, right: Int, bottom: Int) {
        val top = bottom - groupHeight
        headerRects[groupPosition] = Rect(left, top, right, bottom)
        c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        val view = (if (cacheEnable) cache[groupPosition] else null)
            ?: listener.getGroupView(groupPosition)?.also {
                it.measure(
                    View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY)
                )
                it.layout(0, 0, right - left, groupHeight)
                if (cacheEnable) cache[groupPosition] = it
            } ?: return
        c.save()
        c.translate(left.toFloat(), top.toFloat())
        view.draw(c)
        c.restore()
    }

    class Builder private constructor(private val listener: PowerGroupListener) {
        private var groupHeight = 0
        private var groupBackground = Color.TRANSPARENT
        private var cacheEnable = false
        private var clickListener: ((View, Int) -> Unit)? = null

        companion object {
            @JvmStatic
            fun init(listener: PowerGroupListener) = Builder(listener)
        }

        /** Header height in px. */
        fun setGroupHeight(height: Int) = apply { groupHeight = height }
        fun setGroupBackground(color: Int) = apply { groupBackground = color }

        /** Keeps each header view once built instead of asking the listener again. */
        fun setCacheEnable(enable: Boolean) = apply { cacheEnable = enable }

        /** Called with the list and the group position when a header is tapped. */
        fun setOnClickListener(listener: (View, Int) -> Unit) = apply { clickListener = listener }

        fun build() = PowerfulStickyDecoration(listener, groupHeight, groupBackground, cacheEnable, clickListener)
    }
}
