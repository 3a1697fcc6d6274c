/*
 * Fetches dorm approval records through repository.getDormApprove, gated by getWhetherRequest with
 * the key "dormApprove". It returns null when gated off or when the call throws.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.bean.DormApprove
import kotlinx.coroutines.CoroutineScope

internal class DormApproveTask(
    private val packType: String,
    private val model: MassageViewModel,
    private val type: String
) {
    suspend operator fun invoke(scope: CoroutineScope) = if (MassageRequestUrl.getWhetherRequest(
            packType,
            "dormApprove"
        )
    ) kotlin.runCatching {
        // The first argument is 1. applyState is "wait" for "待办" and "already" for any other type,
        // and both time bounds are left empty.
        model.repository.getDormApprove(
            DormApprove(
                1,
                applyState = if (type == "待办") "wait" else "already",
                startTime = "",
                endTime = ""
            )
        )
    }.getOrNull() else null
}
