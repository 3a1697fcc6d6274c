/*
 * Fetches credit approval course data through repository.getCreditApprovalCourse when
 * getWhetherRequest approves packType for "CreditApply". It returns null otherwise or on any
 * failure.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.bean.CreditApply
import kotlinx.coroutines.CoroutineScope

internal class CreditApplyTask(
    private val packType: String,
    private val model: MassageViewModel,
    private val type: String
) {
    suspend operator fun invoke(scope: CoroutineScope) = if (MassageRequestUrl.getWhetherRequest(
            packType,
            "CreditApply"
        )
    ) kotlin.runCatching {
        // The first CreditApply argument is 0 for "待办" and 3 otherwise. It is followed by an empty
        // string, 1 and 11.
        model.repository.getCreditApprovalCourse(
            CreditApply(
                if (type == "待办") 0 else 3,
                "",
                1,
                11
            )
        )
    }.getOrNull() else null
}
