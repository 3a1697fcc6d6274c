package com.calvovan.yunpingtai.bean.dormitory.supervisor

/** A scoring row: the criterion, the score typed in, the input hint and the row type. */
data class HygieneRoomContentBean(val title: String, var value: String, val hint: String, val type: Int)
