/*
 * Requests dispatch documents from baseRepository.getOfficeDispatchNet when getWhetherRequest
 * approves packType for "dispatch". It yields null when skipped or on failure.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.lorverel.lib_base_api.bean.office.OfficeAllNet
import kotlinx.coroutines.CoroutineScope

internal class DispatchTask(
    private val packType: String,
    private val model: MassageViewModel,
    private val type: String
) {
    suspend operator fun invoke(scope: CoroutineScope) = if (MassageRequestUrl.getWhetherRequest(
            packType,
            "dispatch"
        )
    ) kotlin.runCatching {
        // The query shape matches the conference request except for type "fw". It sets
        // isCircularization to "1" for "待办", else "2".
        model.baseRepository.getOfficeDispatchNet(
            OfficeAllNet(1, sort = "desc", type = "fw", isCircularization = if (type == "待办") "1" else "2")
        )
    }.getOrNull() else null
}
