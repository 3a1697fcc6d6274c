/*
 * Immutable major record holding an id, a display name and pid.
 */
package com.calvovan.yunpingtai.bean.dormitory.teacher

data class Major(
    val id: String,
    val majorName: String,
    val pid: String
)
