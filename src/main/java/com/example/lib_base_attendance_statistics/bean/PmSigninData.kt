package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

/** 下午签到：正常/未到人数与人员；请假数据由上午签到复制而来。 */
data class PmSigninData(
    val pmSigninNomalCount: Int,
    val pmSigninNomalDetail: List<PmSigninNomalDetail>?,
    val pmSigninUnNomalCount: Int,
    val pmSigninUnNomalDetail: List<AmSignUnusualDetail>?,
    @SerializedName("leaveCount")
    var amSignLeaveCount: Int,
    @SerializedName("leaveDetail")
    var amSignLeaveDetail: List<LeaveDetail>?
)

/** 下午正常签到人员 */
data class PmSigninNomalDetail(
    val teacher_name: String?,
    val pm_signIn_picture: String?,
    val pm_signIn: String?,
    val pm_signIn_address: String?
)
