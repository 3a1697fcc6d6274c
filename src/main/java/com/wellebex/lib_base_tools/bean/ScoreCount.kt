/*
 * Holds counts as Int and averages, rates and sums as Double; data class equality compares all
 * eleven properties.
 */
package com.wellebex.lib_base_tools.bean

data class ScoreCount(
    val averageScore: Double,
    val cheatCnt: Int,
    val classNum: Int,
    val deferCnt: Int,
    val examCnt: Int,
    val exemptCnt: Int,
    val missCnt: Int,
    val noPassCnt: Int,
    val passCnt: Int,
    val passingRate: Double,
    val sumScore: Double
)
