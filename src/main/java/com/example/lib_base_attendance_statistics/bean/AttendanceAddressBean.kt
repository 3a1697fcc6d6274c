/*
 * Describes an attendance location with centre latitude and longitude, a range, and a list of
 * latitudeList entries, keeping numeric values as strings.
 */
package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

data class AttendanceAddressBean(
    @SerializedName("latitude")
    val mLatitude: String,
    @SerializedName("longitude")
    val mLongitude: String,
    @SerializedName("range")
    val mRange: String,
    @SerializedName("latitudeList")
    val latitudeList: List<latitudeList>
)
