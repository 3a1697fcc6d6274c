package com.example.lib_common_test_score_java.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.bean.TimetableChoseTopBean

/** The picker's steps: a chosen step in the theme colour, an open one grey; the last without arrow. */
class CourseChoseTopAdapter(data: MutableList<TimetableChoseTopBean>?) :
    BaseQuickAdapter<TimetableChoseTopBean, BaseViewHolder>(R.layout.lib_base_layout_adapter_timetable_top_tv, data) {
    override fun convert(helper: BaseViewHolder, item: TimetableChoseTopBean) {
        helper.setText(R.id.top_tv, item.name)
            .setTextColor(R.id.top_tv, ContextCompat.getColor(mContext, if (item.isSelect) R.color.color_theme else R.color.color_999999))
            .setGone(R.id.top_img, !item.hasLeft)
    }
}
