/*
 * Holds a teacher's name, contact details, and office and department, each given as both a numeric
 * id and a name.
 */
package com.calvovan.lib_base_personal_administration.bean

data class LeaveTypeTeacherInfoBean(
    val officeName: String,
    val deptName: String,
    val officeId: Int,
    val userPhone: String,
    val name: String,
    val deptId: Int,
    val userName: String,
    val userAddress: String
)
