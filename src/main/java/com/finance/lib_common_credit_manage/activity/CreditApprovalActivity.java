/*
 * Shows the approvals screen as two tabs over a ViewPager. The fragments come from
 * PagerCreditAplAdapter, and TabLayout takes the tab titles from the adapter. The activity
 * subscribes to EventBus in initView and unsubscribes in onDestroy. Each CreditRecordEvent
 * rewrites a tab title with a pending count.
 */
package com.finance.lib_common_credit_manage.activity;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.R2;
import com.finance.lib_common_credit_manage.adapter.PagerCreditAplAdapter;
import com.finance.lib_common_credit_manage.eventbean.CreditRecordEvent;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我审批的
 */
public class CreditApprovalActivity extends BaseActivityJV {
    /**
     * Filled in by CreditApprovalActivity_ViewBinding; these fields are null until binding has
     * run.
     */
    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.cre_apl_tab)
    TabLayout tab;
    @BindView(R2.id.cre_apl_vp)
    ViewPager vp;

    private PagerCreditAplAdapter adapter;

    /**
     * Tab 0 starts with a count of 0; onEventMainThreadApl later replaces the title using this
     * same text format.
     */
    private String[] tabMenus = new String[]{"待审批的  (0)", "已审批的"};
    private List<String> titList = new ArrayList<>();
    private ArrayList<Fragment> fragList = new ArrayList<>();
    /**
     * Set on select and reselect to the chosen tab index.
     */
    private int tabPos = 0;  //存储tab当前选项位置

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_credit_approval;
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initActionBar();


        initTab();
    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("我审批的");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    private void initTab() {
        titList.clear();
        // Arrays.asList returns a fixed-size list backed by tabMenus, so adding to or removing
        // from titList after this would throw.
        titList = Arrays.asList(tabMenus);

        FragmentManager fm = getSupportFragmentManager();
        adapter = new PagerCreditAplAdapter(fm, titList, 1);
        vp.setAdapter(adapter);

        // Creates one tab per adapter page and uses the adapter's page titles as the tab labels.
        tab.setupWithViewPager(vp);
        // With two pages, a limit of 1 keeps both fragments alive while switching tabs.
        vp.setOffscreenPageLimit(1);


        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("hhhh", "KKKKKKKKKKKKK " + tab.getPosition());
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

    @Subscribe
    public void onEventMainThreadApl(CreditRecordEvent event) {
        if (adapter != null) {
            if (event != null) {
                // For example, getNum() 5 gives "待审批的  (5)", which is set as the title of page
                // getPos().
                String nuM = "待审批的  (" + event.getNum() + ")";

                adapter.setPageTitle(event.getPos(), nuM);
            }
        }
    }

    /**
     * Without this unregister, EventBus would keep a reference to the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
