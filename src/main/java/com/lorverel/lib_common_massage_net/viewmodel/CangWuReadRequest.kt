/*
 * Uses the same getCangWuOffice call as CangWuBackLogRequest, with the same leading 1 and 0, but
 * under the gate key "cangWuRead". It returns null when the gate is closed or the call throws.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.lorverel.lib_base_api.bean.office.CangWuOffice
import com.lorverel.lib_base_api.bean.office.CangWuOfficeResult
import com.wellebex.lib_base_tools.BaseResponse

/**
 * 仓务阅办请求
 */
class CangWuReadRequest(private val packType:String,private val model:MassageViewModel,private val type:String) {

    /**
     * A type of "待办" sends "3" and any other value "4", the pair that sets this request apart from
     * the backlog request's "1" and "2".
     */
    suspend operator fun invoke(): BaseResponse<CangWuOfficeResult>? {
        return if(MassageRequestUrl.getWhetherRequest(packType, "cangWuRead")){
            try {
                model.baseRepository.getCangWuOffice(
                    CangWuOffice(
                        1,0,
                        if(type == "待办")"3" else  "4"
                    )
                )
            }catch (_:Throwable){
                null
            }
        }else{
            null
        }
    }
}
