/*
 * Renders one leave-cancellation record per row: a title built from teacher name and leave type, a
 * coloured status line, and a nested list of leave type, start time and end time. The button,
 * always labelled 销假, opens the leave detail route by the record's leave id with isLeave 2, an
 * empty taskInstId and type 0. ApprovalListFragmentAdapter uses the same route with isLeave 1.
 */
package com.calvovan.yunpingtai.adapter.approval;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellebex.lib_base_tools.TextViewUtil;
import com.calvovan.lib_common.bean.CustomkeyValueBean;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.adapter.personnel.PersonnelContentAdapter;
import com.calvovan.yunpingtai.bean.leave.SellingBean;

import java.util.ArrayList;
import java.util.List;

public class SellingListAdapter extends BaseQuickAdapter<SellingBean.RecordsBean, BaseViewHolder> {
    public SellingListAdapter(int layoutResId, List<SellingBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellingBean.RecordsBean item) {
        LinearLayout parent = helper.getView(R.id.ll_parent);
        helper.setText(R.id.tv_title_name, item.getTeacherName() + "提交的" + item.getLeaveType());
        helper.setText(R.id.tv_title_time, item.getCreateTime());
        TextView textView = helper.getView(R.id.tv_approval);
        TextView sellView = helper.getView(R.id.conference_apply_sell);
        sellView.setText("销假");
        // Only statuses "0" and "2" are handled; any other status leaves the recycled text view as
        // it was.
        switch (item.getStatus()){
            case "0":
                textView.setText("销假状态：待销假");
                textView.setTextColor(Color.parseColor("#4264E1"));
                // Offsets 0 to 5 span the four label characters and the full-width colon of
                // "销假状态：". With an exclusive end, the prefix turns grey and the status word keeps
                // the colour set on the line above.
                TextViewUtil.setTextDifferentColor(textView, 0, 5,  Color.parseColor("#a6a6a6"));
                break;
            case "2":
                textView.setText("销假状态：已拒绝");
                textView.setTextColor(Color.parseColor("#E10000"));
                TextViewUtil.setTextDifferentColor(textView, 0, 5,  Color.parseColor("#a6a6a6"));
                break;
        }
        List<CustomkeyValueBean> list = new ArrayList<>();
        CustomkeyValueBean bean = new CustomkeyValueBean();
        bean.setKey("请假类型：");
        bean.setValue(item.getLeaveType());
        list.add(bean);

        CustomkeyValueBean bean1 = new CustomkeyValueBean();
        bean1.setKey("开始时间：");
        bean1.setValue(item.getStartTime());
        list.add(bean1);

        CustomkeyValueBean bean2 = new CustomkeyValueBean();
        bean2.setKey("结束时间：");
        bean2.setValue(item.getEndTime());
        list.add(bean2);
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        // A new nested adapter is built on each bind, so a recycled row shows only this record's
        // three rows.
        PersonnelContentAdapter adapter = new PersonnelContentAdapter(R.layout.layout_conference_apply_adapter_item, list);
        recyclerView.setAdapter(adapter);

        // Only the button navigates; unlike ApprovalListFragmentAdapter, parent gets no click
        // listener here.
        sellView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/lib_base_personal_administration/leave_management/LeaveDetailActivity")
                        .withString("mId", item.getLeaveId())
                        .withString("taskInstId", "")
                        .withInt("type", 0)
                        .withInt("isLeave", 2)
                        .navigation();
            }
        });
    }
}
