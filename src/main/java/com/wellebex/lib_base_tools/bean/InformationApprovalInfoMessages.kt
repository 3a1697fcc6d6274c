/*
 * Fetches information approvals through the repository; null means either the "zixun" gate
 * rejected packType or the call threw.
 */
package com.wellebex.lib_base_tools.bean

import com.lorverel.lib_common_massage_net.viewmodel.MassageRequestUrl
import com.lorverel.lib_common_massage_net.viewmodel.MassageViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.InforApprovalDating

/**
 * 资讯审批
 * @receiver MassageViewModel
 */
suspend fun MassageViewModel.informationApprovalInfoMessages(packType:String,type: String): BaseResponse<InforApprovalDating>? {
    if(!MassageRequestUrl.getWhetherRequest(packType, "zixun")) return null
    return try {
        //待办
        val status = if (type == "待办") "wait" else "finish"
        // Only "待办" sends "wait"; every other type, even an empty one, sends "finish".
        repository.getInformationApproval(status)
    }catch (e:Throwable){
        null
    }
}
