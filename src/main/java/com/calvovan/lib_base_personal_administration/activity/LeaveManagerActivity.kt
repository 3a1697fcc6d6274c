/*
 * Builds the leave-management menu screen. It is a toolbar, a grid of shortcut buttons, and two
 * buttons for approvals and requests. The result of AllSchoolSetUtils.getJavaStaffAttendance()
 * decides which routes the buttons open and the approval button's label. The build FLAVOR decides
 * which shortcuts appear at all. initView sets up the toolbar and grid, and initListener wires
 * navigation for grid taps and the two buttons.
 */
package com.calvovan.lib_base_personal_administration.activity

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.adapter.ButtonManagerAdapter
import com.wellebex.lib_base_tools.bean.ButtonBean
import com.calvovan.lib_base_personal_administration.R
import com.calvovan.lib_base_personal_administration.databinding.LeaveActivityManagerBinding

class LeaveManagerActivity : BaseActivity<LeaveActivityManagerBinding>() {
    private lateinit var mData: MutableList<ButtonBean>
    private lateinit var mAdapter: ButtonManagerAdapter
    override fun initView() {
        // The window is made transparent first, and the toolbar is then padded down so it does not
        // sit under the status bar.
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(
            activity,
            v.chatInclude.toolbar
        )
        initToolbar()
        initRecycler()
    }

    override fun initListener() {
        // A tap opens the tapped button's url through ARouter. It passes that button's addType,
        // name and hopRoute, plus fixed values number 3 and mIndex 0, whichever button was tapped.
        v.recycler.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
            ) {
                val item = mAdapter.getItem(position)
                val postcard = ARouter.getInstance().build(item?.url)
                postcard.withString("addType", item?.addType)
                    .withString("name", item?.name)
                    .withString("mHopRoute", item?.hopRoute)
                    .withInt("number", 3)
                    .withInt("mIndex", 0)
                    .navigation()
            }
        })
        v.rlWeApproval.apply {
            // The label is set once here, but each click reads getJavaStaffAttendance again to
            // choose between the staff-attendance screen and the app's approval screen.
            this.text =
                if (AllSchoolSetUtils.getJavaStaffAttendance()) "我的任务" else "我审批的"
            this.setOnClickListener {
                if (AllSchoolSetUtils.getJavaStaffAttendance()) {
                    ARouter.getInstance()
                        .build("/lib_base_personal_administration/activity/StaffAttendanceActivity")
                        .withString("name", "我的任务")
                        .withInt("number", 1)
                        .withInt("mIndex", 0)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/app/attendance/WeApprovalActivity").navigation()
                }

            }
        }
        v.rlWeLaunch.apply {
            this.text = "我发起的"
            // This mirrors the approval button but sends number 0 with the name "我发起的", where the
            // approval button sends number 1.
            this.setOnClickListener {
                if (AllSchoolSetUtils.getJavaStaffAttendance()) {
                    ARouter.getInstance()
                        .build("/lib_base_personal_administration/activity/StaffAttendanceActivity")
                        .withString("name", "我发起的")
                        .withInt("number", 0)
                        .withInt("mIndex", 0)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/app/attendance/WeLaunchActivity").navigation()
                }

            }
        }

    }

    private fun initRecycler() {
        Log.i("hhhh", "yyyyy vvvvvvvvvvvvvv  " + AllSchoolSetUtils.getJavaStaffAttendance())
        // Every entry chooses its url when the list is built, so a later change in
        // getJavaStaffAttendance is not seen until the screen is created again.
        mData = ArrayList()
        mData.add(
            ButtonBean(
                R.mipmap.ic_leave,
                "请假",
                0,
                if (AllSchoolSetUtils.getJavaStaffAttendance()) {
                    "/lib_base_file_read/activity/ReadWebActivity"
                } else {
                    "/lib_base_personal_administration/activity/LeaveAddActivity"
                },
                "leave",
                "/lib_base_personal_administration/activity/StaffAttendanceActivity"
            )
        )
        // Entries depend on FLAVOR. "taiyuanjishixueyuan" drops both travel and overtime, and
        // "arongqizhiye" drops only travel. For example, any other flavor gets five buttons,
        // "arongqizhiye" gets four and "taiyuanjishixueyuan" gets three.
        val data = Utils.getUtils().getBuildConfigValue("FLAVOR")
        val equals: Boolean = (data == "taiyuanjishixueyuan")
        val parentFlavor: Boolean = data == "arongqizhiye"
        if (!equals) {
            if (!parentFlavor) {
                Log.i("hhhh", "yyyyy ty ffffff " + AllSchoolSetUtils.getJavaStaffAttendance())

                mData.add(
                    ButtonBean(
                        R.mipmap.ic_travel,
                        "出差",
                        1,
                        if (AllSchoolSetUtils.getJavaStaffAttendance()) "/lib_base_file_read/activity/ReadWebActivity" else "/app/leave_management/BusinessTravelActivity",
                        "travel",
                        "/lib_base_personal_administration/activity/StaffAttendanceActivity"
                    )
                )
            }

            mData.add(
                ButtonBean(
                    R.mipmap.ic_overtime,
                    "加班",
                    2,
                    if (AllSchoolSetUtils.getJavaStaffAttendance()) "/lib_base_file_read/activity/ReadWebActivity" else "/app/leave_management/OvertimeActivity",
                    "overTime",
                    "/lib_base_personal_administration/activity/StaffAttendanceActivity"
                )
            )
        }
        // The last two entries pass no fourth and fifth strings, unlike the first three.
        mData.add(
            ButtonBean(
                R.mipmap.ic_selling,
                "销假",
                3,
                if (AllSchoolSetUtils.getJavaStaffAttendance()) "/lib_base_personal_administration/activity/StaffAttendanceActivity" else "/app/leave_management/SellingListActivity"
            )
        )
        mData.add(
            ButtonBean(
                R.mipmap.ic_statistics,
                "查询",
                4,
                "/app/leave_management/LeaveStatisticsActivity"
            )
        )

        mAdapter = ButtonManagerAdapter(mData)
        v.recycler.apply {
            // The grid gets a rounded background made from color_fff with a radius argument of 5.
            background = MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(activity, R.color.color_fff), 5f, false, 0f, 0
            )

            // The column count is the button count, capped at 4. For example, five buttons give 4
            // columns with one button on a second row, and three buttons give 3 columns.
            layoutManager = GridLayoutManager(activity, if (mData.size < 4) mData.size else 4)
            adapter = mAdapter
        }
    }

    /**
     * Sets the header title with a small icon beside it, makes the navigation button close the
     * screen, and titles the toolbar.
     */
    private fun initToolbar() {
        v.tvTitle.apply {
            text = "日常审批"
            MyDrawableUtils.setTextViewDrawable(
                activity,
                this,
                R.mipmap.lib_base_layout_vertical_blue,
                0,
                7
            )
        }
        v.chatInclude.apply {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            toolbarTitle.text = "请销假"
        }
    }
}
