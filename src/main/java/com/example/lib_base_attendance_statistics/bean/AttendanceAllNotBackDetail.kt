/*
 * Holds one user record parsed by Gson, with each property bound to an explicit JSON key.
 */
package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

/**
 * JSBH and YHXM also accept alternate keys, so payloads that name them differently fill the same
 * fields, while Gson writes only the primary names.
 */
data class AttendanceAllNotBackDetail(
    @SerializedName("IsLock")
    val mIsLock: Int,
    @SerializedName(value = "JSBH", alternate = ["teacherCode"])
    val mJSBH: String,
    @SerializedName("Lxdh")
    val mLxdh: String,
    @SerializedName("Rsid")
    val mRsid: Int,
    @SerializedName("UserID")
    val mUserID: Int,
    @SerializedName("UserName")
    val mUserName: String,
    @SerializedName("UserType")
    val mUserType: Int,
    @SerializedName("XB")
    val mXB: Boolean,
    @SerializedName(value = "YHXM", alternate = ["JSM", "teacherName"])
    val mYHXM: String
)
