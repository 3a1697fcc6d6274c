/*
 * Immutable result holding three shangbao counters, the bzr flag, weiyue and a
 * StudentAplYulanRecord list.
 */
package com.wellebex.lib_base_tools.bean

data class StudentAplYulanBean(
    val shangbaoNum: Int,
    val shangbaoNoNum: Int,
    val shangbaoOkNum: Int,
    val bzr: Boolean,
    val weiyue: Int,
    val list: List<StudentAplYulanRecord>
)
