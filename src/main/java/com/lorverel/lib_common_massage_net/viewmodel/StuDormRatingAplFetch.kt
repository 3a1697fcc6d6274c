/*
 * Loads the dorm rating list behind the "StuDormRatingApl" gate, passing the status flag, a week
 * value that DateManagerUtils derives from todayDate, and todayDate itself.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.example.lib_base_attr.utils.DateManagerUtils
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.StudentDormRatingApl
import com.wellebex.lib_base_tools.bean.StudentDormRatingAplRecord

/**
 * 学生宿舍评分列表
 */
suspend fun stuDormRatingAplFetch(
    packType: String,
    model: MassageViewModel,
    type: String,
    todayDate: String?
): BaseResponse<List<StudentDormRatingAplRecord>>? {


    if (!MassageRequestUrl.getWhetherRequest(
            packType,
            "StuDormRatingApl"
        )
    ) return null

    return try {
        // A null todayDate reaches getOnTheWeek as the text "null", then todayDate!! throws, and
        // the catch turns that into a null result.
        model.repository.getStuDormRatingApl(
            StudentDormRatingApl(
                if (type == "待办") "0" else "1", // "0" 待办，"1" 已办
                DateManagerUtils.getOnTheWeek(todayDate + ""),
                todayDate!!
            )
        )
    } catch (e: Throwable) {
        null
    }
}
