/*
 * Loads conduct audit class entries through repository.getConductAuditClass, but only when
 * getWhetherRequest approves packType for "conductApproveClass". A skipped request or any thrown
 * failure becomes null.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.bean.ConductApprove
import kotlinx.coroutines.CoroutineScope

internal class ConductApproveClassTask(
    private val packType: String,
    private val model: MassageViewModel,
    private val type: String
) {
    suspend operator fun invoke(scope: CoroutineScope) = if (MassageRequestUrl.getWhetherRequest(
            packType,
            "conductApproveClass"
        )
    ) kotlin.runCatching {
        // ConductApprove gets "1" when type is "待办" and "2" for every other type.
        model.repository.getConductAuditClass(
            ConductApprove(
                if (type == "待办") "1" else "2"
            )
        )
    }.getOrNull() else null
}
