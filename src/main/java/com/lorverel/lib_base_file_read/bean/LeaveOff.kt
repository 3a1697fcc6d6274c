package com.lorverel.lib_base_file_read.bean

/**
 * 跳转到请假条
 */
data class LeaveOff(
        val leaveId: String
)
