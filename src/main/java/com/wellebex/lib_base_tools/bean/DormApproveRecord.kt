package com.wellebex.lib_base_tools.bean

import java.io.Serializable

/**
 * 宿舍审批记录
 */
data class DormApproveRecord(
    val buildAddRoomName: String,
    val cause: String,
    val classId: String,
    val className: String,
    val createDate: String,
    val createUser: String,
    val id: String,
    val imagePath: String,
    val name: String,
    val processId: String,
    val returnData: List<DormApproveReturnData>,
    val roomNum: String,
    val status: String,
    val statusName: String,
    val studentId: String,
    val studentName: String,
    val taskInstId: String,
    val title: String,
    val type: String,
    val typeName: String,
    val updateDate: Any
) : Serializable
