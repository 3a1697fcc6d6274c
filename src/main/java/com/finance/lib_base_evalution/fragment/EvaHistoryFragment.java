/*
 * Shows one teacher's evaluation items with their scores. newInstance stores the three guids as
 * arguments; onCreateView builds the list and then asks EvaHistoryPresent for the detail, whose
 * answer reaches getEvaTeacherDetail or getEvaTeacherDetailFail. Both callbacks work on the items
 * list that the inline adapter reads, then show or hide the empty view. The teacher callbacks
 * answer a request this fragment never makes, so they stay empty.
 */
package com.finance.lib_base_evalution.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_base_evalution.R;
import com.finance.lib_base_evalution.bean.EvaDetailBean;
import com.finance.lib_base_evalution.call.EvaHistoryCall;
import com.finance.lib_base_evalution.present.EvaHistoryPresent;

import java.util.ArrayList;
import java.util.List;

/**
 * One evaluated teacher: each item of the evaluation with its score, or the empty view.
 */
public class EvaHistoryFragment extends Fragment implements EvaHistoryCall {
    /**
     * Shared by the adapter and the callbacks; the success callback replaces its whole content on
     * each answer.
     */
    private final List<EvaDetailBean.ResultBean> items = new ArrayList<>();
    /**
     * Set in onCreateView before the request is sent, so the callbacks can use it.
     */
    private NoneDataView ndv;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_eva_history_item, parent, false);
            // An anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        // Each score gets the suffix 分, e.g. a score "4.5" shows as 4.5分.
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.eva_item_title)).setText(items.get(position).getTitle());
            ((TextView) holder.itemView.findViewById(R.id.eva_item_score)).setText(items.get(position).getScore() + "分");
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    /**
     * The guids travel in the argument Bundle, which the system keeps when it recreates the
     * fragment.
     */
    public static EvaHistoryFragment newInstance(String mkGuid, String msGuid, String teacherGuid) {
        EvaHistoryFragment fragment = new EvaHistoryFragment();
        Bundle args = new Bundle();
        args.putString("mk_guid", mkGuid);
        args.putString("ms_guid", msGuid);
        args.putString("teacher_guid", teacherGuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eva_history, container, false);
        ndv = view.findViewById(R.id.none_data);
        RecyclerView recycler = view.findViewById(R.id.eva_his_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        // requireArguments throws when the fragment was created without newInstance's Bundle.
        Bundle args = requireArguments();
        // Sent on every view creation, so a recreated view loads its items again through a new
        // presenter.
        new EvaHistoryPresent(this).getEvaTeacherDetail(args.getString("mk_guid"), args.getString("ms_guid"), args.getString("teacher_guid"));
        return view;
    }

    /**
     * Used both for an empty answer and for a failure.
     */
    private void none() {
        ndv.setVisibility(View.VISIBLE);
        ndv.setIcUri(R.mipmap.ic_view_empty);
        ndv.setHintTitle("暂时没有数据~");
    }

    @Override
    public void getEvaTeacherDetail(String bean) {
        // Cleared first so that a repeated answer replaces the rows instead of adding to them.
        items.clear();
        EvaDetailBean detail = GsonUtil.GsonToBean(bean, EvaDetailBean.class);
        // A null bean or a null result counts as no items and leads to the empty view.
        if (detail != null && detail.getResult() != null) {
            items.addAll(detail.getResult());
        }
        adapter.notifyDataSetChanged();
        if (items.isEmpty()) {
            none();
        } else {
            ndv.setVisibility(View.GONE);
        }
    }

    @Override
    public void getEvaTeacherDetailFail(String mess) {
        Toast.makeText(getContext(), mess, Toast.LENGTH_SHORT).show();
        none();
    }

    /**
     * EvaHistoryPresent calls this pair only for getTeachers, which this fragment never calls.
     */
    @Override
    public void getTeacher(String bean) {
    }

    @Override
    public void getTeacherFail(String mess) {
    }

    @Override
    public void getEvaHistory(String bean) {
    }

    @Override
    public void getEvaHistoryDetail(String bean) {
    }
}
