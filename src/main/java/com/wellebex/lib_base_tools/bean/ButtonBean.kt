package com.wellebex.lib_base_tools.bean

/**
 * A function button of a manager screen: icon, label, its place in the grid and the route it
 * opens; addType and hopRoute are passed on to that screen.
 */
data class ButtonBean(
    val img: Int,
    val name: String,
    val index: Int,
    val url: String,
    val addType: String? = null,
    val hopRoute: String? = null
)
