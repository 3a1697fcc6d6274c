/*
 * Only isRead is a var, so assigning it after construction also changes this object's equals and
 * hashCode results.
 */
package com.wellebex.lib_base_tools.bean

data class InformContentListBean(
    val themeId: String,
    val theme:String,
    val addDate:String,
    val userId:String,
    val userName:String,
    val officeId:String,
    val officeName:String,
    var isRead:String,
)
