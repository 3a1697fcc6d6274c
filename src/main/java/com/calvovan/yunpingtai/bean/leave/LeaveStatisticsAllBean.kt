/*
 * Holds a month's attendance summary: each total is a string, and the list beside it holds the
 * entries behind that total. Every property has a default, so building one without arguments gives
 * null totals and empty lists. The list types stay nullable, so readers should still fall back to
 * an empty list.
 */
package com.calvovan.yunpingtai.bean.leave

/** A month's attendance figures: attendance days, overtime, business trips and leave by type. */
data class LeaveStatisticsAllBean(
    val skyNum: List<SkyNumBean>? = emptyList(),
    val skyNumTotal: String? = null,
    val overTimeTotal: String? = null,
    val overTimeTotalList: List<OverTimeTotalListBean>? = emptyList(),
    val travelTotal: String? = null,
    val travelTotalList: List<TravelTotalListBean>? = emptyList(),
    val leaveTotalHour: String? = null,
    val leaveTotal: List<LeaveTotalBean>? = emptyList()
) {
    /**
     * Only the date string of each attended day.
     */
    data class SkyNumBean(val time: String? = null)

    data class OverTimeTotalListBean(
        val duration: String? = null,
        val startTime: String? = null,
        val endTime: String? = null,
        val reason: String? = null,
        val cause: String? = null,
        val url: String? = null
    )

    data class TravelTotalListBean(
        val causePlace: String? = null,
        val startTime: String? = null,
        val endTime: String? = null,
        val travelDays: String? = null,
        val url: String? = null
    )

    data class LeaveTotalBean(
        val typeName: String? = null,
        val duration: String? = null,
        val leaveTypeId: String? = null,
        val url: String? = null
    )
}
