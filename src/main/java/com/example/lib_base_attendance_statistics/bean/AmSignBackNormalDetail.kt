package com.example.lib_base_attendance_statistics.bean

import java.io.Serializable

/** 上午正常签退人员 */
data class AmSignBackNormalDetail(
    val teacher_name: String?,
    val am_signback_picture: String?,
    val am_signback: String?,
    val am_signback_address: String?
) : Serializable
