/*
 * Models a second-level row in an expandable multi-type list whose children are LevelThreeBean
 * items.
 */
package com.example.lib_common_test_score_java.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class LevelSecondBean(var title: String, var content: String, var select: Boolean) :
    AbstractExpandableItem<LevelThreeBean>(), MultiItemEntity {

    /**
     * Type 1 picks this row's layout, while level 1 places it one step below the top in the expand
     * tree.
     */
    override fun getItemType(): Int = 1

    override fun getLevel(): Int = 1

}
