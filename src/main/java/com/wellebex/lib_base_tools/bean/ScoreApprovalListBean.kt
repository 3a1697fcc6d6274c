/*
 * Pairs a no string with a showName string; data class equality compares both.
 */
package com.wellebex.lib_base_tools.bean

data class ScoreApprovalListBean(
    val no: String,
    val showName: String
)
