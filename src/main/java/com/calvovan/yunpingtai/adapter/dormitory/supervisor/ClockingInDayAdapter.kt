/*
 * Renders one clocking-in history record per row as a timeline entry. The record's backData
 * name/value pairs are joined into multi-line text whose first value is drawn bold. Connector
 * lines above and below the entry are shown or hidden by position, and setLast with the item count
 * makes the final entry drop its bottom line.
 */
package com.calvovan.yunpingtai.adapter.dormitory.supervisor

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.lib_common.utils.LogUtils
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ClockingInHistoryBean
import com.calvovan.yunpingtai.utils.CommonUtils

class ClockingInDayAdapter(data: List<ClockingInHistoryBean.RecordsBackData>) :
    BaseQuickAdapter<ClockingInHistoryBean.RecordsBackData, BaseViewHolder>(
        R.layout.layout_adapter_dormitory_supervisor_clocking_in_day_item,
        data
    ) {

    /**
     * Position whose bottom line is hidden; it stays -1 until setLast is called, so every entry
     * shows a bottom line.
     */
    private var mNum = -1

    /** Marks the item at [num] - 1 as the last one, hiding its bottom line. */
    fun setLast(num: Int) {
        this.mNum = num - 1
    }

    private val mColor = arrayOf("#4B4B4B", "#F19C08", "#FF6C00", "#E32121")

    override fun convert(helper: BaseViewHolder, item: ClockingInHistoryBean.RecordsBackData?) {
        val mPosition = helper.absoluteAdapterPosition
        // Each pair becomes one "name：value" line with a full-width colon, which is the separator
        // split on below.
        var clockingContent = ""
        if (CommonUtils.isListNotNull(item!!.backData)) {
            item.backData?.forEach {
                clockingContent += "${it.name}：${it.value}\n"
            }
        }
        if (clockingContent.isNotEmpty()) {
            val list = clockingContent.split("\n")
            val style = SpannableString(clockingContent)
            LogUtils.e("all", style.length.toString())
            var a = 0
            if (list.isNotEmpty()) {
                for (i in 0..list.size - 1) {
                    if (i > 0) a += list[i - 1].length
                    LogUtils.e("fffff", a.toString())
                    val item = list[i].split("：")
                    // Only the value part of the first line is highlighted
                    if (item.isNotEmpty() && i == 0) {
                        // Both spans cover the first line's value: for "Status：Late" the name has
                        // 6 chars, so the span runs from 7 to 11, past the one-char colon.
                        style.setSpan(
                            ForegroundColorSpan(Color.parseColor("#4B4B4B")),
                            i + item[0].length + 1, i + item[0].length + 1 + item[1].length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        style.setSpan(
                            StyleSpan(Typeface.BOLD), i + item[0].length + 1, i + item[0].length + 1 + item[1].length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            // trim drops the trailing newline left by the last pair.
            helper.setText(R.id.clocking_in_content, style.trim())
        } else {
            helper.setText(R.id.clocking_in_content, "")
        }
        // The top line is hidden only for the first row, and the bottom line only for the row set
        // through setLast.
        helper.setVisible(R.id.clocking_in_top_line, if (mPosition > 0) true else false)
            .setVisible(R.id.clocking_in_bottom_line, if (mNum != mPosition) true else false)
    }
}
