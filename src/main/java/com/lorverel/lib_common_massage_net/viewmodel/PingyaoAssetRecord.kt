/*
 * Fetches asset records through the repository when MassageRequestUrl permits "pingyaoAssetRecord"
 * for packType; a skipped or failed request returns null.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.AssetApproval
import com.wellebex.lib_base_tools.bean.AssetApprovalBean

suspend fun pingyaoAssetRecord(
    packType: String,
    viewModel: MassageViewModel,
    type: String
): BaseResponse<AssetApprovalBean>? {
    return if (MassageRequestUrl.getWhetherRequest(packType, "pingyaoAssetRecord")) {
        try {
            viewModel.repository.getPingyaoAssetRecord(
                AssetApproval(
                    "",
                    "",
                    if (type == "待办") "0" else "1",
                    1,
                    11
                )
            )
        } catch (e: Throwable) {
            null
        }
    } else {
        null
    }
}
