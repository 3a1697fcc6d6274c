package com.example.lib_common_test_score_java.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A class or course under a ResitStatisticsTitleBean with its number of resits (type 1). */
class ResitStatisticsContentBean(var bkrs: Int, var name: String) : MultiItemEntity {
    override fun getItemType(): Int = 1
}
