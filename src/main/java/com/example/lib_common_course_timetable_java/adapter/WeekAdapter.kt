/*
 * Binds one date header cell per Xq item: today's cell gets highlight colours, and each cell shows
 * a two-line label built from dateName and xqNum.
 */
package com.example.lib_common_course_timetable_java.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_course_timetable_java.R
import com.example.lib_common_course_timetable_java.bean.Xq
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.Utils

class WeekAdapter(data: MutableList<Xq>) :
    BaseQuickAdapter<Xq, BaseViewHolder>(R.layout.timetable_layout_adapter_week_textview, data) {
    override fun convert(helper: BaseViewHolder, item: Xq) {
        val currentPosition = helper.absoluteAdapterPosition
        val dateName = item.dateName
        val currentDate = DateUtil.currentDate("yyyy-MM-dd")
        // Today is found by plain string equality with the current date formatted yyyy-MM-dd, so
        // dateName must use that exact zero-padded form to be highlighted.
        helper.setBackgroundColor(R.id.text_view,if (currentDate!=dateName) ContextCompat.getColor(mContext, R.color.color_DBE1F4)
        else ContextCompat.getColor(mContext, R.color.color_8CA7FA))
            .setTextColor(R.id.text_view,if (currentDate!=dateName) ContextCompat.getColor(mContext, R.color.color_6A6A6A)
            else ContextCompat.getColor(mContext, R.color.color_fff))

        dateName.split("-").apply {
            // Text is set only when dateName splits into at least three parts; position 0 shows
            // the month part followed by 月, and every other position shows the label
            // Utils.getWeekNum gives for xqNum above the day part.
            if(this.size>2){
                helper.setText(R.id.text_view,if (currentPosition==0){
                    "${this[1]}月\n" }else{
                    Utils.getWeekNum(item.xqNum.toInt())+"\n${this[2]}"
                })
            }
        }
    }
}
