/*
 * Describes one office entry, with Gson filling each property from the JSON key named in its
 * annotation.
 */
package com.lorverel.lib_base_api.bean.office

import com.google.gson.annotations.SerializedName

/**
 * Every field, including mRowNumber read from "__row_number__", is a String, so numeric-looking
 * values arrive as text.
 */
data class CangWuOfficeRecord(
    @SerializedName("id")
    val mId: String,
    @SerializedName("initiator")
    val mInitiator: String,
    @SerializedName("nomber")
    val mNomber: String,
    @SerializedName("__row_number__")
    val mRowNumber: String,
    @SerializedName("status")
    val mStatus: String,
    @SerializedName("time")
    val mTime: String,
    @SerializedName("title")
    val mTitle: String,
    @SerializedName("type")
    val mType: String
)
