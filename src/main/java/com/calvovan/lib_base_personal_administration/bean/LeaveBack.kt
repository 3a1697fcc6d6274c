/*
 * Carries one leave-return record as mutable strings; even isNormalLeaveBack is text, not a
 * Boolean.
 */
package com.calvovan.lib_base_personal_administration.bean

data class LeaveBack(
    var leaveId: String,
    var startTime: String,
    var endTime: String,
    var duration: String,
    var backTime: String,
    var picUrl: String,
    var auditPerson: String,
    var isNormalLeaveBack: String
)
