/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): a row that names its own
 * view type, written from this project's calls.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
