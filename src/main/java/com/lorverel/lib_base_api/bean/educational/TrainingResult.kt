/*
 * Holds one page of training records, with Gson mapping the current page number, page count, page
 * size and total count from the JSON.
 */
package com.lorverel.lib_base_api.bean.educational

import com.google.gson.annotations.SerializedName

/**
 * orders is declared as List<Any>, so its elements carry no declared type, unlike records.
 */
data class TrainingResult(
    @SerializedName("current")
    val mCurrent: Int,
    @SerializedName("orders")
    val mOrders: List<Any>,
    @SerializedName("pages")
    val mPages: Int,
    @SerializedName("records")
    val mRecords: List<TrainingRecord>,
    @SerializedName("searchCount")
    val mSearchCount: Boolean,
    @SerializedName("size")
    val mSize: Int,
    @SerializedName("total")
    val mTotal: Int
)
