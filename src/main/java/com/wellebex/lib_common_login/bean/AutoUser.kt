package com.wellebex.lib_common_login.bean

/** Auto-login body: the user id and uuid handed over by the calling app. */
data class AutoUser(
    val loginUserId: String,
    val loginUUid: String
)
