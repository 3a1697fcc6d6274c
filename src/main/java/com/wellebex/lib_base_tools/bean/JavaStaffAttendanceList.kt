/*
 * Fetches the staff attendance list through the repository, and returns null when the
 * "javaStaffAttendanceList" gate refuses packType or the request throws.
 */
package com.wellebex.lib_base_tools.bean

import com.lorverel.lib_common_massage_net.viewmodel.MassageRequestUrl
import com.lorverel.lib_common_massage_net.viewmodel.MassageViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.ApplyTypeBean
import com.wellebex.lib_base_tools.bean.ApplyTypes

/**
 * app和java对应的员工考勤和代办
 * @receiver MassageViewModel
 */
suspend fun MassageViewModel.javaStaffAttendanceList(packType:String,type: String): BaseResponse<ApplyTypeBean>? {
    if(!MassageRequestUrl.getWhetherRequest(packType, "javaStaffAttendanceList")) return null
    return try {
        //待办
        val status = if(type == "待办") "todo" else "history"
        val bean = ApplyTypes("", 1, 0, status)
        repository.getJavaStaffAttendanceList(bean)
    }catch (e:Throwable){
        null
    }
}
