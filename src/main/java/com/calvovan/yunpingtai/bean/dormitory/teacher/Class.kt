package com.calvovan.yunpingtai.bean.dormitory.teacher

import com.contrarywind.interfaces.IPickerViewData

/** A class of the application form; pid is its major. */
data class Class(val id: String, val className: String, val pid: String) : IPickerViewData {
    override fun getPickerViewText() = className
}
