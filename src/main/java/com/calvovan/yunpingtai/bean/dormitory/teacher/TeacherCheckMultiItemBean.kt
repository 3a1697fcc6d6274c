package com.calvovan.yunpingtai.bean.dormitory.teacher

import com.chad.library.adapter.base.entity.MultiItemEntity

//老师查寝多布局
data class TeacherCheckMultiItemBean(
    private val itemType: Int = 0,
    val title: String? = null,
    val list: List<TeacherCheckBean>
) : MultiItemEntity { override fun getItemType() = itemType }
