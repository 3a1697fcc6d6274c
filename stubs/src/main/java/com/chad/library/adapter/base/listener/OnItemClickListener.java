/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): a touch listener added with
 * RecyclerView.addOnItemTouchListener that reports taps on BaseQuickAdapter rows, written from
 * this project's calls.
 */
package com.chad.library.adapter.base.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Feeds each intercepted touch to a GestureDetector, rebuilt when the RecyclerView changes, and
 * never consumes the events; a single tap becomes a click on the row under it, less header rows,
 * unless it falls outside the data or on a shown view given to addOnClickListener.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView mRecyclerView;
    private GestureDetector mDetector;

    /** position is the row's index in the adapter's data. */
    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (mDetector == null || mRecyclerView != rv) {
            mRecyclerView = rv;
            mDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    return tap(ev);
                }
            });
        }
        mDetector.onTouchEvent(e);
        return false;
    }

    private boolean tap(MotionEvent e) {
        View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child == null || !(mRecyclerView.getAdapter() instanceof BaseQuickAdapter)) return false;
        BaseQuickAdapter adapter = (BaseQuickAdapter) mRecyclerView.getAdapter();
        RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
        int position = holder.getBindingAdapterPosition() - adapter.getHeaderLayoutCount();
        if (position < 0 || position >= adapter.getData().size()) return false;
        if (holder instanceof BaseViewHolder) {
            // A tap on a view given to addOnClickListener is that view's child click only.
            BaseViewHolder helper = (BaseViewHolder) holder;
            for (int id : helper.getChildClickViewIds()) {
                View view = helper.getView(id);
                if (view != null && view.isShown() && contains(view, e)) return false;
            }
        }
        onSimpleItemClick(adapter, child, position);
        return true;
    }

    /** Whether the event, in the RecyclerView's coordinates, falls on view. */
    private boolean contains(View view, MotionEvent e) {
        int[] at = new int[2];
        int[] list = new int[2];
        view.getLocationOnScreen(at);
        mRecyclerView.getLocationOnScreen(list);
        float x = e.getX() + list[0] - at[0];
        float y = e.getY() + list[1] - at[1];
        return x >= 0 && x < view.getWidth() && y >= 0 && y < view.getHeight();
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
