/*
 * Builds one EvaHistoryFragment per teacher, each given the same mkGuid and msGuid plus its own
 * teacher guid; the page count and the tab titles come from that same list.
 */
package com.finance.lib_base_evalution.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.finance.lib_base_evalution.bean.EvaTeacherBean;
import com.finance.lib_base_evalution.fragment.EvaHistoryFragment;

import java.util.List;

/**
 * One page per evaluated teacher, titled with the teacher's name.
 */
public class PageEvaHistoryAdapter extends FragmentPagerAdapter {
    /**
     * Kept by reference and read on every getItem, getCount and getPageTitle, so a change to it
     * must be followed by notifyDataSetChanged.
     */
    private final List<EvaTeacherBean.ResultBean> teachers;
    private final String mkGuid;
    private final String msGuid;

    public PageEvaHistoryAdapter(FragmentManager fm, List<EvaTeacherBean.ResultBean> teachers, String mkGuid, String msGuid) {
        super(fm);
        this.teachers = teachers;
        this.mkGuid = mkGuid;
        this.msGuid = msGuid;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position picks the teacher, e.g. position 1 passes the second teacher's guid;
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet.
        return EvaHistoryFragment.newInstance(mkGuid, msGuid, teachers.get(position).getTeacherGuid());
    }

    @Override
    public int getCount() {
        return teachers.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return teachers.get(position).getTeacherName();
    }
}
