/*
 * Carries one attendance sign-in record for serialization, mapping each field to a JSON key
 * through SerializedName; the keys are capitalised except longitude.
 */
package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

/**
 * Coordinates and the sign date-time are kept as strings, not numbers; only mSignPhotoURL is var,
 * so it can be reassigned after the record is built.
 */
data class AttendanceAddNetBean(
    @SerializedName("DepartmentID")
    val mDepartmentID: String,
    @SerializedName("Latitude")
    val mLatitude: String,
    @SerializedName("longitude")
    val mLongitude: String,
    @SerializedName("PlaceAddress")
    val mPlaceAddress: String,
    @SerializedName("PlaceName")
    val mPlaceName: String,
    @SerializedName("SchoolNumber")
    val mSchoolNumber: String,
    @SerializedName("SignDateTime")
    val mSignDateTime: String,
    @SerializedName("SignPhotoURL")
    var mSignPhotoURL: String,
    @SerializedName("SignRemark")
    val mSignRemark: String,
    @SerializedName("UserID")
    val mUserID: String,
    @SerializedName("UserName")
    val mUserName: String
)
