/*
 * Immutable holder of four non-null strings: creation time, meeting title, guid and contacts.
 */
package com.wellebex.lib_base_tools.bean

data class HuiYiBean(
    val create_time: String,
    val meeting_title: String,
    val guid: String,
    val contacts: String
)
