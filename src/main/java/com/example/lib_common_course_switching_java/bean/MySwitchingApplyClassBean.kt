/*
 * Pairs a class guid with its name, both required and non-null.
 */
package com.example.lib_common_course_switching_java.bean

data class MySwitchingApplyClassBean(
    val guid: String,
    val name: String
)
