/*
 * Holds one record's task, process, owner and timing fields plus a list of FlowWebStatusUserTask
 * entries, and prints in a shortened form.
 */
package com.lorverel.lib_common_massage_net.bean

/**
 * No parameter has a default or a nullable type, so every field must be supplied when an instance
 * is built.
 */
data class FlowWebStatus(
    val EAITask: Boolean,
    val activityDefId: String,
    val beginTime: String,
    val begintime: String,
    val delayTimes: Int,
    val iconUrl: String,
    val isAsync: String,
    val isBatchComplete: String,
    val isDelete: Boolean,
    val isDraftRemove: String,
    val isRead: Boolean,
    val isSubProcess: Boolean,
    val openState: String,
    val owner: String,
    val ownerDepartment: String,
    val ownerDepartmentFullName: String,
    val ownerName: String,
    val processCreateUser: String,
    val processDefId: String,
    val processExpireTime: Int,
    val processInstId: String,
    val processRemindTimes: Int,
    val remindTimes: Int,
    val stepNo: Int,
    val subTitle: String,
    val taskInsTitle: String,
    val taskInstId: String,
    val taskTitle: String,
    val title: String,
    val url: String,
    val userTask: List<FlowWebStatusUserTask>
){
    /**
     * Shows only subTitle, while the generated equals, hashCode and copy still use every
     * constructor field.
     */
    override fun toString(): String = "FlowWebStatus(subTitle='$subTitle')"
}
