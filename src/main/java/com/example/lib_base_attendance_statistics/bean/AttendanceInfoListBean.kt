package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

/**
 *  导师端考勤信息数据列表
 */
data class AttendanceInfoListBean(
    // 考勤地址
    @SerializedName(value = "attendance_address", alternate = ["attendanceAddress"])
    val mAttendanceAddress: String,
    // 考勤照片
    @SerializedName(value = "attendance_image", alternate = ["attendanceImage"])
    val mAttendanceImage: String,
    // 考勤状态
    @SerializedName(value = "attendance_status", alternate = ["attendanceStatus"])
    val mAttendanceStatus: String,
    @SerializedName("batchName")
    val mBatchName: String,
    // 考勤日期
    @SerializedName(value = "clock_date", alternate = ["clockDate"])
    val mClockDate: String,
    // 班级名称
    @SerializedName("clock_name")
    val mClockName: String,
    // 考勤时间
    @SerializedName(value = "clock_time", alternate = ["clockTime"])
    val mClockTime: String,
    // 考勤异常说明
    @SerializedName(value = "exception_name", alternate = ["exceptionName"])
    val mExceptionName: String,
    @SerializedName("JSBH")
    val mJSBH: String,
    @SerializedName("type")
    val mType: String,

    // 考勤异常评语
    val mNetRemark: String,
    // 晚卡分钟数
    val lateMinute: String,
    val clockDateTime:String? = ""
)
