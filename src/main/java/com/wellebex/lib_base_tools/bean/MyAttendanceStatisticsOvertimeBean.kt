/*
 * Holds one attendance record as plain text fields with no logic of its own; even times, durations
 * and flags are kept as Strings.
 */
package com.wellebex.lib_base_tools.bean

 /**
  * All 24 properties are non-null Strings without defaults, so each must be supplied; the
  * generated equality and copy cover all of them.
  */
 data class MyAttendanceStatisticsOvertimeBean(
     val id: String,
     val teacherNum: String,
     val officeId: String,
     val officeName: String,
     val deptId: String,
     val deptName: String,
     val startTime: String,
     val endTime: String,
     val duration: String,
     val cause: String,
     val status: String,
     val teacherName: String,
     val isFestival: String,
     val processId: String,
     val createTime: String,
     val typesOf: String,
     val leaveTypeId: String,
     val leaveCause: String,
     val picUrlArray: String,
     val picUrl: String,
     val teacherPhone: String,
     val teacherPlace: String,
     val typeName: String,
     val yearMonth: String
)
