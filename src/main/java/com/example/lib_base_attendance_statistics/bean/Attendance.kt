/*
 * Pairs two optional wrapped responses, the address and the can-clock check; both default to null,
 * so either can be set alone.
 */
package com.example.lib_base_attendance_statistics.bean

import com.lorverel.lib_base_api.bean.personnel.AttendanceIsCanClockBean
import com.wellebex.lib_base_tools.BaseResponse

data class Attendance(
    val attendanceAddressBean: BaseResponse<AttendanceAddressBean>? = null,
    val attendanceIsCanClockBean: BaseResponse<AttendanceIsCanClockBean>? = null
)
