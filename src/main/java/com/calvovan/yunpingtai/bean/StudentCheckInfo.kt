package com.calvovan.yunpingtai.bean

/** Where a student is to move in a room change: the target building, floor, room and bed. */
data class StudentCheckInfo(val data: List<DataBean> = emptyList()) {
    data class DataBean(
        val buildingId: String = "",
        val floorId: String = "",
        val roomId: String = "",
        val bedId: String = ""
    )
}
