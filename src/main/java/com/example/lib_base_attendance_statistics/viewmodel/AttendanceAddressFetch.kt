/*
 * Fetches the attendance address through the view model's repository, returning null instead of
 * failing whenever the call throws.
 */
package com.example.lib_base_attendance_statistics.viewmodel

import com.example.lib_base_attendance_statistics.bean.AttendanceAddressBean
import com.wellebex.lib_base_tools.BaseResponse

/** 获取考勤地址信息，失败时返回 null */
suspend fun AttendanceViewModel.fetchAttendanceAddress(): BaseResponse<AttendanceAddressBean>? = try {
    repository.getAttendanceAddress()
} catch (e: Throwable) {
    null
}
