/*
 * Binds one dorm application record per row. It keeps the plain rows of returnData, takes the
 * application type from the row whose name contains 申请类型, and joins the rows into name：value
 * lines.
 */
package com.calvovan.yunpingtai.adapter.dormitory.teacher

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.Constants
import com.wellebex.lib_base_tools.Utils
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyRecord

/**
 * Dorm applications: who applied and for what, the status in its colour and the text rows of the
 * application (pictures and the approval steps are left to the detail screen).
 */
class TeacherOneselfApplyAdapter(layoutResId: Int, data: List<TeacherOneselfApplyRecord>?) :
    BaseQuickAdapter<TeacherOneselfApplyRecord, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: TeacherOneselfApplyRecord) {
        val name = item.createUser ?: ""
        // Rows typed image, process or status are left out; a null returnData gives none.
        val rows = item.returnData.orEmpty().filter { it.type != "image" && it.type != "process" && it.type != "status" }
        // The type is used only when that row's value is a String.
        val kind = rows.firstOrNull { it.name?.contains("申请类型") == true }?.value as? String
        // Trailing colons of either width are trimmed before one full-width colon is added, so
        // 'Room:' becomes 'Room：'; numbers go through Utils.CourseTime.
        val content = rows.joinToString("\n") { row ->
            val value = when (val v = row.value) {
                null -> ""
                is Number -> Utils.CourseTime(v.toLong(), Constants.YEAR_MONTH_DAYS_HOUR_MINUTE_SECOND)
                else -> v.toString()
            }
            (row.name ?: "").trimEnd('：', ':') + "：" + value
        }
        // The avatar shows the last two characters, e.g. ABCD shows CD; a name of two or fewer
        // characters shows whole.
        helper.setText(R.id.teacher_audit_img_name, if (name.length > 2) name.substring(name.length - 2) else name)
            .setText(R.id.teacher_audit_title, if (kind.isNullOrEmpty()) name else name + "提交的" + kind)
            .setText(R.id.teacher_audit_status, item.statusName)
            .setText(R.id.teacher_audit_content, content)
            .setTextColor(R.id.teacher_audit_status, Color.parseColor(when (item.status) {
                "0" -> "#365BDD"
                "1", "3" -> "#367A0D"
                "2" -> "#DF2D2D"
                else -> "#333333"
            }))
    }
}
