/*
 * Holds two receive-side requests. The class calls getBanShiDaTing with "receive", and the
 * extension calls getNewBanShiDaTingReceive. Each runs only when type is exactly "待办" and its own
 * getWhetherRequest key is enabled. A closed gate or a thrown error becomes null.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.BanshiDating
import com.wellebex.lib_base_tools.bean.NewBanshiDatingItem

/**
 * 办事大厅接收的请求
 */
class BanShiDaTingReceiveRequest(private val type:String,private val packType:String,private val model:MassageViewModel) {

    suspend operator fun invoke(): BaseResponse<BanshiDating>? {
        // The && short-circuits, so getWhetherRequest is never consulted for any type other than
        // "待办".
        return if(type=="待办"&&MassageRequestUrl.getWhetherRequest(packType, "banshidating")){
            try {
                model.repository.getBanShiDaTing(
                    "receive"
                )
            }catch (_:Throwable){
                null
            }
        }else{
            null
        }
    }
}

/**
 * This is gated by "newbanshidating", a key separate from the class's "banshidating", so each
 * request is switched on its own.
 */
internal suspend fun MassageViewModel.newBanShiDaTingReceive(
    type: String,
    packType: String
): BaseResponse<List<NewBanshiDatingItem>>? {
    return if(type == "待办") {
        if (MassageRequestUrl.getWhetherRequest(packType, "newbanshidating"))
            try { repository.getNewBanShiDaTingReceive() } catch (e: Throwable) { null }
        else
            null
    } else
        null
}
