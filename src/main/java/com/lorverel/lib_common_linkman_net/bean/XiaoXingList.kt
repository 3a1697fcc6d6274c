package com.lorverel.lib_common_linkman_net.bean

/**
 * 小星组织架构
 */
data class XiaoXingList(
    val mTopList: MutableList<LinkmanOrganizationalTopBean>,
    var mTitleList: MutableList<DeptListItem>
)
