package com.example.lib_common_test_score_java.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * One row of the year / class / course pickers: a term carries year and term, a class or course
 * its guid as id.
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
