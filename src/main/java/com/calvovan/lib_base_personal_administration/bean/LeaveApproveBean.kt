package com.calvovan.lib_base_personal_administration.bean

/**
 * 请假审批提交传输数据
 * @param taskInstId    任务id
 * @param commentMsg    提交审批信息
 * @param id            请假数据id
 * @param type          审批状态
 * @param processId     流程id
 * @param imgUrl        上传图片路径
 */
data class LeaveApproveBean(
    val taskInstId: String,
    val commentMsg: String,
    val id: String,
    val type: String,
    val processId: String,
    var imgUrl: String
)
