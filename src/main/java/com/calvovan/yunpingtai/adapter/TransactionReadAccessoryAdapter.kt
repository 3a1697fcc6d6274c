/*
 * Binds each attachment row by writing fileName and fileSize into the accessory_name and
 * accessory_size views, so the given row layout must contain both ids.
 */
package com.calvovan.yunpingtai.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.TransactionReadMultiItemBean

/** The attachments of a notice: file name and size. */
class TransactionReadAccessoryAdapter(layoutResId: Int, data: List<TransactionReadMultiItemBean.AccessoryBean>?) :
    BaseQuickAdapter<TransactionReadMultiItemBean.AccessoryBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: TransactionReadMultiItemBean.AccessoryBean) {
        helper.setText(R.id.accessory_name, item.fileName).setText(R.id.accessory_size, item.fileSize)
    }
}
