/*
 * Binds one substitute-teacher row per item. The avatar text is the name shortened by
 * MyStringUtils.getName, beside the full name, staff number, department and office. Clicks on each
 * listed part of the row go to the adapter's child-click listener, so a tap anywhere on the row
 * reaches the screen, which can change the selection.
 */
package com.example.lib_common_course_switching_java.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_course_switching_java.R
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyTeacherBean
import com.wellebex.lib_base_tools.MyStringUtils

/** The substitute teachers, one row each with a check box for the chosen one. */
class CourseSwitchingPersonnelAdapter(layoutResId: Int, data: MutableList<MySwitchingApplyTeacherBean>?) :
    BaseQuickAdapter<MySwitchingApplyTeacherBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: MySwitchingApplyTeacherBean) {
        helper.setText(R.id.address_list_img_name, MyStringUtils.getName(item.teacherName))
            .setText(R.id.address_list_name, item.teacherName)
            .setText(R.id.address_list_num, "（职工编号：${item.teacherNum}）")
            .setText(R.id.address_list_department, "部门：${item.deptName}")
            .setText(R.id.address_list_office, "科室：${item.officeName}")
            .setGone(R.id.approve_student_check, true)
            .addOnClickListener(
                R.id.address_list_img_name, R.id.address_list_name, R.id.address_list_num,
                R.id.address_list_department, R.id.address_list_office, R.id.approve_student_check,
                R.id.address_list_img, R.id.constraintLayout
            )
        // The box is set from item.select on every bind, since a recycled row would otherwise keep
        // the previous item's check state.
        helper.getView<CheckBox>(R.id.approve_student_check).isChecked = item.select
    }
}
