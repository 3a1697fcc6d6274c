package com.wellebex.lib_base_tools.bean

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.LeaveApply
import com.wellebex.lib_base_tools.bean.LeaveApplyBean

/**
 * 学生请假审核请求
 * @receiver MassageViewModel
 * @param type String
 * @return BaseResponse<LeaveApplyBean?>?
 */
suspend fun MassageViewModel.leaveApply(packType: String, type: String): BaseResponse<LeaveApplyBean?>? {
    // Returns null when this pack type does not enable "LeaveApply" or when the call throws.
    if(!MassageRequestUrl.getWhetherRequest(packType,"LeaveApply")) return null
    return try {
        // "待办" sends true here; any other type sends false.
        val status = if(type == "待办") true else false
        val body = LeaveApply(1, 11, status)
        repository.getLeaveApprovalCourse(body)
    }catch (e:Throwable){
        null
    }
}
