package com.example.lib_common_course_timetable_java.bean

/**
 * 时间描述，校区、日期
 */
data class Xq(val dateName:String, val xqName:String, val xqNum:String)
