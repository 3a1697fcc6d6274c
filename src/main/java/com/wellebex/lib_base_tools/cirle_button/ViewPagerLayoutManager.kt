package com.wellebex.lib_base_tools.cirle_button

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Lays items out along a path, one every interval, scrolled sideways. The scroll state is an
 * offset in the path's units (moveSpeed units per pixel dragged); the item whose place is at the
 * offset is the current one. With isInfinite the items repeat without end.
 * Subclasses give the interval and place each item for its distance from the current place.
 */
abstract class ViewPagerLayoutManager : RecyclerView.LayoutManager() {
    var moveSpeed = 1f
    var isInfinite = false
        set(value) {
            field = value
            requestLayout()
        }

    private var offset = 0f
    private val virtualIndex = HashMap<View, Int>()

    /** Distance between two neighbouring items, in path units. */
    protected abstract val interval: Float

    /** Items farther than this from the current place are not shown. */
    protected abstract val maxVisibleOffset: Float

    /** Places view, already measured, at itemOffset path units from the current place. */
    protected abstract fun layoutItem(view: View, itemOffset: Float)

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun canScrollHorizontally() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        virtualIndex.clear()
        val count = state.itemCount
        if (count == 0) return
        val first = floor((offset - maxVisibleOffset) / interval).toInt()
        val last = ceil((offset + maxVisibleOffset) / interval).toInt()
        for (k in first..last) {
            if (!isInfinite && (k < 0 || k >= count)) continue
            val itemOffset = k * interval - offset
            if (abs(itemOffset) > maxVisibleOffset) continue
            val view = recycler.getViewForPosition(Math.floorMod(k, count))
            addView(view)
            measureChildWithMargins(view, 0, 0)
            virtualIndex[view] = k
            layoutItem(view, itemOffset)
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0 || dx == 0) return 0
        var delta = dx * moveSpeed
        if (!isInfinite) {
            val max = (state.itemCount - 1) * interval
            delta = (offset + delta).coerceIn(0f, max) - offset
        }
        offset += delta
        onLayoutChildren(recycler, state)
        return (delta / moveSpeed).roundToInt()
    }

    override fun scrollToPosition(position: Int) {
        offset = position * interval
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        recyclerView.smoothScrollBy(dxToIndex(position), 0)
    }

    /** Index, counted through the repeats, of the item at the current place. */
    private fun currentIndex() = (offset / interval).roundToInt()

    /** The adapter position of the current item. */
    fun findFirstCompletelyVisibleItemPosition(): Int =
        if (itemCount == 0) RecyclerView.NO_POSITION else Math.floorMod(currentIndex(), itemCount)

    /** Pixels to scroll so that the item shown by view becomes the current one. */
    fun dxToView(view: View): Int = dxToIndex(virtualIndex[view] ?: getPosition(view))

    /** Pixels to scroll so that an item becomes current: the nearest one when direction is 0, else the next one that way. */
    fun dxToSnap(direction: Int): Int = dxToIndex(currentIndex() + direction)

    private fun dxToIndex(index: Int): Int {
        val target = if (isInfinite) index else index.coerceIn(0, maxOf(0, itemCount - 1))
        return ((target * interval - offset) / moveSpeed).roundToInt()
    }
}
