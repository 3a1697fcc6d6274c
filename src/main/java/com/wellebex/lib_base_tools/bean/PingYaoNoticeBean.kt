/*
 * Holds one notice record as a data class of String properties, giving value equality, copy and
 * toString over them.
 */
package com.wellebex.lib_base_tools.bean

/**
 * Every property is a non-null String, time fields included, so no date parsing happens here.
 */
data class PingYaoNoticeBean(
    val id:String,
    val name:String,
    val title:String,
    val url:String,
    val fileName:String,
    val columnType:String,
    val columnName:String,
    val dictType:String,
    val dictTypeText:String,
    val type:String,
    val sfyd:String,
    val yd:String,
    val wd:String,
    val realname:String,
    val createBy:String,
    val createTime:String,
    val updateBy:String,
    val updateTime:String,
    val startTime:String,
    val endTime:String,
    val releaseTime:String


)
