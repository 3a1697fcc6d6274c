package com.calvovan.lib_base_personal_administration.bean

/**
 * One step of an approval flow as LeaveDetailFlowAdapter shows it: who (realname, userNo), when
 * (createTime), the step's state in dataStatus (待审核 / 提交 / 取消, or "1" for the current
 * user's pending step), the opinion in reason and the signature image in signFile. cannot "1"
 * lets the current user give an opinion and sign here; canSign "0" marks a participant rather
 * than an approver.
 */
data class InspectApproveList(
    val id: String? = "",
    var reason: String? = "",
    val deptName: String? = "",
    val userNo: String? = "",
    val realname: String? = "",
    var signFile: String? = "",
    val createTime: String? = "",
    val dataStatus: String? = "",
    val cannot: String? = "",
    val canSign: String? = ""
)
