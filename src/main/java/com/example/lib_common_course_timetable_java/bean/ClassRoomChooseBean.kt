/*
 * Holds a classroom's guid and name as a serializable picker option, shown by name.
 */
package com.example.lib_common_course_timetable_java.bean

import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable

//上课的教室选择器样式
data class ClassRoomChooseBean(
    val cdGuid: String? = "",
    val cdName: String? = ""
): Serializable, IPickerViewData {

    override fun toString(): String {
        return "ClassRoomChooseBean(id=$cdGuid, name=$cdName)"
    }

    /**
     * The picker displays cdName, which may be null because the field is nullable.
     */
    override fun getPickerViewText(): String? {//展示数据
        return cdName
    }
}
