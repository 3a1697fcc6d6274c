package com.lorverel.lib_common_massage_net.bean

/**
 * Answer of getWhetherHaveNewMessage: result is "0" when there is no unread urgent notice.
 */
data class HomeComMessageInfo(val result: String? = null)
