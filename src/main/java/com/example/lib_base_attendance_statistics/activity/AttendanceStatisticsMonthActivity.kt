/*
 * Shows one day's attendance statistics as four list rows and lets the user pick another day on a
 * calendar. initView fills in today's date, builds the adapter and scrolls the calendar, which
 * also asks the view model for today's figures. Each later calendar selection asks again for the
 * picked day. initData observes the view model's time-card LiveData and turns each non-null result
 * into four rows, one per sign-in section. initListener reacts to taps inside a row by flattening
 * that row's detail lists into a ZGRenBean and routing to the detail screen.
 */
package com.example.lib_base_attendance_statistics.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.lib_base_attendance_statistics.R
import com.example.lib_base_attendance_statistics.adapter.TimecardAdapter
import com.example.lib_base_attendance_statistics.bean.TimeCardListBean
import com.example.lib_base_attendance_statistics.bean.TimecardBean
import com.example.lib_base_attendance_statistics.bean.ZGRenBean
import com.example.lib_base_attendance_statistics.bean.ZGRenListBean
import com.example.lib_base_attendance_statistics.databinding.AttendanceActivityStatisticsMonthBinding
import com.example.lib_base_attendance_statistics.viewmodel.AttendanceViewModel
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil

class AttendanceStatisticsMonthActivity : BaseMVVMActivity<AttendanceViewModel, AttendanceActivityStatisticsMonthBinding>() {

    /**
     * Lateinit, so initRecycler has to assign it before the observer in initData or the click
     * listener in initListener touches it.
     */
    private lateinit var mAdapter: TimecardAdapter
    /**
     * Today's date as yyyy-MM-dd, assigned in initView. While it stays empty, initCalendarView
     * neither scrolls the calendar nor sends the first request.
     */
    private var mDate: String = ""

    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.timetableManager.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        this.initToolbar()
        // Runs before initCalendarView so mAdapter is assigned before any statistics request is
        // started.
        this.initRecycler()
        // Must be set before initCalendarView, which reads it.
        this.mDate = DateUtil.currentDate("yyyy-MM-dd")
        this.initCalendarView()
    }

    override fun initData() {
        // Each non-null result becomes four rows: amSigninData, amSiginBackData, pmSigninData,
        // then pmSignBackData. Each row's TimeCardListBean has only that one section set and the
        // other four slots null, which initListener relies on to tell rows apart. A null result
        // leaves the current rows on screen.
        vm.mTimeCardData.observe(this, { listResponse: BaseResponse<TimeCardListBean> ->
            val mTimeCardListItemData: MutableList<TimeCardListBean> = ArrayList()
            if (listResponse.result != null) {
                // amSigninData goes in the second constructor slot; the rows below use the first,
                // fourth and third slots.
                mTimeCardListItemData.add(TimeCardListBean(null, listResponse.result!!.amSigninData, null, null, null));
                // The leave count and leave detail of the other three sections are overwritten
                // with those of amSigninData, so all four rows report the same leave figures. Each
                // copy is skipped when its target section is null.
                if (listResponse.result!!.amSiginBackData != null) {
                    listResponse.result!!.amSiginBackData!!.amSignLeaveCount = listResponse.result!!.amSigninData?.amSignLeaveCount!!
                }
                if (listResponse.result!!.amSiginBackData != null) {
                    listResponse.result!!.amSiginBackData!!.amSignLeaveDetail = listResponse.result!!.amSigninData?.amSignLeaveDetail!!
                }
                mTimeCardListItemData.add(TimeCardListBean(listResponse.result!!.amSiginBackData, null, null, null, null))
                if (listResponse.result!!.pmSigninData != null) {
                    listResponse.result!!.pmSigninData!!.amSignLeaveCount = listResponse.result!!.amSigninData?.amSignLeaveCount!!
                }
                if (listResponse.result!!.pmSigninData != null) {
                    listResponse.result!!.pmSigninData!!.amSignLeaveDetail = listResponse.result!!.amSigninData?.amSignLeaveDetail!!
                }
                mTimeCardListItemData.add(TimeCardListBean(null, null, null, listResponse.result!!.pmSigninData, null))
                if (listResponse.result!!.pmSignBackData != null) {
                    listResponse.result!!.pmSignBackData!!.amSignLeaveCount = listResponse.result!!.amSigninData?.amSignLeaveCount!!
                }
                if (listResponse.result!!.pmSignBackData != null) {
                    listResponse.result!!.pmSignBackData!!.amSignLeaveDetail = listResponse.result!!.amSigninData?.amSignLeaveDetail!!
                }
                mTimeCardListItemData.add(TimeCardListBean(null, null, listResponse.result!!.pmSignBackData, null, null))
                // setNewData replaces the whole list, so rows of the previously selected day are
                // dropped rather than appended to.
                mAdapter.setNewData(mTimeCardListItemData)
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun initListener() {
        // i is the tapped row's position and is passed on as indexs. index picks what the detail
        // screen opens on: 0 for the progress bar or tv_statics, 1 for weidao_tv, 2 for leave_tv,
        // and 0 for any other child id.
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, i: Int ->
            val bean = mAdapter.getItem(i)
            var index = 0
            when (view.id) {
                R.id.pushPrograssBar, R.id.tv_statics -> {
                    index = 0
                }
                R.id.weidao_tv -> {
                    index = 1
                }
                R.id.leave_tv -> {
                    index = 2
                }
            }
            // Three lists are filled from the row's section. Normal-detail entries go to unUsuall
            // with name, picture, time and address. Unusual entries go to onLeave with only the
            // name and an empty string in the seventh slot. Leave entries go to unNoraml with
            // name, start and end time. A null row, or one with all four sections null, sends
            // three empty lists.
            val unUsuall: MutableList<ZGRenListBean> = ArrayList()
            val unNoraml: MutableList<ZGRenListBean> = ArrayList()
            val onLeave: MutableList<ZGRenListBean> = ArrayList()
            // The checks follow the order in which initData builds the rows, and only the first
            // non-null section is read. Since initData sets one section per row, this is always
            // the row's own section.
            if (bean?.amSigninData != null) {
                if (bean.amSigninData!!.amSignNormalDetail != null) {
                    for (i1 in bean.amSigninData!!.amSignNormalDetail!!.indices) {
                        val bean12 = ZGRenListBean(bean.amSigninData!!.amSignNormalDetail!![i1].teacher_name, bean.amSigninData!!.amSignNormalDetail!![i1].am_signIn_picture, null, bean.amSigninData!!.amSignNormalDetail!![i1].am_signIn, null, bean.amSigninData!!.amSignNormalDetail!![i1].am_signIn_address, null, null, null)
                        unUsuall.add(bean12)
                    }
                }
                if (bean.amSigninData!!.amSignUnusualDetail != null) {
                    for (i2 in 0 until bean.amSigninData!!.amSignUnusualDetail!!.size) {
                        // Only realname is taken from unusual entries, not teacher_name.
                        val bean12 = ZGRenListBean(bean.amSigninData!!.amSignUnusualDetail!![i2].realname, null, null, null, null, null, "", null, null)
                        onLeave.add(bean12)
                    }
                }
                // For this row the leave list is the one in the response; for the other three rows
                // it is the copy initData made from amSigninData.
                if (bean.amSigninData!!.amSignLeaveDetail != null) {
                    for (i3 in bean.amSigninData!!.amSignLeaveDetail!!.indices) {
                        val bean12 = ZGRenListBean(bean.amSigninData!!.amSignLeaveDetail!![i3].teacher_name, null, null, bean.amSigninData!!.amSignLeaveDetail!![i3].start_time, bean.amSigninData!!.amSignLeaveDetail!![i3].end_time, null, null, null, null)
                        unNoraml.add(bean12)
                    }
                }
            } else if (bean?.amSiginBackData != null) {
                // 上
                if (bean.amSiginBackData!!.amSignBackNormalDetail != null) {
                    for (i4 in bean.amSiginBackData!!.amSignBackNormalDetail!!.indices) {
                        val bean12 = ZGRenListBean(bean.amSiginBackData!!.amSignBackNormalDetail!![i4].teacher_name, bean.amSiginBackData!!.amSignBackNormalDetail!![i4].am_signback_picture, null, bean.amSiginBackData!!.amSignBackNormalDetail!![i4].am_signback, null, bean.amSiginBackData!!.amSignBackNormalDetail!![i4].am_signback_address, null, null, null)
                        unUsuall.add(bean12)
                    }
                }
                if (bean.amSiginBackData!!.amSignBackUnNormalDetail != null) {
                    for (i5 in 0 until bean.amSiginBackData!!.amSignBackUnNormalDetail!!.size) {
                        val bean12 = ZGRenListBean(bean.amSiginBackData!!.amSignBackUnNormalDetail!![i5].realname, null, null, null, null, null, "", null, null)
                        onLeave.add(bean12)
                    }
                }
                if (bean.amSiginBackData!!.amSignLeaveDetail != null) {
                    for (i6 in bean.amSiginBackData!!.amSignLeaveDetail!!.indices) {
                        val bean12 = ZGRenListBean(bean.amSiginBackData!!.amSignLeaveDetail!![i6].teacher_name, null, null, bean.amSiginBackData!!.amSignLeaveDetail!![i6].start_time, bean.amSiginBackData!!.amSignLeaveDetail!![i6].end_time, null, null, null, null)
                        unNoraml.add(bean12)
                    }
                }
            } else if (bean?.pmSigninData != null) {
                //下
                if (bean.pmSigninData!!.pmSigninNomalDetail != null) {
                    for (i7 in bean.pmSigninData!!.pmSigninNomalDetail!!.indices) {
                        val bean12 = ZGRenListBean(bean.pmSigninData!!.pmSigninNomalDetail!![i7].teacher_name, bean.pmSigninData!!.pmSigninNomalDetail!![i7].pm_signIn_picture, null, bean.pmSigninData!!.pmSigninNomalDetail!![i7].pm_signIn, null, bean.pmSigninData!!.pmSigninNomalDetail!![i7].pm_signIn_address, null, null, null)
                        unUsuall.add(bean12)
                    }
                }
                if (bean.pmSigninData!!.pmSigninUnNomalDetail != null) {
                    for (i8 in 0 until bean.pmSigninData!!.pmSigninUnNomalDetail!!.size) {
                        val bean12 = ZGRenListBean(bean.pmSigninData!!.pmSigninUnNomalDetail!![i8].realname, null, null, null, null, null, "", null, null)
                        onLeave.add(bean12)
                    }
                }
                // Afternoon sections read amSignLeaveDetail because that is the field initData
                // copied the leave list into.
                if (bean.pmSigninData!!.amSignLeaveDetail != null) {
                    for (i9 in bean.pmSigninData!!.amSignLeaveDetail!!.indices) {
                        val bean12 = ZGRenListBean(bean.pmSigninData!!.amSignLeaveDetail!![i9].teacher_name, null, null, bean.pmSigninData!!.amSignLeaveDetail!![i9].start_time, bean.pmSigninData!!.amSignLeaveDetail!![i9].end_time, null, null, null, null)
                        unNoraml.add(bean12)
                    }
                }
            } else if (bean?.pmSignBackData != null) {
                if (bean.pmSignBackData!!.pmSignBackNomalDetail != null) {
                    for (i10 in bean.pmSignBackData!!.pmSignBackNomalDetail!!.indices) {
                        val bean12 = ZGRenListBean(bean.pmSignBackData!!.pmSignBackNomalDetail!![i10].teacher_name, bean.pmSignBackData!!.pmSignBackNomalDetail!![i10].pm_signback_picture, null, bean.pmSignBackData!!.pmSignBackNomalDetail!![i10].pm_signback, null, bean.pmSignBackData!!.pmSignBackNomalDetail!![i10].pm_signback_address, null, null, null)
                        unUsuall.add(bean12)
                    }
                }
                if (bean.pmSignBackData!!.pmSignBackUnNomalDetail != null) {
                    for (i11 in 0 until bean.pmSignBackData!!.pmSignBackUnNomalDetail!!.size) {
                        val bean12 = ZGRenListBean(bean.pmSignBackData!!.pmSignBackUnNomalDetail!![i11].realname, null, null, null, null, null, "", null, null)
                        onLeave.add(bean12)
                    }
                }
                if (bean.pmSignBackData!!.amSignLeaveDetail != null) {
                    for (i12 in bean.pmSignBackData!!.amSignLeaveDetail!!.indices) {
                        val bean12 = ZGRenListBean(bean.pmSignBackData!!.amSignLeaveDetail!![i12].teacher_name, null, null, bean.pmSignBackData!!.amSignLeaveDetail!![i12].start_time, bean.pmSignBackData!!.amSignLeaveDetail!![i12].end_time, null, null, null, null)
                        unNoraml.add(bean12)
                    }
                }
            }
            // Constructor order is normal list, unusual list, leave list; the fourth slot is left
            // null.
            val beans = ZGRenBean(unUsuall, onLeave, unNoraml, null)
            // The bean travels as a Serializable extra named type, next to the int extras index
            // and indexs.
            ARouter.getInstance().build("/lib_base_attendance_statistics/activity/AttendanceMonthDetailsActivity").withInt("index", index).withInt("indexs", i).withSerializable("type", beans).navigation()
        }
    }

    /**
     * Puts the calendar on mDate, shows its month and day in the title and loads that day. It then
     * registers the listener that handles later selections.
     */
    private fun initCalendarView() {
        LogUtil.e("考勤统计" + this.mDate)
        if (!TextUtils.isEmpty(mDate)) {
            if (mDate.contains("-")) {
                // A yyyy-MM-dd value splits into year, month and day. toInt drops leading zeros
                // for the calendar, so "03" becomes 3. The title keeps the padded text, for
                // example 考勤统计03.07 for month 3, day 7.
                val split = mDate.split("-".toRegex()).toTypedArray()
                // Needs at least three parts after the split; indexing split[2] on a shorter value
                // would throw.
                findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(split[0].toInt(), split[1].toInt(), split[2].toInt(), true, true)
                LogUtil.e("考勤统计" + split[1] + "." + split[2])
                v.timetableManager.toolbarTitle.text = "考勤统计" + split[1] + "." + split[2]
            }
            val currentDateTime = DateUtil.currentDate("yyyy-MM-dd")
            // The request re-reads the current date instead of using mDate. Both use the same
            // pattern, so they match unless the day changes between the two reads.
            vm.getTimecardStatistics(TimecardBean(currentDateTime))
        }
        // The listener is registered after the initial scroll, so the first day's data comes from
        // the explicit request above, not from onCalendarSelect.
        findViewById<CalendarView>(R.id.calendarView).setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            // Out-of-range dates are ignored; the title and the list keep showing the last
            // selected day.
            override fun onCalendarOutOfRange(calendar: Calendar) {

            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Month and day are zero-padded to match yyyy-MM-dd. Month 3, day 7 gives "03" and
                // "07", so the request key becomes year-03-07 and the title 考勤统计03.07. Month 11,
                // day 25 stays "11" and "25".
                val s1 = if (calendar.month < 10) {
                    "0" + calendar.month
                } else {
                    calendar.month.toString() + ""
                }
                val s = if (calendar.day < 10) {
                    "0" + calendar.day
                } else {
                    calendar.day.toString() + ""
                }
                val s2 = calendar.year.toString() + "-" + s1 + "-" + s
                val s3: String = s1 + "." + s
                v.timetableManager.toolbarTitle.text = "考勤统计$s3"
                // Every selection sends a new request, even for the day already shown. Its result
                // reaches the list only through the observer set up in initData.
                vm.getTimecardStatistics(TimecardBean(s2))
            }
        })
    }

    private fun initRecycler() {
        // Starts with an empty list; rows appear only when the observer in initData calls
        // setNewData.
        mAdapter = TimecardAdapter(R.layout.attendance_layout_adapter_item, ArrayList())
        val recycler = v.recycler
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = mAdapter
        // Adds a divider between rows, built with BaseApplication.mContext rather than this
        // activity; the size, orientation and style values go to RecyclerViewDivider unchanged.
        recycler.addItemDecoration(RecyclerViewDivider.Builder(BaseApplication.mContext)
                .setColor(Color.parseColor("#F1F1F1"))
                .setSize(15f)
                .setOrientation(1)
                .setStyle(2)
                .build())
    }

    private fun initToolbar() {
        val manager = v.timetableManager
        // Base title only; initCalendarView overwrites it with the month.day suffix once mDate is
        // set.
        manager.toolbarTitle.text = "考勤统计"
        // The navigation icon closes this screen.
        manager.toolbar.setNavigationOnClickListener { finish() }
    }
}
