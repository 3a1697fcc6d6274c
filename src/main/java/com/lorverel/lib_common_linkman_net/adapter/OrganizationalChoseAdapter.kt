package com.lorverel.lib_common_linkman_net.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_common_linkman_net.R
import com.lorverel.lib_common_linkman_net.bean.LinkmanOrganizationalTopBean

/**
 * Breadcrumb of the organisation tree: one name per level, joined by arrows; the current (last)
 * level is grey and has no arrow.
 */
class OrganizationalChoseAdapter(data: MutableList<LinkmanOrganizationalTopBean>?) :
    BaseQuickAdapter<LinkmanOrganizationalTopBean, BaseViewHolder>(R.layout.linkman_layout_adapter_timetable_top_tv, data) {

    override fun convert(helper: BaseViewHolder, item: LinkmanOrganizationalTopBean) {
        val last = helper.layoutPosition == data.size - 1
        helper.setText(R.id.top_tv, item.name)
            .setTextColor(R.id.top_tv, ContextCompat.getColor(mContext, if (last) R.color.color_999999 else R.color.color_theme))
            .setGone(R.id.top_img, !last)
    }
}
