/*
 * Models one page of results as Gson reads it from JSON into m-prefixed properties.
 */
package com.wellebex.lib_base_tools.bean

import com.google.gson.annotations.SerializedName

/**
 * records holds the entries of this page.
 */
data class ApplyTypeBean(
    @SerializedName("current")
    val mCurrent: Int,
    @SerializedName("pages")
    val mPages: Int,
    @SerializedName("records")
    val mRecords: List<ApplyTypeData>,
    @SerializedName("searchCount")
    val mSearchCount: Boolean,
    @SerializedName("size")
    val mSize: Int,
    @SerializedName("total")
    val mTotal: Int
)
