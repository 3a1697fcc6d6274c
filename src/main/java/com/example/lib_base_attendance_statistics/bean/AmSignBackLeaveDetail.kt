/*
 * One sign-back leave record; snake_case property names match JSON keys, so Gson needs no
 * annotations.
 */
package com.example.lib_base_attendance_statistics.bean

/**
 * leave_type_name and pic_url are Any, taking whatever JSON type arrives; times remain strings.
 */
data class AmSignBackLeaveDetail(
    val create_time: String,
    val dept_id: String,
    val dept_name: String,
    val duration: String,
    val end_time: String,
    val id: String,
    val leave_cause: String,
    val leave_type_id: String,
    val leave_type_name: Any,
    val office_id: String,
    val office_name: String,
    val pic_url: Any,
    val process_id: String,
    val sign_img: String,
    val start_time: String,
    val status: String,
    val teacher_name: String,
    val teacher_num: String,
    val teacher_phone: String,
    val teacher_place: String,
    val types_of: String
)
