/*
 * Binds each picker entry to the fixed row layout by showing its name in timetable_title. A null
 * name leaves the row's text empty.
 */
package com.example.lib_common_course_timetable_java.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_course_timetable_java.R
import com.example.lib_common_course_timetable_java.bean.TimetableChoseBean

/** The lower list of the term / class / room picker. */
class TimetableChoseAdapter(data: MutableList<TimetableChoseBean>) :
    BaseQuickAdapter<TimetableChoseBean, BaseViewHolder>(R.layout.timetable_layout_adapter_timetable_chose_item, data) {
    override fun convert(helper: BaseViewHolder, item: TimetableChoseBean) {
        helper.setText(R.id.timetable_title, item.name)
    }
}
