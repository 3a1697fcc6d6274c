/*
 * Renders a two-level list of groups, like the bottom list, with title rows (type 0) that expand
 * or collapse the group below them. Each content row (type 1) hosts a nested 4-column
 * FunctionListAdapter grid in delete mode, in which cells can be reordered by dragging. Taps in
 * any nested grid are forwarded to the one FlowTopListener together with the nested adapter. A
 * cell being dragged is drawn 10% larger and returns to normal size when the drag ends. The casts
 * in convert require type 0 items to be WorkbenchTitleBean and type 1 items to be
 * WorkbenchContentBean.
 */
package com.lorverel.lib_base_workbench.adapter.function;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.lorverel.lib_base_workbench.R;
import com.wellebex.lib_base_tools.MyDrawableUtils;
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean;
import com.wellebex.lib_base_tools.bean.WorkbenchTitleBean;

import java.util.List;

public class FunctionListTopAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Null until setFlowTopListener is called; nested taps are ignored while it is null.
     */
    private FlowTopListener mFlowClick;

    public FunctionListTopAdapter(List<MultiItemEntity> data) {
        super(data);
        // 0: title row, 1: content grid
        this.addItemType(0, R.layout.workbench_layout_adapter_title_item);
        this.addItemType(1, R.layout.lib_base_layout_common_recycler);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                WorkbenchTitleBean workbenchTitleBean = (WorkbenchTitleBean) item;
                MyDrawableUtils.setTextViewDrawable(mContext, helper.getView(R.id.workbench_fold_top_arrows), workbenchTitleBean.isExpanded() ? R.mipmap.lib_base_layout_gray_down : R.mipmap.lib_base_layout_gray_right, 2, 7);
                helper.setText(R.id.workbench_fold_top_arrows, workbenchTitleBean.isExpanded() ? "收起" : "展开")
                        .setText(R.id.workbench_fold_top_name, workbenchTitleBean.getTitle());
                helper.itemView.setOnClickListener(v -> {
                    // Taken when the click happens, since earlier groups expanding or collapsing
                    // move this row.
                    int pos = helper.getLayoutPosition();
                    if (workbenchTitleBean.isExpanded()) {
                        collapse(pos, false);
                    } else {
                        expand(pos, false);
                    }
                });
                break;
            case 1:
                WorkbenchContentBean workbenchContentBean = (WorkbenchContentBean) item;
                // The false argument puts the delete icon on every cell of this grid.
                FunctionListAdapter testAdapter = new FunctionListAdapter(R.layout.lib_base_layout_adapter_button, workbenchContentBean.getList(),false);
                RecyclerView recyclerView = helper.getView(R.id.recycler);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                recyclerView.setAdapter(testAdapter);
                testAdapter.setOnItemClickListener(this);
                // The drag callback and touch helper are built for this bind's nested adapter, so
                // each rebind needs a fresh pair.
                ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(testAdapter);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
                // A recycled row keeps the touch helper from its last bind in its tag. Detaching
                // it first stops two helpers from both handling touches on the same RecyclerView.
                Object oldTouchHelper = recyclerView.getTag(R.id.recycler);
                if (oldTouchHelper instanceof ItemTouchHelper) {
                    ((ItemTouchHelper) oldTouchHelper).attachToRecyclerView(null);
                }
                itemTouchHelper.attachToRecyclerView(recyclerView);
                // Stored so the next rebind of this view can find and detach this helper.
                recyclerView.setTag(R.id.recycler, itemTouchHelper);
                // A drag starts from the cell view with id constraintLayout. The true argument
                // makes a long press on it begin the drag.
                testAdapter.enableDragItem(itemTouchHelper, R.id.constraintLayout, true);
                // All nested grids share one drag listener.
                testAdapter.setOnItemDragListener(onItemDragListener);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(mFlowClick != null){
            mFlowClick.FlowTopClick(adapter,view,position);
        }
    }

    /**
     * Only changes the scale of the dragged cell; it keeps no per-grid state, which is why one
     * instance can serve every nested grid.
     */
    private OnItemDragListener onItemDragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            // Enlarges the cell by 10% while it is held.
            viewHolder.itemView.setScaleX(1.1f);
            viewHolder.itemView.setScaleY(1.1f);
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            // Resets the scale to 1.0 so the cell, or a view later recycled from it, is not left
            // enlarged.
            viewHolder.itemView.setScaleX(1.0f);
            viewHolder.itemView.setScaleY(1.0f);
        }
    };

    public interface FlowTopListener {
        void FlowTopClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Replaces any earlier listener; passing null turns forwarding off.
     */
    public void setFlowTopListener(FlowTopListener flowTopListener) {
        this.mFlowClick = flowTopListener;
    }
}
