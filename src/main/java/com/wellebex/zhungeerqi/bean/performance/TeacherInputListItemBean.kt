package com.wellebex.zhungeerqi.bean.performance

/** The teachers of a performance input list. */
class TeacherInputListItemBean {
    /** One teacher: name, photo path, staff number, department, phone, state "已录入"/"未录入". */
    data class RecordsBean(
        val jsm: String? = "",
        val pic: String? = "",
        val jsbh: String? = "",
        val deptname: String? = "",
        val lxdh: String? = "",
        val state: String? = ""
    )
}
