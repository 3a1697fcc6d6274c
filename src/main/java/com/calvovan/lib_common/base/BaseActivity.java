/*
 * Base for activities: sets the subclass layout, binds views, adds itself to an activity stack and
 * injects route arguments before handing over to the subclass's initView and initData. Classes
 * marked with BindEventBus are registered with EventBus, and plain and sticky Event objects reach
 * subclasses through receiveEvent and receiveStickyEvent. When
 * AllSchoolSetUtils.getPingYaoXianDaiFun() is true, the view tree is recoloured with the green
 * theme after the subclass has built its views. One loading dialog is held at a time, and
 * onDestroy undoes each registration made in onCreate.
 */
package com.calvovan.lib_common.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.wellebex.lib_base_tools.ActivityManagers;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.MyDrawableUtils;
import com.wellebex.lib_base_tools.dialog.DialogUtils;
import com.wellebex.lib_base_tools.eventbus.BindEventBus;
import com.wellebex.lib_base_tools.eventbus.Event;
import com.wellebex.lib_base_tools.eventbus.EventBusUtils;
import com.calvovan.lib_common.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础BaseActivity，处理一些通用的方法
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unBinder;

    public Context mContext;

    private Dialog mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up views in it.
        setContentView(getLayoutId());
        // Set before initView and initData so subclasses can use it there.
        mContext = this;
        unBinder = ButterKnife.bind(this);
        // 添加Activity到堆栈
        ActivityManagers.Companion.get().addActivity(this);

        // Injection runs before initView and initData, so route fields are filled when the
        // subclass first reads them.
        ARouter.getInstance().inject(this);

        // onDestroy checks the same annotation, so register and unregister stay paired.
        if (getClass().isAnnotationPresent(BindEventBus.class)){
            EventBusUtils.register(this);
        }

        initView();
        initData();

        // Runs after initView and initData so views they add are recoloured too.
        boolean pingYaoXianDaiFun = AllSchoolSetUtils.getPingYaoXianDaiFun();
        if (pingYaoXianDaiFun){
            ViewGroup view = findViewById(android.R.id.content);//获取到整个屏幕显示的view
            //递归遍历所有view.找到需要设置颜色的view
            resetViewColor(view);
        }
    }

    /**
     * @param view 所有控件设置颜色
     */
    private void resetViewColor(final ViewGroup view) {
        if (view != null) {//递归遍历所有view.找到需要设置颜色的view
            // Only ViewGroups matched by no earlier branch are descended into; a Toolbar,
            // TabLayout or SwipeRefreshLayout is recoloured itself but its children are not
            // visited.
            for (int i = 0; i < view.getChildCount(); i++) {
                View child = view.getChildAt(i);
                Log.i("BaseActivityJV-vvv", child.getClass().getName());
                if (child instanceof Toolbar) {//toolbar
                    child.setBackgroundColor(getResources().getColor(R.color.color_theme_green));
                }  else if (child instanceof TabLayout) {//tab
                    TabLayout tabLayout = (TabLayout) child;
                    tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_theme_green));
                    tabLayout.setTabTextColors(getResources().getColor(R.color.text_font), getResources().getColor(R.color.color_theme_green));
                } else if (child instanceof SlidingTabLayout) {//tab
                    SlidingTabLayout tabLayout = (SlidingTabLayout) child;
                    tabLayout.setIndicatorColor(getResources().getColor(R.color.color_theme_green));
                    tabLayout.setTextSelectColor(getResources().getColor(R.color.color_theme_green));
                } else if (child instanceof SwipeRefreshLayout) {//下拉刷新控件
                    SwipeRefreshLayout swipe = (SwipeRefreshLayout) child;
                    swipe.setColorSchemeColors(getResources().getColor(R.color.color_theme_green));
                } else if (child instanceof Button) {//button
                    // Only buttons whose current background is a GradientDrawable get the green
                    // drawable; other buttons keep their background.
                    if (child.getBackground() instanceof GradientDrawable){
                        child.setBackground(MyDrawableUtils.setDrawable(this, ContextCompat.getColor(this, R.color.color_theme_green), 24, false, 0, 0));
                    }
                } else if (child instanceof ViewGroup) { //需要再次遍历
                    resetViewColor((ViewGroup) child);
                }
            }
        }
    }

    /**
     * 显示网络加载等待
     */
    public void showWaitingDialog() {
        // Dismissing first keeps at most one dialog; otherwise a second call would drop the
        // reference to a still-showing dialog that could then never be dismissed here.
        hideWaitingDialog();
        mLoading = DialogUtils.initLoadingDialog(mContext);
        mLoading.show();
    }

    /**
     * 隐藏网络加载等待
     */
    public void hideWaitingDialog() {
        // Once the field is null, further calls do nothing.
        if (mLoading != null) {
            mLoading.dismiss();
            mLoading = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        //解绑
        if (unBinder != null) unBinder.unbind();

        if (getClass().isAnnotationPresent(BindEventBus.class)){
            EventBusUtils.unregister(this);
        }
        // Dismissing here keeps a showing dialog from outliving the activity.
        hideWaitingDialog();
        // 结束Activity从堆栈中移除
        ActivityManagers.Companion.get().removeActivity(this);

        super.onDestroy();
    }

    /**
     * 布局id
     * @return 返回布局layout id
     */
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected void receiveEvent(Event event){

    }
    protected void receiveStickyEvent(Event event){

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // Null events are dropped; this subscriber receives only while registered, which needs the
        // BindEventBus annotation.
        if (event != null) receiveEvent(event);
    }
    /**
     * As a sticky subscriber it also receives the last sticky Event posted before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(Event event) {
        if (event != null) receiveStickyEvent(event);
    }
}
