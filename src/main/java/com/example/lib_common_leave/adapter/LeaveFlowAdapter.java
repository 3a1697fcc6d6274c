/*
 * Binds each approval step to a timeline row. The line above is hidden on the first row and the
 * line below on the last, so the timeline has no loose ends. The comment line shows only when the
 * step has a non-empty comment, and the opinion, sign-button and signature views stay hidden.
 */
package com.example.lib_common_leave.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.lib_common_leave.R;
import com.example.lib_common_leave.bean.InsLeaveInfo;
import com.wellebex.lib_base_tools.MyStringUtils;

import java.util.List;

/** The approval flow of a leave, one step per row, joined by the timeline lines. */
public class LeaveFlowAdapter extends BaseQuickAdapter<InsLeaveInfo.Flow, BaseViewHolder> {

    public LeaveFlowAdapter(List<InsLeaveInfo.Flow> data) {
        super(R.layout.lib_base_layout_leave_detail_approval_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsLeaveInfo.Flow item) {
        // The position comes from the holder, so a flow with a single step hides both lines, and a
        // missing result prints nothing after the name.
        int index = helper.getAdapterPosition();
        boolean hasComment = item.comment != null && !item.comment.isEmpty();
        helper.setVisible(R.id.details_top_line, index != 0)
                .setVisible(R.id.details_bottom_line, index != getData().size() - 1)
                .setText(R.id.details_img_name, MyStringUtils.getName(item.name))
                .setText(R.id.details_title, item.title)
                .setText(R.id.details_name, item.name + "　" + (item.result == null ? "" : item.result))
                .setText(R.id.details_time, item.time)
                .setText(R.id.details_massage, "审批意见：" + item.comment)
                .setGone(R.id.details_massage, hasComment)
                .setGone(R.id.opinion, false)
                .setGone(R.id.sign_button, false)
                .setGone(R.id.iv_signature, false);
    }
}
