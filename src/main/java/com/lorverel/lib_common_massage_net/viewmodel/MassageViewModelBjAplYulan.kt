/*
 * Fetches one ten-item page of tiaokeApl records, or returns null when the request gate refuses or
 * the call throws.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.TiaokeApl
import com.wellebex.lib_base_tools.bean.TiaokeAplBean
import java.util.ArrayList

suspend fun MassageViewModel.bjAplYulan(
    packType: String,
    type: String
): BaseResponse<List<TiaokeAplBean>>? {
    if (!MassageRequestUrl.getWhetherRequest(packType, "tiaokeapl"))
        return null
    return try {
        val apl_auth_state = ArrayList<String>()
        // Asks for page 1 with size 10 and an empty auth-state list; type "待办" sends "done", and
        // any other type sends "yes".
        repository.tiaokeApl(
            TiaokeApl(
                1,
                10,
                apl_auth_state,
                if (type == "待办") "done" else "yes"
            )
        )
    } catch (e: Throwable) {
        null
    }
}
