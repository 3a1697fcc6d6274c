/*
 * Shows attendance statistics for a date range in one RecyclerView, where a ConcatAdapter stacks a
 * single date-range row (mOneAdapter) above a list of attendance categories (mThreeAdapter). The
 * range starts as the current month. Tapping the row's start or end field opens a date wheel,
 * whose callback checks the pick against mStartDate/mEndDate, writes it into the row and calls
 * initAsk. initAsk sends the row's range to the view model, and the observer in initData rebuilds
 * the category list from mAllAttendanceData. initRecycler has to run before the listeners,
 * initData or any wheel callback, because they all read the lateinit adapters.
 */
package com.example.lib_base_attendance_statistics.activity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.lib_base_attendance_statistics.R
import com.example.lib_base_attendance_statistics.adapter.AttendanceTimeAdapter
import com.example.lib_base_attendance_statistics.adapter.AttendanceTypeAdapter
import com.example.lib_base_attendance_statistics.bean.AttendanceTimeBean
import com.example.lib_base_attendance_statistics.bean.AttendanceType
import com.example.lib_base_attendance_statistics.databinding.AttendanceActivityStatisticsBinding
import com.example.lib_base_attendance_statistics.viewmodel.AttendanceViewModel
import com.lorverel.lib_base_api.bean.attendance.AllAttendance
import com.lorverel.lib_base_api.bean.attendance.AllAttendanceData
import com.lorverel.lib_base_api.bean.attendance.AttendanceCollect
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.wheel.WheelSelectDate
import java.util.Calendar
import java.util.Date

class AttendanceStatisticsActivity : BaseMVVMActivity<AttendanceViewModel, AttendanceActivityStatisticsBinding>() {
    /**
     * Holds exactly one AttendanceTimeBean, so initAsk and the wheel callback read its date
     * strings.
     */
    private lateinit var mOneAdapter: AttendanceTimeAdapter
    private lateinit var mThreeAdapter: AttendanceTypeAdapter
    private var mWheelSelectDate: WheelSelectDate? = null
    /**
     * The accepted range as Date objects, used only for the before/after checks, while the row
     * keeps the same range as strings.
     */
    private var mStartDate: Date? = null
    private var mEndDate: Date? = null
    /**
     * Written by getMonthDate, which also sets mStartDate and mEndDate as a side effect.
     */
    private var mMonthFirstDate = ""
    private var mMonthLastDate = ""
    private var mMonthDate = ""
    /**
     * Position of the last tapped row, set by both click listeners, and relative to the adapter
     * that was tapped; the wheel callback uses it to index mOneAdapter.
     */
    private var mIndex = -1

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(activity, v.timetableManager.toolbar)
        initToolbar()
        initRecycler()
        initWheel()
    }

    private fun initWheel() {
        // The "yyyy-MM-dd" pattern matches the one used to parse the row's strings back into
        // dates. The callback gets the picker type, the formatted string and the Date.
        mWheelSelectDate = WheelSelectDate(activity, null, 0, "yyyy-MM-dd")
        mWheelSelectDate?.setWheelSelectCustomListenner2 { type, temp, date ->
            if (type == "start") {
                val endDate = mEndDate
                // A start after the current end is rejected and mStartDate is reset to the row's
                // displayed start, so a later end pick is checked against that start.
                if (endDate != null && date.after(endDate)) {
                    mStartDate = DateUtil.getDateTime((mOneAdapter.data[mIndex] as AttendanceTimeBean).startTime, "yyyy-MM-dd")
                    Utils.getUtils().showToast("开始时间不能大于结束时间")
                    return@setWheelSelectCustomListenner2
                }
                // The date is accepted even when unchanged, but an equal string skips the request
                // so the same range is not queried twice.
                mStartDate = date
                if ((mOneAdapter.data[mIndex] as AttendanceTimeBean).startTime == temp)
                    return@setWheelSelectCustomListenner2
                (mOneAdapter.data[mIndex] as AttendanceTimeBean).startTime = temp
                initAsk()
            } else if (type == "end") {
                val startDate = mStartDate
                // Mirror of the start check: an end before the current start is rejected and
                // mEndDate is reset to the row's displayed end.
                if (startDate != null && date.before(startDate)) {
                    mEndDate = DateUtil.getDateTime((mOneAdapter.data[mIndex] as AttendanceTimeBean).endTime, "yyyy-MM-dd")
                    Utils.getUtils().showToast("结束时间不能小于开始时间")
                    return@setWheelSelectCustomListenner2
                }
                mEndDate = date
                if ((mOneAdapter.data[mIndex] as AttendanceTimeBean).endTime == temp)
                    return@setWheelSelectCustomListenner2
                (mOneAdapter.data[mIndex] as AttendanceTimeBean).endTime = temp
                initAsk()
            }
        }
    }

    override fun initListener() {
        // The start and end fields both open the same wheel, and the "start"/"end" tag routes the
        // result in initWheel.
        mOneAdapter.setOnItemChildClickListener { _, view, position ->
            mIndex = position
            when (view.id) {
                R.id.wages_statistics_start_time ->
                    mWheelSelectDate?.showTimePickerView("start", null)
                R.id.wages_statistics_end_time ->
                    mWheelSelectDate?.showTimePickerView("end", null)
            }
        }
        mThreeAdapter.setOnItemChildClickListener { _, view, position ->
            mIndex = position
            val b = mThreeAdapter.data[position] as AttendanceType
            if (view.id == R.id.ll_title) {
                // Rows with color set ignore title taps, and only types "1" and "2" toggle
                // expansion; notifyItemChanged uses the position inside mThreeAdapter, which the
                // ConcatAdapter maps to the combined list.
                if (b.color) return@setOnItemChildClickListener
                if (b.type == "2" || b.type == "1") {
                    b.isExpand = !b.isExpand
                    mThreeAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun initData() {
        // Sends the first request for the initial month range, and its result arrives through the
        // observer below.
        initAsk()
        vm.mAllAttendanceData.observe(this) {
            val list: MutableList<AttendanceType> = ArrayList()
            // A null or empty result still reaches setNewData with an empty list, which clears the
            // old categories.
            val list1 = it.result as MutableList<AllAttendance>?
            if (!list1.isNullOrEmpty()) {
                // Sorts by AllAttendance's own natural ordering.
                list1.sort()
                for (item in list1) {
                    val title = item.mTitle
                    val number = item.mNumber
                    val area = item.mData.isNullOrEmpty()
                    val item1 = item.mData as MutableList<AllAttendanceData>?
                    val item2 = item.mType
                    // Every built row gets type "1", so each one can expand from its title. area
                    // is true when the entry has no detail data, for example mData null or empty.
                    list.add(AttendanceType("1", false, title, number, "", area, item2, mData = item1))
                }
            }
            mThreeAdapter.setNewData(list)
            mThreeAdapter.notifyDataSetChanged()
        }
    }

    private fun initAsk() {
        // Index 0 is the only date-range row, so the query always uses the range shown in it.
        val b = mOneAdapter.data[0] as AttendanceTimeBean
        vm.getAllAttendance(AttendanceCollect(
                startTime = b.startTime,
                endTime = b.endTime))
    }

    private fun initRecycler() {
        val list1: MutableList<AttendanceTimeBean> = ArrayList()
        list1.add(getMonthDate(0))
        mOneAdapter = AttendanceTimeAdapter(list1)
        val list3: MutableList<AttendanceType> = ArrayList()
        mThreeAdapter = AttendanceTypeAdapter(list3)
        //将多个adapter合并在一起
        val concatAdapter = ConcatAdapter(mOneAdapter, mThreeAdapter)
        v.recycler.layoutManager = LinearLayoutManager(activity)
        v.recycler.adapter = concatAdapter
        val divider = RecyclerViewDivider.Builder(activity).setColor(ContextCompat.getColor(activity, com.wellebex.lib_base_tools.R.color.bg_color_f1)).setSize(15f).setOrientation(DividerItemDecoration.VERTICAL).setStyle(2).build()
        v.recycler.addItemDecoration(divider)
    }

    /** 获取指定月份的第一天和最后一天日期
     * diff 月份间隔 */
    private fun getMonthDate(diff: Int): AttendanceTimeBean {
        //获取其他月月份的日期
        val date = DateUtil.monthCalendar(diff)
        mMonthDate = DateUtil.getCalendarDate(date, "yyyy-MM")

        // Calendar.MONTH counts from zero, so adding 1 turns March's value 2 into 3 for the
        // first-day and last-day helpers.
        val month = date.get(Calendar.MONTH) + 1
        mMonthFirstDate = DateUtil.getFirstDayOfMonth(date, month, "yyyy-MM-dd")
        mStartDate = DateUtil.getDateTime(mMonthFirstDate, "yyyy-MM-dd")
        mMonthLastDate = DateUtil.getLastDayOfMonth(date, month, "yyyy-MM-dd")
        mEndDate = DateUtil.getDateTime(mMonthLastDate, "yyyy-MM-dd")
        return AttendanceTimeBean(mMonthFirstDate, mMonthLastDate)
    }

    private fun initToolbar() {
        v.timetableManager.toolbarTitle.text = "考勤统计"
        // The navigation icon closes the screen.
        v.timetableManager.toolbar.setNavigationOnClickListener { finish() }
    }
}
