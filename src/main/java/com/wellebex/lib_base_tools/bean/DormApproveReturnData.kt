/*
 * Holds one returned data item of an approval record, serializable with it; a list of items sorts
 * ascending by index.
 */
package com.wellebex.lib_base_tools.bean

import java.io.Serializable

/**
 * 审批记录中返回的数据项，按 index 排序
 */
data class DormApproveReturnData(
    val index: Int,
    val isShow: Boolean,
    val name: String,
    val type: String,
    val color: Int,
    val value: Any
):Comparable<DormApproveReturnData>,Serializable{
    /**
     * Compares only index, so items with equal index compare as equal.
     */
    override fun compareTo(other: DormApproveReturnData): Int {
        return index.compareTo(other.index)
    }
}
