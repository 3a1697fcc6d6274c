/*
 * Morning sign-back summary parsed by Gson: counts paired with detail lists for leave, normal and
 * unusual records.
 */
package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

/**
 * JSON keys leaveCount and leaveDetail fill the two var properties.
 */
data class AmSiginBackData(
    val amSignBackLeaveCount: Int,
    val amSignBackLeaveDetail: List<AmSignBackLeaveDetail>,
    val amSignBackNormalCount: Int,
    val amSignBackNormalDetail: List<AmSignBackNormalDetail>,
    val amSignBackUnNormalCount: Int,
    val amSignBackUnNormalDetail: List<AmSignUnusualDetail>,
    @SerializedName("leaveCount")
    var amSignLeaveCount: Int,
    @SerializedName("leaveDetail")
    var amSignLeaveDetail: List<LeaveDetail>
)
