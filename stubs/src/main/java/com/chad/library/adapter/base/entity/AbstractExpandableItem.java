/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): a row with sub items that
 * BaseQuickAdapter.expand/collapse/expandAll show and hide, written from this project's calls.
 */
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<T> {

    private boolean mExpanded;
    private List<T> mSubItems;

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    /** Null until a sub item is added. */
    public List<T> getSubItems() {
        return mSubItems;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) mSubItems = new ArrayList<>();
        mSubItems.add(subItem);
    }

    /** Nesting depth of the row, 0 for the top level. */
    public abstract int getLevel();
}
