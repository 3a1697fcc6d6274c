/*
 * Pairs a leaveType label with its key; both default to empty strings.
 */
package com.calvovan.lib_base_personal_administration.bean

data class LeaveType(
    var leaveType : String = "" ,
    var key   : String = ""
)
