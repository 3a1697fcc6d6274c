/*
 * Bundles three lists, each wrapped in FirstSingleSubjectBaseResponse: test statistics, test score
 * statistics and semester entries.
 */
package com.example.lib_common_test_score_java.bean

import com.wellebex.lib_base_tools.bean.FirstSingleSubjectBaseResponse
import com.wellebex.lib_base_tools.bean.TestScoreStatisticsBean
import com.wellebex.lib_base_tools.bean.TestStatisticsBean
import java.io.Serializable

/**
 * Java serialization of this bundle succeeds only if each wrapped response and its list elements
 * are serializable too.
 */
data class FirstSemester(
    val testStatistics: FirstSingleSubjectBaseResponse<List<TestStatisticsBean>>,
    val testScoreStatistics: FirstSingleSubjectBaseResponse<List<TestScoreStatisticsBean>>,
    val semester: FirstSingleSubjectBaseResponse<List<SemesterBean>>
): Serializable
