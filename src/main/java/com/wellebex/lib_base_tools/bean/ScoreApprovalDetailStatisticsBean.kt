/*
 * Groups the score comment counts with a single score count result.
 */
package com.wellebex.lib_base_tools.bean

data class ScoreApprovalDetailStatisticsBean (

    /**
     * 成绩评语
     */
    val pointCount:List<PointCount>,

    /**
     * 成绩统计
     */
    val scoreCount:ScoreCount

)
