/*
 * Immutable data holder pairing a grade's display name with its identifier.
 */
package com.calvovan.yunpingtai.bean.dormitory.teacher

data class Grade(
    val gradeName: String,
    val id: String
)
