/*
 * Holds one user record that Gson decodes from JSON into typed string properties.
 */
package com.wellebex.lib_common_login.bean

import com.google.gson.annotations.SerializedName

data class UserNetBean(
    @SerializedName("DepartmentId")
    val mDepartmentId: String,
    @SerializedName("DepartmentName")
    val mDepartmentName: String,
    @SerializedName("msg")
    val mMsg: String,
    @SerializedName("status")
    val mStatus: String,
    @SerializedName("UserName")
    val mUserName: String,
    @SerializedName("UserTrueName")
    val mUserTrueName: String,
    @SerializedName("isGeneration")
    val isGeneration:String
)
