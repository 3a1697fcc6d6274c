/*
 * Fetches the student return-cancel list only for "待办"; other types return null before the
 * "LeaveBackCancel" gate is consulted.
 */
package com.wellebex.lib_base_tools.bean

import com.lorverel.lib_common_massage_net.viewmodel.MassageRequestUrl
import com.lorverel.lib_common_massage_net.viewmodel.MassageViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.LeaveBackCancel
import com.wellebex.lib_base_tools.bean.LeaveBackCancelBean

/**
 *  学生请假返校-撤销
 * @receiver MassageViewModel
 * @param type String
 * @return BaseResponse<LeaveBackCancelBean?>?
 */
suspend fun MassageViewModel.leaveBackCancelList(type: String,packType: String): BaseResponse<LeaveBackCancelBean>?{
    // Unlike its neighbours, this function takes type before packType, so swapped arguments at a
    // call site silently return null.
    if( type != "待办" )return null
    if( !MassageRequestUrl.getWhetherRequest(packType,"LeaveBackCancel")){
        return null
    }
    return try {
        val body = LeaveBackCancel(1,11)
        repository.getLeaveBackCancelList(body)
    }catch (e:Throwable){
        null
    }
}
