/*
 * Fetches the waiting-inform list when MassageRequestUrl permits "informWait" for packType,
 * logging once before the request, and returns null when gated off or when the call throws.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import android.util.Log
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.InformWait
import com.wellebex.lib_base_tools.bean.InformWaitBean

class GetInformWait(private val packType: String,private val viewModel: MassageViewModel) {
    suspend operator fun invoke(): BaseResponse<InformWaitBean>? {
        if (MassageRequestUrl.getWhetherRequest(packType, "informWait")) {
            // Logs only on the permitted path, so no line appears when the gate is closed.
            Log.i("hhhhh", "tester: informWait ")
            return try {
                // Same arguments as GetInformDone; only the repository call differs.
                val wait = InformWait("0", 1)
                viewModel.repository.getInformWait(wait)
            }catch (e: Throwable){
                null
            }
        }else{
            return null
        }
    }
}
