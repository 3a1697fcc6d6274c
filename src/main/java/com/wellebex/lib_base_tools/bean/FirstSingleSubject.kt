/*
 * Groups three Serializable response wrappers, each holding a mutable list; Java serialization
 * also needs each list's element type to be Serializable.
 */
package com.wellebex.lib_base_tools.bean

import java.io.Serializable

data class FirstSingleSubject(
    val testStatistics: FirstSingleSubjectBaseResponse<MutableList<TestStatisticsBean>>,
    val testScoreStatistics: FirstSingleSubjectBaseResponse<MutableList<TestScoreStatisticsBean>>,
    val singleSubject: FirstSingleSubjectBaseResponse<MutableList<SingleSubjectBean>>
) : Serializable
