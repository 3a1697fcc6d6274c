/*
 * Holds an error code (default 200) and a nullable message.
 */
package com.wellebex.lib_base_mvvm.error

class ErrorResult @JvmOverloads constructor(var code: Int = 200, var errMsg: String? = "") {
}
