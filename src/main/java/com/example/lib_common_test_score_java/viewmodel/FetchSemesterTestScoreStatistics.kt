package com.example.lib_common_test_score_java.viewmodel

import com.example.lib_common_test_score_java.net.TestScoreRepository
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.TestScoreStatisticsBean
import com.wellebex.lib_base_tools.bean.TestStatistics

/**
 * 获取某学年学期的考试成绩统计
 * @param year String
 * @param term String
 * @param classGuid String
 * @param courseGuid String
 * @return BaseResponse<List<TestScoreStatisticsBean>>
 */
suspend fun TestScoreRepository.fetchSemesterTestScoreStatistics(
    year: String,
    term: String,
    classGuid: String,
    courseGuid: String
): BaseResponse<List<TestScoreStatisticsBean>> {
    // All four arguments are Strings passed by position, so a reordering compiles silently; keep
    // them in TestStatistics field order.
    val testStatisticsInfo = TestStatistics(year, term, classGuid, courseGuid)
    // Nothing is caught here, so repository failures reach the caller.
    return getTestScoreStatistics(testStatisticsInfo)
}
