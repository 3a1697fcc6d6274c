/*
 * Holds one record of a teacher's own application: its creator, department, position, message,
 * action and activity names, and process and task instance ids. It is Serializable, so the whole
 * record can be written with Java serialization.
 */
package com.calvovan.yunpingtai.bean.dormitory.teacher

import java.io.Serializable

data class TeacherOneselfApplyValue(
    val actionName: String,
    val activityName: String,
    val createDate: Long,
    val createUser: String,
    val departmentName: String,
    val id: String,
    val msg: String,
    val positionName: String,
    val processInstId: String,
    val taskInstId: String
) : Serializable
