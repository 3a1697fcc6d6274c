/*
 * A plain class, not a data class, so equals, hashCode and toString come from Any; all eight
 * fields are non-null Strings.
 */
package com.wellebex.lib_base_tools.bean

class InforApprovalDatingRecordsBean(
    val title: String,
    val checkBy: String,
    val releaseTime: String,
    val processId: String,
    val id: String,
    val createByName:String,
    val status:String,
    val columnName:String
    )
