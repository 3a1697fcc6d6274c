package com.calvovan.yunpingtai.bean.dormitory.supervisor

/** One page of students found by the dorm attendance query (app/search/searchData). */
data class ClockingInSearchBean(
    val total: Int = 0,
    val current: Int = 0,
    val records: List<RecordsBean>? = emptyList()
) {
    data class RecordsBean(
        val studentCode: String? = null,
        val studentName: String? = null,
        val className: String? = null,
        val buildingName: String? = null,
        val roomName: String? = null,
        val imagePath: String? = null
    )
}
