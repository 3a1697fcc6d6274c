package com.wellebex.lib_base_tools.bean

/**
 * 单独查统计信息和评语与选择项统计
 **/
data class ScoreApprovalDetailStatistics (
    /**
     * 分数段类型
     */
    val gradeType:String,

    /**
     * 分数段设置id
     */
    val gradeGuid:String
)
