/*
 * Holds a switching apply's date range, change record and reasons, with remark preset to "devOps".
 */
package com.example.lib_common_course_switching_java.bean

data class MySwitchingApply(
    val startDate: String,
    val endDate: String,
    val changeRecord: String,
    val reasons: String,
    val remark: String = "devOps"
)
