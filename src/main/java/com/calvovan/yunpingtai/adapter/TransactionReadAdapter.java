/*
 * Binds a multi-type list for a transaction reading screen. The constructor maps view types 1 to 5
 * onto layouts, and convert picks a branch from the holder's view type. Types 2 and 5 each fill a
 * nested vertical list with a child adapter built from the item's own data. Type 1 sets a title
 * and hides two header views, and type 3 shows fixed prompt text.
 */
package com.calvovan.yunpingtai.adapter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.bean.TransactionReadMultiItemBean;

import java.util.List;
import java.util.Objects;

public class TransactionReadAdapter extends BaseMultiItemQuickAdapter<TransactionReadMultiItemBean, BaseViewHolder> {
    public TransactionReadAdapter(List<TransactionReadMultiItemBean> data) {
        super(data);
        // Each number must match the item type that TransactionReadMultiItemBean reports, because
        // the base adapter picks the layout to inflate by that number.
        addItemType(1, R.layout.layout_commission_title_item);
        addItemType(2, R.layout.layout_commission_basic);
        addItemType(3, R.layout.layout_commission_audit);
        addItemType(4, R.layout.layout_commission_sign);
        addItemType(5, R.layout.layout_commission_accessory);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionReadMultiItemBean item) {
        // Type 4 has no case here, so a sign row shows its layout as inflated, with no data bound
        // to it.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.commission_title, item.getTitle())
                      .setGone(R.id.commission_particulars, false)
                      .setGone(R.id.commission_add, false);
                break;
            case 2:
                // A new child adapter is built on every bind, so a recycled row always shows the
                // current item's information list and not the previous one.
                TransactionReadInformationAdapter transactionReadAdapter = new TransactionReadInformationAdapter(R.layout.layout_transaction_read_information, item.getmInformation());
                RecyclerView mRecyclerView = helper.getView(R.id.recycler);
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
                DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                // requireNonNull fails at once with NullPointerException if the divider drawable
                // cannot be resolved, rather than passing null to setDrawable.
                divider.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.custom_divider)));
                // Holders are recycled, so the divider is added only when none is present; without
                // the count check each rebind would stack another divider.
                if (mRecyclerView.getItemDecorationCount() == 0) mRecyclerView.addItemDecoration(divider);
                mRecyclerView.setFocusableInTouchMode(false);
                mRecyclerView.requestFocus();
                mRecyclerView.setAdapter(transactionReadAdapter);
                break;
            case 3:
                helper.setText(R.id.commission_audit_content, "请输入您的审批意见");
                break;
            case 5:
                // Follows the same pattern as type 2 but is fed from the item's accessory list,
                // and it leaves focus alone.
                TransactionReadAccessoryAdapter transactioReadAccessoryAdapter = new TransactionReadAccessoryAdapter(R.layout.layout_commission_accessory_item, item.getAccessory());
                RecyclerView mRecyclerView2 = helper.getView(R.id.recycler);
                mRecyclerView2.setLayoutManager(new GridLayoutManager(mContext, 1));
                DividerItemDecoration divider2 = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
                divider2.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.custom_divider)));
                if (mRecyclerView2.getItemDecorationCount() == 0) mRecyclerView2.addItemDecoration(divider2);
                mRecyclerView2.setAdapter(transactioReadAccessoryAdapter);
                break;
        }
    }
}
