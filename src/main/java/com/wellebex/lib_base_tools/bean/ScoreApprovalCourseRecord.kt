package com.wellebex.lib_base_tools.bean

import java.io.Serializable

//课程成绩审批记录

data class ScoreApprovalCourseRecord(
    val classAdviserName: String,//班主任姓名
    val className: String,//班级名称
    val courseName: String,//课程名称
    val createBy: String,//老师
    val createTime: String,//老师时间
    val gradeGuid: String,
    val guid: String,
    val passingRate: String,//票数通过率
    val processId: String,//考核审批记录id
    val professionName: String,//专业名称
    val recordType: String,//类型
    val rkjsName: String,//入科教师姓名
    val status: String,//审批状态      1老师提交（驳回），2班主任确认 ，3审批中，4已通过---------
    val taskInstId: String
) : Serializable
