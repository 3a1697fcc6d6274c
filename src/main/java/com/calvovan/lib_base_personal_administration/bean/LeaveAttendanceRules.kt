/*
 * Holds one attendance rule record read by Gson, with each property filled from the JSON key named
 * in its SerializedName annotation, not from its own m-prefixed name.
 */
package com.calvovan.lib_base_personal_administration.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so a key missing from the JSON leaves an Int at 0 and
 * a String property null despite its non-null type. Each Any property takes whatever Gson builds
 * for that value, such as a Double for a number, a String, a list or a map, so callers must check
 * the runtime type before casting.
 */
data class LeaveAttendanceRules(
    @SerializedName("attendanceTeacherListString")
    val mAttendanceTeacherListString: Any,
    @SerializedName("attendanceType")
    val mAttendanceType: Any,
    @SerializedName("batchName")
    val mBatchName: String,
    @SerializedName("deviceId")
    val mDeviceId: String,
    @SerializedName("endEndTime")
    val mEndEndTime: String,
    @SerializedName("endLateMinute")
    val mEndLateMinute: String,
    @SerializedName("endOneNextDay")
    val mEndOneNextDay: Int,
    @SerializedName("endOneNextWeeks")
    val mEndOneNextWeeks: String,
    @SerializedName("endStartTime")
    val mEndStartTime: String,
    @SerializedName("endTwoNextDay")
    val mEndTwoNextDay: Int,
    @SerializedName("endTwoNextWeeks")
    val mEndTwoNextWeeks: String,
    @SerializedName("id")
    val mId: String,
    @SerializedName("settingId")
    val mSettingId: String,
    @SerializedName("settingName")
    val mSettingName: Any,
    @SerializedName("sorting")
    val mSorting: Int,
    @SerializedName("startEndTime")
    val mStartEndTime: String,
    @SerializedName("startLateMinute")
    val mStartLateMinute: String,
    @SerializedName("startOneNextDay")
    val mStartOneNextDay: Int,
    @SerializedName("startOneNextWeeks")
    val mStartOneNextWeeks: String,
    @SerializedName("startStartTime")
    val mStartStartTime: String,
    @SerializedName("startTwoNextDay")
    val mStartTwoNextDay: Int,
    @SerializedName("startTwoNextWeeks")
    val mStartTwoNextWeeks: String,
    @SerializedName("timePeroid")
    val mTimePeroid: Any
)
