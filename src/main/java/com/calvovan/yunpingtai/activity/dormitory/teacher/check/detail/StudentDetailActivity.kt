/*
 * Shows one student's attendance page: a toolbar with back navigation, the name with a short
 * avatar label, and a tabbed pager with one StudentDetailFragment per period. studentCode and name
 * must be assigned before initView and initData run, because each reads them once and never
 * refreshes.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.check.detail

import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.wellebex.lib_base_tools.BaseViewPagerAdapter
import com.wellebex.lib_base_tools.StatusBarUtil
import com.calvovan.lib_common.base.BaseActivity
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.fragment.dormitory.teacher.detail.StudentDetailFragment
import kotlinx.android.synthetic.main.activity_student_detail.*

class StudentDetailActivity : BaseActivity() {


    // Paired by index with mType: tab i shows mTitle[i] over the fragment built for mType[i], so
    // both arrays must keep the same length and order.
    private val mTitle = arrayOf("日", "周", "月")
    private val mType = arrayOf("Day", "Week", "Month")

    // Public Java fields through @JvmField; CheckListActivity routes here with extras named "name"
    // and "studentCode".
    @JvmField
    var studentCode: String = ""

    @JvmField
    var name: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_student_detail
    }

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, student_detail)
        initToolbar()
        initFragment()
    }

    override fun initData() {
        // Avatar text: the last two characters of the name (or the only one)
        val temp = if (!TextUtils.isEmpty(name)) {
            if (name.length >= 2) {
                name.substring(name.length - 2, name.length)
            } else {
                name.substring(name.length - 1, name.length)
            }
        } else {
            ""
        }
        student_detail_img_name.text = temp
        student_detail_name.text = name
    }

    private fun initFragment() {
        student_detail_viewPager.clearDisappearingChildren()
        // Each fragment gets the same studentCode and one period type, and the list goes with the
        // titles to BaseViewPagerAdapter; the tab layout is bound only after the adapter is set,
        // so it can read the pages.
        val mList: ArrayList<Fragment> = ArrayList()
        for (i in mType.indices) {
            mList.add(
                StudentDetailFragment.newInstance(
                    studentCode, mType[i]
                )
            )
        }
        val adapter =
            BaseViewPagerAdapter(supportFragmentManager, mList, mTitle.toMutableList())
        student_detail_viewPager.adapter = adapter
        student_detail_tab_layout.setViewPager(student_detail_viewPager)
    }

    private fun initToolbar() {
        toolbar_title.text = "考勤"
        student_detail.setNavigationOnClickListener { finish() }
    }
}
