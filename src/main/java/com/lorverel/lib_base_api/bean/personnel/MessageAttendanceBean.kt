/*
 * Gson fills these attendance counts from JSON and stores every count as a String, and the
 * alternate names let two differently keyed responses fill the same four properties.
 */
package com.lorverel.lib_base_api.bean.personnel

import com.google.gson.annotations.SerializedName

/**
 * For example, either "lateNumber" or "lateCount" in the JSON sets mLateNumber.
 */
data class MessageAttendanceBean(
    @SerializedName(value = "earlyNumber",alternate = ["overTimeCount"]) val mEarlyNumber: String,
    @SerializedName(value = "lateNumber",alternate = ["lateCount"]) val mLateNumber: String,
    @SerializedName(value = "leaveNumber",alternate = ["leaveCount"]) val mLeaveNumber: String,
    @SerializedName(value = "normalNumber",alternate = ["attendanceCount"]) val mNormalNumber: String,
    @SerializedName("annualCount")val mAnnualCount: String,
    @SerializedName("restCount")val mRestCount: String,
    @SerializedName("absenteeismNumber")val mAbsenteeismNumber: String
) {
    /**
     * Replaces the data-class toString and prints six properties, leaving out mAbsenteeismNumber.
     */
    override fun toString(): String {
        return "MessageAttendanceBean(mEarlyNumber='$mEarlyNumber', mLateNumber='$mLateNumber', mLeaveNumber='$mLeaveNumber', mNormalNumber='$mNormalNumber', mAnnualCount='$mAnnualCount', mRestCount='$mRestCount')"
    }


}
