/*
 * Entry screen for timetable lookup, with a grid of buttons that each open a timetable screen by
 * its ARouter route and a TeacherFragment shown below them. initView works out the current school
 * year and term from the device clock before adding the fragment, because the fragment reads these
 * values when it is created. The room timetable button is added only when
 * AllSchoolSetUtils.getJavaRoomTable() returns true.
 */
package com.example.lib_common_course_timetable_java.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.lib_common_course_timetable_java.R
import com.example.lib_common_course_timetable_java.databinding.TimetableActivityManagerJavaBinding
import com.example.lib_common_course_timetable_java.fragment.TeacherFragment
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.adapter.ButtonManagerAdapter
import com.wellebex.lib_base_tools.bean.ButtonBean
import java.util.Calendar

/**
 * 简介：教务课表入口
 */
class TimetableManagerActivity : BaseActivity<TimetableActivityManagerJavaBinding>() {

    private lateinit var mData:MutableList<ButtonBean>
    private lateinit var mAdapter:ButtonManagerAdapter
    private var xn: String = ""
    private var xq: String = ""
    /**
     * Lazy, so xn and xq must be set before its first access in initFragment.
     */
    private val teacherFragment: TeacherFragment by lazy {
        TeacherFragment.newInstance(xn, xq)
    }

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(activity,v.timetableManager.toolbar)
        initToolbar()
        initRecycler()
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        // Months 3 to 7 count as term 2 and all other months as term 1. The school year starts in
        // month 8, so earlier months belong to the previous year. In month 3 of year Y this gives
        // xn Y-1 and xq 2; in month 9 it gives Y and 1; in month 1 it gives Y-1 and 1.
        val term = if (month in 3..7) 2 else 1

        xn = (if (month < 8) year - 1 else year).toString()
        xq = term.toString()
        // Must follow the xn and xq assignments, or the fragment would be created with their
        // earlier values.
        initFragment()
    }



    private fun initFragment() {
        supportFragmentManager.beginTransaction()
                .add(R.id.fragment, teacherFragment)
                .commit()

    }

    override fun initListener() {
        v.timetableRecycler.addOnItemTouchListener(object :OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // The tapped button's url field is the ARouter route that is opened.
                val item = mAdapter.getItem(position)
                ARouter.getInstance().build(item?.url).navigation()
            }

        })
    }

    private fun initRecycler() {
        mData = ArrayList()
        mData.add(ButtonBean(R.mipmap.ic_educational_timetable_grade,"班级课表",0,"/lib_common_course_timetable_java/educational/GradeActivity"))
        mData.add(ButtonBean(R.mipmap.ic_educational_timetable_teacher,"教师课表",1,"/lib_common_course_timetable_java/educational/TeacherActivity"))
        if (AllSchoolSetUtils.getJavaRoomTable()) {
            mData.add(ButtonBean(R.mipmap.ic_educational_timetable_room,"场地课表",2,"/lib_common_course_timetable_java/educational/ClassroomActivity"))
        }
        mAdapter = ButtonManagerAdapter(mData)
        v.timetableRecycler.background = MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity,R.color.color_fff),5f, false, 0f, 0)
        // With the two or three buttons added above, the grid has that many columns and fits in a
        // single row.
        v.timetableRecycler.layoutManager = GridLayoutManager(this,if (mData.size < 4) mData.size else 4  )
        v.timetableRecycler.adapter = mAdapter
    }

    /**
     * 初始化Toolbar
     */
    private fun initToolbar() {
        v.timetableManager.apply {
            toolbarTitle.text = "课表查询"
            toolbar.setNavigationOnClickListener { finish() }
        }
    }
}
