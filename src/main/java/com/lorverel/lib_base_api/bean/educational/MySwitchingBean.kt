/*
 * Gson fills each field from the JSON key in its annotation. Renaming a property leaves parsing
 * unchanged, but the keys must match the response exactly.
 */
package com.lorverel.lib_base_api.bean.educational

import com.google.gson.annotations.SerializedName

data class MySwitchingBean(
    @SerializedName("current")
    val mCurrent: Int,
    @SerializedName("orders")
    val mOrders: List<Any>,
    @SerializedName("pages")
    val mPages: Int,
    @SerializedName("records")
    val mRecords: List<TYJXMySwitchingRecord>,
    @SerializedName("searchCount")
    val mSearchCount: Boolean,
    @SerializedName("size")
    val mSize: Int,
    @SerializedName("total")
    val mTotal: Int
)
