/*
 * Holds one travel statistics record; only id can be reassigned after construction.
 */
package com.wellebex.lib_base_tools.bean

data class MyAttendanceStatisticsTravelBean(
    var id: String,
    val eveationId: String,
    val startTime: String,
    val endTime: String,
    val causePlace: String,
    val duration: String
)
