package com.calvovan.yunpingtai.bean.dormitory.supervisor

/** One late-return row: its text and its status number (1 late, 2 out overnight, 3 on leave). */
data class ClockingInBean(val text: String, val type: Int)
