/*
 * Requests conference documents from baseRepository.getOfficeIncomingDispatchNet, gated by
 * getWhetherRequest with the key "conference". It returns null when gated off or when the call
 * throws.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.lorverel.lib_base_api.bean.office.OfficeAllNet
import kotlinx.coroutines.CoroutineScope

internal class ConferenceTask(
    private val packType: String,
    private val model: MassageViewModel,
    private val type: String
) {
    suspend operator fun invoke(scope: CoroutineScope) = if (MassageRequestUrl.getWhetherRequest(
            packType,
            "conference"
        )
    ) kotlin.runCatching {
        // The query passes 1 as its first argument, sorts "desc" and uses type "hy".
        // isCircularization is "1" for "待办", else "2".
        model.baseRepository.getOfficeIncomingDispatchNet(
            OfficeAllNet(
                1,
                sort = "desc",
                type = "hy",
                isCircularization = if (type == "待办") "1" else "2"
            )
        )
    }.getOrNull() else null
}
