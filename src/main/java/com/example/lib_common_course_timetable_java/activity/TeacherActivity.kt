/*
 * Shows a teacher's timetable by placing a TeacherFragment into the R.id.fragment container,
 * beneath a toolbar drawn under a transparent status bar. initView sets up the bars, the toolbar
 * and the fragment, then enables a KeyboardPatch that onDestroy later disables.
 */
package com.example.lib_common_course_timetable_java.activity

import com.example.lib_common_course_timetable_java.R
import com.example.lib_common_course_timetable_java.databinding.TimetableActivityTeacherJavaBinding
import com.example.lib_common_course_timetable_java.fragment.TeacherFragment
import com.example.lib_common_course_timetable_java.viewmodel.TimetableViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.tools.KeyboardPatch

/**
 * 简介：老师的课表
 */
class TeacherActivity : BaseMVVMActivity<TimetableViewModel,TimetableActivityTeacherJavaBinding>() {
    private var keyboardPatch: KeyboardPatch? = null


    private var xn: String = ""
    private var xq: String = ""

    /**
     * Built on first access in initFragment, so it takes whatever xn and xq hold at that moment.
     */
    private val teacherFragment: TeacherFragment by lazy {
        TeacherFragment.newInstance(xn, xq)
    }

    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.teacherInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)

        initToolbar()

        initFragment()

        // Kept in a field so that onDestroy can disable this same instance.
        keyboardPatch = KeyboardPatch(this).apply {
            enable() //需要开启键盘监听功能
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses a safe call because the patch stays null if initView never ran.
        keyboardPatch?.disable()
    }

    private fun initFragment() {
        supportFragmentManager.beginTransaction()
                .add(R.id.fragment, teacherFragment)
                .commit()

    }

    /**
     * 初始化Toolbar
     */
    private fun initToolbar() {
        v.teacherInclude.apply {
            toolbarTitle.text = "教师课表"
            toolbar.setNavigationOnClickListener { finish() }

        }
    }

}
