package com.lorverel.lib_common_linkman_net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_common_linkman_net.R
import com.lorverel.lib_common_linkman_net.bean.DeptListItem

/**
 * Departments of one level of the organisation tree, each with its number of members.
 */
class OrganizationalTitleAdapter(data: MutableList<DeptListItem>) :
    BaseQuickAdapter<DeptListItem, BaseViewHolder>(R.layout.linkman_adaper_organizational_title_item, data) {

    override fun convert(helper: BaseViewHolder, item: DeptListItem) {
        helper.setText(R.id.completed_personnel_all_title, "${item.mDept}（${item.mNumber}）")
    }
}
