/*
 * Shows a grid of six shortcut buttons for score-related screens and opens the matching screen
 * when one is tapped. initRecycler builds the ButtonBean list and the adapter, and each bean
 * carries the route path that the click listener later passes to ARouter. The listener reads
 * mAdapter, which only initRecycler assigns. Setup starts in initView, which prepares the status
 * bar, the toolbar and the grid.
 */
package com.example.lib_common_test_score_java.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.databinding.TestScoreActivityManagementBinding
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.adapter.ButtonManagerAdapter
import com.wellebex.lib_base_tools.bean.ButtonBean

/**
 * 成绩管理页面
 */
class TestScoreManagementActivity :
    BaseActivity<TestScoreActivityManagementBinding>() {
    private lateinit var mData: MutableList<ButtonBean>
    private lateinit var mAdapter: ButtonManagerAdapter

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        // The window is made transparent first, and then the toolbar gets its top padding from
        // StatusBarUtil.
        StatusBarUtil.setPaddingTop(activity, v.gradeManager.toolbar)
        initToolbar()
        initRecycler()
    }

    override fun initListener() {
        v.recycler.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
            ) {
                // getItem can yield null, so the route is read with a safe call before building
                // the navigation request.
                val item = mAdapter.getItem(position)
                ARouter.getInstance()
                    .build(item?.url)
                    .navigation()
            }
        })
    }

    private fun initRecycler() {
        // The order of the entries sets their order in the grid. The third argument runs from 0 to
        // 5 in list order, and the last argument is the route path used on click.
        mData = ArrayList()
        mData.add(
            ButtonBean(
                R.mipmap.ic_educational_grade_inquiry_single, "单科成绩", 0,
                "/lib_common_test_score_java/activity/SingleActivity"
            )
        )
        mData.add(
            ButtonBean(
                R.mipmap.ic_educational_grade_inquiry_semester, "学期成绩", 1,
                "/lib_common_test_score_java/activity/SemesterActivity"
            )
        )
        mData.add(
            ButtonBean(
                R.mipmap.ic_educational_grade_inquiry_examination, "补考成绩", 2,
                "/lib_common_test_score_java/activity/ResitActivity"
            )
        )
        mData.add(
            ButtonBean(
                R.mipmap.ic_educational_grade_inquiry_transcript, "成绩单", 3,
                "/lib_common_test_score_java/activity/TranscriptActivity"
            )
        )
        mData.add(
            ButtonBean(
                R.mipmap.ic_educational_grade_audit, "成绩审核", 4,
                "/lib_common_test_score_java/activity/ScoreApprovalListActivity"
            )
        )
        mData.add(
            ButtonBean(
                R.mipmap.ic_educational_grade_statistics, "补考统计", 5,
                "/lib_common_test_score_java/activity/ResitStatisticsActivity"
            )
        )
        mAdapter = ButtonManagerAdapter(mData)
        v.recycler.apply {
            background = MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(activity, R.color.color_fff),
                5f,
                false,
                0f,
                0
            )
            // The column count is capped at 4. With the six entries here, the grid has two rows of
            // 4 and 2. A list of three would give a single row of 3 columns.
            layoutManager =
                GridLayoutManager(activity, if (mData.size < 4) mData.size else 4)
            adapter = mAdapter
        }
    }

    private fun initToolbar() {
        v.gradeManager.apply {
            toolbarTitle.text = "成绩管理"
            // The navigation icon closes this screen.
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }
}
