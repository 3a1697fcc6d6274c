/*
 * Shows a teacher-evaluation history screen with one tab per teacher returned by the presenter.
 * initView creates the presenter, reads two guid extras from the launching intent and requests the
 * teacher list, then styles the action bar. The presenter answers through the EvaHistoryCall
 * callbacks. getTeacher parses the JSON reply and either shows the empty-state view or builds a
 * ViewPager adapter from the teacher list and the two guids, linking it to the TabLayout.
 * getTeacherFail shows the message and the empty state, and the other callbacks do nothing.
 */
package com.finance.lib_base_evalution.activity;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_base_evalution.R;
import com.finance.lib_base_evalution.adapter.PageEvaHistoryAdapter;
import com.finance.lib_base_evalution.bean.EvaTeacherBean;
import com.finance.lib_base_evalution.call.EvaHistoryCall;
import com.finance.lib_base_evalution.present.EvaHistoryPresent;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class EvaHistoryActivity extends BaseActivityJV implements EvaHistoryCall {
    @BindView(3817)
    ViewPager vp;
    @BindView(3813)
    TabLayout tab;
    @BindView(3470)
    TranslucentActionBar actionBar;
    @BindView(4147)
    NoneDataView ndv;
    private EvaHistoryPresent present;
    /**
     * These stay null when there is no intent or the extras are absent. They are still sent to the
     * presenter and passed on to the page adapter.
     */
    private String mkGuid = null, msGuid = null;
    /**
     * A successful getTeacher replaces this list rather than filling it, and its entries become
     * the tabs.
     */
    private List<EvaTeacherBean.ResultBean> titList = new ArrayList<>();
    private ArrayList<Fragment> fragList = new ArrayList<>();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_eva_history;
    }


    @Override
    protected void initView() {
        // This must come before iniPassVaule, which sends the request through present straight
        // away.
        present = new EvaHistoryPresent(this);
        iniPassVaule();
        initActionBar();
    }

    //获取传值
    private void iniPassVaule() {
        if (getIntent() != null) {
            mkGuid = getIntent().getStringExtra("mk_guid");
            msGuid = getIntent().getStringExtra("ms_guid");
        }
        // This runs even when both guids are null, so one request goes out per initView call.
        present.getTeachers(mkGuid, msGuid);
    }


    //初始化标题栏
    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("网络评教");
            actionBar.setTitleColor(R.color.text_font_white);

            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(false);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            // Tapping the left arrow closes this screen.
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });

        }
    }


    //初始化TAB
    private int tabPos = 0;

    private void initTab() {

        FragmentManager manager = getSupportFragmentManager();
        // The adapter receives the current titList reference, so initTab must run after getTeacher
        // has replaced titList.
        PageEvaHistoryAdapter adapter = new PageEvaHistoryAdapter(manager, titList, mkGuid, msGuid);

        vp.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter's pages, so the adapter has to be
        // set on vp first.
        tab.setupWithViewPager(vp);
        // One page on each side of the current page is kept alive, so neighbouring teachers' pages
        // are not rebuilt on every swipe.
        vp.setOffscreenPageLimit(1);


        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("hhhh", "KKKKKKKKKKKKK " + tab.getPosition());
                // tabPos records the index of the last selected or reselected tab.
                tabPos = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.i("hhhh", "tttttttttttttttttttttttttt");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.i("hhhh", "SSSSSSSSSSSSSSSSSSSSSSSSSSSSSS");
                tabPos = tab.getPosition();

            }
        });
    }


    //空态图
    private void noneDataView() {
        // Like actionBar, this is null-checked before use, so the method does nothing when ndv is
        // not bound.
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle("暂时没有数据~");
        }
    }


    //获取老师列表
    @Override
    public void getTeacher(String bean) {
        titList.clear();
        EvaTeacherBean ite = GsonUtil.GsonToBean(bean, EvaTeacherBean.class);
        // There are three outcomes. Unparsable or result-less JSON and an empty list both show the
        // empty state. Only a non-empty list hides the empty state and builds the tabs. For
        // example, a reply whose result is [] reaches the last branch.
        if (ite == null || ite.getResult() == null) {
            noneDataView();
        } else if (ite.getResult() != null && ite.getResult().size() > 0) {
            if (ndv != null) {
                ndv.setVisibility(View.GONE);
            }
            titList = ite.getResult();
            initTab();
        } else {
            noneDataView();
        }

    }

    @Override
    public void getTeacherFail(String mess) {
        // The presenter's failure text is shown as a toast, and then the empty state replaces the
        // content.
        showToast(mess);
        noneDataView();
    }

    /**
     * This screen acts only on the teacher list, so the history and detail callbacks are left
     * empty.
     */
    @Override
    public void getEvaHistory(String bean) {

    }

    @Override
    public void getEvaHistoryDetail(String bean) {

    }


    @Override
    public void getEvaTeacherDetail(String bean) {

    }

    @Override
    public void getEvaTeacherDetailFail(String mess) {

    }

}
