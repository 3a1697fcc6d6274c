/*
 * Fetches leave records through repository.getLeave when MassageRequestUrl.getWhetherRequest
 * accepts packType with the key "myLeave"; if the check refuses or the call throws, the result is
 * null.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.MyLeave
import com.wellebex.lib_base_tools.bean.MyLeaveBean

internal suspend fun MassageViewModel.myLeave(
    packType: String
): BaseResponse<MyLeaveBean>? {
    return if(MassageRequestUrl.getWhetherRequest(packType, "myLeave"))
    {
        try {
            // The arguments are fixed at 1 and an empty condition, so packType only decides
            // whether the call happens.
            repository.getLeave(
                myLeave = MyLeave(
                    1,
                    condition = "",
                )
            )
        } catch (e: Throwable) {
            null
        }
    }else
    {
        null
    }
}
