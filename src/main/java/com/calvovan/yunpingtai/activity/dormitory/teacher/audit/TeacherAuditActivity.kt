/*
 * Shows approval items in two tabs, pending ("wait") and done ("already"), each a
 * TeacherAuditFragment in a view pager with a tab layout bound to it. initView sets up the toolbar
 * under a transparent status bar, initData builds the fragments and adapter, and activity results
 * go on to the first tab.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.audit

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.wellebex.lib_base_tools.BaseViewPagerAdapter
import com.wellebex.lib_base_tools.StatusBarUtil
import com.calvovan.lib_common.base.BaseActivity
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.fragment.dormitory.teacher.audit.TeacherAuditFragment
import com.calvovan.yunpingtai.utils.CommonUtils
import kotlinx.android.synthetic.main.activity_teacher_audit.*

/**
 * 我审批的
 */
class TeacherAuditActivity : BaseActivity() {

    // Tab selected once the pager is built; it is read only in initFragment, so it must be set
    // before that runs.
    var index = 0

    private val mTitle = arrayOf("待办", "已办")

    // Parallel to mTitle: entry i goes with title i into the fragment for tab i, so both arrays
    // need the same length.
    private val mValue: Array<String> = arrayOf("wait", "already")

    // Filled by initFragment in mTitle order, so position 0 is the 待办 tab.
    val mFragments: ArrayList<Fragment> = ArrayList()


    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, teacher_audit)
        initToolbar()
    }

    private fun initToolbar() {
        toolbar_title.text = "我审批的"
        (teacher_audit as Toolbar).setNavigationOnClickListener { finish() }
    }

    override fun initData() {
        initFragment()
    }

    private fun initFragment() {
        teacher_audit_viewPager.clearDisappearingChildren()
        //添加页卡
        for (i in mTitle.indices) {
            val mFragment = TeacherAuditFragment.newInstance(mTitle[i], mValue[i])
            mFragments.add(mFragment)
        }
        val mAdapter = BaseViewPagerAdapter(supportFragmentManager, mFragments, mTitle.toMutableList())
        teacher_audit_viewPager.adapter = mAdapter
        // The tab layout takes its tab titles from the adapter, which was given mTitle.
        teacher_audit_tab_layout.setViewPager(teacher_audit_viewPager)
        teacher_audit_tab_layout.currentTab = index
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the fragment at position 0, the 待办 tab, gets the result; the 已办 fragment does not.
        if (CommonUtils.isListNotNull(mFragments)) {
            mFragments[0].onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_audit
    }
}
