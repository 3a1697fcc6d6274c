/*
 * Holds one sign record for Gson, mapping each JSON key to an m-prefixed property through
 * @SerializedName.
 */
package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

/**
 * Every value, coordinates and time included, stays a String; lateMinute lacks an annotation, so
 * by default Gson reads its own name as the key.
 */
data class Sign(
    @SerializedName("latitude")
    val mLatitude: String,
    @SerializedName("longitude")
    val mLongitude: String,
    @SerializedName("PlaceAddress")
    val mPlaceAddress: String,
    @SerializedName("PlaceName")
    val mPlaceName: String,
    @SerializedName("SignID")
    val mSignID: String,
    @SerializedName("SignPhotoUrl")
    val mSignPhotoUrl: String,
    @SerializedName("SignRemark")
    val mSignRemark: String,
    @SerializedName("SignTime")
    val mSignTime: String,
    val lateMinute: String
)
