/*
 * Immutable room record with pid, a room identifier and a room display name.
 */
package com.calvovan.yunpingtai.bean.dormitory.teacher

data class Room(
    val pid: String,
    val roomId: String,
    val roomName: String
)
