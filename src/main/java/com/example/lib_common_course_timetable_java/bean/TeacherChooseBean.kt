/*
 * Holds a teacher's guid and name as a serializable picker option, shown by name.
 */
package com.example.lib_common_course_timetable_java.bean

import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable

//教师选择器的样式
data class TeacherChooseBean(
    val jsGuid: String? = "",
    val jsName: String? = ""
): Serializable, IPickerViewData {

    override fun toString(): String {
        return "TeacherChooseBean(id=$jsGuid, name=$jsName)"
    }

    /**
     * The picker displays jsName, which may be null because the field is nullable.
     */
    override fun getPickerViewText(): String? {//展示数据
        return jsName
    }
}
