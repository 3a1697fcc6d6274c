/*
 * Fetches the incoming-dispatch office list when MassageRequestUrl permits "incomingDispatch" for
 * packType, returning null if gated off or if the request throws.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.lorverel.lib_base_api.bean.office.OfficeAllBeanNet
import com.lorverel.lib_base_api.bean.office.OfficeAllNet
import com.wellebex.lib_base_tools.BaseResponse

class GetIncomingDispatch(private val packType: String,private val viewModel: MassageViewModel,private val type: String) {
    suspend operator fun invoke(): BaseResponse<List<OfficeAllBeanNet>>? {
        if (MassageRequestUrl.getWhetherRequest(packType, "incomingDispatch")) {
            return try {
                // Unlike the sibling fetchers, this goes through baseRepository; type is fixed to
                // "sw", sort to "desc", and typeNum is "1" for "待办" and "2" for any other value.
                viewModel.baseRepository.getOfficeIncomingDispatchNet(
                    OfficeAllNet(
                        1,
                        sort = "desc",
                        type = "sw",
                        typeNum = if (type == "待办") "1" else "2"
                    )
                )
            }catch (e: Throwable){
                null
            }
        }else{
            return null
        }
    }
}
