/*
 * Binds each InspectStaffList item to a leave_layout_teacher_item row by showing its title, a
 * MyStringUtils.getName form of that title, and a clickable photo view.
 */
package com.calvovan.lib_base_personal_administration.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.MyStringUtils
import com.calvovan.lib_base_personal_administration.R
import com.calvovan.lib_base_personal_administration.bean.InspectStaffList

class PersonAdapter(data: MutableList<InspectStaffList>) :
    BaseQuickAdapter<InspectStaffList, BaseViewHolder>(R.layout.leave_layout_teacher_item, data) {
    override fun convert(helper: BaseViewHolder, item: InspectStaffList?) {
        // The item may be null, so a null title can reach both setText calls and getName.
        helper.setText(R.id.user_name, item?.title)
                .setText(R.id.user_photo_name, MyStringUtils.getName(item?.title))
        // Photo taps go to the adapter's item-child click listener rather than the row click.
        helper.addOnClickListener(R.id.user_photo)
    }
}
