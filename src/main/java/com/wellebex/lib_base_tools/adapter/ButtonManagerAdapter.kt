/*
 * Shows each ButtonBean as its name plus an icon that Glide loads from item.img. The view's
 * current drawable serves as the placeholder and animation is off, so a recycled row keeps its old
 * icon until the new one loads.
 */
package com.wellebex.lib_base_tools.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.R
import com.wellebex.lib_base_tools.bean.ButtonBean

class ButtonManagerAdapter(data: List<ButtonBean>?) :
    BaseQuickAdapter<ButtonBean, BaseViewHolder>(R.layout.lib_base_layout_adapter_button, data) {
    override fun convert(helper: BaseViewHolder, item: ButtonBean) {
        val view = helper.getView<ImageView>(R.id.transaction_management_top_img)
        Glide.with(mContext).load(item.img).placeholder(view.drawable).dontAnimate().into(view)
        helper.setText(R.id.transaction_management_top_name, item.name)
    }
}
