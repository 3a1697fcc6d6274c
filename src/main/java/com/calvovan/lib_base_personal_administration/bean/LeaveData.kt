package com.calvovan.lib_base_personal_administration.bean

/**
 * Puts the uploaded pictures (the upload's JSON list of addresses) into a leave request.
 */
object LeaveData {

    @JvmStatic
    fun getLeaveData(json: String, leave: Leave): Leave = leave.copy(picUrl = json)
}
