/*
 * Binds the user info card with a short form of the name from MyStringUtils, the full name, a
 * background image looked up by resource name, and a rounded white background. Tapping the card
 * opens the personal attendance detail screen through ARouter.
 */
package com.example.lib_base_attendance_statistics.adapter

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_base_attendance_statistics.R
import com.example.lib_base_attendance_statistics.bean.AttendanceUserInfoBean
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MyStringUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.Utils

/**
 * 考勤我的信息跳转
 */
class AttendanceUserInfoAdapter(data: MutableList<AttendanceUserInfoBean>) :
    BaseQuickAdapter<AttendanceUserInfoBean, BaseViewHolder>(
        R.layout.attendance_adapter_user_info,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: AttendanceUserInfoBean?) {
        //人名
        helper.setText(R.id.tv_head_name, MyStringUtils.getName(item?.name))
            .setText(R.id.tv_name, item?.name)
            .setBackgroundRes(
                R.id.image,
                Utils.getUtils().getResource("layout_fragment_attendance_my_head_calendar")!!
            )
        // The id passed as mUserId is the "username" value stored in shared preferences, or an
        // empty string when none is stored. It never comes from the row's item, so every row opens
        // the same detail screen.
        helper.itemView
            .setOnClickListener {
                //跳转到考勤个人详情
                ARouter.getInstance()
                    .build("/lib_base_attendance_statistics/activity/AttendanceInfoActivity")
                    //需要传入参数，考勤详情正常是自己的，假如要跳转他人，传入参数才行
                    .withString(
                        "mUserId",
                        SPUtils.get(mContext, "username", "") as String
                    ).navigation()
            }
        // The rounded white background is rebuilt on every bind rather than set once in the
        // layout.
        helper.getView<LinearLayout>(R.id.ll)
            .background =
            MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10f, false, 0f, 0)
    }

}
