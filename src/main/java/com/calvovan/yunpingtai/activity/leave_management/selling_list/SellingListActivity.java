/*
 * Shows a searchable, paged list of SellingBean records. The activity asks its presenter for page
 * 1 on start, and the presenter answers through setSelling or showToast. Pull-to-refresh, tapping
 * the empty view, submitting a search and a sticky event with code 5 all restart at page 1.
 * Scrolling to the end of the list asks for the next page. The flags isRefresh and isLoadMore mark
 * which kind of request is in flight: they gate new requests and tell setSelling whether to
 * replace or append, and setSelling and showToast reset them.
 */
package com.calvovan.yunpingtai.activity.leave_management.selling_list;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellebex.lib_base_tools.CommonUtils;
import com.wellebex.lib_base_tools.StatusBarUtil;
import com.wellebex.lib_base_tools.Utils;
import com.wellebex.lib_base_tools.eventbus.BindEventBus;
import com.wellebex.lib_base_tools.eventbus.Event;
import com.wellebex.lib_base_tools.eventbus.EventBusUtils;
import com.calvovan.lib_common.base.BaseMVPActivity;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.adapter.approval.SellingListAdapter;
import com.calvovan.yunpingtai.bean.leave.SellingBean;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class SellingListActivity extends BaseMVPActivity<SellingList.presenter> implements SellingList.view {

    @BindView(com.lorverel.tim.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.lorverel.tim.R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.et_search)
    EditText etSearch;

    private List mData;
    private SellingListAdapter mAdapter;

    /**
     * Page of the most recent request; onFirstRefresh resets it to 1 and each load-more request
     * raises it by one first.
     */
    private int page = 1;
    private boolean isLoadMore = false;
    private boolean isRefresh = false;

    private View mEmptyView;
    /**
     * Trimmed search text sent with every request; it stays empty until the user submits a search.
     */
    private String mCondition = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_we_launch;
    }

    @Override
    protected void initView() {
        swipe.setColorSchemeColors(getResources().getColor(R.color.color_theme_blue));

        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setPaddingTop(mContext, toolbar);

        initToolbar();
        initRecycler();
        initEmptyView();
    }

    private void initToolbar() {
        toolbarTitle.setText("销假");
        toolbar.setNavigationOnClickListener(view -> finish());

    }


    private void initRecycler() {
        mData = new ArrayList();
        mAdapter = new SellingListAdapter(R.layout.layout_fragment_approval_list_adapter_item, mData);
        recycler.setLayoutManager(new GridLayoutManager(mContext, 1));
        recycler.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        onFirstRefresh();
        initListener();
    }

    private void initListener() {
        // A pull made while a page-1 or load-more request is still running is ignored, so two
        // requests never race.
        swipe.setOnRefreshListener(() -> {
            // The pull gesture has already shown the spinner before this listener runs, so it is
            // turned off here by hand.
            if (isLoadMore) {
                swipe.setRefreshing(false);
            } else if (!isRefresh) {
               onFirstRefresh();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Skipped while any request runs. Because page is raised before the call, the
                // first scroll after a page-1 load asks for page 2.
                if (!isRefresh && !isLoadMore) {
                    isLoadMore = true;
                    page++;
                    mPresenter.getSelling(page, mCondition);
                }
            }
        }, recycler);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Covers both the keyboard's search action and an Enter key event; keyEvent is
                // null for plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The new text replaces the old condition and the list restarts at page 1, so
                    // submitting blank text sends an empty condition.
                    mCondition = etSearch.getText().toString().trim();
                    onFirstRefresh();
                    CommonUtils.hideSoftKeyboard(SellingListActivity.this);
                    return true;
                }
                return false;
            }
        });

    }

    private void initEmptyView() {
        // Inflated against the recycler's parent without attaching, so layout params come from
        // that parent. setSelling shows it only when a page-1 load returns no records.
        mEmptyView = getLayoutInflater().inflate(R.layout.lib_base_layout_empty_view, (ViewGroup) recycler.getParent(), false);
        TextView emptyViewTv = mEmptyView.findViewById(R.id.empty_view_tv);
        emptyViewTv.setText(R.string.no_data_hint_refresh);
        emptyViewTv.setOnClickListener(view -> onFirstRefresh());
    }

    @Override
    protected SellingList.presenter initPresenter() {
        return new SellingListPresenter(this);
    }

    /**
     * Starts a page-1 load and sets isRefresh so setSelling replaces the list rather than
     * appending. It does not check isLoadMore, so a search or an empty-view tap during load-more
     * still sends.
     */
    private void onFirstRefresh() {
        page = 1;
        swipe.setRefreshing(true);
        isRefresh =true;
        mPresenter.getSelling(page,mCondition);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {

    }

    /**
     * Page-1 answers replace the adapter data and, when empty, show the empty view. Load-more
     * answers append. Any answer with no records ends paging, and that includes an empty page-1
     * answer.
     */
    @Override
    public void setSelling(SellingBean bean) {
        List<SellingBean.RecordsBean> records = bean.getRecords();
        if (isRefresh) {
            mAdapter.setNewData(records);
            isRefresh = false;
            if (swipe != null) {
                swipe.setRefreshing(false);
            }
            if (records.size() <= 0) {
                mAdapter.setEmptyView(mEmptyView);
            }
        }

        if (records.size()>0){
            if (isLoadMore) {
                isLoadMore = false;
                mAdapter.addData(records);
                mAdapter.notifyDataSetChanged();
                // A load-more page of 10 records is appended and then ends paging; one of 11 or
                // more calls loadMoreComplete, so the next scroll can ask again. A non-empty
                // page-1 answer skips this block because isLoadMore is false.
                if (records.size() < 11) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        }else {
            isLoadMore = false;
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Resets whichever request flag is set, along with its indicator, before showing the message.
     * A pending load-more is closed with loadMoreEnd, so scrolling asks for no more pages.
     */
    @Override
    public void showToast(String msg) {
        if (isRefresh) {
            isRefresh = false;
            if (swipe != null) {
                swipe.setRefreshing(false);
            }
        }
        if (isLoadMore) {
            isLoadMore = false;
            mAdapter.loadMoreEnd();
        }
        Utils.getUtils().showToast(msg);
    }

    @Override
    protected void receiveStickyEvent(Event event) {
        super.receiveStickyEvent(event);
        // A sticky event with code 5 reloads page 1 and is then removed from the bus, so it is not
        // delivered again to later subscribers.
        if(event.getCode()==5){
            onFirstRefresh();
            EventBusUtils.removeStickyEvent(event);
        }
    }
}
