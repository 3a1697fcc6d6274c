/*
 * Holds the picker option lists for department, grade, major, class and building filters, each
 * starting as an empty list.
 */
package com.lorverel.lib_base_api.bean.dormitory

data class DormitoryBaseBean(
    var deptList: MutableList<DormitoryDeptListBean>? = ArrayList(),
    var gradelist: MutableList<DormitoryDeptListBean>? = ArrayList(),
    var majorList: MutableList<DormitoryDeptListBean>? = ArrayList(),
    var classList: MutableList<DormitoryDeptListBean>? = ArrayList(),
    var building: MutableList<DormitoryDeptListBean>? = ArrayList()
)
