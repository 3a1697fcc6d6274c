/*
 * Carries a single mutable guid, the same field name MySwitchingRecord uses.
 */
package com.wellebex.lib_base_tools.bean

data class MySwitchingSubmit(
    var guid: String
)
