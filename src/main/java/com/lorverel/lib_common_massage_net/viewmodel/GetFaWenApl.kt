/*
 * Fetches the fawen list from the view model's repository when MassageRequestUrl permits "fawen"
 * for packType; a null result means either gated off or a thrown failure.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.BgMyFaWenBean

class GetFaWenApl(
    private val packType: String,
    private val viewModel: MassageViewModel,
    private val type: String
) {
    suspend operator fun invoke(): BaseResponse<BgMyFaWenBean>? {
        if (MassageRequestUrl.getWhetherRequest(packType, "fawen")) {
            return try {
                viewModel.repository.getFaWenApl(if (type == "待办") "TODO" else "HISTORY","ALL", 1, 2)
            }catch (e: Throwable){
                null
            }
        }else{
            return null
        }
    }
}
