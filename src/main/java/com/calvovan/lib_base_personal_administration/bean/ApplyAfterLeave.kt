/*
 * Gson paged query: a condition string and page number, with page size defaulting to 11.
 */
package com.calvovan.lib_base_personal_administration.bean

import com.google.gson.annotations.SerializedName

data class ApplyAfterLeave(
    @SerializedName("condition")
    val mCondition: String,
    @SerializedName("pageNo")
    val mPageNo: Int,
    @SerializedName("pageSize")
    val mPageSize: Int = 11
)
