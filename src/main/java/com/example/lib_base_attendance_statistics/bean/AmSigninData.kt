/*
 * Holds morning sign-in statistics as counts with matching detail lists for late, leave, normal
 * and unusual records; leave fields read the JSON keys leaveCount and leaveDetail.
 */
package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

data class AmSigninData(
    val amLaterCount: Int,
    val amLaterDetail: List<Any>,
    @SerializedName("leaveCount")
    val amSignLeaveCount: Int,
    @SerializedName("leaveDetail")
    val amSignLeaveDetail: List<LeaveDetail>,
    val amSignNormalCount: Int,
    val amSignUnusualDetail: List<AmSignUnusualDetail>,
    val amSignNormalDetail: List<AmSignNormalDetail>,
    val amSignUnusualCount: Int,
)
