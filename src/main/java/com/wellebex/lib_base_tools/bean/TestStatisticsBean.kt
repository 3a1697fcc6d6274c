/*
 * Immutable, Serializable set of counts for one class and course in a given year and semester;
 * every count is a non-null Int.
 */
package com.wellebex.lib_base_tools.bean

import java.io.Serializable

data class TestStatisticsBean(
    val cheatCnt: Int,
    val class_guid: String,
    val cnt: Int,
    val courseGuid: String,
    val courseName: String,
    val joinCnt: Int,
    val makeUpCnt: Int,
    val missCnt: Int,
    val school_year: String,
    val semester: String,
    val slowCnt: Int
):Serializable
