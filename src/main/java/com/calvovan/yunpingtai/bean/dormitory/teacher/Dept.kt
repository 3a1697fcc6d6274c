package com.calvovan.yunpingtai.bean.dormitory.teacher

import com.contrarywind.interfaces.IPickerViewData

/** A department of the application form. */
data class Dept(val id: String, val deptName: String) : IPickerViewData {
    override fun getPickerViewText() = deptName
}
