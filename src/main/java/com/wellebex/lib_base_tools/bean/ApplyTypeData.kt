/*
 * Describes one record inside a page of results, read by Gson from JSON keys into m-prefixed
 * properties, with all times and durations kept as strings.
 */
package com.wellebex.lib_base_tools.bean

import com.google.gson.annotations.SerializedName

/**
 * Only leaveId and leaveType are declared nullable, and list nests ApplyTypeDataItem entries, each
 * carrying its own place with start and end time.
 */
data class ApplyTypeData(
    @SerializedName("awsUrl")
    val mAwsUrl: String,
    @SerializedName("bindId")
    val mBindId: String,
    @SerializedName("createTime")
    val mCreateTime: String,
    @SerializedName("duration")
    val mDuration: String,
    @SerializedName("endTime")
    val mEndTime: String,
    @SerializedName("id")
    val mId: String,
    @SerializedName("list")
    val mList: List<ApplyTypeDataItem>,
    @SerializedName("name")
    val mName: String,
    @SerializedName("startTime")
    val mStartTime: String,
    @SerializedName("status")
    val mStatus: String,
    @SerializedName("taskInstId")
    val mTaskInstId: String,
    @SerializedName("teacherName")
    val mTeacherName: String,
    @SerializedName("teacherNum")
    val mTeacherNum: String,
    @SerializedName("type")
    val mType: String,
    @SerializedName("leaveId")
    val mLeaveId: String?,
    @SerializedName("leaveType")
    val mLeaveType: String?
)
