package com.calvovan.yunpingtai.bean.dormitory.supervisor

/** A tile of the hygiene screens: title, the line under it and a flag (sex, or room full). */
data class HygieneBean(val title: String, val name: String, val sex: Int)
