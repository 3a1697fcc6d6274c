/*
 * Holds one application row with its id, names and timestamps as strings.
 */
package com.wellebex.lib_base_tools.bean

data class MoneyBackApplyRecord(
        val id: String,
        val stu_name: String,
        val task_name: String,
        val create_time: String,
        val update_time: String
)
