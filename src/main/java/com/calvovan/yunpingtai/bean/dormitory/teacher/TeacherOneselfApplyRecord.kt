package com.calvovan.yunpingtai.bean.dormitory.teacher

import java.io.Serializable

/**
 * A dorm application: its ids in the approval flow, status ("0" pending, "1" approved, "2"
 * refused, "3" revoked) and the rows to show (returnData; type "status", "image", "process" or
 * plain text; a "process" value is the list of flow steps).
 */
data class TeacherOneselfApplyRecord(
    val id: String? = null,
    val taskInstId: String? = null,
    val processId: String? = null,
    val type: String? = null,
    val status: String? = null,
    val statusName: String? = null,
    val createUser: String? = null,
    val createTime: String? = null,
    val imagePath: String? = null,
    val returnData: List<ReturnDataBean>? = emptyList()
) : Serializable {

    data class ReturnDataBean(
        val name: String? = null,
        val value: Any? = null,
        val type: String? = null,
        val color: Int? = null
    ) : Serializable
}
