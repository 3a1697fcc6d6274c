package com.calvovan.yunpingtai.bean.dormitory.teacher

/**
 * 班级信息集合
 */
data class TeacherCheckBean(
    val checkMsg: List<CheckMsg>,
    val classCode: String,
    val classId: String,
    val className: String,
    val classTotalStudentNum: String,
    val inSchoolTotalStudentNum: String
)
