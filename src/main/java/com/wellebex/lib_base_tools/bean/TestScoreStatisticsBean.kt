/*
 * Immutable, Serializable summary of one test: integer average, identifier, name and per-point
 * counts.
 */
package com.wellebex.lib_base_tools.bean

import java.io.Serializable

data class TestScoreStatisticsBean(
    val averageScore: Int,
    val guid: String,
    val name: String,
    val pointCountList: List<PointCount>
):Serializable
