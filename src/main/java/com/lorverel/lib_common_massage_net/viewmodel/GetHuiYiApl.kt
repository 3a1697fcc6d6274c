package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.BgHuiYiApl
import com.wellebex.lib_base_tools.bean.HuiYiBean

class GetHuiYiApl(
    private val packType: String,
    private val viewModel: MassageViewModel,
    private val type:String
) {
    suspend operator fun invoke(): BaseResponse<List<HuiYiBean>>? {
        if (MassageRequestUrl.getWhetherRequest(packType, "huiyi")) {
            return try{
                // The 1 and 12 are the same for both lists.
                val apl = BgHuiYiApl(if (type == "待办") "todo" else "history", 1, 12)
                viewModel.repository.getHuiYiApl(apl)
            }catch (e:Throwable){
                null
            }
        }else{
            return null
        }
    }
}
