/*
 * Fetches switching records through baseRepository, not repository, when
 * MassageRequestUrl.getWhetherRequest accepts packType with the key "mySwitchingManNet"; if the
 * check refuses or the call throws any Throwable, the result is null.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.lorverel.lib_base_api.bean.educational.MySwitching
import com.lorverel.lib_base_api.bean.educational.MySwitchingBean
import com.wellebex.lib_base_tools.BaseResponse

internal suspend fun MassageViewModel.mySwitchingManNet(
    packType: String,
    type: String,
    startTime: String,
    endTime: String
): BaseResponse<MySwitchingBean>? {
    return if(MassageRequestUrl.getWhetherRequest(packType, "mySwitchingManNet"))
    {
        try {
            // startTime and endTime pass through unchanged. The fifth argument is "0" for type
            // "待办" and "1" for anything else, so "待办" sends the value that mySwitchingNet accepts
            // only with isCheck "0".
            baseRepository.getMySwitching(
                MySwitching(
                    "1",
                    startTime,
                    endTime,
                    "",
                    when (type) {
                        "待办" -> {
                            "0"
                        }

                        else -> {
                            "1"
                        }
                    },
                    "1",
                    1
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
