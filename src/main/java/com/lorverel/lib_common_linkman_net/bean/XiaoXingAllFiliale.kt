/*
 * Pairs a company response with a filiale-list response; either may be absent and defaults to
 * null.
 */
package com.lorverel.lib_common_linkman_net.bean

import com.wellebex.lib_base_tools.BaseResponse

data class XiaoXingAllFiliale (
    val company: BaseResponse<LinkmanOrganizationalItem>? = null,
    val filiale: BaseResponse<List<XiaoXingFiliale>>? = null
)
