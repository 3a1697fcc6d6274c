package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

/** One more place where clocking in counts: its position and range (metres), as strings. */
@Suppress("ClassName")
data class latitudeList(
    @SerializedName("latitude")
    val mLatitude: String?,
    @SerializedName("longitude")
    val mLongitude: String?,
    @SerializedName("range")
    val mRange: String?
)
