/*
 * Maps one member's JSON record through Gson, renaming keys such as officeId and userId to
 * m-prefixed, read-only String properties.
 */
package com.lorverel.lib_common_linkman_net.bean

import com.google.gson.annotations.SerializedName

data class MemberItem(
    @SerializedName("duty")
    val mDuty: String,
    @SerializedName("name")
    val mName: String,
    @SerializedName("number")
    val mNumber: String,
    @SerializedName("officeId")
    val mOfficeId: String,
    @SerializedName("phone")
    val mPhone: String,
    @SerializedName("userId")
    val mUserId: String
)
