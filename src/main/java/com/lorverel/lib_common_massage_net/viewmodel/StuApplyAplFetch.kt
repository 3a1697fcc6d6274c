/*
 * Loads the student application approval list behind the "StuApplyApl" gate, sending "0" for type
 * "待办" and "1" otherwise, with the value 20. Unlike the sibling fetches, it logs the failure
 * before returning null.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import android.util.Log
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.StudentApplyApl
import com.wellebex.lib_base_tools.bean.StudentApplyAplBean

/**
 * 学生申请审批列表
 */
suspend fun stuApplyAplFetch(
    packType: String,
    model: MassageViewModel,
    type: String
): BaseResponse<StudentApplyAplBean>? {

    if (!MassageRequestUrl.getWhetherRequest(
            packType,
            "StuApplyApl"
        )
    ) return null

    return try {
        model.repository.getStuApplyApl(
            StudentApplyApl(
                if (type == "待办") "0" else "1",
                20,
                ""
            )
        )
    } catch (e: Throwable) {
        Log.e("getStuApplyApl",e.stackTraceToString())
        null
    }
}
