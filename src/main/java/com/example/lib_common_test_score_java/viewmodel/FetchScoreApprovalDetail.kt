/*
 * Packs the grade type, grade id and process id into one ScoreApprovalDetail request and returns
 * the repository's response unchanged.
 */
package com.example.lib_common_test_score_java.viewmodel

import com.example.lib_common_test_score_java.net.TestScoreRepository
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.ScoreApprovalDetail
import com.wellebex.lib_base_tools.bean.ScoreApprovalDetailBean

/**
 * 获取成绩审批详情
 * @param gradeType String
 * @param gradeGuid String
 * @param processId String
 * @return BaseResponse<ScoreApprovalDetailBean>
 */
suspend fun TestScoreRepository.fetchScoreApprovalDetail(
    gradeType: String,
    gradeGuid: String,
    processId: String
): BaseResponse<ScoreApprovalDetailBean> {
    // gradeType fills the constructor's first parameter by position, and the other two are bound
    // by name.
    val scoreApprovalDetail = ScoreApprovalDetail(gradeType, gradeGuid = gradeGuid, processId = processId)
    // Success and error cases are both returned as-is for the caller to handle.
    return getScoreApprovalDetail(scoreApprovalDetail)
}
