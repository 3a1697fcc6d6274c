/*
 * Holds one notice record with its theme, date, recipient user, school office and read flag, all
 * as strings.
 */
package com.wellebex.lib_base_tools.bean

data class InformWaitRecordsBean(
    val themeId: String,
    val theme: String,
    val addDate: String,         //时间
    val userId: String,
    val userName: String,
    val officeId: String,            //团校id
    val officeName: String,     //团校名称
    val isRead: String,             // 是否未签收
)
