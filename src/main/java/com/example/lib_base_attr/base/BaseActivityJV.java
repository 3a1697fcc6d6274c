/*
 * Base activity that fixes the setup order for each subclass screen. onCreate registers the
 * instance in three activity lists and lets the subclass adjust attributes. It then inflates the
 * layout from getContentViewLayout, draws the window under a transparent status bar, binds
 * ButterKnife views and calls initView and initViewData. Subscriptions added through addSubscrebe
 * and addRxBusSubscribe share one CompositeSubscription, which onDestroy releases along with the
 * loading dialog and the view binding. The static foreground reference is set in onResume and
 * cleared in onPause, so it is non-null only while one of these activities is resumed.
 */
package com.example.lib_base_attr.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.R;
import com.example.lib_base_attr.RxBus;
import com.example.lib_base_attr.dialog.RemindDialog;
import com.example.lib_base_attr.utils.DialogAttrUtils;
import com.example.lib_base_attr.utils.UIUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.MyDrawableUtils;
import com.wellebex.lib_base_tools.dialog.DialogUtils;

import java.util.LinkedList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivityJV extends AppCompatActivity {

    /**
     * Shared by all subclasses. Each created activity is appended under a lock on the list itself,
     * and onDestroy holds the same lock while calling AppManager.killActivity.
     */
    protected static List<Activity> mActivities = new LinkedList<Activity>();

    public Activity mActivity;
    public Context mContext;
    private Unbinder unbinder;
    protected CompositeSubscription mCompositeSubscription;
    /**
     * The current loading dialog. At most one is tracked, because showWaitingDialog hides the
     * previous one before creating the next.
     */
    private Dialog mLoadingWait;

    /**
     * 获取前置的Activity
     */
    private static Activity mForegroundActivity;

    /**
     * Returns null between an onPause and the next onResume of any subclass, so callers must check
     * for null.
     */
    public static Activity getForegroundActivity() {
        return mForegroundActivity;
    }

    /**
     * Null and empty strings are ignored, so a blank toast is never shown.
     */
    public void showToast(String str) {
        if (!TextUtils.isEmpty(str)) {
            UIUtils.displayToast(str);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.init(getApplication());
        AppManager.getInstance().addActivity(this);
        BaseApplication.activities.add(this);
        synchronized (mActivities) {
            mActivities.add(this);
        }
        // 界面属性初始化
        initAttribute();
        // initAttribute runs just before this, so window features requested there take effect
        // before the content view is installed.
        setContentView(getContentViewLayout());
        mActivity = this;
        mContext = this;

        // On API 23 and up the status bar is made transparent while the content is laid out behind
        // it. Older versions only get the fullscreen layout flag.
        if (Build.VERSION.SDK_INT >= 23) {
            //布局延伸到状态栏下方，状态栏透明
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Binding must follow setContentView, because ButterKnife looks up the annotated views in
        // the inflated layout; initView and initViewData can then use them.
        unbinder = ButterKnife.bind(this);
        initView();
        initViewData();
        // Recolouring runs last so it sees the views as initView and initViewData left them. It
        // starts from android.R.id.content, the container holding the inflated layout.
        if (AllSchoolSetUtils.getPingYaoXianDaiFun()) {
            resetViewColor((ViewGroup) this.findViewById(android.R.id.content));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mForegroundActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared without checking which activity set it, so the value stays null until the next
        // activity resumes.
        mForegroundActivity = null;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, while the window still exists, so the dialog does not
        // outlive its activity.
        if (mLoadingWait != null && mLoadingWait.isShowing()) {
            mLoadingWait.dismiss();
        }
        mLoadingWait = null;
        // Unsubscribing here stops RxJava and RxBus callbacks from reaching a destroyed activity.
        unSubscribe();
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        synchronized (mActivities) {
            AppManager.getInstance().killActivity(this);
        }
        BaseApplication.killActivity(this);
    }

    protected abstract int getContentViewLayout();

    protected abstract void initView();

    /**
     * Activity属性初始化，在setContentView之前调用
     */
    public void initAttribute() {

    }

    /**
     * Activity本页面的数据初始化方法
     */
    public void initViewData() {
    }

    /**
     * Creates the composite lazily. After unSubscribe has nulled it, the next call starts a fresh
     * one, because an unsubscribed CompositeSubscription would unsubscribe anything added to it at
     * once.
     */
    public void addSubscrebe(Subscription s) {
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeSubscription();
        }
        this.mCompositeSubscription.add(s);
    }

    /**
     * Nulling the field is what lets later additions be kept instead of cancelled immediately.
     */
    protected void unSubscribe() {
        if (this.mCompositeSubscription != null) {
            this.mCompositeSubscription.unsubscribe();
            this.mCompositeSubscription = null;
        }
    }

    /**
     * Registers a handler for one event type on the default RxBus. The returned subscription goes
     * into the same composite, so it ends when unSubscribe runs.
     */
    public <U> void addRxBusSubscribe(Class<U> eventType, Action1<U> act) {
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(
                //add为订阅事件注册
                RxBus.getDefault().toDefaultObservable(eventType, act));
    }

    /**
     * 显示正在加载界面
     */
    public void showWaitingDialog(Context context, String des) {
        // Any dialog already tracked is hidden first so its reference is not lost.
        hideWaitingDialog();
        mLoadingWait = DialogUtils.initLoadingDialog(context, des);
        // The dialog is built even for a finishing or destroyed activity, but it is shown only on
        // a live one.
        if (isValidActivity()) {
            mLoadingWait.show();
            mLoadingWait.setCanceledOnTouchOutside(false);
        }
    }

    public void hideWaitingDialog() {
        // Dismisses only a dialog that is showing on a live activity; otherwise the field is left
        // as it is.
        if (mLoadingWait != null && mLoadingWait.isShowing() && isValidActivity()) {
            mLoadingWait.dismiss();
            mLoadingWait = null;
        }
    }

    /**
     * 开启校验、拒绝提示弹窗
     */
    public void openHintDialog() {
        // Agree routes to getVerifyDialog and refuse routes to getTurnDownDialog; both are empty
        // here for subclasses to override.
        DialogAttrUtils.remindDialog(BaseActivityJV.this, "温馨提示",
                "", "同意", "拒绝", false,
                new RemindDialog.Builder.ChoiceClickListener() {
                    @Override
                    public void onClickListener() {
                        getVerifyDialog();
                    }

                    @Override
                    public void onCancelListener() {
                        getTurnDownDialog();
                    }
                });
    }

    /**
     * 同意按钮的回调，留给子类重写
     */
    protected void getVerifyDialog() {

    }

    /**
     * 拒绝按钮的回调，留给子类重写
     */
    protected void getTurnDownDialog() {

    }

    /**
     * True while the activity is neither finishing nor destroyed; dialogs are shown or dismissed
     * only in that state.
     */
    private boolean isValidActivity() {
        return !isDestroyed() && !isFinishing();
    }

    /**
     * 设置背景颜色
     */
    private void resetViewColor(ViewGroup rootContainer) {
        if (rootContainer == null) {
            return;
        }
        int count = rootContainer.getChildCount();
        if (count <= 0) {
            return;
        }
        // Each direct child is checked once. Toolbar, TabLayout and SwipeRefreshLayout are matched
        // before the generic ViewGroup branch, so their own children are not visited; only other
        // ViewGroups are descended into.
        for (int i = 0; i < count; i++) {
            View view = rootContainer.getChildAt(i);
            // Logs the class name of each visited child under this tag.
            Log.i("BaseActivityJV-vvv", view.getClass().getName());
            if (view instanceof Toolbar) {
                view.setBackgroundColor(getResources().getColor(R.color.color_theme_green));
            } else if (view instanceof TranslucentActionBar) {
                TranslucentActionBar actionBar = (TranslucentActionBar) view;
                actionBar.setBarBgColor(R.color.color_theme_green);
            } else if (view instanceof TabLayout) {
                TabLayout tabLayout = (TabLayout) view;
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_theme_green));
                tabLayout.setTabTextColors(getResources().getColor(R.color.text_font), getResources().getColor(R.color.color_theme_green));
            } else if (view instanceof SwipeRefreshLayout) {
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
                refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_theme_green));
            } else if (view instanceof Button) {
                // A button or text view gets the green rounded drawable only when its current
                // background is a GradientDrawable; other backgrounds are left unchanged.
                if (view.getBackground() instanceof GradientDrawable) {
                    view.setBackground(MyDrawableUtils.setDrawable(this, ContextCompat.getColor(this, R.color.color_theme_green), 24, false, 0, 0));
                }
            } else if (view instanceof TextView) {
                if (view.getBackground() instanceof GradientDrawable) {
                    view.setBackground(MyDrawableUtils.setDrawable(this, ContextCompat.getColor(this, R.color.color_theme_green), 24, false, 0, 0));
                }
            } else if (view instanceof ViewGroup) {
                resetViewColor((ViewGroup) view);
            }
        }
    }
}
