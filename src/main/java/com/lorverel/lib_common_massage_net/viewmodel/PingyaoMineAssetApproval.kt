/*
 * Follows the same gate-then-request pattern as pingyaoAssetRecord, but it calls
 * getPingyaoMineAssetRecord with an AssetApprovalMine under the "pingyaoMineAssetApproval" key; it
 * returns null when skipped or on error.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.AssetApprovalMine
import com.wellebex.lib_base_tools.bean.AssetApprovalMineBean

suspend fun pingyaoMineAssetApproval(
    packType: String,
    viewModel: MassageViewModel,
    type: String
): BaseResponse<AssetApprovalMineBean>? {
    return if (MassageRequestUrl.getWhetherRequest(packType, "pingyaoMineAssetApproval")) {
        try {
            viewModel.repository.getPingyaoMineAssetRecord(
                AssetApprovalMine(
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
