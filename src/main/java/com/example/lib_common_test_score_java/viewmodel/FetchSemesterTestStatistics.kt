package com.example.lib_common_test_score_java.viewmodel

import com.example.lib_common_test_score_java.net.TestScoreRepository
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.TestStatistics
import com.wellebex.lib_base_tools.bean.TestStatisticsBean

/**
 * 获取某学年学期的考试统计
 * @param year String
 * @param term String
 * @param classGuid String
 * @param courseGuid String
 * @return BaseResponse<List<TestStatisticsBean>>
 */
suspend fun TestScoreRepository.fetchSemesterTestStatistics(
    year: String,
    term: String,
    classGuid: String,
    courseGuid: String
): BaseResponse<List<TestStatisticsBean>> {
    // Builds the same TestStatistics as the score-statistics call; only the repository method
    // differs, which returns TestStatisticsBean instead.
    val testStatisticsInfo = TestStatistics(year, term, classGuid, courseGuid)
    return getTestStatistics(testStatisticsInfo)
}
