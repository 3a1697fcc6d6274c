/*
 * Loads PeriodExamineBean data through baseRepository, not repository, when MassageRequestUrl
 * permits "periodExamineBean" for packType; otherwise, or on any error, it returns null.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.lorverel.lib_base_api.bean.educational.PeriodExamine
import com.lorverel.lib_base_api.bean.educational.PeriodExamineBean
import com.wellebex.lib_base_tools.BaseResponse

suspend fun periodExamine(
    packType: String,
    viewModel: MassageViewModel,
    type: String
): BaseResponse<PeriodExamineBean>? {
    return if (MassageRequestUrl.getWhetherRequest(packType, "periodExamineBean")) {
        try {
            // isDoing is sent as the string "true" for "待办" and "false" for every other type.
            viewModel.baseRepository.getPeriodExamine(PeriodExamine(isDoing = (type == "待办").toString()))
        } catch (e: Throwable) {
            null
        }
    } else {
        null
    }
}
