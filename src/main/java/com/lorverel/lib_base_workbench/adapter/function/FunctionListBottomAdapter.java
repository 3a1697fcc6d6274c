/*
 * Renders a two-level list. Title rows (type 0, WorkbenchTitleBean) expand or collapse the group
 * beneath them. Content rows (type 1, WorkbenchContentBean) each host a nested 4-column
 * FunctionListAdapter grid in add mode. Clicks in any nested grid arrive at this adapter's
 * onItemClick and are forwarded to the single FlowTopListener. The nested adapter is passed along,
 * so the receiver can tell which group's item was tapped. Each item must be the bean class that
 * matches its type, or the casts in convert throw ClassCastException.
 */
package com.lorverel.lib_base_workbench.adapter.function;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorverel.lib_base_workbench.R;
import com.wellebex.lib_base_tools.MyDrawableUtils;
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean;
import com.wellebex.lib_base_tools.bean.WorkbenchTitleBean;

import java.util.List;

public class FunctionListBottomAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Stays null until setFlowTopListener is called; until then, taps in the nested grids are
     * dropped.
     */
    private FlowTopListener mFlowClick;

    public FunctionListBottomAdapter(List<MultiItemEntity> data) {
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
                // The arrow points down when the group is expanded and right when it is collapsed.
                // The label beside it names the action the next tap will perform.
                MyDrawableUtils.setTextViewDrawable(mContext,helper.getView(R.id.workbench_fold_top_arrows),workbenchTitleBean.isExpanded() ? R.mipmap.lib_base_layout_gray_down : R.mipmap.lib_base_layout_gray_right,2,7);
                helper.setText(R.id.workbench_fold_top_arrows,workbenchTitleBean.isExpanded() ? "收起" : "展开")
                        .setText(R.id.workbench_fold_top_name,workbenchTitleBean.getTitle());
                helper.itemView.setOnClickListener(v -> {
                    // Read at click time rather than at bind time, because expanding or collapsing
                    // an earlier group shifts the positions of later rows.
                    int pos = helper.getLayoutPosition();
                    if (workbenchTitleBean.isExpanded()) {
                        // The false argument asks the base adapter not to animate the change.
                        collapse(pos,false);
                    } else {
                        expand(pos,false);
                    }
                });
                break;
            case 1:
                WorkbenchContentBean workbenchContentBean = (WorkbenchContentBean) item;
                // A new nested adapter is built on every bind and shares the bean's own list. The
                // true argument puts the add icon on each cell.
                FunctionListAdapter testAdapter = new FunctionListAdapter(R.layout.lib_base_layout_adapter_button, workbenchContentBean.getList(), true);
                RecyclerView recyclerView = helper.getView(R.id.recycler);
                // Four columns, so a group of 10 items lays out as 3 rows (4, 4, 2).
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                recyclerView.setAdapter(testAdapter);
                testAdapter.setOnItemClickListener(this);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards the case where no listener has been set yet.
        if(mFlowClick != null){
            mFlowClick.FlowTopClick(adapter,view,position);
        }
    }

    /**
     * The adapter argument is the nested grid's adapter, and position is the tapped index within
     * that grid.
     */
    public interface FlowTopListener {
        void FlowTopClick(BaseQuickAdapter adapter, View view, int position);
    }

    public void setFlowTopListener(FlowTopListener flowTopListener) {
        this.mFlowClick = flowTopListener;
    }
}
