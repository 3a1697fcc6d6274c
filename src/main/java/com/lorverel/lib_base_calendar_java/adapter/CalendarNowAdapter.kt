/*
 * Binds each CalendarRemark to a row in the layout passed in, showing the item's day and both
 * remarks, with both remark labels present in every row.
 */
package com.lorverel.lib_base_calendar_java.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_base_calendar_java.R
import com.lorverel.lib_base_calendar_java.bean.CalendarRemark

class CalendarNowAdapter(layoutResId: Int, data: MutableList<CalendarRemark>) :
    BaseQuickAdapter<CalendarRemark, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: CalendarRemark) {
        // A null or empty remark becomes the placeholder "暂无" so each label keeps a value; the
        // week remark comes first, then the month remark after a line break.
        var remarks =
            "周备注：<font color='#6e6e6e'>${if (item.weekRemark.isNullOrEmpty()) "暂无" else item.weekRemark}</font><br/>月备注：<font color='#6e6e6e'>${
                if (item.monthRemark.isNullOrEmpty()) "暂无" else item.monthRemark
            }</font>"
        helper.setText(R.id.educational_calendar_time, item.day)
            .setText(R.id.educational_calendar_address, Html.fromHtml(remarks))
    }
}
