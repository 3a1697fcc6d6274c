package com.calvovan.yunpingtai.bean.dormitory.teacher

import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentMapBean

/**
 * 查寝的bean
 */
data class TeacherCheckListBean(
    val guardianMsg: String,
    val studentId: String,
    val studentName: String,
    val dayData: List<ApartmentMapBean>,
    val weekData: List<ApartmentMapBean>,
    val monthData: List<ApartmentMapBean>,
    var select: Boolean = false,
    var open: Boolean = false,
    var positon: Int = 1//默认是日数据
)
