/*
 * Header row of an expandable list; through AbstractExpandableItem it holds
 * ResitStatisticsContentBean children beneath it.
 */
package com.example.lib_common_test_score_java.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class ResitStatisticsTitleBean(
    var title: String,// 章节标题
    var num: String,
) : AbstractExpandableItem<ResitStatisticsContentBean>(), MultiItemEntity {
    /**
     * Item type 0 and level 0 put this header at the top of the hierarchy.
     */
    override fun getItemType(): Int = 0
    override fun getLevel(): Int = 0
}
