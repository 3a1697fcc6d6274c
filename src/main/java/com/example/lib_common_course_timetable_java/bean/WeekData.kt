/*
 * Holds one scheduled lesson as immutable fields: names, guids, and start and end times kept as
 * strings, plus a change flag with its info and type.
 */
package com.example.lib_common_course_timetable_java.bean

/**
 * No field is nullable, and the generated equals compares all of them.
 */
data class WeekData(
    val areaName:String,
    val change:Boolean,
    val changeInfo:String,
    val changeType:String,
    //课程安排guid
    val courseGuid:String,
    val courseName:String,
    val endTime:String,
    //课程guid
    val kcGuid:String,
    //课程名称
    val kcName:String,
    val noLessonName:String,
    val noon:String,
    val rkjsGuid:String,
    val rkjsName:String,
    val skcdName:String,
    val startTime:String,
    val teacherGuid:String,
    val teacherName:String,
    val type:String,
    val bjGuid:String,
    val bjName:String,
    val checkStatus:String
)
