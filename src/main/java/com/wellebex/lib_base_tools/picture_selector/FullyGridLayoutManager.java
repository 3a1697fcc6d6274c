package com.wellebex.lib_base_tools.picture_selector;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid that grows to show all its rows, for use inside a scrolling page. */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
