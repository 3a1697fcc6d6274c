/*
 * Requests the student leave approvals page through the repository and declares the LeaveApply
 * body it sends. A refusal from the "LeaveApply" gate or any thrown error yields null.
 */
package com.wellebex.lib_base_tools.bean

import com.lorverel.lib_common_massage_net.viewmodel.MassageRequestUrl
import com.lorverel.lib_common_massage_net.viewmodel.MassageViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.LeaveApply
import com.wellebex.lib_base_tools.bean.LeaveApplyBean

/**
 * 学生请假审核请求
 * @receiver MassageViewModel
 * @param type String
 * @return BaseResponse<LeaveApplyBean?>?
 */
suspend fun MassageViewModel.leaveApply(packType: String, type: String): BaseResponse<LeaveApplyBean>? {
    if(!MassageRequestUrl.getWhetherRequest(packType,"LeaveApply")) return null
    return try {
        // "待办" gives true (pending approvals) and any other type gives false (my approvals),
        // matching the note on the type field; page 1 with size 11 is always requested.
        val status = if(type == "待办") true else false
        val body = LeaveApply(1, 11, status)
        repository.getLeaveApprovalCourse(body)
    }catch (e:Throwable){
        null
    }
}

/**
 * 待审批/我的审批
 */
data class LeaveApply(
    val pageNo: Int,//	当前页，从1开始
    val pageSize: Int = 11,//	每页显示条数
    val type: Boolean//true=待审批、false=我的审批
)
