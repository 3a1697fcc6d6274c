/*
 * Lists students' leaves for a chosen date range, either as the ordinary list or as the
 * cancellation list chosen by the leave_type_state extra, and lets the user filter by student
 * name, open a leave or cancel approved ones. reload resets paging and bumps loadSeq. load asks
 * InsLeavePresent for one page of PAGE_SIZE and appends its records to loaded. show rebuilds the
 * adapter's rows from loaded through the keyword filter. Further pages are fetched from the
 * adapter's load-more callback while loaded is shorter than total, and every successful
 * cancellation calls reload, so the list restarts from page 1 after a change.
 */
package com.example.lib_common_leave.activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.example.lib_common_leave.R;
import com.example.lib_common_leave.adapter.InsLeaveListAdapter;
import com.example.lib_common_leave.bean.InsLeaveInfo;
import com.example.lib_common_leave.present.InsLeavePresent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellebex.lib_base_tools.BaseResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 学生请假列表 / 学生销假 (extra leave_type_state "xiaojia"): the leaves of a date range, searched
 * by student name; in the cancel list an approved leave is cancelled one by one or all at once.
 */
public class InsLeaveListActivity extends BaseActivityJV {
    TranslucentActionBar actionBar;
    NoneDataView ndv;
    LinearLayout tabTime;
    TextView startTime;
    TextView endTime;
    RelativeLayout queryRel;
    EditText queryKwd;
    RelativeLayout queryCloseRel;
    LinearLayout collectLay;
    TextView collectData;
    SwipeRefreshLayout refresh;
    RecyclerView recycler;
    RelativeLayout addAllBtnRel;
    TextView addAll;

    /**
     * Rows requested per page; with a total of 23 the load-more callback asks for pages 2 and 3,
     * then finds 23 rows loaded and ends the footer.
     */
    private static final int PAGE_SIZE = 10;
    private final InsLeavePresent present = new InsLeavePresent();
    /**
     * Every record fetched since the last reload, unfiltered; the adapter only receives the
     * filtered copy built by show, so the keyword can change without a new request.
     */
    private final List<InsLeaveInfo> loaded = new ArrayList<>();
    private InsLeaveListAdapter adapter;
    private boolean cancelMode;
    private int page = 1;
    /**
     * Record count the server reported for the current range, compared with loaded.size() to
     * decide whether another page exists.
     */
    private int total;
    /**
     * Generation counter: reload increments it and each load captures it, so a response that
     * arrives after a newer reload is dropped instead of appending stale rows to the cleared list.
     */
    private int loadSeq;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_ins_leave_list;
    }

    @Override
    protected void initView() {
        // Any other value of the extra, including none, selects the ordinary leave list.
        cancelMode = "xiaojia".equals(getIntent().getStringExtra("leave_type_state"));
        actionBar.setContext(this);
        actionBar.setStatusBar(true);
        actionBar.setTitle(cancelMode ? "学生销假" : "学生请假");
        actionBar.setTitleColor(R.color.text_font_white);
        actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
        actionBar.setStatusLeftIcon(true);
        actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
        actionBar.setOnLeftIconListener(this::finish);
        addAllBtnRel.setVisibility(cancelMode ? View.VISIBLE : View.GONE);
        ndv.setHintTitle("暂无请假记录");

        // Starts empty; rows reach it only through show.
        adapter = new InsLeaveListAdapter(new ArrayList<>(), cancelMode);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> openDetail(adapter.getItem(position)));
        // The child click is the cancel button that the adapter shows on approved rows in the
        // cancel list.
        adapter.setOnItemChildClickListener((a, view, position) -> revoke(adapter.getItem(position).guid));
        // Fired when the user scrolls to the end; page advances only while fewer rows are loaded
        // than the server's total, otherwise the footer is switched to its finished state.
        adapter.setOnLoadMoreListener(() -> {
            if (loaded.size() < total) {
                page++;
                load();
            } else {
                adapter.loadMoreEnd();
            }
        }, recycler);
        refresh.setOnRefreshListener(this::reload);
        reload();
    }

    /**
     * Searching and clearing the search only re-filter the loaded rows through show and send no
     * request.
     */
    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.lve_ck_start_time || id == R.id.lve_ck_end_time) {
            pickDate((TextView) v);
        } else if (id == R.id.query_rel) {
            show();
        } else if (id == R.id.query_close) {
            queryKwd.setText("");
            show();
        } else if (id == R.id.stu_after_lve_add_all) {
            // Cancel-all sends one revoke per approved row (status "1") among the rows currently
            // shown, so a search keyword limits which leaves are cancelled; each success triggers
            // its own reload.
            for (InsLeaveInfo info : adapter.getData()) {
                if ("1".equals(info.status)) {
                    revoke(info.guid);
                }
            }
        }
    }

    /**
     * Picks a day starting from today and writes it as yyyy-MM-dd; DatePickerDialog months are
     * zero-based, hence m + 1, so March arrives as 2 and is written as 03.
     */
    private void pickDate(final TextView target) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, (picker, y, m, d) -> {
            target.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", y, m + 1, d));
            reload();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Starts over from page 1: the counter bump invalidates any request still in flight, and
     * loaded is emptied before the fetch so pages of the old range are not mixed with the new one.
     */
    private void reload() {
        page = 1;
        loadSeq++;
        loaded.clear();
        refresh.setRefreshing(true);
        load();
    }

    private void load() {
        // Generation this request belongs to, checked first in both callbacks.
        final int seq = loadSeq;
        InsLeavePresent.Result result = new InsLeavePresent.Result() {
            @Override
            public void onResult(String json) {
                if (seq != loadSeq) {
                    return;
                }
                refresh.setRefreshing(false);
                BaseResponse<InsLeaveInfo.Page> response = new Gson().fromJson(json,
                        new TypeToken<BaseResponse<InsLeaveInfo.Page>>() {}.getType());
                InsLeaveInfo.Page data = response.getResult();
                // When the response carries no page or no records, nothing is appended and total
                // keeps its previous value.
                if (data != null && data.records != null) {
                    loaded.addAll(data.records);
                    total = data.total;
                }
                // Ends the footer's loading state so the next scroll to the end can fire again.
                adapter.loadMoreComplete();
                show();
            }

            @Override
            public void onFail(String msg) {
                if (seq != loadSeq) {
                    return;
                }
                refresh.setRefreshing(false);
                // After a failure the footer is set to finished, so scrolling requests no more
                // pages until a reload.
                adapter.loadMoreEnd();
                showToast(msg);
                show();
            }
        };
        // Both requests pass an empty first argument and the dates exactly as the fields display
        // them.
        String start = startTime.getText().toString();
        String end = endTime.getText().toString();
        if (cancelMode) {
            present.getCancelList("", start, end, page, PAGE_SIZE, result);
        } else {
            present.getLeaveList("", start, end, page, PAGE_SIZE, result);
        }
    }

    /** Shows the loaded leaves whose student name holds the keyword. */
    private void show() {
        String key = queryKwd.getText().toString().trim();
        List<InsLeaveInfo> shown = new ArrayList<>();
        for (InsLeaveInfo info : loaded) {
            // A plain substring test on studentName; rows without a name appear only when the
            // keyword is empty.
            if (key.isEmpty() || (info.studentName != null && info.studentName.contains(key))) {
                shown.add(info);
            }
        }
        adapter.setNewData(shown);
        queryCloseRel.setVisibility(key.isEmpty() ? View.GONE : View.VISIBLE);
        ndv.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        // Shows the server total, plus the match count while a keyword is set; total 23 with 4
        // matches among the loaded rows gives 共 23 条，搜索到 4 条.
        collectData.setText("共 " + total + " 条" + (key.isEmpty() ? "" : "，搜索到 " + shown.size() + " 条"));
    }

    /**
     * Cancels one leave by guid; only success reloads the list, while a failure just shows the
     * message.
     */
    private void revoke(String guid) {
        present.revoke(guid, new InsLeavePresent.Result() {
            @Override
            public void onResult(String json) {
                showToast("销假成功");
                reload();
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Opens the detail screen; lve_type "3" selects its cancellation view and apl_type false makes
     * it load as a non-approver.
     */
    private void openDetail(InsLeaveInfo info) {
        ARouter.getInstance().build("/lib_common_leave/LeaveApprovalDetailActivity")
                .withInt("start_type", 1)
                .withBoolean("apl_type", false)
                .withString("lve_type", cancelMode ? "3" : "0")
                .withString("lve_state", info.status)
                .withString("Leave_Id", info.guid)
                .withString("pro_id", info.processId)
                .withString("task_id", info.taskId)
                .navigation();
    }
}
