package com.calvovan.yunpingtai.bean.dormitory.teacher

/**
 * A class's count for one roll-call status: recordFlag 0 normal, 1 late, 2 absent, 3 on leave,
 * 4 out overnight; studentIds are the students' codes, comma-separated.
 */
data class CheckMsg(
    val recordFlag: Int = 0,
    var recordFlagName: String? = null,
    val studentNumber: Int = 0,
    val studentIds: String? = null
)
