package com.calvovan.lib_base_personal_administration.bean

/**
 * A person who can be picked as approver of a leave-back; select marks the picked ones.
 */
data class InspectStaffList(
    val title: String = "",
    val id: String = "",
    var select: Boolean = false
)
