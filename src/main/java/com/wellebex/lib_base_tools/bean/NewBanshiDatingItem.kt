/*
 * Read-only item pairing three integer counts with name, icon, time and id strings.
 */
package com.wellebex.lib_base_tools.bean

data class NewBanshiDatingItem(
    val daiban: Int,
    val yiban: Int,
    val await: Int,
    val serviceName: String,
    val icon: String,
    val time: String,
    val id: String
)
