/*
 * Sets up a screen with a toolbar title and a tab strip over paged fragments, one fragment per tab
 * label. initView adjusts the status bar, then calls initToolbar and then initFragment. This order
 * matters: initToolbar may replace mTitle, and initFragment builds one fragment for each mTitle
 * entry. The public fields are read only during these calls, so they take effect only if they are
 * set before initView runs.
 */
package com.example.lib_base_attendance_statistics.activity

import androidx.fragment.app.Fragment

import com.example.lib_base_attendance_statistics.bean.ZGRenBean
import com.example.lib_base_attendance_statistics.databinding.AttendanceActivityMonthDetailsBinding
import com.example.lib_base_attendance_statistics.fragment.AttendanceMonthDetailsFragment
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.BaseViewPagerAdapter
import com.wellebex.lib_base_tools.StatusBarUtil

class AttendanceMonthDetailsActivity : BaseActivity<AttendanceActivityMonthDetailsBinding>() {


    @JvmField
    var index = 0

    /**
     * 0 上午签到 1 上午签退 2 下午签到 3 下午签退 其他 考勤统计
     */
    @JvmField
    var indexs = 0

    @JvmField
    var type: ZGRenBean? = null

    @JvmField
    var indexsName: String? = ""
    /**
     * These are the default three tab labels; initToolbar can replace them with a four-label
     * array.
     */
    private var mTitle = arrayOf("正常", "未到", "请假")
    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(
            activity,
            v.timetableManager.toolbar
        )
        initToolbar()
        initFragment()
    }

    private fun initToolbar() {
        var s = when (indexs) {
            0 -> "上午签到"
            1 -> "上午签退"
            2 -> "下午签到"
            3 -> "下午签退"
            else -> "考勤统计"
        }
        // The title override and the four-tab labels apply only when indexsName is non-empty;
        // otherwise the indexs-based title and three tabs stay.
        if (!indexsName.isNullOrEmpty()) {
            s = indexsName.toString()
            val lateGreater = (!lateTime.isNullOrEmpty()&& lateTime!!.toDouble()>0)
            val earlyGreater = (!earlyTime.isNullOrEmpty()&& earlyTime!!.toDouble()>0)
            // Example: lateTime "5" and earlyTime "0" give the late-only fourth label; both
            // positive gives the combined label.
            mTitle = if (lateGreater||earlyGreater){
                if (lateGreater){
                    if (earlyGreater){
                        arrayOf("正常", "未到", "请假", "迟到早退")
                    }else{
                        arrayOf("正常", "未到", "请假", "迟到")
                    }
                }else{
                    arrayOf("正常", "未到", "请假", "早退")
                }
            }else{
                // When neither time is positive, the fourth label depends on
                // AllSchoolSetUtils.getIsShowLate().
                if (AllSchoolSetUtils.getIsShowLate()) {
                    arrayOf("正常", "未到", "请假", "迟到/早退")
                }else{
                    arrayOf("正常", "未到", "请假", "迟到")
                }
                }
        }
        v.timetableManager.toolbarTitle.setText(s)
        v.timetableManager.toolbar.setNavigationOnClickListener { finish() }
    }


    @JvmField
    var lateTime: String? = "0";

    @JvmField
    var earlyTime: String? = "0";

    private fun initFragment() {
        v.viewpager.clearDisappearingChildren()
        val list = arrayListOf<Fragment>()
        for (i in mTitle.indices) {
            // Each fragment gets the same type plus its tab position.
            list.add(AttendanceMonthDetailsFragment.newInstance(type, i))
        }
        val adapter = BaseViewPagerAdapter(supportFragmentManager, list, listOf(*mTitle))
        v.viewpager.adapter = adapter
        v.tabLayout.setViewPager(v.viewpager)
        // index picks the initially shown tab, counted from 0.
        v.tabLayout.currentTab = index
    }
}
