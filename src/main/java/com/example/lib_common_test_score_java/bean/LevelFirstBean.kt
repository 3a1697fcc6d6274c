package com.example.lib_common_test_score_java.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/** A group header of the transcript (type 0, level 0); its rows are LevelSecondBean. */
class LevelFirstBean(var title: String) : AbstractExpandableItem<LevelSecondBean>(), MultiItemEntity {
    override fun getItemType(): Int = 0

    override fun getLevel(): Int = 0
}
