/*
 * Fetches student internship approvals through the repository, and yields null if the
 * "mInternship" gate refuses packType or the request throws.
 */
package com.wellebex.lib_base_tools.bean

import com.lorverel.lib_common_massage_net.viewmodel.MassageRequestUrl
import com.lorverel.lib_common_massage_net.viewmodel.MassageViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.InternshipApproval
import com.wellebex.lib_base_tools.bean.InternshipApprovalBean

/**
 * 学生实习审核
 * @receiver MassageViewModel
 * @param type String
 * @return BaseResponse<InternshipApprovalBean?>?
 */
suspend fun MassageViewModel.mInternship(packType : String,type: String): BaseResponse<InternshipApprovalBean>? {
    if(!MassageRequestUrl.getWhetherRequest(packType,"mInternship")) return null
    return try {
        // The flag is inverted relative to leaveApply: "待办" sends false and every other type sends
        // true, while the remaining body arguments stay fixed.
        val status = if(type == "待办") false else true
        val body = InternshipApproval(1, 2, "", 1, 0, status)
        repository.getInterApproval(body)
    }catch (e: Throwable){
        null
    }

}
