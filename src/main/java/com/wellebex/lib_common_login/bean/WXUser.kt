/*
 * Carries a username, password and code together as one immutable value.
 */
package com.wellebex.lib_common_login.bean

data class WXUser(
    val username:String,
    val password:String,
    val code:String
)
