/*
 * Fetches moral-approval data through repository when MassageRequestUrl.getWhetherRequest accepts
 * packType with the key "moralApprove"; if the check refuses or the call throws any Throwable, the
 * result is null.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.MoralApprove
import com.wellebex.lib_base_tools.bean.MoralApproveBean

internal suspend fun MassageViewModel.moralApprove(
    packType: String,
    type: String
): BaseResponse<MoralApproveBean>? {
    return if(MassageRequestUrl.getWhetherRequest(packType, "moralApprove")) {
        try {
            // The literal "待办" sends type "1", and every other value, including an empty string,
            // sends "2"; the first argument is always 1.
            repository.getMoralApprove(
                MoralApprove(
                    1,
                    type = when (type) {
                        "待办" -> {
                            "1"
                        }

                        else -> {
                            "2"
                        }
                    },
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
