/*
 * Fetches car-examine data from the view model's repository only when getWhetherRequest approves
 * packType with the key "carExamine". It returns null when the request is skipped or the call
 * throws.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class CarExamineInfoMessages(
    private val packType: String,
    private val model: MassageViewModel,
    private val type: String
) {
    suspend operator fun invoke(scope: CoroutineScope) = if (MassageRequestUrl.getWhetherRequest(
            packType,
            "carExamine"
        )
    ) kotlin.runCatching {
        model.repository.getCarExamine(
            if (type == "待办") "todo" else "history"
        )
    }.getOrNull() else null
}
