/*
 * Holds one course-switching option, which a picker list shows by its name.
 */
package com.example.lib_common_course_switching_java.bean

import com.contrarywind.interfaces.IPickerViewData

data class CourseSwitchingBean(
    val id: String? = "",
    val name: String? = "",
    val jieci: String? = "", //节次
    val weekNum: String? = "", //周数
    val lessonNum: String? = "", //课时数
    val unitId: String? = "",
    val schoolWeek: String? = "" //教学周
) : IPickerViewData {
    /**
     * Returns name as is, so a null name reaches the picker as null.
     */
    override fun getPickerViewText(): String? {
        return name
    }
}
