/*
 * Holds one leave record that Gson builds from JSON, with each property bound to the key named in
 * its SerializedName annotation.
 */
package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

/**
 * Five properties also accept an alternate key, such as endTime for end_time or reason for
 * leave_cause, so both response shapes fill the same property; if one object carries both keys,
 * Gson keeps whichever comes last. mLeaveTypeName and mSignImg are typed Any, so Gson picks their
 * runtime type from the JSON value: a string stays String, a number becomes Double and an object
 * becomes a map.
 */
data class AttendanceAllLeaveDetail(
    @SerializedName("create_time")
    val mCreateTime: String,
    @SerializedName("dept_id")
    val mDeptId: String,
    @SerializedName("dept_name")
    val mDeptName: String,
    @SerializedName("duration")
    val mDuration: String,
    @SerializedName(value = "end_time",alternate =["endTime"])
    val mEndTime: String,
    @SerializedName("id")
    val mId: String,
    @SerializedName("JSBH")
    val mJSBH: String,
    @SerializedName("leave_accessory")
    val mLeaveAccessory: String,
    @SerializedName(value = "leave_cause",alternate = ["reason"])
    val mLeaveCause: String,
    @SerializedName("leave_type_id")
    val mLeaveTypeId: String,
    @SerializedName(value = "leave_type_name",alternate =["leaveTypeName"])
    val mLeaveTypeName: Any,
    @SerializedName("name")
    val mName: String,
    @SerializedName("office_id")
    val mOfficeId: String,
    @SerializedName("office_name")
    val mOfficeName: String,
    @SerializedName("process_id")
    val mProcessId: String,
    @SerializedName("sign_img")
    val mSignImg: Any,
    @SerializedName(value = "start_time",alternate = ["startTime"])
    val mStartTime: String,
    @SerializedName("status")
    val mStatus: String,
    @SerializedName(value = "teacher_name",alternate = ["teacherName"])
    val mTeacherName: String,
    @SerializedName("teacher_num")
    val mTeacherNum: String,
    @SerializedName("teacher_phone")
    val mTeacherPhone: String,
    @SerializedName("teacher_place")
    val mTeacherPlace: String,
    @SerializedName("types_of")
    val mTypesOf: String
)
