package com.calvovan.yunpingtai.bean.dormitory.teacher

/*
老师审批中的内容布局
 */

class TeacherAuditContentBean(
    var title: String = "",//每项具体的名字
    var name: String = ""//学生姓名
)
