/*
 * Generic response envelope whose status fields default to false or empty strings, while result
 * has no default.
 */
package com.wellebex.lib_base_tools

data class BaseResponse<T>(

    var success: Boolean?=false,
    var timestamp: String? = "",
    var status: String? = "",
    var message: String? = "",
    var token: String? = "",
    var code: String? = "",
    var result: T?,

    val isGeneration:String?="",
)
