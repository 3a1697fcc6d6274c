package com.wellebex.lib_common_login.bean

/** The logged-in user as the login answers give it. */
data class UserBean(
    val cardId: String? = "",
    val userid: String? = "",
    val rsid: String? = "",
    val yhxm: String? = "",
    val roleids: String? = "",
    val roleNames: String? = "",
    val zzGuid: String? = "",
    val identity: String? = "",
    val username: String? = ""
)
