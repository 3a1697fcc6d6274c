/*
 * Loads daily-notice details for the id at position index in ids, with no request-gate check. Any
 * Throwable, including an out-of-range index, gives null instead of propagating.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.lorverel.lib_base_api.bean.daily.DailyNoticeInfoBean
import com.lorverel.lib_base_api.bean.daily.DailyNoticeList
import com.wellebex.lib_base_tools.BaseResponse

suspend fun MassageViewModel.informContents(
    ids: List<String>,
    index: Int
): BaseResponse<List<DailyNoticeInfoBean>>? {
    return try {
        baseRepository.getDailyNoticeInfo(
            DailyNoticeList(
                ids[index]
            )
        )
    } catch (e: Throwable) {
        null
    }
}
