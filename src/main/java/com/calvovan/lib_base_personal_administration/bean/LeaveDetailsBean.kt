/*
 * Holds one leave record as parsed from JSON by Gson, mapping each JSON key to an m-prefixed
 * read-only property. Every scalar value, including durations, times, status and the
 * is_personal_leave flag, is kept as a String, so callers must parse any number, date or boolean
 * themselves.
 */
package com.calvovan.lib_base_personal_administration.bean

import com.google.gson.annotations.SerializedName

/**
 * The annotations use the field target because Gson reads and writes Java fields directly, not
 * Kotlin property getters; without it the JSON keys would not match. Keys mix camelCase and
 * snake_case, so each name must be copied exactly; for example, return_travel_model_info differs
 * from return_travel_mode by one word. levelUrl and url become lists of strings, and peopleList
 * becomes a list of People. Gson fills fields by reflection, so a key absent from the JSON can
 * leave a non-null declared property null at runtime.
 */
data class LeaveDetailsBean(

    @field:SerializedName("backTime")
    val mBackTime: String,
    @field:SerializedName("leave_code")
    val mLeaveCode: String,
    @field:SerializedName("leaveCause")
    val mLeaveCause: String,
    @field:SerializedName("levelDuration")
    val mLevelDuration: String,
    @field:SerializedName("levelEndTime")
    val mLevelEndTime: String,
    @field:SerializedName("levelStartTime")
    val mLevelStartTime: String,
    @field:SerializedName("levelUrl")
    val mLevelUrl: List<String>,
    @field:SerializedName("teacherPhone")
    val mTeacherPhone: String,
    @field:SerializedName("teacherPlace")
    val mTeacherPlace: String,
    @field:SerializedName("avatar")
    val mAvatar: String,
    @field:SerializedName("cause")
    val mCause: String,
    @field:SerializedName("createTime")
    val mCreateTime: String,
    @field:SerializedName("destination")
    val mDestination: String,
    @field:SerializedName("duration")
    val mDuration: String,
    @field:SerializedName("endTime")
    val mEndTime: String,
    @field:SerializedName("id")
    val mId: String,
    @field:SerializedName("is_personal_leave")
    val mIsPersonalLeave: String,
    @field:SerializedName("job_transfer")
    val mJobTransfer: String,
    @field:SerializedName("leave_info")
    val mLeaveInfo: String,
    @field:SerializedName("leave_reason")
    val mLeaveReason: String,
    @field:SerializedName("leave_return_duration")
    val mLeaveReturnDuration: String,
    @field:SerializedName("leave_time")
    val mLeaveTime: String,
    @field:SerializedName("leave_travel_mode")
    val mLeaveTravelMode: String,
    @field:SerializedName("leave_travel_mode_info")
    val mLeaveTravelModeInfo: String,
    @field:SerializedName("name")
    val mName: String,
    @field:SerializedName("peopleList")
    val mPeopleList: List<People>,
    @field:SerializedName("phone")
    val mPhone: String,
    @field:SerializedName("place")
    val mPlace: String,
    @field:SerializedName("processId")
    val mProcessId: String,
    @field:SerializedName("return_time")
    val mReturnTime: String,
    @field:SerializedName("return_travel_mode")
    val mReturnTravelMode: String,
    @field:SerializedName("return_travel_model_info")
    val mReturnTravelModelInfo: String,
    @field:SerializedName("startTime")
    val mStartTime: String,
    @field:SerializedName("status")
    val mStatus: String,
    @field:SerializedName("teacherName")
    val mTeacherName: String,
    @field:SerializedName("teacherNum")
    val mTeacherNum: String,
    @field:SerializedName("url")
    val mUrl: List<String>,
    @field:SerializedName("day_start_time")
    val mDayStartTime: String,
    @field:SerializedName("day_end_time")
    val mDayEndTime: String
)
