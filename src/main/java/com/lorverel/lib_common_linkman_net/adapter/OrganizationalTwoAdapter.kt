/*
 * Binds each OrganizationalTwoBean into a row with its name, number and trailing arrow, and picks
 * the leading icon by position.
 */
package com.lorverel.lib_common_linkman_net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_common_linkman_net.R
import com.lorverel.lib_common_linkman_net.bean.OrganizationalTwoBean
import com.wellebex.lib_base_tools.MyDrawableUtils

class OrganizationalTwoAdapter(data: List<OrganizationalTwoBean>) :
    BaseQuickAdapter<OrganizationalTwoBean, BaseViewHolder>(R.layout.linkman_adapter_two_item, data) {
    override fun convert(helper: BaseViewHolder, item: OrganizationalTwoBean?) {
        val position = helper.bindingAdapterPosition

        helper.setText(R.id.title, item?.name)
            .setBackgroundRes(R.id.title_image, R.mipmap.ic_organizational_one)
            .setBackgroundRes(R.id.title_image_s, R.mipmap.ic_organizational_two)
            .setVisible(R.id.title_image,position == 0)
            .setVisible(R.id.title_image_s,position != 0)
            .setText(R.id.content,item?.number)
            .setGone(R.id.bottom, data.size - 1 == helper.bindingAdapterPosition)

        MyDrawableUtils.setTextViewDrawable(mContext,helper.getView(R.id.content),R.mipmap.arrow_right,2,5)
    }
}
