package com.calvovan.yunpingtai.bean.dormitory.supervisor

/** A building, floor or room of the dorm statistics with its counts per status. */
data class ApartmentBean(
    val id: String = "",
    val name: String = "",
    val mapList: List<ApartmentMapBean> = emptyList()
)
