/*
 * Fetches the 收文 approval list only when the "showWen" gate allows it, picking "db" for type "待办"
 * and "yb" for any other value, and returns null rather than throwing.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.BgShowWenApl
import com.wellebex.lib_base_tools.bean.ShowWenAplBean

/**
 * 收文审批列表，待办取 "db"，否则取 "yb"
 */
suspend fun showWenApprovalFetch(
    packType: String,
    model: MassageViewModel,
    type: String
): BaseResponse<List<ShowWenAplBean>>? {

    // A closed gate skips the network call entirely, so callers get null.
    if (!MassageRequestUrl.getWhetherRequest(packType, "showWen")) return null

    return try {
        model.repository.getShouWenApl(
            BgShowWenApl(
                if (type == "待办") "db" else "yb",
                "", "", 1, 12
            )
        )
    } catch (e: Throwable) {
        null
    }
}
