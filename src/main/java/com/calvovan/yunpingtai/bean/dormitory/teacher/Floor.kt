package com.calvovan.yunpingtai.bean.dormitory.teacher

import com.contrarywind.interfaces.IPickerViewData

/** A floor of a building (pid) in the application form. */
data class Floor(val id: String, val floorName: String, val pid: String) : IPickerViewData {
    override fun getPickerViewText() = floorName
}
