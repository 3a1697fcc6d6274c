package com.calvovan.yunpingtai.bean.dormitory.supervisor

import java.io.Serializable

/** The search of the dorm attendance query; an empty field does not narrow the search. */
data class SupervisorInquireSearchBean(
    var grade: String = "",
    var deptId: String = "",
    var majorId: String = "",
    var classId: String = "",
    var buildingId: String = "",
    var roomName: String = "",
    var studentCode: String = "",
    var studentName: String = ""
) : Serializable
