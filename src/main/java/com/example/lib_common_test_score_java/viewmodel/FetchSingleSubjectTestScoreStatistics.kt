package com.example.lib_common_test_score_java.viewmodel

import com.example.lib_common_test_score_java.net.TestScoreRepository
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.TestScoreStatisticsBean
import com.wellebex.lib_base_tools.bean.TestStatistics

/**
 * 获取某学年学期单科的考试成绩统计
 * @param year String
 * @param term String
 * @param classGuid String
 * @param courseGuid String
 * @return BaseResponse<List<TestScoreStatisticsBean>>
 */
suspend fun TestScoreRepository.fetchSingleSubjectTestScoreStatistics(
    year: String,
    term: String,
    classGuid: String,
    courseGuid: String
): BaseResponse<List<TestScoreStatisticsBean>> {
    // The body matches fetchSemesterTestScoreStatistics exactly, so the two send the same request
    // for the same arguments.
    val testStatisticsInfo = TestStatistics(year, term, classGuid, courseGuid)
    return getTestScoreStatistics(testStatisticsInfo)
}
