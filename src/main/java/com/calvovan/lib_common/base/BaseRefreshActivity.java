/*
 * Pull-to-refresh list screen on a fixed layout with a toolbar, a recycler and two bottom buttons.
 * After BaseActivity binds views, initView sets the refresh colour, status bar padding and empty
 * view; initData then calls initCustomView, initRecyclerView and initListener before the first
 * refresh. Subclasses fetch in presenterRequest and hand the result to setData, which fills
 * mAdapter and ends the refresh spinner.
 */
package com.calvovan.lib_common.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellebex.lib_base_tools.CommonUtils;
import com.wellebex.lib_base_tools.StatusBarUtil;
import com.calvovan.lib_common.R;
import com.calvovan.lib_common.R2;

import java.util.List;

public class BaseRefreshActivity extends BaseActivity{
    @BindView(R2.id.tv_submit)
    protected TextView tvSubmit;
    @BindView(R2.id.tv_cancle)
    protected TextView tvCancle;
    @BindView(R2.id.recycler)
    protected RecyclerView recycler;
    @BindView(R2.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R2.id.swipe)
    protected SwipeRefreshLayout swipe;
    @BindView(R2.id.toolbar_title)
    protected TextView toolbarTitle;

    @BindView(R2.id.ll_button)
    protected LinearLayout llButton;

    /**
     * Not created here; a subclass must assign it in initCustomView or initRecyclerView, before
     * setData runs.
     */
    protected BaseQuickAdapter mAdapter;
    @BindView(R2.id.toolbar_right_tv)
    protected TextView toolbarRightTv;
    @BindView(R2.id.ll_top)
    protected LinearLayout llTop;
    @BindView(R2.id.ll_submit)
    protected LinearLayout llSubmit;
    @BindView(R2.id.ll_cancle)
    protected LinearLayout llCancle;


    private View mEmptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.lib_base_activity_common_refresh_recyclerview;
    }

    protected void initCustomView(){

    }

    @Override
    protected void initView() {
        //设置刷新控件颜色
        swipe.setColorSchemeColors(getResources().getColor(R.color.color_theme_blue));

        //设置状态栏内边距为状态栏高度
        StatusBarUtil.setPaddingTop(mContext, toolbar);
        //沉浸式状态栏
        StatusBarUtil.setTransparentForWindow(this);

        initEmptyView();
        initToolbar();
    }

    private void initEmptyView() {
        // Inflated against the recycler's parent for layout params but not attached; the adapter
        // shows it only when setData gets no data.
        mEmptyView = getLayoutInflater().inflate(R.layout.lib_base_layout_empty_view, (ViewGroup) recycler.getParent(), false);
        TextView tvTip = mEmptyView.findViewById(R.id.empty_view_tv);
        tvTip.setText(R.string.no_data_hint_refresh);
        // Tapping the empty hint starts the same refresh as a pull.
        tvTip.setOnClickListener(v -> {
            onFirstRefresh();
        });
    }


    private void initToolbar() {
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        initCustomView();

        //设置recyclerview数据
        initRecyclerView();
        //设置监听器
        initListener();

        //开始第一次刷新
        onFirstRefresh();
    }

    /**
     * 拿到数据设置数据
     * @param lists 数据list
     */
    protected void setData(List lists){
        mAdapter.setNewData(lists);
        swipe.setRefreshing(false);

        // The empty view is set only for a list that CommonUtils.isListNotNull rejects; a
        // non-empty list leaves it unset.
        if (!CommonUtils.isListNotNull(lists)){
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    /**
     * 设置监听器
     */
    protected void initListener() {
        //刷新控件
        swipe.setOnRefreshListener(() -> onFirstRefresh());

        // tvSubmit maps to leftOnClick and tvCancle to rightOnClick; both do nothing unless
        // overridden.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftOnClick();
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightOnClick();
            }
        });
    }

    /**
     * 第一次刷新请求数据
     */
    protected void onFirstRefresh() {
        // The spinner is turned on here and off only in setData, so presenterRequest has to end in
        // setData.
        swipe.setRefreshing(true);

        presenterRequest();
    }

    protected void initRecyclerView(){

    }



    protected void presenterRequest(){

    }

    protected void leftOnClick(){

    }

    protected void rightOnClick(){

    }
}
