package com.calvovan.yunpingtai.bean.dormitory.teacher

/*
老师审批中的多布局
 */

class TeacherAuditBean(
    var title: String = "",
    var time: String? = "",
    var list: List<TeacherAuditContentBean>,
    var select: Boolean
)
