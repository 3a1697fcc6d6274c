/*
 * Runs the early clock-in check through the base repository, returning null when an exception is
 * thrown.
 */
package com.example.lib_base_attendance_statistics.viewmodel

import com.lorverel.lib_base_api.bean.AttendancesEarlyBean
import com.wellebex.lib_base_tools.BaseResponse

/** 提前打卡判定（失败时返回 null） */
suspend fun AttendanceViewModel.fetchEarlyAttendance(settingId: String): BaseResponse<Any>? = try {
    // The one settingId fills both bean constructor arguments.
    val bean = AttendancesEarlyBean(settingId, settingId)
    baseRepository.getDetermineTheEarly(bean)
} catch (e: Exception) {
    null
}
