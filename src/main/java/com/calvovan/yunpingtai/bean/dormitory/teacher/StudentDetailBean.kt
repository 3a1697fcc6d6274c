/*
 * Holds backData entries plus integer counts named leave, noBack, normal, sleepOut and
 * stayOutLate.
 */
package com.calvovan.yunpingtai.bean.dormitory.teacher

data class StudentDetailBean(
    val backData: List<StudentDetailBackBean>,
    val leaveNum: Int,
    val noBackNum: Int,
    val normal: Int,
    val sleepOutNum: Int,
    val stayOutLateNum: Int
)
