/*
 * Binds a selectable staff row: a checkbox from the select flag, an initials badge derived from
 * the title, the title as the name, and an empty info line. Five views are registered as
 * child-click targets, so the owning screen handles taps. convert itself only reads select and
 * never changes it.
 */
package com.calvovan.lib_base_personal_administration.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MyStringUtils
import com.calvovan.lib_base_personal_administration.R
import com.calvovan.lib_base_personal_administration.bean.InspectStaffList

class LeavePersonAdapter(data: MutableList<InspectStaffList>) :
    BaseQuickAdapter<InspectStaffList, BaseViewHolder>(R.layout.leave_layout_adapter_student_item, data) {
    override fun convert(helper: BaseViewHolder, item: InspectStaffList?) {

        // The comparison select == true treats a null item or flag as unchecked. The info text is
        // cleared on each bind, so recycled rows never show stale text.
        helper.setChecked(R.id.approve_student_check,item?.select == true)
            .setText(R.id.approve_student_image_name,MyStringUtils.getName(item?.title))
            .setText(R.id.approve_student_name,item?.title)
            .setText(R.id.approve_student_info,"")
            .setGone(R.id.approve_student_check,true)
            .addOnClickListener(R.id.approve_student_check,
                R.id.approve_student_image_name,
                R.id.approve_student_name,
                R.id.approve_student_info,
                R.id.constraintLayout)

        // The white rounded background is rebuilt on every bind.
        helper.getView<ConstraintLayout>(R.id.constraintLayout).background = MyDrawableUtils
            .setDrawable(mContext, ContextCompat.getColor(mContext,R.color.color_fff),10f, false, 0f, 0)
    }

}
