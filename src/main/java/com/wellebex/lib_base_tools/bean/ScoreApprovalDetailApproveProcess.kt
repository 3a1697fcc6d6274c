package com.wellebex.lib_base_tools.bean

/**
 * 处理过程
 **/
data class ScoreApprovalDetailApproveProcess (
    /**
     * 动作名称
     */
    val actionName:String,

    /**
     * 任务名称
     */
    val activityName:String,

    /**
     * 日期
     */
    val createDate:String,

    /**
     * 创建人员
     */
    val createUser:String,


    /**
     * 部门名称
     */
    val departmentName:String,

    /**
     * id
     */
    val id:String,

    /**
     * 附言
     */
    val msg:String,

    /**
     * 岗位名称
     */
    val positionName:String,

    /**
     * 流程实例id
     */
    val processInstId:String,

    /**
     * 任务实例id
     */
    val taskInstId:String,

    /**
     * 审核状态
     */
    val auditState:Int,

    /**
     * 审核意见
     */
    var auditComment:String,

    /**
     * 创建时间
     */
    val createTime:String,

    /**
     * 签名/印章地址
     */
    var signPath:String,

    /**
     * 真名
     */
    var realname:String

)
