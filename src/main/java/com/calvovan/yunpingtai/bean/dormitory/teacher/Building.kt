package com.calvovan.yunpingtai.bean.dormitory.teacher

import com.contrarywind.interfaces.IPickerViewData

/** A dorm building of the application form. */
data class Building(val id: String, val name: String) : IPickerViewData {
    override fun getPickerViewText() = name
}
