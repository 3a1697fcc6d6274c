/*
 * Holds one day's colour, day text and extra day info, all as strings.
 */
package com.lorverel.lib_base_calendar_java.bean

data class CalendarInfo(
    val color: String,
    val day: String,
    val dayInfo: String
)
