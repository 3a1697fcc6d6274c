/*
 * Loads the user's asset approval records from the repository, and returns null when the
 * "assetsMyApproval" gate rejects packType or when the call throws.
 */
package com.wellebex.lib_base_tools.bean

import com.lorverel.lib_common_massage_net.viewmodel.MassageRequestUrl
import com.lorverel.lib_common_massage_net.viewmodel.MassageViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.AssetApprovalMine
import com.wellebex.lib_base_tools.bean.AssetApprovalMineBean

/**
 *  我的资产数据
 * @receiver MassageViewModel
 * @param type String
 * @param packType String
 * @return BaseResponse<AssetApprovalMineBean?>?
 */
suspend fun MassageViewModel.mineAssetApproval(packType:String, type: String): BaseResponse<AssetApprovalMineBean>? {
    if(!MassageRequestUrl.getWhetherRequest(packType, "assetsMyApproval")) return null
    return try {
        // "待办" maps to audit status "0" and all other types to "1"; the body always requests page
        // 1 with an empty tableName and type.
        val status = if(type == "待办") "0" else "1"
        val body = AssetApprovalMine(tableName ="", type = "", auditStatus = status, pageNo = 1,11)
        repository.getMineAssetRecord(body)
    }catch (e:Throwable){
        null
    }

}
