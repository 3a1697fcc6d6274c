/*
 * Holds an integer index with a name and a value string.
 */
package com.lorverel.lib_common_linkman_net.bean

data class BackData(val index: Int, val name: String, val value: String)
