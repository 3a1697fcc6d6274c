/*
 * Hosts the two approval tabs in a ViewPager tied to a TabLayout, with ExamApprovalPagerAdapter
 * building the pages. Titles start as 待审批  (0) and 已审批. After the waiting tab loads its first
 * page, it posts an ExamAplRefreshEvent with isApvType false, and onCount rewrites that tab's
 * title with the reported total. The activity stays registered with EventBus from initView until
 * onDestroy.
 */
package com.finance.lib_common_exam_approval.activity;

import android.view.ViewGroup;

import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_exam_approval.R;
import com.finance.lib_common_exam_approval.adapter.ExamApprovalPagerAdapter;
import com.finance.lib_common_exam_approval.databinding.ActivityExamApprovalBinding;
import com.finance.lib_common_exam_approval.eventbaen.ExamAplRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 补考审批: tabs 待审批 (with the number waiting) and 已审批.
 */
public class ExamApprovalActivity extends BaseActivityJV {
    /**
     * Kept as a field so onCount can change a title after setup.
     */
    private ExamApprovalPagerAdapter adapter;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_exam_approval;
    }

    @Override
    protected void initView() {
        // Binds the layout already set through getContentViewLayout, taking the content frame's
        // first child as its root.
        ActivityExamApprovalBinding v = ActivityExamApprovalBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        TranslucentActionBar actionBar = v.actionBar;
        actionBar.setContext(this);
        actionBar.setStatusBar(true);
        actionBar.setTitle("补考审批");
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
        List<String> titles = new ArrayList<>(Arrays.asList("待审批  (0)", "已审批"));
        adapter = new ExamApprovalPagerAdapter(getSupportFragmentManager(), titles, 1);
        v.examAplVp.setAdapter(adapter);
        v.examAplTab.setupWithViewPager(v.examAplVp);
        // With two tabs this keeps the other tab alive, so switching tabs does not recreate and
        // reload it.
        v.examAplVp.setOffscreenPageLimit(1);
        EventBus.getDefault().register(this);
    }

    /** The waiting tab reports its number. */
    @Subscribe
    public void onCount(ExamAplRefreshEvent event) {
        // isApvType true events are approval submissions meant for the fragments; pos picks which
        // title to change.
        if (!event.isApvType() && adapter != null) {
            adapter.setPageTitle(event.getPos(), "待审批  (" + event.getPages() + ")");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
