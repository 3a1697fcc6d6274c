package com.calvovan.yunpingtai.bean.dormitory.supervisor

/** A student of a room with the roll-call status (recordFlag "0".."4", recordFlagName). */
data class StatisticsKnowingDataBean(
    val studentId: String? = null,
    val studentName: String? = null,
    val className: String? = null,
    val bedName: String? = null,
    val photoUrl: String? = null,
    val studentIdCard: String? = null,
    var recordFlag: String? = null,
    var recordFlagName: String? = null
)
