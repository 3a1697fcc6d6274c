/*
 * Fetches switching records through repository using the lib_base_tools MySwitching types, not the
 * lib_base_api ones used by mySwitchingNet. The call is made when
 * MassageRequestUrl.getWhetherRequest accepts packType with "mySwitchingRecord"; if the check
 * refuses or the call throws any Throwable, the result is null.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.MySwitching
import com.wellebex.lib_base_tools.bean.MySwitchingBean

internal suspend fun MassageViewModel.mySwitchingRecord(
    packType: String,
    type: String
): BaseResponse<MySwitchingBean>? {
    return if(MassageRequestUrl.getWhetherRequest(packType, "mySwitchingRecord"))
    {
        try {
            // Type "待办" maps to "1" and anything else to "2"; it sits between an empty first
            // argument and a fixed 1.
            repository.getMySwitching(
                MySwitching(
                    "",
                    when (type) {
                        "待办" -> {
                            "1"
                        }

                        else -> {
                            "2"
                        }
                    },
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
