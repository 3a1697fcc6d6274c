package com.wellebex.lib_base_tools.cirle_button

import android.view.View
import androidx.recyclerview.widget.RecyclerView

object ScrollHelper {
    /** Scrolls a list laid out by a ViewPagerLayoutManager until the item shown by view is the current one. */
    @JvmStatic
    fun smoothScrollToTargetView(recyclerView: RecyclerView, view: View) {
        val lm = recyclerView.layoutManager as? ViewPagerLayoutManager ?: return
        val dx = lm.dxToView(view)
        if (dx != 0) recyclerView.smoothScrollBy(dx, 0)
    }
}
