package com.example.lib_common_test_score_java.viewmodel

import com.example.lib_common_test_score_java.bean.SemesterBean
import com.example.lib_common_test_score_java.bean.SemesterInfo
import com.example.lib_common_test_score_java.net.TestScoreRepository
import com.wellebex.lib_base_tools.BaseResponse

/**
 * 获取某学年学期的成绩
 * @param year String
 * @param term String
 * @param classGuid String
 * @param order String
 * @param page Int
 * @return BaseResponse<List<SemesterBean>>
 */
suspend fun TestScoreRepository.fetchSemester(
    year: String,
    term: String,
    classGuid: String,
    order: String,
    page: Int
): BaseResponse<List<SemesterBean>> {
    // All five values are passed by position, so they must stay in SemesterInfo's field order;
    // swapping two Strings still compiles.
    val semesterInfo = SemesterInfo(year, term, classGuid, order, page)
    return getSemester(semesterInfo)
}
