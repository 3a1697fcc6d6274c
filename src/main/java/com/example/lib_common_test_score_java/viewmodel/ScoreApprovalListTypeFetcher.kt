/*
 * Forwards a suspending approval-list request, with no parameters, to the view model's repository.
 */
package com.example.lib_common_test_score_java.viewmodel

/**
 * 读取审批列表
 */
class ScoreApprovalListTypeFetcher(
    private val viewModel: TestScoreViewModel
) {
    suspend fun fetch() = viewModel.repository.getScoreApprovalList()
}
