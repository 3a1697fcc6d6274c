/*
 * Carries one attendance record parsed from JSON, mapping snake_case keys such as id_card onto
 * m-prefixed properties and keeping every value as a String.
 */
package com.lorverel.lib_base_api.bean.attendance

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("guid")
    val mGuid: String,
    @SerializedName("id_card")
    val mIdCard: String,
    @SerializedName("status")
    val mStatus: String,
    @SerializedName("time")
    val mTime: String,
    @SerializedName("time_config")
    val mTimeConfig: String,
    @SerializedName("time_config_guid")
    val mTimeConfigGuid: String,
    @SerializedName("typePeriod")
    val mTypePeriod: String
)
