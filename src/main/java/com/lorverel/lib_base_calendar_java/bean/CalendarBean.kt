/*
 * Groups per-day info, remark rows and overall month and week remark strings.
 */
package com.lorverel.lib_base_calendar_java.bean

data class CalendarBean(
    val listInfo: MutableList<CalendarInfo>,
    val listRemark: MutableList<CalendarRemark>,
    val monthRemark: String,
    val weekRemark: String
)
