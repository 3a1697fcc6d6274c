/*
 * Holds a paged training query whose properties Gson maps to the JSON keys checkState, pageNo,
 * pageSize, type and startTime.
 */
package com.lorverel.lib_base_api.bean.educational

import com.google.gson.annotations.SerializedName

/**
 * Callers must supply checkState and pageNo; pageSize defaults to 11.
 */
data class Training(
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
