/*
 * Holds one leave or cancellation record as read-only fields, with no behaviour of its own.
 */
package com.wellebex.lib_base_tools.bean

/**
 * A plain class rather than a data class, so equality is by reference; only endAmOrPm and
 * leaveGuid accept null, and leaveGuid becomes null when omitted.
 */
class LeaveBackCancelRecordBean(
        //根据实际情况可能为空
        val endAmOrPm: String?,
        val typeName: String,
        val leaveAuditStatus: String,
        val type: String,
        val apply_teacher_name: String,
        val NAME: String,
        val cancelGuid: Any,
        val duration: String,
        val leaveProcessId: String,
        val startAmOrPm: Any,
        val createTime: String,
        val cancelAuditStatus: Any,
        val guid: String,
        val startTime: String,
        val cancelProcessId: Any,
        val id: String,
        val create_user: String,
        val endTime: String,
        val studentNum: String,
        val leaveGuid: String? = null
)
