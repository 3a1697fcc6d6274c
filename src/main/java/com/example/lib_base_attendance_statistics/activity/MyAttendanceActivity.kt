/*
 * Shows one user's attendance summary for a chosen date range in a single RecyclerView, built from
 * a ConcatAdapter of a date-range row, a user-name row and a list of category rows. initData
 * requests the summary for the range in the first date row, and its observer rebuilds the category
 * rows. Tapping a category header loads that category's details through the view model. The detail
 * observers find the row to update through mTypeIndex, which the click handler sets just before it
 * posts the result. Picking a new start or end date in the wheel updates the date row and requests
 * the summary again.
 */
package com.example.lib_base_attendance_statistics.activity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.lib_base_attendance_statistics.R
import com.example.lib_base_attendance_statistics.adapter.AttendanceTimeAdapter
import com.example.lib_base_attendance_statistics.adapter.AttendanceTypeAdapter
import com.example.lib_base_attendance_statistics.adapter.AttendanceUserInfoAdapter
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoListBean
import com.example.lib_base_attendance_statistics.bean.AttendanceMyDetail
import com.example.lib_base_attendance_statistics.bean.AttendanceTimeBean
import com.example.lib_base_attendance_statistics.bean.AttendanceType
import com.example.lib_base_attendance_statistics.bean.AttendanceUserInfoBean
import com.example.lib_base_attendance_statistics.databinding.AttendanceActivityMyBinding
import com.example.lib_base_attendance_statistics.viewmodel.AttendanceViewModel
import com.lorverel.lib_base_api.bean.attendance.AttendanceCollect
import com.lorverel.lib_base_api.bean.attendance.AttendanceCollectAllData
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.wheel.WheelSelectDate
import java.util.Calendar
import java.util.Date

class MyAttendanceActivity : BaseMVVMActivity<AttendanceViewModel, AttendanceActivityMyBinding>(){

    // 当月的日期集合
    private var mMonthFirstDate = ""
    /**
     * getMonthDate writes these yyyy-MM-dd strings; the first and last day become the initial
     * range shown in the date row.
     */
    private var mMonthLastDate = ""
    private var mMonthDate = ""
    // 时间选择器
    private var mWheelSelectDate: WheelSelectDate?= null
    // 开始时间
    private var mStartDate: Date ?= null
    // 结束时间
    private var mEndDate: Date ?= null
    // 时间段适配器
    private lateinit var mOneAdapter: AttendanceTimeAdapter
    // 用户信息适配器
    private lateinit var mTwoAdapter: AttendanceUserInfoAdapter
    // 类型适配器
    private lateinit var mThreeAdapter: AttendanceTypeAdapter
    // 位置
    private var mIndex = -1
    // 刚返回的详情所属的类型行位置
    private var mTypeIndex = -1

    /**
     * Order matters: initRecycler creates the lateinit adapters that initListener, initData and
     * the wheel callback read later, and it also seeds mStartDate and mEndDate for the wheel
     * checks.
     */
    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(activity, v.timetableManager.toolbar)
        initToolbar()
        initRecycler()
        initWheel()
    }

    override fun initListener() {
        // mIndex records the tapped date row so that the wheel callback, which runs later, knows
        // which AttendanceTimeBean to update.
        mOneAdapter.setOnItemChildClickListener { _, view, position ->
            mIndex = position
            when (view.id) {
                // The tag passed here comes back as the callback's tag in initWheel and selects
                // the start or end branch there.
                R.id.wages_statistics_start_time -> {
                    mWheelSelectDate?.showTimePickerView("start", null)
                }
                R.id.wages_statistics_end_time -> {
                    mWheelSelectDate?.showTimePickerView("end", null)
                }
            }
        }
        // A header tap either toggles a row that was already loaded or fetches its details. Type 1
        // or 2 is set by the detail observers after a load, and type null or 0 means nothing has
        // been fetched for the row yet.
        mThreeAdapter.setOnItemChildClickListener { _, view, position ->
            mIndex = position
            val type = mThreeAdapter.data[position] as AttendanceType
            when (view.id) {
                R.id.ll_title -> {
                    // Rows flagged by color are not expandable and ignore taps.
                    if (type.color) return@setOnItemChildClickListener
                    // After a load, 1 means details exist and 2 means the list came back empty. In
                    // both cases the tap only flips isExpand and redraws the row, without a new
                    // request.
                    if (type.type == "2" || type.type == "1") {
                        type.isExpand = !type.isExpand
                        mThreeAdapter.notifyItemChanged(position)
                    }
                    if (type.type == null || type.type == "0") {
                        // Both requests use the range of the single date row at index 0, which
                        // initRecycler always creates.
                        val senior =  mOneAdapter.data[0] as AttendanceTimeBean
                        // Rows without an id go to getAttendanceInfo, whose result ends up in
                        // mOutList. Rows with an id go to getAttendanceAllDetails, whose result is
                        // converted into list.
                        if (type.id.isNullOrEmpty()) {
                            val username = SPUtils.get(activity, "username", "") as String
                            vm.launch(false, { vm.repository.getAttendanceInfo(AttendanceInfoBean(senior.endTime, senior.startTime, "", username)) }) {
                                // mTypeIndex is set before the value is posted, so the observer
                                // below writes into the tapped row.
                                mTypeIndex = position
                                vm.mAttendanceInfoData.value = it
                            }
                        } else {
                            vm.launch(false, { vm.baseRepository.getAttendanceAllDetails(type.id, AttendanceCollect(senior.startTime, senior.endTime)) }) {
                                mTypeIndex = position
                                vm.mAttendanceAllDetailsData.value = it
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        initAsk()
        // Rebuilds every category row from scratch, so expanded state and loaded details are
        // dropped each time the range changes. A null result leaves the list empty.
        vm.mAttendanceCollectData.observe(this) { response->
            val any: MutableList<AttendanceType> = ArrayList()
            if (response.result != null) {
                // 正常
                val mAttendanceToDay = initNumber(response.result!!.mAttendanceCount)
                // The order of these adds fixes the row positions 0 to 8 that the detail
                // observer's when (mTypeIndex) depends on. The last argument is true when the
                // formatted count is "0".
                any.add(AttendanceType(null, false,  "正常", "${mAttendanceToDay}小时", "app/attendance/getNormalDataList",  mAttendanceToDay == "0"))
                // 请假
                val mAttendanceMonth = initNumber(response.result!!.mLeaveCount)
                any.add(AttendanceType(null, false,  "请假", "${mAttendanceMonth}小时", "app/attendance/getLeaveTimeDataList",  mAttendanceMonth == "0"))
                // 迟到
                val mAttendanceLate = initNumber(response.result!!.mLateCount)
                any.add(AttendanceType(null, false,  "迟到", "${ initNumber(response.result!!.mLateCount) }次", "app/attendance/getLateDataList",  mAttendanceLate == "0"))
                // 加班
                val mAttendanceOverTime = initNumber(response.result!!.mOverTimeCount)
                any.add(AttendanceType(null, false,  "加班", "${ initNumber(response.result!!.mOverTimeCount) }小时", "app/attendance/getOverTimeDataList",  mAttendanceOverTime == "0"))
                // 年假
                val mAttendanceYear = initNumber(response.result!!.mAnnualCount)
                any.add(AttendanceType(null, false,  "年假", "${mAttendanceYear}小时", "app/attendance/getAnnualDataList",  mAttendanceYear == "0"))
                // 调休
                val mAttendanceAdjust = initNumber(response.result!!.mRestCount)
                any.add(AttendanceType(null, false,  "调休", "${ initNumber(response.result!!.mRestCount) }小时", "app/attendance/getRestDataList",  mAttendanceAdjust == "0"))
                // 出差
                val mAttendanceTrip = initNumber(response.result!!.mEvectionNumber)
                any.add(AttendanceType(null, false,  "出差", "${mAttendanceTrip}天", "app/attendance/getEvectionDataList/evection",  mAttendanceTrip == "0"))
                // 外出
                val mAttendanceOut = initNumber(response.result!!.mGoOutNumber)
                any.add(AttendanceType(null, false,  "外出", "${mAttendanceOut}小时", "app/attendance/getEvectionDataList/goOut",  mAttendanceOut == "0"))
                // 外出签到
                val mAttendanceClock = initNumber(response.result!!.mAppClockNumber)
                // Unlike the other rows, 外出签到 is given an empty path string.
                any.add(AttendanceType(null, false,  "外出签到", "${mAttendanceClock}次", "",  mAttendanceClock == "0"))
            }
            mThreeAdapter.setNewData(any)
            mThreeAdapter.notifyDataSetChanged()
        }
        // Turns the detail response into a list of detail groups and stores it on the row at
        // mTypeIndex. Each group is one list of label and value pairs that the row can show.
        vm.mAttendanceAllDetailsData.observe(this) {  response->
            val data: MutableList<List<AttendanceMyDetail>> = ArrayList()
                // A null or empty result leaves data empty, which marks the row as type 2 below.
                if (response.result != null && response.result!!.isNotEmpty()) {
                    (response.result as List<AttendanceCollectAllData>).forEach { collectAllData ->
                        if (collectAllData.mData == null || collectAllData.mData!!.isEmpty()) {
                            // mTypeIndex is the tapped row's position in the list built by the summary
                            // observer, so 1..7 map to 请假, 迟到, 加班, 年假, 调休, 出差, 外出. Reordering that
                            // list breaks this mapping. Index 0, and any other index, adds nothing
                            // here.
                            when (mTypeIndex) {
                                1, 4 -> { // 请假 年假
                                    val any: MutableList<AttendanceMyDetail> = ArrayList()
                                    any.add(AttendanceMyDetail("请假类型：",collectAllData.mLEAVETYPE))
                                    any.add(AttendanceMyDetail("开始时间：",collectAllData.mSTARTTIME))
                                    any.add(AttendanceMyDetail("结束时间：",collectAllData.mENDTIME))
                                    any.add(AttendanceMyDetail("请假时长：","${ initNumber(collectAllData.mDURATION) }小时"))
                                    data.add(any)
                                }
                                2 -> { // 迟到
                                    val any: MutableList<AttendanceMyDetail> = ArrayList()
                                    any.add(AttendanceMyDetail("打卡时间：",collectAllData.mTime))
                                    var lateMinute = ""
                                    // Only zero or negative values are shown, with the minus sign
                                    // stripped: "-12" gives 12分钟. A positive value, null or an
                                    // empty string leaves the text empty.
                                    if (!collectAllData.lateMinute.isNullOrEmpty() && collectAllData.lateMinute!!.toDouble() <= 0.0) {
                                        lateMinute = "${ collectAllData.lateMinute!!.replace("-","") }分钟"
                                    }
                                    any.add(AttendanceMyDetail("迟到分钟：",lateMinute))
                                    data.add(any)
                                }
                                3,5 -> { // 加班 调休
                                    val any: MutableList<AttendanceMyDetail> = ArrayList()
                                    any.add(AttendanceMyDetail("开始时间：",collectAllData.mSTARTTIME))
                                    any.add(AttendanceMyDetail("结束时间：",collectAllData.mENDTIME))
                                    any.add(AttendanceMyDetail("加班时长：","${ initNumber(collectAllData.mDURATION) }小时"))
                                    data.add(any)
                                }
                                6 -> { // 出差
                                    val any: MutableList<AttendanceMyDetail> = ArrayList()
                                    any.add(AttendanceMyDetail("出差地点：",collectAllData.mADDRESS))
                                    any.add(AttendanceMyDetail("开始时间：",collectAllData.mSTARTTIME))
                                    any.add(AttendanceMyDetail("结束时间：",collectAllData.mENDTIME))
                                    any.add(AttendanceMyDetail("出差天数：","${ initNumber(collectAllData.mDAYS) }天"))
                                    // The image URLs go into one extra detail with an empty label
                                    // and value. That list is empty when the record has no images.
                                    val imageList: MutableList<String> = ArrayList()
                                    if (!collectAllData.mImageList.isNullOrEmpty()) {
                                        collectAllData.mImageList!!.forEach {
                                            imageList.add(it.mFileUrl)
                                        }
                                    }
                                    any.add(AttendanceMyDetail("","",imageList))
                                    data.add(any)
                                }
                                7 -> { // 外出
                                    val any: MutableList<AttendanceMyDetail> = ArrayList()
                                    any.add(AttendanceMyDetail("外出地点：",collectAllData.mADDRESS))
                                    any.add(AttendanceMyDetail("开始时间：",collectAllData.mSTARTTIME))
                                    any.add(AttendanceMyDetail("结束时间：",collectAllData.mENDTIME))
                                    // The 外出 duration is read from mDAYS and shown in hours.
                                    any.add(AttendanceMyDetail("外出时长：","${ initNumber(collectAllData.mDAYS) }小时"))
                                    val imageList: MutableList<String> = ArrayList()
                                    if (!collectAllData.mImageList.isNullOrEmpty()) {
                                        collectAllData.mImageList!!.forEach {
                                            imageList.add(it.mFileUrl)
                                        }
                                    }
                                    any.add(AttendanceMyDetail("","",imageList))
                                    data.add(any)
                                }
                            }

                        } else {
                            // A record that carries mData yields one group per punch entry, each
                            // holding only its time, whichever row was tapped.
                            collectAllData.mData!!.forEach {
                                val mList: MutableList<AttendanceMyDetail> = ArrayList()
                                mList.add(AttendanceMyDetail("打卡时间：",it.mTime))
                                data.add(mList)
                            }
                        }
                    }
                }
            (mThreeAdapter.data[mTypeIndex] as AttendanceType).list = data
            // Non-empty data opens the row and sets type 1. Empty data sets type 2, so a later
            // header tap only toggles the row instead of fetching again.
            if (data.isNotEmpty()) {
                (mThreeAdapter.data[mTypeIndex] as AttendanceType).isExpand = true
                (mThreeAdapter.data[mTypeIndex] as AttendanceType).type = "1"
            }else {
                (mThreeAdapter.data[mTypeIndex] as AttendanceType).type = "2"
            }
            // Only this row is redrawn.
            mThreeAdapter.notifyItemChanged(mTypeIndex)
        }
        // Follows the same pattern as the detail observer, but the AttendanceInfoListBean items
        // are stored as they are in mOutList rather than converted.
        vm.mAttendanceInfoData.observe(this) {
            val info: MutableList<AttendanceInfoListBean> = ArrayList()
            if (it.result != null && it.result!!.isNotEmpty()) {
                info.addAll(it.result!!)
            }
            (mThreeAdapter.data[mTypeIndex] as AttendanceType).mOutList = info
            if (info.isNotEmpty()) {
                (mThreeAdapter.data[mTypeIndex] as AttendanceType).isExpand = true
                (mThreeAdapter.data[mTypeIndex] as AttendanceType).type = "1"
            } else {
                (mThreeAdapter.data[mTypeIndex] as AttendanceType).type = "2"
            }
            mThreeAdapter.notifyItemChanged(mTypeIndex)
        }
    }

    private fun initAsk() {
        // Reads the current range from the date row, so every call made after a wheel change uses
        // the new dates.
        val senior =  mOneAdapter.data[0] as AttendanceTimeBean
        vm.getAttendanceCollect(AttendanceCollect(senior.startTime, senior.endTime))
    }

    private fun initNumber(number: String?): String {
        var mNumber = number ?: "0"
        if (mNumber.isEmpty()) {
            mNumber ="0"
        }

        if (mNumber.toDouble() == 0.0) {
            mNumber ="0"
        }

        // 去掉无意义的小数部分
        val mList = mNumber.split(".")
        if (mList.size > 1) {
            if (mList[1].toDouble() == 0.0) {
                mNumber = mList[0]
            }
        }
        return mNumber
    }

    private fun initWheel() {
        mWheelSelectDate = WheelSelectDate(activity, null, 0, "yyyy-MM-dd")
        // tag echoes the string given to showTimePickerView, so only "start" and "end" are acted
        // on.
        mWheelSelectDate?.setWheelSelectCustomListenner2 { tag, dateStr, mDate ->
            if (tag == "start") {
                // The comparison is strict, so a start equal to the end is accepted. On rejection
                // mStartDate keeps the start date still shown.
                if (mEndDate != null && mDate.after(mEndDate)) {
                    Utils.getUtils().showToast("开始时间不能大于结束时间")
                    return@setWheelSelectCustomListenner2
                }
                mStartDate = mDate
                // mStartDate is updated even when the text is unchanged, but the summary is
                // requested again only when the date string differs.
                if ((mOneAdapter.data[mIndex] as AttendanceTimeBean).startTime == dateStr) return@setWheelSelectCustomListenner2
                (mOneAdapter.data[mIndex] as AttendanceTimeBean).startTime =dateStr
                initAsk()
            } else if (tag == "end") {
                // Mirrors the start check: an end before mStartDate is rejected, while an end
                // equal to it is accepted.
                if (mStartDate != null && mDate.before(mStartDate)) {
                    Utils.getUtils().showToast("结束时间不能小于开始时间")
                    return@setWheelSelectCustomListenner2
                }
                mEndDate = mDate
                if ((mOneAdapter.data[mIndex] as AttendanceTimeBean).endTime != dateStr) {
                    (mOneAdapter.data[mIndex] as AttendanceTimeBean).endTime = dateStr
                    initAsk()
                }
            }
        }
    }

    /**
     *  初始化我的集合
     */
    private fun initRecycler() {
        // The date list holds exactly one item, so index 0 is always the active range that initAsk
        // and the header taps read.
        val mTime: MutableList<AttendanceTimeBean> = ArrayList()
        mTime.add(getMonthDate(0))
        mOneAdapter = AttendanceTimeAdapter(mTime)

        val mUserInfo: MutableList<AttendanceUserInfoBean> = ArrayList()
        val username = SPUtils.get(activity, "user_name", "").toString()
        mUserInfo.add(AttendanceUserInfoBean(username))
        mTwoAdapter = AttendanceUserInfoAdapter(mUserInfo)

        val mType: MutableList<AttendanceType> = ArrayList()
        mThreeAdapter = AttendanceTypeAdapter(mType)

        // The sections are stacked in this order: date range, user info, then categories.
        val mAdapter = ConcatAdapter(mOneAdapter, mTwoAdapter, mThreeAdapter)
        v.recycler.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
            addItemDecoration(
                RecyclerViewDivider.Builder(activity)
                    .setColor(ContextCompat.getColor(activity, com.wellebex.lib_base_tools.R.color.bg_color_f1))
                    .setSize(15F)
                    .setOrientation(LinearLayoutManager.VERTICAL)
                    .setStyle(2)
                    .build()
            )
        }
    }

    /**
     * 获取当月
     */
    private fun getMonthDate(monthNum: Int): AttendanceTimeBean {
        // As a side effect, the first and last day strings and the matching Date values are stored
        // in fields. They seed the start and end limits used by the wheel checks.
        val calendar = DateUtil.monthCalendar(monthNum)
        mMonthDate = DateUtil.getCalendarDate(calendar , "yyyy-MM")
        // mYear holds the 1-based month, because Calendar.MONTH counts from 0: March is 2 here and
        // becomes 3.
        val mYear = calendar.get(Calendar.MONTH)+1
        // 获取当月第一天和最后一天
        mMonthFirstDate =  DateUtil.getFirstDayOfMonth(calendar, mYear, "yyyy-MM-dd")
        mStartDate = DateUtil.getDateTime(mMonthFirstDate, "yyyy-MM-dd")

        mMonthLastDate =  DateUtil.getLastDayOfMonth(calendar, mYear, "yyyy-MM-dd")
        mEndDate =  DateUtil.getDateTime(mMonthLastDate, "yyyy-MM-dd")

        return AttendanceTimeBean(mMonthFirstDate, mMonthLastDate)
    }

    private fun initToolbar() {
        val timetableManager: LibBaseLayoutToolbarBackCommonBinding = v.timetableManager
        timetableManager.toolbarTitle.text = "考勤统计"
        timetableManager.toolbar.setNavigationOnClickListener { finish() }
    }
}
