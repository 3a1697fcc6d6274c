package com.lorverel.lib_common_massage_net.bean

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourseBean

/**
 * Score-audit courses of one audit type (name, its code no) for the current year and term.
 */
data class ScoreApprovalCourseAll(
    val name: String,
    val no: String,
    val list: BaseResponse<ScoreApprovalCourseBean>? = null
)
