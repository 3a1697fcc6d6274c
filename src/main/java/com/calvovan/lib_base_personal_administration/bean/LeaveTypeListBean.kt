/*
 * Bundles the leave-type tree list with a LeaveTypeTeacherInfoBean in one object.
 */
package com.calvovan.lib_base_personal_administration.bean

data class LeaveTypeListBean(
    var leaveTypeList : List<LeaveTypeBean>,
    var teacherInfo : LeaveTypeTeacherInfoBean
)
