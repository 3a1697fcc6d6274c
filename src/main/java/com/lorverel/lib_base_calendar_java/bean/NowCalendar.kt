/*
 * Holds a single mutable day string.
 */
package com.lorverel.lib_base_calendar_java.bean

data class NowCalendar(
    var day: String
)
