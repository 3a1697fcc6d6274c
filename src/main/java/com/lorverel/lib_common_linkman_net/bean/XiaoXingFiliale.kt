/*
 * Gson-mapped department with child entries that orders itself by its integer sort field.
 */
package com.lorverel.lib_common_linkman_net.bean

import com.google.gson.annotations.SerializedName

data class XiaoXingFiliale (
    @SerializedName("children")
    val mChildren: List<XiaoXingFilialeChildren>,
    @SerializedName("dept")
    val mDept: String,
    @SerializedName("deptId")
    val mDeptId: String,
    @SerializedName("sort")
    val mSort: Int
):Comparable<XiaoXingFiliale>{
    /**
     * Compares sort numerically, so a sorted list puts 2 before 10; equal sort values return zero.
     */
    override fun compareTo(other: XiaoXingFiliale): Int {
         return mSort.compareTo(other.mSort)
    }
}
