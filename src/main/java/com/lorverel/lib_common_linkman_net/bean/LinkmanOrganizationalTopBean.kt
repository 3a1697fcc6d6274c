package com.lorverel.lib_common_linkman_net.bean

/**
 * 组织架构 item bean
 */
data class LinkmanOrganizationalTopBean(
    var id: String?="",
    var name: String?="") {
}
