package com.lorverel.lib_common_linkman_net.bean

/**
 *全部联系人 1-列表
 */
data class AllLinkmanBean(
    var list: List<LinkmanBean>?
)
