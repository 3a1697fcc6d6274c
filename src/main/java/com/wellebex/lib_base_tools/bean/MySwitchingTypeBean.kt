package com.wellebex.lib_base_tools.bean

/** A kind of course change (e.g. swap, make-up). */
data class MySwitchingTypeBean(val id: Int, val name: String?)
