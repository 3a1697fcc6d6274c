/*
 * Groups two BaseResponse-wrapped lists, one of ScoreApprovalListBean and one of RecentlyBean.
 */
package com.wellebex.lib_base_tools.bean

import com.wellebex.lib_base_tools.BaseResponse

data class ScoreApprovalType(
    val type: BaseResponse<List<ScoreApprovalListBean>>,
    val time: BaseResponse<List<RecentlyBean>>
)
