/*
 * Fetches switching records through baseRepository when MassageRequestUrl.getWhetherRequest
 * accepts packType with "mySwitchingNet", and only if isCheck agrees with type. Unlike
 * mySwitchingManNet, the caller supplies isCheck and mt directly. The request goes out only when
 * they match; every other path returns null.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.lorverel.lib_base_api.bean.educational.MySwitching
import com.lorverel.lib_base_api.bean.educational.MySwitchingBean
import com.wellebex.lib_base_tools.BaseResponse

internal suspend fun MassageViewModel.mySwitchingNet(
    packType: String,
    type: String,
    isCheck: String,
    mt: String,
    startTime: String,
    endTime: String
): BaseResponse<MySwitchingBean>? {
    return if(MassageRequestUrl.getWhetherRequest(packType, "mySwitchingNet"))
    {
        // For example, type "待办" with isCheck "0" makes the request, while "待办" with isCheck "1"
        // returns null without calling the repository.
        when (type) {
            "待办" -> {
                if(isCheck=="0") {
                    try {
                        // Both branches build the same MySwitching, passing mt, the time range and
                        // isCheck unchanged.
                        baseRepository.getMySwitching(
                            MySwitching(
                                mt,
                                startTime,
                                endTime,
                                "",
                                isCheck,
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

            else -> {
                // Any type other than "待办" needs isCheck to be anything but "0", and an empty
                // string also passes.
                if(isCheck!="0") {
                    try {
                        baseRepository.getMySwitching(
                            MySwitching(
                                mt,
                                startTime,
                                endTime,
                                "",
                                isCheck,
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
        }
    }else
    {
        null
    }
}
