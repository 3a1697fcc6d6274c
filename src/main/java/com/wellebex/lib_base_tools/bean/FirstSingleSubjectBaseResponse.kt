/*
 * Generic Serializable response wrapper whose text fields default to empty strings but accept
 * null; result has no default.
 */
package com.wellebex.lib_base_tools.bean

import java.io.Serializable

data class FirstSingleSubjectBaseResponse<T : Any>(
    var status: String? = "",
    var message: String? = "",
    var token: String? = "",
    var code: String? = "",
    var result: T?
) : Serializable
