/*
 * Holds a list of ScoreApprovalCourseRecord entries alongside an integer total.
 */
package com.wellebex.lib_base_tools.bean

data class ScoreApprovalCourseBean(
    val records: List<ScoreApprovalCourseRecord>,
    val total: Int
)
