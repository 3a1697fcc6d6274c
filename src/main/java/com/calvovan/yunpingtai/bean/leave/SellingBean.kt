package com.calvovan.yunpingtai.bean.leave

/** One page of leaves waiting for their leave-back (status "0" pending, "2" refused). */
data class SellingBean(
    val total: Int = 0,
    val current: Int = 0,
    val records: List<RecordsBean> = emptyList()
) {
    data class RecordsBean(
        val teacherName: String? = null,
        val leaveType: String? = null,
        val createTime: String? = null,
        val status: String = "",
        val startTime: String? = null,
        val endTime: String? = null,
        val leaveId: String? = null
    )
}
