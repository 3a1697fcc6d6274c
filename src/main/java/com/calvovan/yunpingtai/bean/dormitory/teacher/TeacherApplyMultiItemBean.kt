package com.calvovan.yunpingtai.bean.dormitory.teacher

import com.chad.library.adapter.base.entity.MultiItemEntity

/*
老师请假列表的bean
 */

data class TeacherApplyMultiItemBean(
    private val itemType: Int = 0,
    val title: String? = "", val hint: String? = "", val color: Int? = 0,
    val list: List<String>?
) : MultiItemEntity { override fun getItemType() = itemType }
