/*
 * Holds one nested entry of a record: a place with start and end times as strings.
 */
package com.wellebex.lib_base_tools.bean

import com.google.gson.annotations.SerializedName

data class ApplyTypeDataItem(
    @SerializedName("causePlace")
    val mCausePlace: String,
    @SerializedName("endTime")
    val mEndTime: String,
    @SerializedName("startTime")
    val mStartTime: String
)
