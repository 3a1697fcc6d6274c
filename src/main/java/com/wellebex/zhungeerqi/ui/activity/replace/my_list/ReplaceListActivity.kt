/*
 * Shows two tabbed pages of ReplaceListFragment, each built from a title and a type code, in a
 * ViewPager linked to a SlidingTabLayout. initView draws the window under a transparent status bar
 * and sets up the toolbar, then initData reads the "index" extra and builds the pages, opening
 * that tab.
 */
package com.wellebex.zhungeerqi.ui.activity.replace.my_list

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.wellebex.lib_base_tools.BaseViewPagerAdapter
import com.wellebex.zhungeerqi.R
import com.wellebex.zhungeerqi.ui.fragment.replace.ReplaceListFragment
import com.wellebex.zhungeerqi.utils.StatusBarUtil
import com.calvovan.lib_common.base.BaseActivity

class ReplaceListActivity :BaseActivity(){

   /**
    * mTitle and mType are parallel arrays: entry i of each goes to page i, so they must stay the
    * same length.
    */
   private  val mTitle = arrayOf("顶课", "被顶课")
    private  val mType = arrayOf("1", "2")
    private var mIndex = 0

    override fun getLayoutId(): Int = R.layout.zhungeerqi_activity_replace_list

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        // The toolbar gets top padding because the window is drawn under the transparent status
        // bar.
        StatusBarUtil.setPaddingTop(mContext,findViewById<View>(R.id.teacher_oneself_apply))
        initToolbar()
    }

    override fun initData() {
        // This must be read before initFragment, which uses it to pick the opening tab.
        mIndex = intent.getIntExtra("index", 0)
        initFragment()
    }


    private fun initToolbar() {
        (findViewById<View>(R.id.teacher_oneself_apply) as Toolbar).setOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbar_title).text="顶课列表"
    }

    private fun initFragment() {
        findViewById<ViewPager>(R.id.viewpager).clearDisappearingChildren()
        val mFragments = ArrayList<Fragment>()
        for (i in mTitle.indices) {
            mFragments.add(ReplaceListFragment.newInstance(mTitle[i],mType[i]))
        }
        val adapter = BaseViewPagerAdapter(supportFragmentManager, mFragments, mTitle.toList())
        findViewById<ViewPager>(R.id.viewpager).adapter = adapter
        // The adapter is set first because the tab layout takes its tabs from the pager's pages.
        findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(findViewById<ViewPager>(R.id.viewpager))
        // An index of 1 opens the second page.
        findViewById<SlidingTabLayout>(R.id.tab_layout).currentTab = mIndex
    }
}
