/*
 * Immutable holder for one item, with all fourteen fields as non-null strings, including titles,
 * sender name, status and several ids.
 */
package com.wellebex.lib_base_tools.bean

data class HjhqBanshiDatingItem(
    val id: String,
    val lcid: String,
    val lcTitle: String,
    val resultId: String,
    val sourceSystem: String,
    val recipientTime: String,
    val liuchengId: String,
    val title: String,
    val noderesult: String,
    val tableId: String,
    val tableName: String,
    val senderName: String,
    val dataId: String,
    val status: String
)
