/*
 * Holds one page of paged JSON results, pairing CangWuOfficeRecord entries with counts such as
 * current, pages, size and total.
 */
package com.lorverel.lib_base_api.bean.office

import com.google.gson.annotations.SerializedName

/**
 * mOrders is typed List<Any>, so its elements get no specific type.
 */
data class CangWuOfficeResult(
    @SerializedName("current")
    val mCurrent: Int,
    @SerializedName("orders")
    val mOrders: List<Any>,
    @SerializedName("pages")
    val mPages: Int,
    @SerializedName("records")
    val mRecords: List<CangWuOfficeRecord>,
    @SerializedName("searchCount")
    val mSearchCount: Boolean,
    @SerializedName("size")
    val mSize: Int,
    @SerializedName("total")
    val mTotal: Int
)
