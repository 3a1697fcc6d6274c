/*
 * Wraps a single mutable id that defaults to an empty string.
 */
package com.calvovan.lib_base_personal_administration.bean

data class LeaveDetails(
    var id : String = ""
)
