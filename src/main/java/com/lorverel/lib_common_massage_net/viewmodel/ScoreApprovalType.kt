/*
 * Fetches the ScoreApprovalListBean list when MassageRequestUrl permits "scoreApprovalType" for
 * packType; the request takes no arguments.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.ScoreApprovalListBean

suspend fun scoreApprovalType(
    packType: String,
    viewModel: MassageViewModel
): BaseResponse<List<ScoreApprovalListBean>>? {
    return if (MassageRequestUrl.getWhetherRequest(packType, "scoreApprovalType")) {
        try {
            viewModel.repository.getScoreApprovalList()
        } catch (e: Throwable) {
            null
        }
    } else {
        null
    }
}
