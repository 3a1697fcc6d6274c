/*
 * Binds each staff entry to a name badge and the full name, with no click handling; the badge text
 * is derived from the name by MyStringUtils.getName.
 */
package com.example.lib_base_attendance_statistics.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_base_attendance_statistics.R
import com.lorverel.lib_base_api.bean.attendance.AllAttendanceData
import com.wellebex.lib_base_tools.MyStringUtils

class AllAttendanceNormalAdapter(data: List<AllAttendanceData>)
    : BaseQuickAdapter<AllAttendanceData, BaseViewHolder>(R.layout.attendance_layout_completed_add_item, data) {

    /**
     * A null item passes null to both setText calls, so getName receives null as well.
     */
    override fun convert(helper: BaseViewHolder, item: AllAttendanceData?) {
        helper.setText(R.id.completed_bg_img_name, MyStringUtils.getName(item?.mPeopleName))
                .setText(R.id.completed_name, item?.mPeopleName)
    }
}
