/*
 * Describes one process-step record read through Gson: the m-prefixed properties are filled from
 * the JSON keys named in their annotations, while first, leaveMsg and UserName match keys spelled
 * exactly as the properties.
 */
package com.calvovan.lib_base_personal_administration.bean

import com.google.gson.annotations.SerializedName

/**
 * first is false only when Kotlin code builds the object without passing it.
 */
data class People(
        val first: Boolean=false,
        val leaveMsg: String,
        val UserName: String,
        @SerializedName("actionName") val mActionName: String,
        @SerializedName("activityName") val mActivityName: String,
        @SerializedName("createDate") val mCreateDate: String,
        @SerializedName("createUser") val mCreateUser: String,
        @SerializedName("departmentName") val mDepartmentName: String,
        @SerializedName("id") val mId: String,
        @SerializedName("msg") val mMsg: String,
        @SerializedName("positionName") val mPositionName: String,
        @SerializedName("processInstId") val mProcessInstId: String,
        @SerializedName("taskInstId") val mTaskInstId: String
)
