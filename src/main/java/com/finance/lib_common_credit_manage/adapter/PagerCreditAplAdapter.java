/*
 * Feeds a ViewPager with one CreditApprovalFragment per title in the given list, and lets callers
 * rename a tab title later.
 */
package com.finance.lib_common_credit_manage.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.finance.lib_common_credit_manage.fragment.CreditApprovalFragment;

import java.util.ArrayList;
import java.util.List;

public class PagerCreditAplAdapter extends FragmentPagerAdapter {

    private List<String> listTitle = new ArrayList<>();
    private int cetType = 0;

    /**
     * Keeps the title list by reference. Its size sets the page count, so it must not be null.
     */
    public PagerCreditAplAdapter(FragmentManager fm, List<String> list, int typePos) {
        super(fm);
        this.listTitle = list;
        this.cetType = typePos;

    }

    @Override
    public Fragment getItem(int position) {
        // Creates the page's fragment with a 1-based value first and the 0-based page index
        // second, so page 0 gets (1, 0).
        return CreditApprovalFragment.newInstance(position + 1, position);
    }

    @Override
    public int getCount() {
        return listTitle.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Out-of-range positions fall back to the base class title.
        if (listTitle != null && position >= 0 && position < listTitle.size()) {
            return listTitle.get(position);
        } else {
            return super.getPageTitle(position);
        }
    }

    /**
     * Replaces a title in the shared list and notifies the pager so the tabs can redraw. Positions
     * outside the list are ignored.
     */
    public void setPageTitle(int position, String title) {
        if (position >= 0 && position < listTitle.size()) {
            listTitle.set(position, title);
            notifyDataSetChanged();
        }
    }
}
