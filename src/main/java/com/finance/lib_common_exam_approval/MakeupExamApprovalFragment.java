/*
 * Shows one tab of make-up exam applications. It asks ExamApprovalPresent for page 1, and the
 * presenter calls back into getExamList, getExamListFail, getExamListMore or getExamListMoreFail,
 * which fill the shared list drawn by the inline adapter. Pull to refresh and an
 * ExamAplRefreshEvent with isApvType true both restart at page 1 through load. Scrolling to the
 * last row asks for pageNo + 1 until pageNo reaches pages. On the type 1 tab each first-page
 * result posts an ExamAplRefreshEvent with isApvType false carrying the total, for the hosting tab
 * title; newInstance must supply type and pos before onCreateView reads them.
 */
package com.finance.lib_common_exam_approval;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_common_exam_approval.activity.ExamApprovalDetailActivity;
import com.finance.lib_common_exam_approval.bean.ExamApprovalInfo;
import com.finance.lib_common_exam_approval.call.ExamApprovalCall;
import com.finance.lib_common_exam_approval.databinding.ExamFragApprovalBinding;
import com.finance.lib_common_exam_approval.databinding.ExamRecyclerApprovalBinding;
import com.finance.lib_common_exam_approval.eventbaen.ExamAplRefreshEvent;
import com.finance.lib_common_exam_approval.present.ExamApprovalPresent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of 补考审批: type 1 the applications waiting for the user ("upcoming", whose number goes
 * to the tab title), type 2 the handled ones ("done"). Pull to refresh, scroll for more, tap for
 * the detail.
 */
public class MakeupExamApprovalFragment extends Fragment implements ExamApprovalCall {
    /**
     * The same page size goes with first-page and following-page requests; pageNo only moves on
     * after a successful getExamListMore.
     */
    private static final int PAGE_SIZE = 11;
    /**
     * 1 lists waiting applications and any other value handled ones; it is read from the arguments
     * in onCreateView and also passed to the detail screen as exam_type.
     */
    private int type = 1;
    /**
     * Tab index from the arguments, sent back in the count event so the activity knows which tab
     * title to change.
     */
    private int pos = 0;
    /**
     * Last page loaded; load resets it to 1 and getExamListMore raises it by one per page that
     * returns records.
     */
    private int pageNo = 1;
    /**
     * Total page count from the last first-page reply; starting at 1 means no further page is
     * asked for before that reply arrives.
     */
    private int pages = 1;
    /**
     * onScrolled fires many times during one scroll, so this flag keeps the same next page from
     * being requested again while one is pending; both more-callbacks clear it.
     */
    private boolean loading = false;
    private ExamFragApprovalBinding v;
    private ExamApprovalPresent present;
    private final List<ExamApprovalInfo.ResultBean.RecordsBean> list = new ArrayList<>();
    /**
     * The adapter reads list directly, so each change to list in the callbacks is followed by
     * notifyDataSetChanged.
     */
    private final RecyclerView.Adapter<Holder> adapter = new RecyclerView.Adapter<Holder>() {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ExamRecyclerApprovalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final ExamApprovalInfo.ResultBean.RecordsBean record = list.get(position);
            // A null type is dropped rather than printed, so the title reads as the student name
            // followed by 的申请.
            holder.b.examAplUser.setText(record.getStudentName() + "的" + (record.getType() == null ? "" : record.getType()) + "申请");
            // Labels stay plain while values are wrapped in grey font tags for Html.fromHtml; a
            // null field is concatenated as the word null at this point.
            String cont = "班级：<font color='#6E6E6E'>" + record.getClassName()
                    + "</font><br>课程：<font color='#6E6E6E'>" + record.getCourseName()
                    + "</font><br>申请时间：<font color='#6E6E6E'>" + record.getCreateTime() + "</font>";
            // Removing every null substring makes a missing class, course or time show as blank
            // instead of the word null.
            holder.b.examAplCont.setText(Html.fromHtml(cont.replaceAll("null", "")));
            holder.b.examAplState.setText(type == 1 ? "待审批" : "已审批");
            // The record travels as a Serializable extra with the tab type, so the detail screen
            // can tell whether to offer approval.
            holder.b.examAplLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), ExamApprovalDetailActivity.class);
                    intent.putExtra("exam_record", record);
                    intent.putExtra("exam_type", type);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    };

    static class Holder extends RecyclerView.ViewHolder {
        final ExamRecyclerApprovalBinding b;

        Holder(ExamRecyclerApprovalBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }

    /**
     * type and pos go into the arguments so they survive the system recreating the fragment;
     * without arguments the fields keep 1 and 0.
     */
    public static MakeupExamApprovalFragment newInstance(int type, int pos) {
        MakeupExamApprovalFragment fragment = new MakeupExamApprovalFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("pos", pos);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps the tab type to the list kind sent to the server: 1 gives upcoming, anything else done.
     */
    private String typeName() {
        return type == 1 ? "upcoming" : "done";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = ExamFragApprovalBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            type = getArguments().getInt("type", 1);
            pos = getArguments().getInt("pos", 0);
        }
        present = new ExamApprovalPresent(this);
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        v.examAplRecycler.setLayoutManager(manager);
        v.examAplRecycler.setAdapter(adapter);
        // Example: with 11 rows, pageNo 1 and pages 3, showing row index 10 (list.size() - 1)
        // requests page 2 once.
        v.examAplRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (!loading && pageNo < pages && manager.findLastVisibleItemPosition() >= list.size() - 1) {
                    loading = true;
                    present.getListMore(typeName(), pageNo + 1, PAGE_SIZE);
                }
            }
        });
        v.examAplSmf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        // onDestroyView unregisters, and a view can be created again for the same instance; the
        // check keeps EventBus from rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        load();
        return v.getRoot();
    }

    /**
     * Back to page 1 with the spinner on; getExamList then replaces the whole list, dropping
     * earlier pages.
     */
    private void load() {
        pageNo = 1;
        v.examAplSmf.setRefreshing(true);
        present.getList(typeName(), 1, PAGE_SIZE);
    }

    /** An approval was submitted: reload. */
    @Subscribe
    public void onRefresh(ExamAplRefreshEvent event) {
        // Events with isApvType false are the count posts from this class and are ignored; v is
        // null until onCreateView has run.
        if (event.isApvType() && v != null) {
            load();
        }
    }

    /**
     * Only the placeholder toggles; the refresh container stays visible either way, so an empty
     * list can still be pulled to refresh.
     */
    private void none(boolean empty) {
        v.noneData.setVisibility(empty ? View.VISIBLE : View.GONE);
        v.examAplSmf.setVisibility(View.VISIBLE);
        if (empty) {
            v.noneData.setIcUri(R.mipmap.ic_view_empty);
            v.noneData.setHintTitle("暂时没有数据~");
        }
    }

    @Override
    public void getExamList(String h) {
        v.examAplSmf.setRefreshing(false);
        list.clear();
        ExamApprovalInfo info = GsonUtil.GsonToBean(h, ExamApprovalInfo.class);
        int total = 0;
        if (info != null && info.getResult() != null && info.getResult().getRecords() != null) {
            list.addAll(info.getResult().getRecords());
            pages = info.getResult().getPages();
            total = info.getResult().getTotal();
        }
        adapter.notifyDataSetChanged();
        none(list.isEmpty());
        // Only the waiting tab reports. The event's pages field carries the total number of
        // records, not a page count, so a total of 23 becomes the title 待审批  (23).
        if (type == 1) {
            ExamAplRefreshEvent event = new ExamAplRefreshEvent(false);
            event.setPages(total);
            event.setPos(pos);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void getExamListFail(String h) {
        v.examAplSmf.setRefreshing(false);
        list.clear();
        adapter.notifyDataSetChanged();
        none(true);
        Toast.makeText(getContext(), h, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getExamListMore(String h) {
        loading = false;
        ExamApprovalInfo info = GsonUtil.GsonToBean(h, ExamApprovalInfo.class);
        if (info != null && info.getResult() != null && info.getResult().getRecords() != null) {
            pageNo++;
            list.addAll(info.getResult().getRecords());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getExamListMoreFail(String h) {
        loading = false;
        Toast.makeText(getContext(), h, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
