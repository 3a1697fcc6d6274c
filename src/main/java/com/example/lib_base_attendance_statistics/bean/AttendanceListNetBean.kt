package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

/**
 *  考勤 ：学生端 请求报文属性封装类
 */
data class AttendanceListNetBean(
    // 用户所选日期
    @SerializedName("SearchTime")
    val mSearchTime: String,
    // 用户请求的名字
    @SerializedName("UserName")
    val mUserName: String,
    // 请求页码
    @SerializedName("PageIndex")
    val mPageIndex: String
)
