/*
 * Binds each leave to a list row showing name with class, status, type with hours, time range and
 * reason. The cancel button is visible only in the cancel list and only for rows with status "1",
 * and its clicks reach the activity's child-click listener.
 */
package com.example.lib_common_leave.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.lib_common_leave.R;
import com.example.lib_common_leave.bean.InsLeaveInfo;

import java.util.List;

/** The leave rows; in the cancel list an approved leave shows 销假 (a child click). */
public class InsLeaveListAdapter extends BaseQuickAdapter<InsLeaveInfo, BaseViewHolder> {
    /**
     * Fixed at construction; together with each row's status it decides whether the cancel button
     * shows.
     */
    private final boolean cancelMode;

    public InsLeaveListAdapter(List<InsLeaveInfo> data, boolean cancelMode) {
        super(R.layout.leave_layout_adapter_list_item, data);
        this.cancelMode = cancelMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, InsLeaveInfo item) {
        helper.setText(R.id.leave_item_name, item.studentName + "（" + item.className + "）")
                .setText(R.id.leave_item_state, item.statusName)
                .setText(R.id.leave_item_type, "请假类型：" + item.leaveTypeName + "　" + item.hours + "小时")
                .setText(R.id.leave_item_time, item.startTime + " 至 " + item.endTime)
                .setText(R.id.leave_item_reason, "请假事由：" + item.reason)
                .setGone(R.id.leave_item_cancel, cancelMode && "1".equals(item.status))
                .addOnClickListener(R.id.leave_item_cancel);
    }
}
