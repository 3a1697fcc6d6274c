/*
 * Read-only entry of three strings: id, name, and power, which is text rather than a number.
 */
package com.wellebex.lib_base_tools.bean

data class PingYaoMenuBean(
    val id: String,
    val name:String,
    val power:String)
