/*
 * Binds one switching record per list row: a bottom bar shown or hidden by the record's revoke
 * flag, a course-management line with one action keyword tinted blue, and an HTML block with apply
 * date, apply type and an audit-status label colored by state. Taps on the delete view go to the
 * adapter's child click listener.
 */
package com.example.lib_common_course_switching_java.adapter

import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_course_switching_java.R
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.bean.MySwitchingRecord

class MyCourseSwitchingAdapter(layoutResId: Int, data: MutableList<MySwitchingRecord>) :
    BaseQuickAdapter<MySwitchingRecord, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: MySwitchingRecord) {
        helper.getView<LinearLayout>(R.id.educational_switching_inquire_bottom).background =
            MyDrawableUtils.setDrawable(
                mContext,
                ContextCompat.getColor(mContext, R.color.color_EFF2FE).toInt(),
                0.0f,
                0.0f,
                10.0f,
                10.0f,
                false,
                0.0f,
                0
            )
        var review = ""
        // Maps each auditState code to a colored font tag around auditStateName; a code outside
        // "0" to "4" leaves review empty, so the status line shows only its label.
        when (item.auditState) {
            "0", "1" -> review = "<font color='#DF2D2D'>" + item.auditStateName + "</font>"
            "2" -> review = "<font color='#367A0D'>" + item.auditStateName + "</font>"
            "3", "4" -> review = "<font color='#E10000'>" + item.auditStateName + "</font>"

        }
        // setGone shows the view when the flag is true and sets it to GONE otherwise, so only
        // records whose canRevoke is exactly the string "true" keep the bottom bar.
        helper.setGone(
            R.id.educational_switching_inquire_bottom,
            item.canRevoke == "true"
        )
        //课程管理内容
        val adjustText = "课程管理：" + item.info
        // The font and br tags take effect only because this string goes through Html.fromHtml
        // below; the br tags split it into three lines.
        val time = "申请日期：<font color='#6E6E6E'>" + item.createTime + "</font>" + "<br/>" +
                "申请类型：<font color='#6E6E6E'>" + item.applyTypeName + "</font>" + "<br/>" +
                "审核状态：" + review

        val stringBuilder = SpannableString(adjustText)
        // The first keyword in this list that occurs wins, at its last occurrence, so list order
        // sets priority when info holds several.
        val keyword =
            listOf("更换至", "停止", "课程对换", "新增", "更换老师")
        var start = -1
        var end = 0
        for (item in keyword) {
            start = adjustText.lastIndexOf(item)
            // adjustText always starts with the fixed prefix, which holds none of the keywords, so
            // a hit is never at 0 and this test works as "found". Example: info "更换至周三" gives
            // start 5 and end 3, so indices 5 to 8 are tinted.
            if (start > 0) {
                end = item.length
                break
            }
        }
        if (start > 0) {
            stringBuilder.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#375DE0")
                ), start, end + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        helper.setText(
            R.id.educational_switching_inquire_content,
            stringBuilder
        ).setText(
            R.id.educational_switching_inquire_time,
            Html.fromHtml(time)
        )
            .addOnClickListener(R.id.educational_switching_inquire_delete)
    }
}
