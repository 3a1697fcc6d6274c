/*
 * Requests a list through the repository only when type is "待办" and MassageRequestUrl permits
 * "newbanshidating" for packType; otherwise it returns null.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.NewBanshiDatingItem

suspend fun newBanShiDaTingSubmit(
    type: String,
    packType: String,
    viewModel: MassageViewModel
): BaseResponse<List<NewBanshiDatingItem>>? {
    return if (type == "待办" && MassageRequestUrl.getWhetherRequest(packType, "newbanshidating")) {
        try {
            viewModel.repository.getNewBanShiDaTingSubmit()
        } catch (e: Throwable) {
            null
        }
    } else {
        null
    }
}
