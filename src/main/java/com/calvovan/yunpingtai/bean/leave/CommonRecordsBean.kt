package com.calvovan.yunpingtai.bean.leave

/**
 * An approval record of the staff attendance lists: type "0" leave, "1" overtime, "2" business
 * trip, "3" leave-back; status "0" in progress, "1" approved, "2" refused, "3" revoked.
 */
data class CommonRecordsBean(
    val id: String? = null,
    val taskInstId: String? = null,
    val type: String = "",
    val status: String = "",
    val teacherName: String? = null,
    val name: String? = null,
    val avatar: String? = null,
    val createTime: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val duration: String? = null,
    @get:JvmName("getIsLeaveBack") val isLeaveBack: String? = null,
    val list: List<BusinessTravelBean>? = emptyList()
)
