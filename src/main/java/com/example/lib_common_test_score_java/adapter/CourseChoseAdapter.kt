/*
 * Shows the lower list of the picker, one row per TimetableChoseBean with only its name as the
 * title.
 */
package com.example.lib_common_test_score_java.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.bean.TimetableChoseBean

/** The lower list of the year / class / course picker. */
class CourseChoseAdapter(data: MutableList<TimetableChoseBean>?) :
    BaseQuickAdapter<TimetableChoseBean, BaseViewHolder>(R.layout.test_score_layout_adapter_timetable_chose_item, data) {
    /**
     * BaseQuickAdapter calls this for each row it binds; id, term, year and the nested list are
     * never shown.
     */
    override fun convert(helper: BaseViewHolder, item: TimetableChoseBean) {
        helper.setText(R.id.timetable_title, item.name)
    }
}
