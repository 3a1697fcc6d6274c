/*
 * Fetches training records through baseRepository instead of repository, behind the "trainingBean"
 * gate, with "0" for type "待办" and "1" otherwise, plus the value 1 and startTime "1".
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.lorverel.lib_base_api.bean.educational.Training
import com.lorverel.lib_base_api.bean.educational.TrainingResult
import com.wellebex.lib_base_tools.BaseResponse

suspend fun trainingBeanFetch(
    packType: String,
    model: MassageViewModel,
    type: String
): BaseResponse<TrainingResult>? {

    if (!MassageRequestUrl.getWhetherRequest(packType, "trainingBean")) return null

    return try {
        model.baseRepository.getTraining(
            Training(
                if (type == "待办") "0" else "1",
                1,
                startTime = "1"
            )
        )
    } catch (e: Throwable) {
        // Failures are dropped silently and give the same null as a closed gate.
        null
    }
    
}
