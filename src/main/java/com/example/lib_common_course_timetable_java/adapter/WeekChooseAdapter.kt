/*
 * Binds a selectable list of week choices, showing each WeekChooseBean's name and passing its
 * select flag to the row view.
 */
package com.example.lib_common_course_timetable_java.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_course_timetable_java.R
import com.example.lib_common_course_timetable_java.bean.WeekChooseBean

class WeekChooseAdapter(data: MutableList<WeekChooseBean>) :
    BaseQuickAdapter<WeekChooseBean, BaseViewHolder>(R.layout.lib_base_layout_select_text, data) {
    override fun convert(helper: BaseViewHolder, item: WeekChooseBean) {
        helper.setText(R.id.tv_title,item.name)
        // The adapter never changes select itself; callers set it on the bean and refresh the list
        // for the row's selected state to change.
        helper.getView<TextView>(R.id.tv_title).isSelected = item.select
    }
}
