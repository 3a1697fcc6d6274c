/*
 * Gson-mapped pair of integer day and month counts, read from the dayNumber and monthNumber keys.
 */
package com.lorverel.lib_base_api.bean.attendance

import com.google.gson.annotations.SerializedName

data class AttendanceHasNumber(
    @SerializedName("dayNumber")
    val mDayNumber: Int,
    @SerializedName("monthNumber")
    val mMonthNumber: Int
)
