/*
 * Builds a course-switching management screen with a transparent status bar, a titled toolbar
 * whose back arrow closes the page, and a grid of two fixed buttons. initView sets up the toolbar
 * and the button list, and initListener sends a tapped button to its ARouter path. mAdapter and
 * mData are only assigned in initRecycler, and the click handler reads mAdapter, so taps depend on
 * initRecycler having run.
 */
package com.example.lib_common_course_switching_java.activity

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.lib_common_course_switching_java.R
import com.example.lib_common_course_switching_java.databinding.CourseSwitchingActivityAdjustingCurriculumScheduleManagerBinding
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.adapter.ButtonManagerAdapter
import com.wellebex.lib_base_tools.bean.ButtonBean

/**
 * 调课管理
 */
class AdjustingCurriculumScheduleManagerActivity : BaseActivity<CourseSwitchingActivityAdjustingCurriculumScheduleManagerBinding>() {

    private lateinit var mAdapter: ButtonManagerAdapter

    private lateinit var mData: MutableList<ButtonBean>

    override fun initView() {

        StatusBarUtil.setTransparentForWindow(this)
        // Offsets the toolbar so it clears the transparent status bar.
        StatusBarUtil.setPaddingTop(activity, v.timetableManager.toolbar)

        initToolbar()

        initRecycler()
    }

    override fun initListener() {
        v.timetableRecycler.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
            ) {
                // BaseQuickAdapter.getItem can return null for a position outside the list, hence
                // the safe call on url.
                val data = mAdapter.getItem(position)
                //跳转到按钮对应的页面
                ARouter.getInstance().build(data?.url).navigation()
            }
        })
    }




    private fun initRecycler() {
        mData = mutableListOf()

        // Each ButtonBean takes an icon, a label, a number and the route opened when it is tapped.
        mData.add(
                ButtonBean(
                        R.mipmap.ic_educational_switching_inquire, "调课查询", 0,
                        "/lib_common_course_switching_java/activity/MyCourseSwitchingActivity"
                )
        )
        mData.add(
                ButtonBean(R.mipmap.ic_educational_switching_apply, "申请调课", 1,
                "/lib_common_course_switching_java/activity/SwitchingApplyActivity")
        )


        mAdapter = ButtonManagerAdapter(mData)

        v.timetableRecycler.background =
                MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, R.color.color_fff), 5f, false, 0f, 0)

        // Uses one column per button, capped at four, so the two buttons here share one two-column
        // row and any buttons past four wrap onto new rows.
        v.timetableRecycler.layoutManager = GridLayoutManager(
                this,
                if (mData.size < 4) mData.size else 4
        )
        v.timetableRecycler.adapter = mAdapter

    }

    private fun initToolbar() {

        val toolbar = v.timetableManager

        toolbar.toolbarTitle.text = "调课管理"

        // The back arrow only finishes this activity, which returns to the previous screen.
        toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
    }


}
