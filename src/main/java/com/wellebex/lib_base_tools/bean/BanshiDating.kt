/*
 * Pairs three Int totals and a pages count with one list of BanshiDatingRecordsBean items.
 */
package com.wellebex.lib_base_tools.bean

data class BanshiDating(
        val totalInProcessNum:Int,
        val totalFinishNum:Int,
        val totalNoRatedNum:Int,
        val pages:Int,
        val list:
        List<BanshiDatingRecordsBean>)
