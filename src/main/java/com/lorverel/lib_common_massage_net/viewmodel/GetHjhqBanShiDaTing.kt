/*
 * Fetches the hjhqbanshidating record for the to-do view only: it returns null unless type is "待办"
 * and MassageRequestUrl permits the request, and also returns null if the call throws.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.HjhqBanshiDatingRecord

class GetHjhqBanShiDaTing(private val type:String,private val packType: String,private val viewModel: MassageViewModel) {
    suspend operator fun invoke(): BaseResponse<HjhqBanshiDatingRecord>? {
        // Only requested for the to-do list
        if (type == "待办") {
            if (MassageRequestUrl.getWhetherRequest(packType, "hjhqbanshidating")) {
                return try {
                    // Type can only be "待办" here, and it is passed unmapped.
                    viewModel.repository.getHjhqBanShiDaTing(type)
                } catch (e: Throwable) {
                    null
                }
            } else {
                return null
            }
        }else{
            return null
        }
    }
}
