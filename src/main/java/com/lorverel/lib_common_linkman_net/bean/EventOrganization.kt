/*
 * Pairs a list of XiaoXingFilialeChildren with a string-keyed LinkmanBeans map.
 */
package com.lorverel.lib_common_linkman_net.bean

data class EventOrganization(
    val list: List<XiaoXingFilialeChildren>,
    val map: Map<String, LinkmanBeans>
)
