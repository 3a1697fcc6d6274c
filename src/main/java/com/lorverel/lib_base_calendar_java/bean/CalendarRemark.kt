/*
 * One remark row used by both adapters; index picks which lines the list adapter shows.
 */
package com.lorverel.lib_base_calendar_java.bean

data class CalendarRemark(
    val dayRange: String,
    val month: String,
    val monthRemark: String,
    val week: String,
    val weekRemark: String,
    var day: String,
    var index: Int
){
    /**
     * Prints only dayRange.
     */
    override fun toString(): String {
        return "CalendarRemark(dayRange='$dayRange')"
    }
}
