/*
 * Carries a single current date, kept as a String.
 */
package com.example.lib_base_attendance_statistics.bean

data class TimecardBean(

	val nowDate: String
)
