/*
 * Gson fills one batch record, taking its name from "batchName" or "settingName", and a picker
 * view shows that name as the option label.
 */
package com.example.lib_base_attendance_statistics.bean

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

/**
 *  考勤 ：导师搜索范围以及 vp 的title
 */
data class AttendanceInfoRulesBean(
    @SerializedName(value = "batchName", alternate = ["settingName"])
    val mBatchName: String,
    @SerializedName("id")
    val mId: String
): IPickerViewData{
    /**
     * The picker shows mBatchName as the option text, whichever of the two JSON keys supplied it.
     */
    override fun getPickerViewText(): String = mBatchName
}
