package com.example.lib_common_test_score_java.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.wellebex.lib_base_tools.bean.TestScoreStatisticsBean
import com.wellebex.lib_base_tools.bean.TestStatisticsBean

/**
 * One section of the semester scores: 0 exam counts, 1 score groups, 2 the student list. A list
 * the server left out stands as empty.
 */
class SemesterMultiItemBean(
    private val itemType: Int,
    var title: String,
    testStatistics: List<TestStatisticsBean>?,
    testScoreStatistics: List<TestScoreStatisticsBean>?,
    data: List<SemesterBean>?
) : MultiItemEntity {
    val testStatistics: MutableList<TestStatisticsBean> = testStatistics?.toMutableList() ?: mutableListOf()
    val testScoreStatistics: List<TestScoreStatisticsBean> = testScoreStatistics ?: emptyList()
    var data: List<SemesterBean> = data ?: emptyList()

    override fun getItemType(): Int = itemType
}
