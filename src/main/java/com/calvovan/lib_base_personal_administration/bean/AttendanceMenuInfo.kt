/*
 * Attendance menu entry from JSON, pairing menu fields (id, content, redirect) with leave details
 * such as times, duration, picture and auditor.
 */
package com.calvovan.lib_base_personal_administration.bean

import com.google.gson.annotations.SerializedName

data class AttendanceMenuInfo(
    @SerializedName("id")
    val id: String? = "",
    val content: String? = "",
    @SerializedName("redirect")
    val redirect: String? = "",
    var select: Boolean = false,
    var name: String,
    var leaveId: String,
    var startTime: String,
    var endTime: String,
    var duration: String,
    var backTime: String,
    var picUrl: String,
    var auditPerson: String
)
