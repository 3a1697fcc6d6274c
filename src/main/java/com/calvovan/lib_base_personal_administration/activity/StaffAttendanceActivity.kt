/*
 * Shows a tabbed pager of StaffAttendanceFragment pages, one for each apply-type entry read with
 * Gson from the "ApplyType" asset. The number field picks the first entry, mIndex picks the
 * initial tab and name overrides the toolbar title. All three fields must be set before initView
 * runs, because they are read only there.
 */
package com.calvovan.lib_base_personal_administration.activity

import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.GsonBuilder
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseViewPagerAdapter
import com.wellebex.lib_base_tools.StatusBarUtil
import com.calvovan.lib_base_personal_administration.bean.ApplyType
import com.calvovan.lib_base_personal_administration.bean.ApplyTypeItem
import com.calvovan.lib_base_personal_administration.databinding.LeaveActivityStaffAttendanceBinding
import com.calvovan.lib_base_personal_administration.fragment.StaffAttendanceFragment
import java.io.InputStreamReader

class StaffAttendanceActivity : BaseActivity<LeaveActivityStaffAttendanceBinding>() {

    /**ViewPager 的 Fragment 列表*/
    private var mFragments = ArrayList<Fragment>()
    @JvmField
    var mIndex = 0
    @JvmField
    var name = ""
    @JvmField
    var number: Int = 1

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(activity, v.timetableManager.toolbar)
        initToolbar()
        initFragment()

    }

    private fun initFragment() {
        // Any failure to open or parse the asset yields an empty list, so the pager gets no pages.
        var list: List<ApplyTypeItem> = try {
            val inputStream = BaseApplication.mContext.assets.open("ApplyType")
            val gson = GsonBuilder().create()
            InputStreamReader(inputStream).use { gson.fromJson(it, ApplyType::class.java) }
        } catch (e: Throwable) {
            arrayListOf()
        }

        mFragments.clear()
        val titles = ArrayList<String>()
        val count = list.size

        // The loop starts at number and stops early after adding index 0 or 2. With four entries,
        // number=1 gives entries 1 and 2, number=0 gives only entry 0, and number=3 gives only
        // entry 3. If number is at or past the end, no page is added.
        var i = this.number
        while (i < count) {
            titles.add(list[i].mTitle)
            mFragments.add(StaffAttendanceFragment.newInstance(list[i].mTitle, list[i].mType))
            if (i == 0 || i == 2) break
            i++
        }

        val adapter = BaseViewPagerAdapter(supportFragmentManager, mFragments, titles)
        v.viewpager.run {
            clearDisappearingChildren()
            setAdapter(adapter)
        }

        v.tabLayout.run {
            setViewPager(v.viewpager)
            currentTab = mIndex
            // The tab strip is hidden when only one page exists.
            visibility = if (mFragments.size == 1) View.GONE else View.VISIBLE
        }


    }

    private fun initToolbar() {
        v.timetableManager.run {
            // Falls back to the fixed title when no name is supplied.
            toolbarTitle.text = if (name.isEmpty()) "我审批的" else name
            toolbar.setNavigationOnClickListener { finish() }
        }
    }
}
