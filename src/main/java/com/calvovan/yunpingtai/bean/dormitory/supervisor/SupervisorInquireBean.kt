package com.calvovan.yunpingtai.bean.dormitory.supervisor

import com.contrarywind.interfaces.IPickerViewData

/**
 * The query conditions of the dorm attendance search (app/search/getConditionData): grades,
 * departments, majors (pid = department id), classes (pid = major id) and buildings. Each entry is
 * shown in a picker by its name.
 */
data class SupervisorInquireBean(
    val gradelist: List<GradelistBean> = emptyList(),
    val deptList: List<DeptListBean> = emptyList(),
    val majorList: List<MajorListBean> = emptyList(),
    val classList: List<ClassListBean> = emptyList(),
    val building: List<BuildingBean> = emptyList()
) {
    data class GradelistBean(val id: String = "", val gradeName: String = "") : IPickerViewData {
        override fun getPickerViewText() = gradeName
    }

    data class DeptListBean(val id: String = "", val deptName: String = "") : IPickerViewData {
        override fun getPickerViewText() = deptName
    }

    data class MajorListBean(val id: String = "", val pid: String = "", val majorName: String = "") : IPickerViewData {
        override fun getPickerViewText() = majorName
    }

    data class ClassListBean(val id: String = "", val pid: String = "", val className: String = "") : IPickerViewData {
        override fun getPickerViewText() = className
    }

    data class BuildingBean(val id: String = "", val name: String = "") : IPickerViewData {
        override fun getPickerViewText() = name
    }
}
