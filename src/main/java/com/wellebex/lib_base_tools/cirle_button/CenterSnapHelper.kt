/*
 * Once attached to a RecyclerView, takes over its flings and watches its scroll state. Both paths
 * end in snap, which asks the ViewPagerLayoutManager how far away the target item is and
 * smooth-scrolls that far.
 */
package com.wellebex.lib_base_tools.cirle_button

import androidx.recyclerview.widget.RecyclerView

/** Brings the nearest item of a ViewPagerLayoutManager to the current place when scrolling stops, and one item on per fling. */
class CenterSnapHelper : RecyclerView.OnFlingListener() {
    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Idle after a drag or a scroll snaps to the nearest item; once aligned, dx is 0 and
            // no further scroll starts.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) snap(0)
        }
    }

    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Detaches from any earlier list first so it stops steering it.
        this.recyclerView?.apply {
            removeOnScrollListener(scrollListener)
            onFlingListener = null
        }
        this.recyclerView = recyclerView
        recyclerView?.apply {
            onFlingListener = this@CenterSnapHelper
            addOnScrollListener(scrollListener)
        }
    }

    /**
     * Only the sign of the horizontal velocity counts.
     */
    override fun onFling(velocityX: Int, velocityY: Int): Boolean =
        snap(if (velocityX > 0) 1 else if (velocityX < 0) -1 else 0)

    private fun snap(direction: Int): Boolean {
        val rv = recyclerView ?: return false
        val lm = rv.layoutManager as? ViewPagerLayoutManager ?: return false
        val dx = lm.dxToSnap(direction)
        if (dx != 0) rv.smoothScrollBy(dx, 0)
        // Returning true consumes the fling even when no scroll is needed, so the list does not
        // fling on its own.
        return true
    }
}
