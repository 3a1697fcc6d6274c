/*
 * Mirrors the receive request but passes "send" to getBanShiDaTing under the same "banshidating"
 * key. It returns null unless type is exactly "待办" and the gate is open, and also when the call
 * throws.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.BanshiDating

/**
 * 办事大厅发送的请求
 */
class BanShiDaTingSendRequest(private val type:String,private val packType:String,private val model:MassageViewModel) {

    suspend operator fun invoke(): BaseResponse<BanshiDating>? {
        return if(type=="待办"&&MassageRequestUrl.getWhetherRequest(packType, "banshidating")){
            try {
                model.repository.getBanShiDaTing(
                    "send"
                )
            }catch (_:Throwable){
                null
            }
        }else{
            null
        }
    }
}
