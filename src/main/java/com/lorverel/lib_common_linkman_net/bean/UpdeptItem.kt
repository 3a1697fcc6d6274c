/*
 * Immutable department record whose properties are filled from the JSON keys named in Gson's
 * SerializedName annotations.
 */
package com.lorverel.lib_common_linkman_net.bean

import com.google.gson.annotations.SerializedName

/**
 * All five fields, sort included, are held as strings, unlike the Int sort in XiaoXingFiliale.
 */
data class UpdeptItem (
    @SerializedName("dept")
    val mDept: String,
    @SerializedName("deptId")
    val mDeptId: String,
    @SerializedName("hierarchy")
    val mHierarchy: String,
    @SerializedName("parentId")
    val mParentId: String,
    @SerializedName("sort")
    val mSort: String
)
