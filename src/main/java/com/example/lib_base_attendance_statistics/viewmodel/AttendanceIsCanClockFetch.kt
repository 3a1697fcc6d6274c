/*
 * Asks the view model's base repository whether clocking in is allowed, returning null if the
 * request throws anything.
 */
package com.example.lib_base_attendance_statistics.viewmodel

import com.lorverel.lib_base_api.bean.personnel.AttendanceIsCanClockBean
import com.wellebex.lib_base_tools.BaseResponse

/** 判断是否可考勤，失败时返回 null */
suspend fun AttendanceViewModel.fetchAttendanceIsCanClock(): BaseResponse<AttendanceIsCanClockBean>? = try {
    baseRepository.getAttendanceIsCanClock()
} catch (e: Throwable) {
    null
}
