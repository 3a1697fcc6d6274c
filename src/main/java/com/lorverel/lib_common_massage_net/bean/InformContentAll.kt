/*
 * Pairs a name and id with an optional wrapped list of daily notice beans, which stays null unless
 * passed in.
 */
package com.lorverel.lib_common_massage_net.bean

import com.lorverel.lib_base_api.bean.daily.DailyNoticeInfoBean
import com.wellebex.lib_base_tools.BaseResponse

data class InformContentAll(
    val name: String,
    val id: String,
    val list: BaseResponse<MutableList<DailyNoticeInfoBean>>? = null
)
