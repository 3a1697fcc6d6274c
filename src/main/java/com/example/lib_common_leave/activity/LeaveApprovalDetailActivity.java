/*
 * Shows one leave with its field rows and approval steps, and lets the current user approve,
 * refuse or cancel it depending on its state. load asks InsLeavePresent.getDetail for the leave,
 * and show copies the result into rows and flow and decides which buttons appear. Every successful
 * approve, refuse or cancel calls load again, so the status and buttons follow the server. state
 * comes from the extras and is replaced by each response; taskId is replaced only when the
 * response carries one.
 */
package com.example.lib_common_leave.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_common_leave.R;
import com.example.lib_common_leave.adapter.LeaveFlowAdapter;
import com.example.lib_common_leave.bean.InsLeaveInfo;
import com.example.lib_common_leave.databinding.ActivityLeaveApprovalDetailBinding;
import com.example.lib_common_leave.present.InsLeavePresent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellebex.lib_base_tools.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 请假详情: a leave with its approval flow (extras Leave_Id, pro_id, task_id, lve_state, lve_type
 * "0" leave / "3" cancellation, apl_type true for an approver). An open task shows 同意 / 驳回;
 * an approved leave in the cancellation view shows 销假.
 */
public class LeaveApprovalDetailActivity extends BaseActivityJV {
    private final InsLeavePresent present = new InsLeavePresent();
    /**
     * Display lines built by show, cleared and refilled on each load so repeated loads do not pile
     * up.
     */
    private final List<String> rows = new ArrayList<>();
    /**
     * Approval steps, refilled from each response in the same way.
     */
    private final List<InsLeaveInfo.Flow> flow = new ArrayList<>();
    private ActivityLeaveApprovalDetailBinding v;
    private BaseQuickAdapter<String, BaseViewHolder> rowAdapter;
    private LeaveFlowAdapter flowAdapter;
    private String leaveId;
    /**
     * Sent to getDetail and with each decision; it keeps the value from the extras.
     */
    private String processId;
    private String taskId;
    /**
     * Status code of the leave ("0" in approval, "1" approved); it starts from the extra and is
     * overwritten by each response.
     */
    private String state;
    private boolean cancelView;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_leave_approval_detail;
    }

    @Override
    protected void initView() {
        // Binds to the first child of the window's content frame, which must be this screen's
        // inflated layout for the binding's views to resolve.
        v = ActivityLeaveApprovalDetailBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        leaveId = getIntent().getStringExtra("Leave_Id");
        processId = getIntent().getStringExtra("pro_id");
        taskId = getIntent().getStringExtra("task_id");
        state = getIntent().getStringExtra("lve_state");
        cancelView = "3".equals(getIntent().getStringExtra("lve_type"));

        v.actionBar.setContext(this);
        v.actionBar.setStatusBar(true);
        v.actionBar.setTitle(cancelView ? "销假详情" : "请假详情");
        v.actionBar.setTitleColor(R.color.text_font_white);
        v.actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
        v.actionBar.setStatusLeftIcon(true);
        v.actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
        v.actionBar.setOnLeftIconListener(this::finish);

        rowAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_search_label_tv, rows) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.gds_menu, item);
            }
        };
        v.tmtStuCheckRecycler.setLayoutManager(new LinearLayoutManager(this));
        v.tmtStuCheckRecycler.setAdapter(rowAdapter);
        flowAdapter = new LeaveFlowAdapter(flow);
        RecyclerView flowRecycler = findViewById(R.id.apl_recycler);
        flowRecycler.setLayoutManager(new LinearLayoutManager(this));
        flowRecycler.setAdapter(flowAdapter);

        // Agreeing sends an empty comment; refusing first asks for one in a dialog, and dismissing
        // that dialog with 取消 sends nothing.
        v.aplAgree.setOnClickListener(view -> decide(true, ""));
        v.aplRefuse.setOnClickListener(view -> {
            final EditText input = new EditText(this);
            input.setHint("请输入驳回意见");
            new AlertDialog.Builder(this).setTitle("驳回").setView(input)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (d, w) -> decide(false, input.getText().toString()))
                    .show();
        });
        // Cancels this leave by its id; success reloads, so the 销假 button disappears once the
        // server no longer reports the leave as approved.
        v.lveSubBtn.setOnClickListener(view -> present.revoke(leaveId, new InsLeavePresent.Result() {
            @Override
            public void onResult(String json) {
                showToast("销假成功");
                load();
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }
        }));
        load();
    }

    private void load() {
        // apl_type selects the approver or non-approver detail request; it is read on each load
        // and defaults to false.
        boolean approver = getIntent().getBooleanExtra("apl_type", false);
        present.getDetail(approver, processId, leaveId, new InsLeavePresent.Result() {
            @Override
            public void onResult(String json) {
                BaseResponse<InsLeaveInfo> response = new Gson().fromJson(json,
                        new TypeToken<BaseResponse<InsLeaveInfo>>() {}.getType());
                // A response without a leave leaves the screen as it was.
                if (response.getResult() != null) {
                    show(response.getResult());
                }
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }
        });
    }

    private void show(InsLeaveInfo info) {
        state = info.status;
        // A response without a taskId keeps the one passed in, which still lets the approve
        // buttons appear.
        if (!TextUtils.isEmpty(info.taskId)) {
            taskId = info.taskId;
        }
        v.tmtUName.setText(info.studentName);
        v.tmtUNum.setText(info.className);
        v.tmtUState.setText(info.statusName);
        rows.clear();
        rows.add("请假类型：" + info.leaveTypeName);
        rows.add("开始时间：" + info.startTime);
        rows.add("结束时间：" + info.endTime);
        rows.add("请假时长：" + info.hours + "小时");
        // Any value other than "1", including none, shows 否.
        rows.add("是否离校：" + ("1".equals(info.leaveSchool) ? "是" : "否"));
        rows.add("班主任：" + info.teacherName + "　" + info.teacherPhone);
        rows.add("监护人：" + info.guardianName + "　" + info.guardianPhone);
        rows.add("请假事由：" + info.reason);
        rows.add("离校去向：" + info.address);
        rowAdapter.setNewData(rows);
        flow.clear();
        if (info.flow != null) {
            flow.addAll(info.flow);
        }
        flowAdapter.setNewData(flow);
        // Approve/refuse shows only for a leave still in approval with a known task, outside the
        // cancellation view, while 销假 shows only in the cancellation view for an approved leave;
        // after agreeing, a reload that returns status "1" in the leave view hides both.
        boolean open = "0".equals(state) && !TextUtils.isEmpty(taskId) && !cancelView;
        v.aplBtnLay.setVisibility(open ? View.VISIBLE : View.GONE);
        v.lveSubBtn.setVisibility(cancelView && "1".equals(state) ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the ids held now, including a taskId refreshed by the last load; success reloads the
     * detail.
     */
    private void decide(boolean agree, String comment) {
        Map<String, Object> decision = new HashMap<>();
        decision.put("guid", leaveId);
        decision.put("processId", processId);
        decision.put("taskId", taskId);
        decision.put("agree", agree);
        decision.put("comment", comment);
        present.approve(decision, new InsLeavePresent.Result() {
            @Override
            public void onResult(String json) {
                showToast(agree ? "已同意" : "已驳回");
                load();
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }
        });
    }
}
