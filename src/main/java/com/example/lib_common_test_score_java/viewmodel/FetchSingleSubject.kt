package com.example.lib_common_test_score_java.viewmodel

import com.example.lib_common_test_score_java.net.TestScoreRepository
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.SingleSubjectBean
import com.wellebex.lib_base_tools.bean.SingleSubjectInfo

/**
 * 获取某学年学期单科的成绩
 * @param year String
 * @param term String
 * @param classGuid String
 * @param courseGuid String
 * @param order String
 * @return BaseResponse<List<SingleSubjectBean>>
 */
suspend fun TestScoreRepository.fetchSingleSubject(
    year: String,
    term: String,
    classGuid: String,
    courseGuid: String,
    order: String
): BaseResponse<List<SingleSubjectBean>> {
    // Blank or empty strings are not checked here; every value, including order, reaches
    // SingleSubjectInfo by position and unchanged.
    val singleSubjectInfo = SingleSubjectInfo(year, term, classGuid, courseGuid, order)
    return getSingleSubject(singleSubjectInfo)
}
