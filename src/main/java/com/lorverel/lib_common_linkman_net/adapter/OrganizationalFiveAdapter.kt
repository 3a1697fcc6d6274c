/*
 * Binds one top-level organization card: the item's name goes to top_tv, and its ConstraintLayout
 * gets a white background with a 10F corner radius from MyDrawableUtils.
 */
package com.lorverel.lib_common_linkman_net.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_common_linkman_net.R
import com.lorverel.lib_common_linkman_net.bean.LinkmanOrganizationalTopBean
import com.wellebex.lib_base_tools.MyDrawableUtils

class OrganizationalFiveAdapter(data: MutableList<LinkmanOrganizationalTopBean>) :
    BaseQuickAdapter<LinkmanOrganizationalTopBean, BaseViewHolder>(R.layout.linkman_adapter_five_item, data) {

    override fun convert(helper: BaseViewHolder, item: LinkmanOrganizationalTopBean?) {
        // For a null item, setText receives null, and top_tv shows no text.
        helper.setText(R.id.top_tv, item?.name)
        // The background drawable is rebuilt on each bind instead of being shared between rows.
        helper.getView<ConstraintLayout>(R.id.constraintLayout).background =
            MyDrawableUtils.setDrawable(
                mContext, ContextCompat.getColor(
                    mContext,
                    R.color.color_fff
                ), 10F, false, 0F, 0
            )
    }
}
