package com.calvovan.yunpingtai.bean.dormitory.teacher

import com.contrarywind.interfaces.IPickerViewData

/** A student of a class in the application form. */
data class Data(val studentId: String, val studentName: String, val studentCode: String) : IPickerViewData {
    override fun getPickerViewText() = studentName
}
