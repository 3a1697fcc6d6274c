/*
 * Department entry parsed by Gson, with nested children, ordered by its sort string read as a
 * number.
 */
package com.lorverel.lib_common_linkman_net.bean

import com.google.gson.annotations.SerializedName

/**
 *部门选择 1-列表条目
 */
data class DeptListItem(
    @SerializedName("dept")
    val mDept: String,
    @SerializedName("deptId")
    val mDeptId: String? = "",
    @SerializedName("number")
    val mNumber: String,
    @SerializedName("parentId")
    val mParentId: String? = "",
    @SerializedName("sort")
    val mSort: String,
    @SerializedName("children")
    val mChildren: List<XiaoXingFilialeChildren>? = ArrayList()
): Comparable<DeptListItem>{
    /**
     * Both sort strings are parsed with toInt, so "2" comes before "10". An empty or non-numeric
     * sort throws NumberFormatException during sorting.
     */
    override fun compareTo(other: DeptListItem): Int {
        return mSort.toInt().compareTo(other.mSort.toInt())
    }
}
