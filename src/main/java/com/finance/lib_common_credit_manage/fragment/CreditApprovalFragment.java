/*
 * One tab of the approval list, set up by the type and pos arguments from newInstance. Type 1
 * requests audit state 0 and also the pending count, which getApplyBasic posts as a
 * CreditRecordEvent tagged with pos. Any other type requests state 3. load asks for page 1 and
 * getApplyList replaces the rows. When the last row shows, the scroll listener asks for pageNo + 1
 * and getApplyListMore appends it. From onCreateView until onDestroyView the fragment is
 * registered on EventBus, and a CreditApvRefresh reloads it.
 */
package com.finance.lib_common_credit_manage.fragment;

import android.content.Intent;
import android.os.Bundle;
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

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.activity.CreditApprovalDetailActivity;
import com.finance.lib_common_credit_manage.adapter.CreditAplNoteAdapter;
import com.finance.lib_common_credit_manage.bean.CreditAplListInfo;
import com.finance.lib_common_credit_manage.call.CreditApplyListCall;
import com.finance.lib_common_credit_manage.eventbean.CreditApvRefresh;
import com.finance.lib_common_credit_manage.eventbean.CreditRecordEvent;
import com.finance.lib_common_credit_manage.present.CreditApplyListPresent;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One tab of 我审批的: type 1 lists the pending applications (audit state 0) and reports their
 * number to the activity, type 2 the handled ones (audit state 3). Pull to refresh, scroll to the
 * end for the next page, tap a row for its detail.
 */
public class CreditApprovalFragment extends Fragment implements CreditApplyListCall {
    /**
     * Rows per request, for both the first page and each further page.
     */
    private static final int PAGE_SIZE = 11;
    /**
     * 1 means pending. Any other value means handled, and it also selects adapter mode 1 instead
     * of 0.
     */
    private int type = 1;
    /**
     * Tab index. It goes to the adapter and into CreditRecordEvent so the receiver can tell which
     * tab the count belongs to.
     */
    private int pos = 0;
    /**
     * Last page shown. load resets it to 1, and it grows only after a further page with records
     * arrives.
     */
    private int pageNo = 1;
    private int pages = 1;
    /**
     * True while a further-page request is out. It stops onScrolled, which runs on every scroll
     * step, from asking again.
     */
    private boolean loading = false;
    private SwipeRefreshLayout refresh;
    private NoneDataView ndv;
    private CreditAplNoteAdapter adapter;
    private CreditApplyListPresent present;

    /**
     * The arguments are kept in a Bundle so they survive re-creation of the fragment. onCreateView
     * reads them with defaults of 1 and 0.
     */
    public static CreditApprovalFragment newInstance(int type, int pos) {
        CreditApprovalFragment fragment = new CreditApprovalFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("pos", pos);
        fragment.setArguments(args);
        return fragment;
    }

    private int auditState() {
        // Example: type 1 gives 0, while type 2 or any other value gives 3.
        return type == 1 ? 0 : 3;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_credit_approval, container, false);
        if (getArguments() != null) {
            type = getArguments().getInt("type", 1);
            pos = getArguments().getInt("pos", 0);
        }
        present = new CreditApplyListPresent(this);
        refresh = view.findViewById(R.id.cre_apl_swf);
        ndv = view.findViewById(R.id.none_data);
        RecyclerView recycler = view.findViewById(R.id.cre_apl_list);
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(manager);
        adapter = new CreditAplNoteAdapter(getContext(), type == 1 ? 0 : 1);
        recycler.setAdapter(adapter);
        adapter.setOnItemListener(new CreditAplNoteAdapter.OnItemListener() {
            @Override
            public void OnItemClick(int itemVal, int itemType, String aplID, int sta) {
                Intent intent = new Intent(getContext(), CreditApprovalDetailActivity.class);
                intent.putExtra("apy_id", aplID);
                intent.putExtra("apy_type", itemType);
                intent.putExtra("apl_state", sta);
                startActivity(intent);
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Example: 11 rows loaded and pages 2. When row 10 becomes visible, page 2 is
                // requested. Nothing is sent while loading is true or once pageNo equals pages.
                if (!loading && pageNo < pages && manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loading = true;
                    present.getListMore(auditState(), "", pageNo + 1, PAGE_SIZE);
                }
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        // onCreateView can run again for the same fragment, and EventBus throws when an object
        // registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        load();
        return view;
    }

    /**
     * Restarts at page 1. For the pending tab it also re-requests the count, so the tab title
     * updates together with the list.
     */
    private void load() {
        pageNo = 1;
        refresh.setRefreshing(true);
        present.getList(auditState(), "", 1, PAGE_SIZE);
        if (type == 1) {
            present.getCreditApplyBasic(auditState(), "");
        }
    }

    /**
     * Posted after an approval is submitted. The null check covers events that arrive before
     * onCreateView has set refresh.
     */
    @Subscribe
    public void onRefresh(CreditApvRefresh event) {
        if (event.isRefresh() && refresh != null) {
            load();
        }
    }

    /**
     * Returns null when the answer cannot be parsed or has no result, and callers treat null as no
     * data.
     */
    private CreditAplListInfo.ResultBean page(String result) {
        CreditAplListInfo info = GsonUtil.GsonToBean(result, CreditAplListInfo.class);
        return info == null ? null : info.getResult();
    }

    private void none(boolean empty) {
        ndv.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle("暂时没有数据~");
        }
    }

    @Override
    public void getApplyList(String result) {
        refresh.setRefreshing(false);
        CreditAplListInfo.ResultBean page = page(result);
        // No data clears the adapter and shows the empty view. pages keeps its previous value.
        if (page == null || page.getRecords() == null || page.getRecords().isEmpty()) {
            adapter.getNoneData();
            none(true);
            return;
        }
        pages = page.getPages();
        // pages is taken from page 1 only, and the rows are replaced instead of appended.
        adapter.setAplDatas(page.getRecords(), pos);
        none(false);
    }

    @Override
    public void getApplyListMore(String result) {
        loading = false;
        CreditAplListInfo.ResultBean page = page(result);
        // An unparsable answer leaves pageNo unchanged, so the next scroll asks for that page
        // again. An empty record list still advances pageNo.
        if (page != null && page.getRecords() != null) {
            pageNo++;
            adapter.setAplDatasMore(page.getRecords(), pos);
        }
    }

    @Override
    public void getApplyListFail(String result) {
        refresh.setRefreshing(false);
        // A failed first page empties the list rather than keeping the old rows.
        adapter.getNoneData();
        none(true);
        Toast.makeText(getContext(), result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getApplyListMoreFail(String result) {
        // Clearing the flag with pageNo unchanged lets the next scroll retry the same page.
        loading = false;
        Toast.makeText(getContext(), result, Toast.LENGTH_SHORT).show();
    }

    /** The number of pending applications: result is that number. */
    @Override
    public void getApplyBasic(String result) {
        // The answer must be a JSON object. Malformed JSON or a non-object throws from parseString
        // or getAsJsonObject. A missing or JSON-null "result" counts as 0.
        JsonElement count = JsonParser.parseString(result).getAsJsonObject().get("result");
        int num = count == null || count.isJsonNull() ? 0 : count.getAsInt();
        // pos tells the subscriber which tab's title to update with num.
        EventBus.getDefault().post(new CreditRecordEvent(num, pos));
    }

    @Override
    public void getApplyBasicFail(String result) {
        Toast.makeText(getContext(), result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in onCreateView, so events stop reaching a destroyed view. A
        // new onCreateView registers again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
