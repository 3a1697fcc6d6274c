/*
 * Binds each staff row with a name badge, the full name and the mNumber text, and makes the row
 * open the attendance detail screen through ARouter. Only rows whose mNumber contains 出差 or 外出
 * navigate; other rows ignore taps.
 */
package com.example.lib_base_attendance_statistics.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_base_attendance_statistics.R
import com.lorverel.lib_base_api.bean.attendance.AllAttendanceData
import com.wellebex.lib_base_tools.MyStringUtils

class AllAttendanceAdapter(data: List<AllAttendanceData>)
    : BaseQuickAdapter<AllAttendanceData, BaseViewHolder>(R.layout.lib_base_adapter_form_staff_item, data) {

    /**
     * The badge text comes from MyStringUtils.getName on the full name, and the clicked row's item
     * is captured in the click listener.
     */
    override fun convert(helper: BaseViewHolder, item: AllAttendanceData?) {
        helper.setText(R.id.user_photo_name, MyStringUtils.getName(item?.mPeopleName))
                .setText(R.id.user_name, item?.mPeopleName)
                .setText(R.id.tv_content, item?.mNumber)
        helper.itemView.setOnClickListener {
            // The first label that matches wins, so text containing both 出差 and 外出 maps to "0".
            val type = when {
                item?.mNumber!!.contains("出差") -> {
                    "0"
                }
                item.mNumber.contains("外出") -> {
                    "1"
                }
                else -> ""
            }
            // An empty type means no matching label, so the tap does nothing and no route is
            // built.
            if (type.isNotEmpty()) {
                ARouter.getInstance().build("/lib_base_attendance_statistics/activity/AttendanceInfoActivity")
                        //人员
                        .withString("mUserId", item.mUserName)
                        .withString("mName", item.mPeopleName)
                        //类型 0 出差 1 外出
                        .withString("mType", type)
                        .navigation()
            }

        }
    }
}
