/*
 * Describes one node of a leave-type tree, nesting through children, that a picker view can list.
 */
package com.calvovan.lib_base_personal_administration.bean

import com.contrarywind.interfaces.IPickerViewData

data class LeaveTypeBean(
    val id: String,
    val name: String,
    val fId: String,
    val type: Int,
    val code: String,
    val defaultDuration: String? = "",
    val maxDuration: String? = "",
    val children: List<LeaveTypeBean>,
) : IPickerViewData {
    /**
     * The picker row shows only name; other fields never reach its text.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
