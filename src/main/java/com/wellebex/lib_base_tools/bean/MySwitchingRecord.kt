/*
 * auditState, auditStateName and canRevoke are var and can change after construction, while the
 * other fields stay read-only.
 */
package com.wellebex.lib_base_tools.bean

data class MySwitchingRecord(
    val applyType: String,
    val applyTypeName:String,
    var auditState: String,
    var auditStateName:String,
    var canRevoke: String,
    val createTime: String,
    val endTime: String,
    val guid: String,
    val info: String,
    val startTime: String
)
