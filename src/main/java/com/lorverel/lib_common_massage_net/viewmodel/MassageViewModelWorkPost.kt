/*
 * Requests internship-approval data behind getWhetherRequest with "workPost". It returns null when
 * gated out or when the call throws.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.InternshipApproval
import com.wellebex.lib_base_tools.bean.InternshipApprovalBean

suspend fun MassageViewModel.workPost(
    packType: String,
    type: String
): BaseResponse<InternshipApprovalBean>? {
    if (!MassageRequestUrl.getWhetherRequest(packType, "workPost")) return null
    return try {
        // Every argument is fixed except the last flag, which is false only when type is "待办" and
        // true for any other type.
        repository.getInterApproval(
            InternshipApproval(
                1,
                1,
                "",
                1,
                0,
                type != "待办"
            )
        )
    } catch (e: Throwable) {
        null
    }
}
