/*
 * Groups a list of MultiItemEntity rows under an optional title as one multi-type list item.
 */
package com.calvovan.yunpingtai.bean.function

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FunctionMultiItemBean(
    private var itemType: Int = 0,
    var title:String?=null,
    var list: List<MultiItemEntity>,
): MultiItemEntity {
    /**
     * Returns the type given at construction, 0 unless set, for the adapter to choose a layout.
     */
    override fun getItemType(): Int {
        return itemType
    }
}
