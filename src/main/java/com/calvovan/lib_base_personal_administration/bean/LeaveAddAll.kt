/*
 * Holds one row of leave data for a multi-type list, with nullable fields defaulting to empty text
 * or empty lists. The required type value is returned by getItemType, so the imported adapter
 * library can choose a layout per row.
 */
package com.calvovan.lib_base_personal_administration.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 请假信息综合类
 */
data class LeaveAddAll(
    var content: String? = "",
    var contentList: MutableList<LeaveAdd>? = ArrayList(),
    var approveList: MutableList<InspectApproveList>? = ArrayList(),
    var staffList: MutableList<InspectStaffList>? = ArrayList(),
    var phone: String? = "",
    var status: String? = "",
    var title: String? = "",
    var photo: String? = "",
    var address: String? = "",
    var key: String? = "",
    val type: Int//请假数据分类标识
) : MultiItemEntity {
    /**
     * These are the expected type values, but nothing here checks them, so any Int passes through
     * getItemType.
     */
    companion object {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
        const val TYPE_4 = 4
        const val TYPE_5 = 5
    }
    override fun getItemType(): Int = type
}
