package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

/**
 *  考勤 ：学生端  提交请求报文属性封装类
 */
data class AttendanceInfoNetBean(
    // 学号
    @SerializedName("SchoolNumber")
    val mSchoolNumber: String,

    @SerializedName("UserName")
    val mUserName: String
)
