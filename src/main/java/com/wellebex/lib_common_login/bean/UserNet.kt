package com.wellebex.lib_common_login.bean

/** Gateway login body: the gateway's code, the user and the password. */
data class UserNet(
    val code: String,
    val username: String,
    val password: String
)
