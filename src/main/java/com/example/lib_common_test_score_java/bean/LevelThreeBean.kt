package com.example.lib_common_test_score_java.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A subject and its score under a LevelSecondBean (type 2). */
class LevelThreeBean(var subName: String, var stuScore: String) : MultiItemEntity {
    override fun getItemType(): Int = 2
}
