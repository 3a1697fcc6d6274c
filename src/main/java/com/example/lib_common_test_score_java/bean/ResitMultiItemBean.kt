/*
 * Wraps make-up counts and optional page data as one list row; the constructor sets its item type
 * and its title can change later.
 */
package com.example.lib_common_test_score_java.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ResitMultiItemBean(private val itemType: Int,var title: String,val makeUpExamsNumber: MutableList<MakeUpExamsNumber>, val pageData: ResitPageData?) : MultiItemEntity {
    override fun getItemType(): Int = itemType
}
