package com.calvovan.yunpingtai.bean.dormitory.supervisor

/** The students of a room on a day; updateCheck true once the roll call can no longer be changed. */
data class StatisticsKnowingBean(
    val dataList: List<StatisticsKnowingDataBean>? = emptyList(),
    val updateCheck: Boolean = false
)
