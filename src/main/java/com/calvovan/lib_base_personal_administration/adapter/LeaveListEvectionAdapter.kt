/*
 * Renders one trip of a business-trip application inside a nested list. Each row shows the place
 * and the start and end times as an HTML fragment, a round marker dot, and a title numbered from
 * the row position plus one. Each piece from getContent ends in "<br/>", and the final one is
 * trimmed before parsing.
 */
package com.calvovan.lib_base_personal_administration.adapter

import android.os.Build
import android.text.Html
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.bean.ApplyTypeDataItem
import com.calvovan.lib_base_personal_administration.R

class LeaveListEvectionAdapter(data: MutableList<ApplyTypeDataItem>) :
    BaseQuickAdapter<ApplyTypeDataItem, BaseViewHolder>(R.layout.leave_layout_adapter_evection_item, data) {
    override fun convert(helper: BaseViewHolder, item: ApplyTypeDataItem?) {

        //开始时间
        val mStartTime = item?.mStartTime ?: ""

        //结束时间
        val mEndTime = item?.mEndTime ?: ""

        val leaveEndTime =  getContent("开始时间:", mStartTime) +
                getContent("结束时间:", mEndTime)

        // The order is place, then start time, then end time, each on its own line.
        var content =  getContent("出差地点:", item?.mCausePlace?:"") + leaveEndTime

        // drop the trailing "<br/>"
        if (content.isNotEmpty()){
            // "<br/>" is five characters long. For example, "A<br/>" (length 6) becomes "A", which
            // removes the empty line at the end.
            if (content.length > 5) {
                content = content.substring(0,content.length - 5)
            }
        }


        val tvPoint = helper.getView<TextView>(R.id.tv_point)
        tvPoint.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext,
            R.color.color_E10000), 5f, false, 0f, 0)

        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24 (N). Older
        // devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            helper.setText(R.id.tv_trip_name,"行程(${helper.absoluteAdapterPosition + 1})")
                .setText(R.id.conference_apply_content,Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY))
        }else{
            helper.setText(R.id.tv_trip_name,"行程(${helper.absoluteAdapterPosition + 1})")
                .setText(R.id.conference_apply_content,Html.fromHtml(content))
        }
    }

    /**
     * Puts the title in plain text, wraps the value in a grey font tag, and adds a line break.
     */
    private fun getContent(title: String, content: String): String {
        return String.format("%s<font color='#6e6e6e'>%s</font><br/>", title, content)
    }
}
