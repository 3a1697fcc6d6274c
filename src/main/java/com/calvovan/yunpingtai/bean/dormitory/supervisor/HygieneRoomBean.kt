package com.calvovan.yunpingtai.bean.dormitory.supervisor

/** A scoring group of a room with its rows. */
data class HygieneRoomBean(val title: String, val list: List<HygieneRoomContentBean>?)
