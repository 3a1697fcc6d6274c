package com.calvovan.yunpingtai.bean.dormitory.supervisor

/** One count of the dorm statistics: its label, the number and its status index (0..4). */
data class ApartmentMapBean(val remark: String = "", val total: Int = 0, val index: Int = 0)
