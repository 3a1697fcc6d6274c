/*
 * Holds one mutable type string that defaults to the literal word type when omitted.
 */
package com.wellebex.lib_base_tools.bean

data class MySwitchingType(
    var type: String = "type"
)
