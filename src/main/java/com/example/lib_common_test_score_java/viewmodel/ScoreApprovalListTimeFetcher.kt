/*
 * Forwards a suspending recent-time-list request to the view model's repository.
 */
package com.example.lib_common_test_score_java.viewmodel

/**
 * 读取最近时间列表
 */
class ScoreApprovalListTimeFetcher(
    private val viewModel: TestScoreViewModel
) {
    suspend fun fetch() = viewModel.repository.getRecently()
}
