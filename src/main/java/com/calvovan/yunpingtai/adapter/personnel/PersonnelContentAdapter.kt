/*
 * Shows each CustomkeyValueBean as one row, its key in tv_key and its value in tv_value, using the
 * row layout the caller passes in.
 */
package com.calvovan.yunpingtai.adapter.personnel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.lib_common.bean.CustomkeyValueBean
import com.calvovan.yunpingtai.R

/** Label and value rows of a record. */
class PersonnelContentAdapter(layoutResId: Int, data: List<CustomkeyValueBean>?) :
    BaseQuickAdapter<CustomkeyValueBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Both texts are set as they are, with no formatting.
     */
    override fun convert(helper: BaseViewHolder, item: CustomkeyValueBean) {
        helper.setText(R.id.tv_key, item.key).setText(R.id.tv_value, item.value)
    }
}
