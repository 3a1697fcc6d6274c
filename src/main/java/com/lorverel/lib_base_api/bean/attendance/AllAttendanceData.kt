package com.lorverel.lib_base_api.bean.attendance

import com.google.gson.annotations.SerializedName

/**
 * 班级考勤
 */
data class AllAttendanceData(
    @SerializedName("1ateNumber")
    val mAteNumber: String,
    @SerializedName("number")
    val mNumber: String,
    @SerializedName(value = "peopleName", alternate = ["JSM"])
    val mPeopleName: String,
    @SerializedName(value = "rsId", alternate = ["JsId"])
    val mRsId: String,
    @SerializedName("userName")
    val mUserName: String,

    )
