/*
 * Fetches the completed-inform list through the repository when MassageRequestUrl permits
 * "informWait" for packType.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.InformWait
import com.wellebex.lib_base_tools.bean.InformWaitBean

class GetInformDone(private val packType: String, private val viewModel: MassageViewModel) {
    suspend operator fun invoke(): BaseResponse<InformWaitBean>? {
        // Shares the "informWait" gate with GetInformWait, so one switch controls both
        // lists.
        if (MassageRequestUrl.getWhetherRequest(packType, "informWait")) {
            // Any throwable from building the request or from the call yields null, so callers
            // cannot tell a failure from a gated-off request.
            return try {
                val wait = InformWait("0", 1)
                viewModel.repository.getInformDone(wait)
            }catch (e: Throwable){
                null
            }
        }else{
            return null
        }
    }
}
