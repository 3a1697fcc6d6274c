package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.NewBanshiDatingItem

internal suspend fun MassageViewModel.newBanShiDaTingReceive(
    type: String,
    packType: String
): BaseResponse<List<NewBanshiDatingItem>>? {
    // type is checked before the packType switch. Any type other than "待办" returns null without
    // consulting it.
    return if(type == "待办") {
        if (MassageRequestUrl.getWhetherRequest(packType, "newbanshidating"))
            try { repository.getNewBanShiDaTingReceive() } catch (e: Throwable) { null }
        else
            null
    } else
        null
}
