/*
 * One backData entry of StudentDetailBean, with index, remark text and total.
 */
package com.calvovan.yunpingtai.bean.dormitory.teacher

data class StudentDetailBackBean(
    val index: Int,
    val remark: String,
    val total: Int
)
