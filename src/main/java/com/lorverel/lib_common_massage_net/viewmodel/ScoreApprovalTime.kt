/*
 * Fetches a RecentlyBean list via getRecently when MassageRequestUrl permits "scoreApprovalTime"
 * for packType, with no type filter.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.RecentlyBean

suspend fun scoreApprovalTime(
    packType: String,
    viewModel: MassageViewModel
): BaseResponse<List<RecentlyBean>>? {
    return if (MassageRequestUrl.getWhetherRequest(packType, "scoreApprovalTime")) {
        try {
            viewModel.repository.getRecently()
        } catch (e: Throwable) {
            null
        }
    } else {
        null
    }
}
