package com.lorverel.lib_base_api.bean.dormitory

/**
 * 搜索dormitory
 */
data class DormitorySearch(
    val page: Int,
    val size: Int = 11,
    val grade: String,
    val deptId: String,
    val classId: String,
    val buildingId: String,
    val studentCode: String,
    val studentName: String,
    val roomName: String
)
