/*
 * Holds a paged training-term query with the same JSON keys, types and defaults as Training.
 */
package com.lorverel.lib_base_api.bean.educational

import com.google.gson.annotations.SerializedName

/**
 * Only startTime is nullable, and it stays null unless given.
 */
data class TrainingTerm(
    @SerializedName("checkState")
    val mCheckState: String,
    @SerializedName("pageNo")
    val mPageNo: Int,
    @SerializedName("pageSize")
    val mPageSize: Int = 11,
    @SerializedName("type")
    val mType: String = "",
    @SerializedName("startTime")
    val startTime: String? = null
)
