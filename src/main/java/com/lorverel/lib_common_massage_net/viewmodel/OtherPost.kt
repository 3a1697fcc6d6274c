/*
 * Requests approval data through the repository when MassageRequestUrl permits "otherPost" for
 * packType; skipped or failed calls return null.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.InternshipApproval
import com.wellebex.lib_base_tools.bean.InternshipApprovalBean

suspend fun otherPost(
    packType: String,
    viewModel: MassageViewModel,
    type: String
): BaseResponse<InternshipApprovalBean>? {
    return if (MassageRequestUrl.getWhetherRequest(packType, "otherPost")) {
        try {
            // The final argument is false only for "待办"; any other type string, including an empty
            // one, passes true.
            viewModel.repository.getInterApproval(InternshipApproval(1, 3, "", 1, 0, type != "待办"))
        } catch (e: Throwable) {
            null
        }
    } else {
        null
    }
}
