package com.wellebex.lib_base_tools.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/** A group heading of the workbench (view type 0) whose functions are its sub items. */
class WorkbenchTitleBean(val title: String?) : AbstractExpandableItem<WorkbenchContentBean>(), MultiItemEntity {
    override fun getLevel(): Int = 0

    override fun getItemType(): Int = 0
}
