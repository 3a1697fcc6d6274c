package com.calvovan.yunpingtai.bean.dormitory.supervisor

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the dorm statistics lists: type 0 the chart, type 1 a section (title is its header).
 * id is the building, floor or room the row stands for.
 */
data class ApartmentMultiItemBean(
    private val itemType: Int,
    val title: String?,
    val buildingList: List<ApartmentBean>?,
    val mapList: List<ApartmentMapBean>,
    val totalMapList: List<ApartmentMapBean>,
    val id: String = ""
) : MultiItemEntity {
    override fun getItemType() = itemType
}
