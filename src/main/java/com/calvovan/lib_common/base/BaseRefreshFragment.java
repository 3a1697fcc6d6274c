/*
 * Fragment form of the refresh list, with the same mAdapter, setData and empty-view flow as the
 * refresh activity plus a load-more listener. initData builds the recycler, attaches listeners and
 * starts the first request. Pull-to-refresh, the empty-view tap and load-more all call
 * presenterRequest, which subclasses override to fetch data and pass it to setData.
 */
package com.calvovan.lib_common.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellebex.lib_base_tools.CommonUtils;
import com.calvovan.lib_common.R;
import com.calvovan.lib_common.R2;

import java.util.List;

public class BaseRefreshFragment extends BaseFragment{

    @BindView(R2.id.recycler)
    protected RecyclerView mRecycler;
    @BindView(R2.id.ll_bottom)
    protected LinearLayout mLlBottom;
    @BindView(R2.id.swipe)
    protected SwipeRefreshLayout mSwipe;
    protected BaseQuickAdapter mAdapter;

    private View mEmptyView;

    @Override
    protected int getContentViewLayout() {
        return R.layout.lib_base_layout_fragment_common_refresh_recyclerview;
    }

    @Override
    protected void initView(View view) {
        initEmptyView();
    }

    private void initEmptyView() {
        // Inflated against the recycler's parent for layout params but not attached; setData hands
        // it to the adapter only for an empty or null list.
        mEmptyView = getLayoutInflater().inflate(R.layout.lib_base_layout_empty_view, (ViewGroup) mRecycler.getParent(), false);
        TextView tvTip = mEmptyView.findViewById(R.id.empty_view_tv);
        tvTip.setText(R.string.no_data_hint_refresh);
        tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFirstRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        //设置recyclerview数据
        initRecyclerView();
        //设置监听器
        initListener();

        //开始第一次刷新
        onFirstRefresh();
    }

    /**
     * 设置监听器
     */
    private void initListener() {
        //刷新控件
        mSwipe.setOnRefreshListener(() -> onFirstRefresh());
        // Uses mAdapter, so initRecyclerView must have assigned it; load-more calls the same
        // presenterRequest as refresh, with no page passed.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenterRequest();
            }
        }, mRecycler);
    }

    /**
     * 第一次刷新请求数据
     */
    private void onFirstRefresh() {
        // The spinner is turned off only in setData, so each request has to end there.
        mSwipe.setRefreshing(true);
        presenterRequest();
    }

    protected void initRecyclerView(){

    }

    protected void presenterRequest(){

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    protected void setData(List lists){
        mAdapter.setNewData(lists);

        if (mSwipe != null) mSwipe.setRefreshing(false);
        if (!CommonUtils.isListNotNull(lists)){
            mAdapter.setEmptyView(mEmptyView);
        }
        // Every setData turns load-more off, so after the first result it stays off unless a
        // subclass enables it again.
        mAdapter.setEnableLoadMore(false);
    }
}
