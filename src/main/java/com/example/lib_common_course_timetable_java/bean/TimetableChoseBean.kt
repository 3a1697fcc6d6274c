package com.example.lib_common_course_timetable_java.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * One row of the term / class / room pickers: a term carries year and term, a class or room
 * carries its guid as id; list keeps the classes or rooms already loaded for a term.
 */
data class TimetableChoseBean(
    var id: String? = null,
    var term: String? = null,
    var name: String? = null,
    var list: MutableList<TimetableChoseBean>? = null,
    var year: String? = null
) : IPickerViewData {
    override fun getPickerViewText(): String? = name
}
