/*
 * Carries one substitution entry: ids and names of both people, timing fields, period and leave
 * details, with text fields nullable but defaulting to empty.
 */
package com.wellebex.zhungeerqi.bean.replace

data class ReplaceListRecord(
    //----- 被代课人name
    val bdkr: Int = 0,
    val bdkrname: String? = "",
    //----- 代课人name
    val dkr: Int = 0,
    val dkrname: String? = "",
    val dksj: String? = "",
    val duration: String? = "",
    val endtime: String? = "",
    val id: Int = 0,
    //--- 节次
    val jc: Int = 0,
    //------------------------ 原因
    val leavecause: String? = "",
    val leavetype: String? = "",
    val objone: String? = "",
    var objthree: String? = "",
    val objtwo: String? = "",
    //---- 请假id
    val qjid: String? = "",
    val signpic: String? = "",
    val starttime: String? = "",
    val xqj: Int = 0
)
