/*
 * Holds a start and end week pair, both kept as strings.
 */
package com.wellebex.lib_base_tools.bean

data class MyAttendanceStatistics(
    //结束周次
    val endWeek: String,
    //开始周次
    val startWeek: String
)
