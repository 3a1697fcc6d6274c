/*
 * Holds one page of ExamApplyRecordBean records plus counts describing the paging.
 */
package com.wellebex.lib_base_tools.bean

data class ExamApplyBean(
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int,
    val records: List<ExamApplyRecordBean>
)
