package com.wellebex.zhungeerqi.bean.department

/** A teacher's row of a department's duty input: name, staff number, department, shifts, state "1".."4". */
data class DepartmentInputListItemBean(
    val jsm: String? = "",
    val jsbh: String? = "",
    val deptName: String? = "",
    val singleMorning: String? = "",
    val singleNight: String? = "",
    val evenMorning: String? = "",
    val evenNight: String? = "",
    val state: String? = ""
)
