package com.wellebex.lib_base_tools.bean

/**
 * Unlike MySwitchingBean, every field is nullable with a default, so NoticeList() yields null
 * records and zero counts.
 */
data class  NoticeList(
    //借口数组
    val records:List<PingYaoNoticeBean>? = null,
    //总条数
    val total:Int?=0,
    //每页显示条数
    val size:Int?=0,
    //当前页
    val current:Int?=0,
    //总页数
    val pages :Int?=0
)
