/*
 * Plain data holder for an address, describe text and isUpdate flag.
 */
package com.wellebex.lib_base_tools.bean

data class UpDataBean(
    val address: String,
    val describe: String,
    val isUpdate: Boolean
)
