/*
 * Gives a ViewPager one fragment per tab title, and the size of the title list sets the page
 * count. Each page is a MakeupExamApprovalFragment built from its position. setPageTitle can
 * replace a title later and refreshes the pager.
 */
package com.finance.lib_common_exam_approval.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.finance.lib_common_exam_approval.MakeupExamApprovalFragment;

import java.util.ArrayList;
import java.util.List;

public class ExamApprovalPagerAdapter extends FragmentPagerAdapter {
    private List<String> listTitle = new ArrayList<>();
    private int cetType=0;
    public ExamApprovalPagerAdapter(@NonNull FragmentManager fm,List<String> listTitle,int cetType) {
        super(fm);
        this.listTitle=listTitle;
        this.cetType=cetType;
    }

    @Override
    public Fragment getItem(int position) {

        // The first argument is one higher than the page index and the second is the index itself.
        // Position 0 gives (1, 0) and position 2 gives (3, 2).
        return MakeupExamApprovalFragment.newInstance(position+1,position);
    }

    @Override
    public int getCount() {
        return listTitle.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (listTitle != null && position <= listTitle.size()) {
            return listTitle.get(position);
        } else {
            return super.getPageTitle(position);
        }
    }

    /**
     * Ids outside the list are ignored. On a three-title list, id 3 or -1 changes nothing and does
     * not refresh.
     */
    public void setPageTitle(int id,String s){
        if(id>=0&&id<listTitle.size()){
            listTitle.set(id,s);
            notifyDataSetChanged();
        }
    }
}
