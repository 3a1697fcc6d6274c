/*
 * Holds one student's values as an immutable data class; auditStatus is typed Any, so it accepts
 * any non-null value.
 */
package com.wellebex.lib_base_tools.bean

data class ScoreApprovalDetailStudent(
    val auditStatus: Any,
    val examStatus: String,
    val guid: String,
    val name: String,
    val orderNum: Int,
    val overrallResult: Double,
    val pointCredit: String,
    val scoreValList: List<ScoreVal>,
    val studentGuid: String,
    val totalCredits: String,
    val xuehao: String
)
