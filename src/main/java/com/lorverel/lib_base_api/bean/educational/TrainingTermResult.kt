/*
 * Holds one page of a paged JSON response as TrainingTermRecord items plus counts such as current,
 * pages, size and total.
 */
package com.lorverel.lib_base_api.bean.educational

import com.google.gson.annotations.SerializedName

/**
 * Gson binds each JSON key, such as "searchCount", to the m-prefixed property declared beneath it.
 */
data class TrainingTermResult(
    @SerializedName("current")
    val mCurrent: Int,
    @SerializedName("orders")
    val mOrders: List<Any>,
    @SerializedName("pages")
    val mPages: Int,
    @SerializedName("records")
    val mRecords: List<TrainingTermRecord>,
    @SerializedName("searchCount")
    val mSearchCount: Boolean,
    @SerializedName("size")
    val mSize: Int,
    @SerializedName("total")
    val mTotal: Int
)
