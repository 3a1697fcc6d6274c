/*
 * Row model whose constructor itemType picks the FunctionAdapter row type, defaulting to 0.
 */
package com.lorverel.lib_base_workbench.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class WorkbenchNetMultiItemBean(private val itemType: Int = 0, var title: String? = null, var list: List<MultiItemEntity>) :
    MultiItemEntity {
    override fun getItemType(): Int = itemType
}
