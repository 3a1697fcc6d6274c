/*
 * Holds three integer counts plus a list of StudentApplyAplRecord entries.
 */
package com.wellebex.lib_base_tools.bean

data class StudentApplyAplBean(
    val shangbaoNum: Int,
    val shangbaoNoNum: Int,
    val shangbaoOkNum: Int,
    val data:List<StudentApplyAplRecord>
)
