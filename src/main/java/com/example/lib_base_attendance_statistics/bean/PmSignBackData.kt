package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

/** 下午签退：正常/未到人数与人员；请假数据由上午签到复制而来。 */
data class PmSignBackData(
    val pmSignBackNomalCount: Int,
    val pmSignBackNomalDetail: List<PmSignBackNomalDetail>?,
    val pmSignBackUnNomalCount: Int,
    val pmSignBackUnNomalDetail: List<AmSignUnusualDetail>?,
    @SerializedName("leaveCount")
    var amSignLeaveCount: Int,
    @SerializedName("leaveDetail")
    var amSignLeaveDetail: List<LeaveDetail>?
)

/** 下午正常签退人员 */
data class PmSignBackNomalDetail(
    val teacher_name: String?,
    val pm_signback_picture: String?,
    val pm_signback: String?,
    val pm_signback_address: String?
)
