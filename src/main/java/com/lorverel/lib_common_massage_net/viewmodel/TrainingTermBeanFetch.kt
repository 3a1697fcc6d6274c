/*
 * Mirrors the training fetch for term data through getTrainingTerm, gated on "trainingTermBean".
 * Status is "0" only for exactly "待办" and "1" for anything else, including empty text.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.lorverel.lib_base_api.bean.educational.TrainingTerm
import com.lorverel.lib_base_api.bean.educational.TrainingTermResult
import com.wellebex.lib_base_tools.BaseResponse

suspend fun trainingTermBeanFetch(
    packType: String,
    model: MassageViewModel,
    type: String
): BaseResponse<TrainingTermResult>? {


    if (!MassageRequestUrl.getWhetherRequest(
            packType,
            "trainingTermBean"
        )
    ) return null

    return try {
        model.baseRepository.getTrainingTerm(
            TrainingTerm(
                if (type == "待办") "0" else "1",
                1,
                startTime = "1"
            )
        )
    } catch (e: Throwable) {
        // Errors are discarded without logging, so callers cannot tell them from a closed gate.
        null
    }
    
}
