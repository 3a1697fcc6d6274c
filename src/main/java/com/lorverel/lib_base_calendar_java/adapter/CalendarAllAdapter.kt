/*
 * Renders each CalendarRemark as one timeline row: convert builds an HTML string from the month
 * and week remarks, shows connector lines according to the item's index, then sets the week label,
 * the rendered remarks and the day range.
 */
package com.lorverel.lib_base_calendar_java.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_base_calendar_java.R
import com.lorverel.lib_base_calendar_java.bean.CalendarRemark

class CalendarAllAdapter(data: MutableList<CalendarRemark>) :
    BaseQuickAdapter<CalendarRemark, BaseViewHolder>(
        R.layout.lib_base_layout_educational_calendar_all_content_adapter,
        data
    ) {

    override fun convert(
        helper: BaseViewHolder,
        item: CalendarRemark
    ) {
        // Stays empty when both remarks are null or empty, which leaves the content text blank.
        var remarks = ""
        if (!item.monthRemark.isNullOrEmpty()) {
            // The break is added only when a week remark follows, e.g. month "A" and week "B"
            // give: month label, A, break, week label, B.
            remarks = "月备注：<font color='#6e6e6e'>${item.monthRemark}</font>${if (item.weekRemark.isNullOrEmpty()) "" else "<br/>"}"
        }
        if (!item.weekRemark.isNullOrEmpty()) {
            // Appends to whatever the month step left, so an item with only a week remark starts
            // directly with the week label.
            remarks = "${"${remarks}周备注：<font color='#6e6e6e'>${item.weekRemark}</font>"}"
        }
        // index selects which connector lines and spacing are shown for this row
        when (item.index) {
            // Index 0 hides the marker view and both lines but leaves the interval view as it was,
            // and an index outside 0 to 3 changes no visibility.
            0 -> {
                helper.setVisible(R.id.educational_calendar_all_content_v, false)
                    .setVisible(R.id.educational_calendar_all_content_top_line, false)
                    .setVisible(R.id.educational_calendar_all_content_bottom_line, false)
            }
            1 -> {
                helper.setVisible(R.id.educational_calendar_all_content_v, false)
                    .setVisible(R.id.educational_calendar_all_content_top_line, false)
                    .setVisible(R.id.educational_calendar_all_content_bottom_line, true)
                    .setVisible(R.id.educational_calendar_all_interval, true)
            }
            2 -> {
                helper.setVisible(R.id.educational_calendar_all_content_v, false)
                    .setVisible(R.id.educational_calendar_all_content_top_line, true)
                    .setVisible(R.id.educational_calendar_all_content_bottom_line, true)
                    .setVisible(R.id.educational_calendar_all_interval, true)
            }
            3 -> {
                helper.setVisible(R.id.educational_calendar_all_content_v, false)
                    .setVisible(R.id.educational_calendar_all_content_top_line, true)
                    .setVisible(R.id.educational_calendar_all_content_bottom_line, false)
                    .setVisible(R.id.educational_calendar_all_interval, true)
            }
        }
        // The week value is wrapped in a week-number label, and the remarks HTML is parsed into
        // styled text before it is shown.
        helper.setText(R.id.educational_calendar_all_content_bottom_time, "第${item.week}周")
            .setText(R.id.educational_calendar_all_content, Html.fromHtml("$remarks"))
            .setText(R.id.educational_calendar_all_content_time, "时间：${item.dayRange}")
    }

}
