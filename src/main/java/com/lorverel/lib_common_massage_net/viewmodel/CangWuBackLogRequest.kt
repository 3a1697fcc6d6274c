/*
 * Calls model.baseRepository rather than model.repository, gated by getWhetherRequest on the key
 * "cangWuBacklog". A closed gate or any thrown error returns null.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.lorverel.lib_base_api.bean.office.CangWuOffice
import com.lorverel.lib_base_api.bean.office.CangWuOfficeResult
import com.wellebex.lib_base_tools.BaseResponse

/**
 * 仓务待办请求
 */
class CangWuBackLogRequest(private val packType:String,private val model:MassageViewModel,private val type:String) {

    /**
     * A type of "待办" sends "1" and any other value "2". CangWuReadRequest makes the same call with
     * "3" and "4", so the two differ only in gate key and these codes.
     */
    suspend operator fun invoke(): BaseResponse<CangWuOfficeResult>? {
        return if(MassageRequestUrl.getWhetherRequest(packType, "cangWuBacklog")){
            try {
                model.baseRepository.getCangWuOffice(
                    CangWuOffice(
                        1,0,
                        if(type == "待办")"1" else  "2"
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
