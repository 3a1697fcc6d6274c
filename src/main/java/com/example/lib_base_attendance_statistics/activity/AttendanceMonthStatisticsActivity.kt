/*
 * Shows attendance statistics for one day picked on a calendar, one row per summary from the view
 * model's attendance data. Unless the statistics mode from AllSchoolSetUtils is "1", attendance
 * rules load first: the first rule's id goes into mSettingId, and that id is sent with every
 * summary request for the chosen day. In mode "1" rules are skipped and summaries are requested
 * with an empty id. Picking a rule on the wheel or a day on the calendar requests the summaries
 * again. Tapping parts of a row turns its detail lists into a ZGRenBean and routes to the detail
 * screen with a tab index.
 */
package com.example.lib_base_attendance_statistics.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_base_attendance_statistics.R
import com.example.lib_base_attendance_statistics.adapter.AttendanceAllAdapter
import com.example.lib_base_attendance_statistics.bean.AttendanceAllBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoRulesBean
import com.example.lib_base_attendance_statistics.bean.ZGRenBean
import com.example.lib_base_attendance_statistics.bean.ZGRenListBean
import com.example.lib_base_attendance_statistics.databinding.AttendanceActivityStatisticsMonthBinding
import com.example.lib_base_attendance_statistics.viewmodel.AttendanceViewModel
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.calendar.SimpleMonthView
import com.wellebex.lib_base_tools.calendar.SimpleWeekView
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import java.io.Serializable

/**
 * 功能：考勤统计月历
 */
class AttendanceMonthStatisticsActivity :
    BaseMVVMActivity<AttendanceViewModel, AttendanceActivityStatisticsMonthBinding>() {
    /**
     * Assigned only in initRecycler; the observers and listeners below throw
     * UninitializedPropertyAccessException if they reach it before then.
     */
    private lateinit var mAdapter: AttendanceAllAdapter
    /**
     * Built in initWheel; because it is nullable, the open and select calls in initListener do
     * nothing while it is null.
     */
    private var mWheelSelectCustom: WheelSelectCustom? = null
    /**
     * Holds the current date as yyyy-MM-dd; it is read only by initCalendarView, which scrolls the
     * calendar to it.
     */
    private var mDate = ""
    /**
     * Cleared and refilled from each non-empty rules response; the wheel's option1 index is used
     * directly as an index into this list.
     */
    private var mRulesList = mutableListOf<AttendanceInfoRulesBean>()
    /**
     * Id of the selected rule; it stays empty until rules arrive, and in mode "1" it is never set.
     */
    private var mSettingId = ""
    /**
     * Every assignment gives todayDate and lastDate the same yyyy-MM-dd value, so each summary
     * request spans a single day.
     */
    private var todayDate = ""
    private var lastDate = ""

    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.timetableManager.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()

        // In mode "1" no rules are loaded, so the ll container is hidden.
        v.ll.visibility = if (AllSchoolSetUtils.getAttendanceStatistics() == "1") View.GONE else View.VISIBLE
        initRecycler()
        // Must be set before initCalendarView runs, because that method scrolls to this date.
        mDate = DateUtil.currentDate("yyyy-MM-dd")
        v.tvYear.text = DateUtil.currentDate("yyyy年MM月")

        initWheel()
        initCalendarView()
    }

    private fun initWheel() {
        mWheelSelectCustom =WheelSelectCustom(activity,0)
    }

    override fun initData() {
        // Outside mode "1" the first summary request waits for the rules observer below to supply
        // mSettingId.
        if (AllSchoolSetUtils.getAttendanceStatistics() != "1") {
            vm.getAttendanceRules()
        } else {
            vm.getAttendanceAll(AttendanceAllBean(lastDate, todayDate, mSettingId))
        }
        // The first rule becomes the default selection and triggers the summary request. An empty
        // or null result changes nothing, leaving the old rules and list in place.
        vm.mAttendanceRulesData.observe(this, {

            if (!it.result.isNullOrEmpty()) {
                mSettingId = it.result!![0].mId
                v.tvRules.text = it.result?.get(0)?.mBatchName
                mRulesList.clear()
                mRulesList.addAll(it.result!!)

                vm.getAttendanceAll(AttendanceAllBean(lastDate, todayDate, mSettingId))
            }

        })
        vm.mAttendanceAllData.observe(this, {
            if (!it.result.isNullOrEmpty()) {
                // An empty or null result clears the rows already shown.
                mAdapter.setNewData(it.result)
            } else {
                mAdapter.setNewData(mutableListOf())
            }

        })
    }

    override fun initListener() {
        MyDrawableUtils.setTextViewDrawable(
            activity,
            v.tvRules,
            R.mipmap.lib_base_ic_spinner_gray,
            2,
            5
        )
        // Fills the wheel with mRulesList, whose order fixes the option1 index returned on
        // selection.
        v.tvRules.setOnClickListener {
            mWheelSelectCustom?.setDataShowTimePickerView("", 1, mRulesList, null, null)
        }
        mWheelSelectCustom?.setWheelSelectCustomListenner { s, option1, option2, option3 ->
            v.tvRules.text = mRulesList[option1].mBatchName
            // A request is sent only when the id changes, so choosing the rule that is already
            // selected does not reload the list.
            if (mSettingId != mRulesList[option1].mId) {
                mSettingId = mRulesList[option1].mId
                vm.getAttendanceAll(AttendanceAllBean(lastDate, todayDate, mSettingId))
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            //考勤类型
            val data = mAdapter.getItem(position)
            // Maps the tapped child view to the detail screen's tab: 0 normal, 1 not arrived, 2
            // leave, 3 late or early. Any other view falls back to 0.
            val index = when (view.id) {
                //正常
                R.id.pushPrograssBar, R.id.tv_statics -> {
                    0
                }
                //未到
                R.id.weidao_tv -> {
                    1
                }
                //请假
                R.id.leave_tv -> {
                    2
                }
                //迟到/早退
                R.id.late_tv -> {
                    3
                }
                else -> {
                    0
                }
            }

            //考勤事件所有者
            var normalList = mutableListOf<ZGRenListBean>()
            var notBackList = mutableListOf<ZGRenListBean>()
            var leaveList = mutableListOf<ZGRenListBean>()
            var lateList = mutableListOf<ZGRenListBean>()
            // Shared by every loop below and overwritten for each record, so each bean gets the
            // text built for its own record.
            var time = ""

            data?.mNormalDetailList?.let { it ->
                if (!it.isNullOrEmpty()) {
                    for (i in it.indices) {
                        // 时间类型
                        time = if (AllSchoolSetUtils.getAttendanceStatistics() == "2") {
                            val content1: String = if (it[i].mClockTime.isNullOrEmpty()) "" else getContent("打卡时间:", it[i].mClockTime)
                            if (it[i].mAttendanceAddress.isNullOrEmpty()) "" else content1 + getContent("打卡地点:", it[i].mAttendanceAddress)
                        } else ""
                        // 姓名
                        var who = ""
                        // The name comes from mClockName, then from mTeacherUserName, and falls
                        // back to "未知" when both are empty.
                        if (!it[i].mClockName.isNullOrEmpty()) {
                            who = it[i].mClockName
                        } else if (!it[i].mTeacherUserName.isNullOrEmpty()) {
                            who = it[i].mTeacherUserName

                        } else {
                            who = "未知"
                        }
                        // 照片
                        var url = ""
                        // The photo, and the address in the bean below, are passed only outside
                        // mode "1"; in mode "1" both are empty strings.
                        if (AllSchoolSetUtils.getAttendanceStatistics() != "1") {

                            url = it[i].mAttendanceImage
                        }
                        var listBean =ZGRenListBean(
                            who, url,
                            it[i].mClockDate, it[i].mClockTime, null,
                            if (AllSchoolSetUtils.getAttendanceStatistics() != "1") it[i].mAttendanceAddress else "",
                            null, time, it[i].mExceptionName,
                            80, null
                        )
                        normalList.add(
                            listBean
                        )

                    }
                }

            }

            // In mode "2" the text is a start-time line followed by an end-time line. The name
            // prefers mTeacherName and falls back to mName.
            data?.mLeaveDetailList?.let { it ->
                if (!it.isNullOrEmpty()) {
                    for (i in it.indices) {
                        //时间类型
                        time = if (AllSchoolSetUtils.getAttendanceStatistics() == "2") {
                            getContent("开始时间:", it[i].mStartTime) + getContent(
                                "结束时间:",
                                it[i].mEndTime
                            )
                        } else ""
                        var listBean = ZGRenListBean(
                            if (!it[i].mTeacherName.isNullOrEmpty()) it[i].mTeacherName else it[i].mName, null, null,
                            it[i].mStartTime, it[i].mEndTime, null, null,
                            time, null, 358,
                            null
                        )
                        leaveList.add(listBean
                        )

                    }
                }

            }

            // Not-arrived records carry only a name, with "未知" when mYHXM is empty, plus mJSBH.
            data?.mNotBackDetailList?.let { it ->
                if (!it.isNullOrEmpty()) {
                    for (i in it.indices) {
                        var listBean = ZGRenListBean(
                            if (it[i].mYHXM.isNullOrEmpty()) "未知" else it[i].mYHXM, null,
                            null, null, null,
                            null, it[i].mJSBH, null, null,
                            446, null
                        )
                        notBackList.add(
                           listBean
                        )

                    }

                }
            }

            data?.mLateOrEarlyList?.let { it ->
                if (!it.isNullOrEmpty()) {
                    for (i in it.indices) {
                        //时间类型
                        time = if (AllSchoolSetUtils.getAttendanceStatistics() == "2") {
                            val content1: String = if (it[i].mClockTime.isNullOrEmpty()) "" else getContent("打卡时间:", it[i].mClockTime)
                            val content2: String = if (it[i].mExceptionName.isNullOrEmpty()) "" else content1 + getContent("打卡状态:", it[i].mExceptionName)
                            if (it[i].mAttendanceAddress.isNullOrEmpty()) "" else content2 + getContent("打卡地点:", it[i].mAttendanceAddress)
                        } else ""
                        // 姓名
                        var who = ""
                        if (!it[i].mClockName.isNullOrEmpty()) {
                            who = it[i].mClockName
                        } else if (!it[i].mTeacherUserName.isNullOrEmpty()) {
                            who = it[i].mTeacherUserName

                        } else {
                            who = "未知"
                        }
                        lateList.add(
                            ZGRenListBean(
                                who, it[i].mAttendanceImage,
                                it[i].mClockDate, it[i].mClockTime, null,
                                it[i].mAttendanceAddress, null, time,
                                it[i].mExceptionName, 80, null
                            )
                        )
                    }
                }
            }
            // These records also go into lateList, so tab 3 shows mLateOrEarlyList entries
            // followed by mLateDetailList entries.
            data?.mLateDetailList?.let { it ->
                if (!it.isNullOrEmpty()) {
                    for (i in it.indices) {

                        var listBean = ZGRenListBean(
                            if (it[i].mClockName.isNullOrEmpty()) "未知" else it[i].mClockName, "",
                            null,
                            it[i].mClockTime, null,
                            "", null, null, it[i].mAttendanceStatus,
                            212, null
                        )
                        lateList.add(
                           listBean
                        )
                    }
                }
            }

                // The argument order is normal, not-arrived, leave, then late; the cast to
                // Serializable throws ClassCastException if ZGRenBean does not implement it.
                val zgrenBean = ZGRenBean(normalList, notBackList, leaveList, lateList)
                LogUtil.e(zgrenBean.toString())
                // The extras are the tab in "index", the tapped row position in "indexs" and the
                // row title in "indexsName".
                ARouter.getInstance().build("/lib_base_attendance_statistics/activity/AttendanceMonthDetailsActivity")
                    .withInt(
                        "index", index
                    )
                    .withInt("indexs", position)
                    .withString("indexsName", data?.mTitle)
                    .withSerializable("type", zgrenBean as Serializable).navigation()


        }
    }

    /**
     * Builds one HTML line with a grey title, a darker content part and a trailing line break. For
     * example, getContent("开始时间:", "08:00") returns "<font color='#A6A6A6'>开始时间:</font><font
     * color='#6e6e6e'>08:00</font><br/>".
     */
    private fun getContent(title: String, content: String): String {
        var strHtml = ""
        strHtml = java.lang.String.format(
            "<font color='#A6A6A6'>%s</font><font color='#6e6e6e'>%s</font><br/>",
            title,
            content
        )

        return strHtml
    }

    private fun initCalendarView() {
        if (!TextUtils.isEmpty(mDate)) {
            // The date is split on "-" into year, month and day for the scroll, and the title
            // becomes 考勤统计 followed by MM.dd. A non-numeric part would make toInt throw
            // NumberFormatException.
            if (mDate.contains("-")) {
                val s = mDate.split("-".toRegex()).toTypedArray()
                findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(s[0].toInt(), s[1].toInt(), s[2].toInt(), true, true)
                v.timetableManager.toolbarTitle.text = "考勤统计"+s[1] + "." + s[2]
            }
            // Both range dates are set to today whether or not the split ran, so the first request
            // in initData covers today.
            lastDate = DateUtil.currentDate("yyyy-MM-dd")
            todayDate = lastDate

        }
        // 自定义月视图
        findViewById<CalendarView>(R.id.calendarView).setMonthView(SimpleMonthView::class.java)
        // 自定义周视图
        findViewById<CalendarView>(R.id.calendarView).setWeekBar(SimpleWeekView::class.java)

        findViewById<CalendarView>(R.id.calendarView).setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {

            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                //拼接时间传入接口展示数据
                val month = calendar.month
                val day = calendar.day
                // Zero-pads to two digits (month 3 becomes "03", 12 stays "12"), so the request
                // date matches yyyy-MM-dd.
                val zhengJianMonth = if (month < 10) "0" + month else month.toString() + ""
                val zhengJianDay = if (day < 10) "0" + day else day.toString() + ""
                todayDate = calendar.year.toString() + "-" + zhengJianMonth + "-" + zhengJianDay
                lastDate = todayDate
                v.timetableManager.toolbarTitle.text = "考勤统计"+zhengJianMonth + "." + zhengJianDay
                if (AllSchoolSetUtils.getAttendanceStatistics() != "1") {
                    // If no rule has arrived yet, the rules are requested instead; the rules
                    // observer then fetches the summaries for the date just stored.
                    if (mSettingId.isNotEmpty()) {
                        vm.getAttendanceAll(AttendanceAllBean(lastDate, todayDate, mSettingId))
                    } else vm.getAttendanceRules()
                } else vm.getAttendanceAll(AttendanceAllBean(lastDate, todayDate, mSettingId))
            }
        })

        // A month swipe only relabels the header, with the month left unpadded; it does not select
        // a day or fetch data.
        findViewById<CalendarView>(R.id.calendarView).setOnMonthChangeListener { year, month ->
            v.tvYear.text = year.toString() + "年" + month + "月"
        }

    }

    private fun initRecycler() {
        // The adapter starts with an empty list until the first summary response replaces it.
        mAdapter = AttendanceAllAdapter(R.layout.attendance_layout_adapter_item,  mutableListOf())
        v.recycler.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
            addItemDecoration(
                RecyclerViewDivider.Builder(BaseApplication.mContext)
                    .setColor(Color.parseColor("#F1F1F1"))
                    .setSize(15f)
                    .setOrientation(1)
                    .setStyle(2).build()
            )
        }
    }

    private fun initToolbar() {
        v.timetableManager.toolbarTitle.text = "考勤统计"
        // The navigation button closes the screen.
        v.timetableManager.toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
