package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

/**
 * @description: 考勤中关于迟到早退的具体详情
 **/
data class AttendanceAllLateOrEarlyDetail(
    @SerializedName(value = "latitudeAndLongitude")
    val mLatitudeAndLongitude: String,
    @SerializedName(value = "teacherUserName")
    val mTeacherUserName: String,
    @SerializedName(value = "clockName")
    val mClockName: String,
    @SerializedName(value = "officeId")
    val mOfficeId: String,
    @SerializedName(value = "attendanceAddress")
    val mAttendanceAddress: String,
    @SerializedName(value = "clockType")
    val mClockType: String,
    @SerializedName(value = "attendanceImage")
    val mAttendanceImage: String,
    @SerializedName(value = "personnelType")
    val mPersonnelType: String,
    @SerializedName(value = "exceptionName")
    val mExceptionName: String,
    @SerializedName(value = "attendanceStatus")
    val mAttendancesStatus: String,
    @SerializedName(value = "settingId")
    val mSettingId:String,
    @SerializedName(value = "deviceId")
    val mDeviceId: String,
    @SerializedName(value = "attendanceType")
    val mAttendanceType: String,
    @SerializedName(value = "id")
    val mId: String,
    @SerializedName(value = "studentId")
    val mStudentId: String,
    @SerializedName(value = "perfessionGuid")
    val mPerfessionGuid: String,
    @SerializedName(value = "classId")
    val mClassId:String,
    @SerializedName(value = "grade")
    val mGrade: String,
    @SerializedName(value = "clockDate")
    val mClockDate: String,
    @SerializedName(value = "clockTime")
    val mClockTime:String,
    @SerializedName(value = "startTime")
    val mStartTime:String,
    @SerializedName(value = "endTime")
    val mEndTime:String,
    @SerializedName(value = "attendanceTimeCycleId")
    val mAttendanceTimeCycleId:String
)
