/*
 * Carries a search condition, page number, page size and type as Gson-keyed fields.
 */
package com.wellebex.lib_base_tools.bean

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers that omit pageSize get 11.
 */
data class ApplyTypes(
    @SerializedName("condition")
    val mCondition: String,
    @SerializedName("pageNo")
    val mPageNo: Int,
    @SerializedName("pageSize")
    val mPageSize: Int = 11,
    @SerializedName("type")
    val mType: String
)
