/*
 * Binds a notice's information rows, filling the name, content and comment views of the given
 * layout from each InformationBean.
 */
package com.calvovan.yunpingtai.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.TransactionReadMultiItemBean

/** The information rows of a notice: name, content and, where there is one, a longer comment. */
class TransactionReadInformationAdapter(layoutResId: Int, data: List<TransactionReadMultiItemBean.InformationBean>?) :
    BaseQuickAdapter<TransactionReadMultiItemBean.InformationBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: TransactionReadMultiItemBean.InformationBean) {
        // setGone takes visibility as its flag, so true shows the view: a null or empty comment
        // collapses its view instead of leaving a blank line.
        helper.setText(R.id.information_name, item.name)
            .setText(R.id.information_content, item.content)
            .setText(R.id.information_comment, item.comment)
            .setGone(R.id.information_comment, !item.comment.isNullOrEmpty())
    }
}
