/*
 * Wraps the stored grade type and GUID, in that order, into a request bean and passes it to the
 * view model's repository to get approval detail statistics.
 */
package com.example.lib_common_test_score_java.viewmodel

import com.wellebex.lib_base_tools.bean.ScoreApprovalDetailStatistics

/**
 * 读取评语审批人员统计
 */
class ScoreApprovalDetailStatisticsFetcher(
    private val viewModel: TestScoreViewModel,
    private val gradeType: String,
    private val gradeGuid: String,
) {
    suspend fun fetch() =
        viewModel.repository.getScoreApprovalDetailStatistics(
            ScoreApprovalDetailStatistics(
                gradeType,
                gradeGuid
            )
        )
}
