/*
 * Has the same shape as StudentApplyAplBean: three integer counts plus a list of
 * StudentDormRatingAplRecord entries.
 */
package com.wellebex.lib_base_tools.bean

data class StudentDormRatingAplBean(
    val shangbaoNum:Int,
    val shangbaoNoNum: Int,
    val shangbaoOkNum: Int,
    val data:List<StudentDormRatingAplRecord>
)
