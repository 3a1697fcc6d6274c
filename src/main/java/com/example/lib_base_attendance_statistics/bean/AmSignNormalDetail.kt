package com.example.lib_base_attendance_statistics.bean

import java.io.Serializable

/** 上午正常签到人员 */
data class AmSignNormalDetail(
    val teacher_name: String?,
    val am_signIn_picture: String?,
    val am_signIn: String?,
    val am_signIn_address: String?
) : Serializable
