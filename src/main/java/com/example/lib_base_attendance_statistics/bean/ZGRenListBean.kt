package com.example.lib_base_attendance_statistics.bean

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean
import java.io.Serializable

/**
 * One person in the 正常/未到/请假/迟到 lists of the details screen, indexed by name.
 * [time] is the clock time (or a leave's start), [timeHtml] the HTML detail lines built by the
 * statistics screen, [status] the clock state; [type] tells the kind of entry (80 clock record,
 * 212 late record, 358 leave, 446 not arrived; 0 from the timecard).
 */
data class ZGRenListBean(
    val name: String?,
    val picture: String?,
    val clockDate: String?,
    val time: String?,
    val endTime: String?,
    val address: String?,
    val jsbh: String?,
    val timeHtml: String?,
    val status: String?,
    val type: Int = 0,
    val remark: String? = null
) : BaseIndexPinyinBean(), Serializable {
    override fun getTarget(): String = name ?: ""
}
