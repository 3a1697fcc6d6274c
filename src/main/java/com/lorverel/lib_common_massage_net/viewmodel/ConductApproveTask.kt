/*
 * Loads conduct audit entries through repository.getConductAudit when getWhetherRequest approves
 * packType. The key checked is "assessmentApprove", which does not match the class name. A skipped
 * request or a thrown failure yields null.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.bean.ConductApprove
import kotlinx.coroutines.CoroutineScope

internal class ConductApproveTask(
    private val packType: String,
    private val model: MassageViewModel,
    private val type: String
) {
    suspend operator fun invoke(scope: CoroutineScope) = if (MassageRequestUrl.getWhetherRequest(
            packType,
            "assessmentApprove"
        )
    ) kotlin.runCatching {
        // ConductApprove gets "1" for "待办" and "2" for any other type.
        model.repository.getConductAudit(
            ConductApprove(
                if (type == "待办") "1" else "2"
            )
        )
    }.getOrNull() else null
}
