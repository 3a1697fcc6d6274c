package com.calvovan.yunpingtai.bean.dormitory.teacher

/** One page of dorm applications (started by me, or waiting for / done by my approval). */
data class TeacherOneselfApplyBean(
    val total: Int = 0,
    val current: Int = 0,
    val records: List<TeacherOneselfApplyRecord>? = emptyList()
)
