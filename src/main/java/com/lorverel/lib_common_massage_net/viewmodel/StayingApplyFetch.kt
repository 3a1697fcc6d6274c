/*
 * Requests the staying-student application data behind the "StayingApply" gate, sending the string
 * "true" only for type "待办" and "false" otherwise, together with the number 1.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.StayingApply
import com.wellebex.lib_base_tools.bean.StayingApplyBean

/**
 *  留校学生的申请数据---处理数据--待办
 */
suspend fun stayingApplyFetch(
    packType: String,
    model: MassageViewModel,
    type: String
): BaseResponse<StayingApplyBean>? {

    if (!MassageRequestUrl.getWhetherRequest(
            packType,
            "StayingApply"
        )
    ) return null

    return try {
        model.repository.getStayApprovalCourse(
            StayingApply(
                "",
                if (type == "待办") "true" else "false",
                1
            )
        )
    } catch (e: Throwable) {
        // Any Throwable is swallowed here, so a null result looks the same as a closed gate.
        null
    }

}
