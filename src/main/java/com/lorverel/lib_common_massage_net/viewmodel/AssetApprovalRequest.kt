/*
 * Fetches asset approval records through model.repository only when
 * MassageRequestUrl.getWhetherRequest allows packType with the key "assetsApproval". A closed gate
 * and any thrown error both return null, so callers cannot tell the two apart.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.AssetApproval
import com.wellebex.lib_base_tools.bean.AssetApprovalBean

/**
 * 资产审批记录请求
 */
class AssetApprovalRequest(private val packType:String,private val model:MassageViewModel,private val type:String) {

    /**
     * A type exactly equal to "待办" sends "0" in the AssetApproval; every other value sends "1".
     */
    suspend operator fun invoke():  BaseResponse<AssetApprovalBean>? {
        return if(MassageRequestUrl.getWhetherRequest(packType, "assetsApproval")){
            try {
                model.repository.getAssetAplRecord(
                    AssetApproval(
                        "",
                        "",
                        if(type == "待办")"0" else  "1",
                        1,
                        11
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
