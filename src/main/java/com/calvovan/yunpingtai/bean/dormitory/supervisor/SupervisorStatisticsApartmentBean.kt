package com.calvovan.yunpingtai.bean.dormitory.supervisor

/** The dorm statistics of a day: counts of the shown buildings, overall counts, the buildings. */
data class SupervisorStatisticsApartmentBean(
    val mapList: List<ApartmentMapBean>? = emptyList(),
    val totalMapList: List<ApartmentMapBean>? = emptyList(),
    val buildingList: List<ApartmentBean>? = emptyList()
)
