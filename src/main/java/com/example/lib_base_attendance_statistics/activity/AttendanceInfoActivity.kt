/*
 * Shows one person's attendance on a calendar screen. A picked date or date range becomes start
 * and end strings, getUserInfo sends them to the view model, and its LiveData observers fill the
 * list below the calendar. AllSchoolSetUtils.getIsNetOrJava() chooses the backend: when true,
 * requests go to getAttendanceInfo or getAttendanceAllDetails; when false, to getAttendanceList,
 * whose sign records are mapped into the same info rows. In rule mode (statistics setting not "1"
 * and no mType), the rule list is fetched first, and a rule id must be known before any info
 * request is sent. The fields todayDate, lastDate and mSettingId are written by the calendar and
 * rule listeners and read by getUserInfo.
 */
package com.example.lib_base_attendance_statistics.activity

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.lib_base_attendance_statistics.R
import com.example.lib_base_attendance_statistics.adapter.AttendanceInfoAdapter
import com.example.lib_base_attendance_statistics.adapter.AttendanceTypeItemAdapter
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoListBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoRulesBean
import com.example.lib_base_attendance_statistics.bean.AttendanceListNetBean
import com.example.lib_base_attendance_statistics.bean.AttendanceMyDetail
import com.example.lib_base_attendance_statistics.databinding.AttendanceActivityStatisticsMonthBinding
import com.example.lib_base_attendance_statistics.viewmodel.AttendanceViewModel
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lorverel.lib_base_api.bean.attendance.AttendanceCollect
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.calendar.SimpleMonthView
import com.wellebex.lib_base_tools.calendar.SimpleWeekView
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom

class AttendanceInfoActivity :
    BaseMVVMActivity<AttendanceViewModel, AttendanceActivityStatisticsMonthBinding>() {

    /**
     * Holds trip and clock-in cards; it is attached to the list only when mType is "0".
     */
    private lateinit var evenctionAdapter: AttendanceTypeItemAdapter
    /**
     * Holds the per-day info rows. Both backends and hideWaiting write into this adapter.
     */
    private lateinit var infoAdapter: AttendanceInfoAdapter
    private var mWheelSelectCustom: WheelSelectCustom? = null
    @JvmField
    var mUserId = ""
    @JvmField
    var mType = ""
    @JvmField
    var mName = ""
    @JvmField
    var queStartTime = ""//开始时间-结束时间
    /**
     * queStartTime and queEndTime preselect a range in initListener only when both are set and
     * each splits on "-" into more than two parts.
     */
    @JvmField
    var queEndTime = ""
    /**
     * Date the calendar scrolls to and the header shows, in "yyyy-MM-dd" form. initView sets it to
     * today; initListener may replace it with queStartTime.
     */
    private var mDate = ""
    private var mRulesList: MutableList<AttendanceInfoRulesBean> = ArrayList()
    /**
     * Id of the chosen rule. While it is empty, rule-mode requests are not sent, and calendar
     * picks fetch the rules instead.
     */
    private var mSettingId = ""
    /**
     * Start and end of the queried span as "yyyy-MM-dd". They are equal when a single day is
     * picked.
     */
    private var todayDate: String = ""
    private var lastDate: String = ""

    override fun initView() {
        StatusBarUtil.setPaddingTop(
            getActivity(),
            v.timetableManager.toolbar
        )
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        // The rule picker is shown only in rule mode, the same branch in which initData fetches
        // rules. A person handed over with an mType (staff statistics) is shown as in mode "1".
        v.ll.visibility = if (AllSchoolSetUtils.getAttendanceStatistics() == "1" || mType.isNotEmpty() || !AllSchoolSetUtils.getIsNetOrJava()) View.GONE else View.VISIBLE
        if (TextUtils.isEmpty(mUserId)) {
            // Uses a different preference key than the "user_name" display name and the "user_id"
            // used by the list backend.
            mUserId = (SPUtils.get(getActivity(), "username", "") as String)
        }
        initRecycler()
        mDate = DateUtil.currentDate("yyyy-MM-dd")
        v.tvYear.text = DateUtil.currentDate("yyyy年MM月")
        initWheel()
        initCalendarView()
    }

    override fun initListener() {
        MyDrawableUtils.setTextViewDrawable(
            getActivity(),
            v.tvRules,
            R.mipmap.lib_base_ic_spinner_gray,
            2,
            5
        )
        v.tvRules.setOnClickListener {
            // Opens the picker over mRulesList, which stays empty until the rules observer fills
            // it.
            mWheelSelectCustom?.setDataShowTimePickerView("", 1, mRulesList, null, null)
        }
        v.infoLl.visibility = View.VISIBLE
        // Shows the passed-in name, or the stored user name when none was given.
        v.tvStatisticsCalendarName.text =
            mName.ifEmpty { SPUtils.get(getActivity(), "user_name", "") as String }
        v.tvStatisticsCalendarDate.text =
            "$mDate ${DateUtil.getWeek(mDate, "yyyy-MM-dd", "星期")}"
        mWheelSelectCustom?.setWheelSelectCustomListenner { text, position, second, third ->
            v.tvRules.text = mRulesList[position].mBatchName
            // Fetches again only when a different rule is picked, so re-picking the current rule
            // sends no request.
            if (mSettingId != mRulesList[position].mId) {
                mSettingId = mRulesList[position].mId
                getUserInfo()
            }
        }
        //日历默认显示某天，更新日历
        if (!TextUtils.isEmpty(queStartTime) && !TextUtils.isEmpty(queEndTime)) {
            // For example, "2024-03-01" splits into three parts, which are parsed as year, month
            // and day. Only mDate and the calendar highlight change here; todayDate and lastDate
            // keep the values initCalendarView gave them.
            if (queStartTime.contains("-") && queEndTime.contains("-")) {
                val list = queStartTime.split("-".toRegex()).toTypedArray()
                val list2 = queEndTime.split("-".toRegex()).toTypedArray()
                if (list.size > 2 && list2.size > 2) {
                    mDate = queStartTime
                    findViewById<CalendarView>(R.id.calendarView).setSelectCalendarRange(
                        list[0].toInt(),
                        list[1].toInt(),
                        list[2].toInt(),
                        list2[0].toInt(),
                        list2[1].toInt(),
                        list2[2].toInt()
                    )
                    // Reformats the start date to "yyyy-MM" for the year label.
                    v.tvYear.text = DateUtil.StringToDate(mDate, "yyyy-MM-dd", "yyyy-MM")
                }
            }
        }
    }

    private fun initWheel() {
        mWheelSelectCustom =
            WheelSelectCustom(getActivity(), 0)
    }

    private fun initRecycler() {
        infoAdapter = AttendanceInfoAdapter(ArrayList())
        evenctionAdapter = AttendanceTypeItemAdapter(ArrayList())
        v.recycler.setPadding(
            Utils.dipToPx(getActivity(), 15f),
            Utils.dipToPx(getActivity(), 15f),
            Utils.dipToPx(getActivity(), 15f),
            Utils.dipToPx(getActivity(), 15f)
        )
        v.recycler.background = MyDrawableUtils.setDrawable(
            getActivity(),
            ContextCompat.getColor(getActivity(), R.color.color_fff),
            10f,
            false,
            0f,
            0
        )
        v.recycler.layoutManager = LinearLayoutManager(this)
        // The adapter is chosen once, from mType as it stands when initView runs.
        v.recycler.adapter = if (mType == "0") evenctionAdapter else infoAdapter
    }

    override fun initData() {
        // Rule mode with the first backend needs a rule before info can be asked for. The rules
        // observer then sets mSettingId and calls getUserInfo. Every other case fetches straight
        // away.
        if (AllSchoolSetUtils.getAttendanceStatistics() != "1" && mType.isEmpty()) {
            if (AllSchoolSetUtils.getIsNetOrJava()) {
                vm.getAttendanceRulesNom()
            } else {
                getUserInfo()
            }
        } else {
            getUserInfo()
        }
        vm.mAttendanceInfoData.observe(this) {
            // An empty or null result clears the rows, hides the list and shows a "no clock-in
            // that day" toast.
            if (it.result != null && it.result!!.isNotEmpty()) {
                infoAdapter.setNewData(it.result)
                v.recycler.visibility = View.VISIBLE
            } else {
                infoAdapter.setNewData(ArrayList())
                v.recycler.visibility = View.GONE
                Utils.getUtils().showToast("当日无打卡信息")
            }
            infoAdapter.notifyDataSetChanged()
        }
        vm.mAttendanceRulesData.observe(this) {
            // Rules are replaced, not appended. The first rule becomes the default selection and
            // triggers the first info fetch.
            mRulesList.clear()
            if (it.result != null && it.result!!.isNotEmpty()) {
                v.tvRules.text = it.result!![0].mBatchName
                mSettingId = it.result!![0].mId
                mRulesList.addAll(it.result!!)
                getUserInfo()
            }
        }
        vm.mAttendanceListNetData.observe(this) {
            var mUType: List<AttendanceInfoListBean> = ArrayList()
            // Maps each sign record to an info row. The time shown is the part after the first
            // space of mSignTime, so "yyyy-MM-dd HH:mm" yields "HH:mm".
            if(it.mSignList!= null && it.mSignList.isNotEmpty()){
                mUType = it.mSignList.map {
                    val split: List<String> = it.mSignTime.split(" ")
                    var type = ""
                    if(split.isNotEmpty()){
                        type = split[1]
                    }
                    AttendanceInfoListBean(it.mPlaceAddress, it.mSignPhotoUrl,"","","","",type,"","","",it.mSignRemark,it.lateMinute)
                }
            }
            if(mUType.isEmpty()){
                v.recycler.visibility = View.GONE
                Utils.getUtils().showToast("当日无打卡信息")
            }else{
                v.recycler.visibility = View.VISIBLE
            }
            infoAdapter.setNewData(mUType)
            infoAdapter.notifyDataSetChanged()
        }
        vm.mAttendanceAllDetailsData.observe(this) {
            // Each inner list is one card of label/value rows.
            val data: MutableList<List<AttendanceMyDetail>> = ArrayList()
            if (it.result != null && it.result!!.isNotEmpty()) {
                for (index in it.result!!.indices) {
                    var mDetails = it.result!![index].mData
                    // An item without mData is built as a trip card: update date, address, start,
                    // end and day count, then the reason if present. A last row carries the image
                    // URLs, even when that list is empty.
                    if (mDetails == null || mDetails.isEmpty()) {//出差流程
                        val temp: MutableList<AttendanceMyDetail> = ArrayList()
                        temp.add(AttendanceMyDetail("", it.result!![index].mUPDATEDATE))
                        temp.add(AttendanceMyDetail("出差地点：", it.result!![index].mADDRESS))
                        temp.add(AttendanceMyDetail("开始时间：", it.result!![index].mSTARTTIME))
                        temp.add(AttendanceMyDetail("结束时间：", it.result!![index].mENDTIME))
                        temp.add(
                            AttendanceMyDetail(
                                "出差天数：",
                                "${initNumber(it.result!![index].mDAYS)}天"
                            )
                        )
                        if (it.result!![index].mREASON != null && it.result!![index].mREASON.isNotEmpty()) {
                            temp.add(AttendanceMyDetail("出差理由：", it.result!![index].mREASON))
                        }
                        val list: MutableList<String> = ArrayList()
                        if (it.result!![index].mImageList != null && it.result!![index].mImageList.isNotEmpty()) {
                            list.addAll(it.result!![index].mImageList.map { it.mFileUrl })
                        }
                        temp.add(AttendanceMyDetail("", "", list))
                        data.add(temp)
                    } else {
                        // Otherwise each clock-in time becomes a card of its own with a single
                        // row.
                        for (position in mDetails.indices) {
                            val temp: MutableList<AttendanceMyDetail> = ArrayList()
                            temp.add(AttendanceMyDetail("打卡时间：", mDetails[position].mTime))
                            data.add(temp)
                        }
                    }
                }
            }
            if (data.isNotEmpty()) {
                evenctionAdapter.setNewData(data)
                v.recycler.visibility = View.VISIBLE
            } else {
                evenctionAdapter.setNewData(ArrayList())
                v.recycler.visibility = View.GONE
                Utils.getUtils().showToast("当日无出差信息")
            }
            evenctionAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Formats a day count for display. Null or empty becomes "0", any zero value such as "0.00"
     * becomes "0", a zero fraction is dropped ("2.0" gives "2"), and other values such as "1.5"
     * are kept as they are.
     */
    private fun initNumber(number: String?): String {
        val n = if (number.isNullOrEmpty()) "0" else number
        val a = if (n.toDouble() == 0.0) "0" else n
        val split = a.split(".")
        val r = if (split.size > 1 && split[1].toDouble() == 0.0) split[0] else a
        return r
    }

    /**
     * Sets todayDate and lastDate to the first and last day of a month. The offset is passed to
     * DateUtil.monthCalendar; 0 is used here for the current month.
     */
    private fun getMonthDate(monthNum: Int){
        //获取当月第一天和最后一天
        val calendar = DateUtil.monthCalendar(monthNum)
        // java.util.Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
        val month = calendar[java.util.Calendar.MONTH] + 1
        todayDate = DateUtil.getFirstDayOfMonth(calendar, month, "yyyy-MM-dd")
        lastDate = DateUtil.getLastDayOfMonth(calendar, month, "yyyy-MM-dd")
    }

    /**
     * Overrides the base hook to empty the info rows and hide the list. The trip adapter is not
     * touched.
     */
    override fun hideWaiting() {
        infoAdapter.setNewData(ArrayList())
        v.recycler.visibility = View.GONE
        infoAdapter.notifyDataSetChanged()
    }

    private fun initCalendarView() {
        // mDate is always set by initView, so this block runs and gives todayDate and lastDate
        // their first values.
        if (mDate.isNotEmpty()) {
            if (mDate.contains("-")) {
                val list = mDate.split("-".toRegex()).toTypedArray()
                findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(
                    list[0].toInt(),
                    list[1].toInt(),
                    list[2].toInt(),
                    true,
                    true
                )
            }
            // In rule mode without range selection, the first query covers today only. Every other
            // case starts with the whole current month.
            if (AllSchoolSetUtils.getAttendanceStatistics() != "1" && mType.isEmpty() && AllSchoolSetUtils.getCalenderRang() != "1") {
                todayDate = DateUtil.currentDate("yyyy-MM-dd")
                lastDate = todayDate
            } else {
                getMonthDate(0)
            }
            findViewById<CalendarView>(R.id.calendarView).setSelectStartCalendar(
                findViewById<CalendarView>(R.id.calendarView).curYear,
                findViewById<CalendarView>(R.id.calendarView).curMonth,
                findViewById<CalendarView>(R.id.calendarView).curDay
            )
        }
        // Range mode keeps the library's default month view and reports each pick as a start or an
        // end. Single-day mode installs SimpleMonthView and SimpleWeekView and reports one date
        // per pick.
        if (AllSchoolSetUtils.getCalenderRang() == "1") {
            findViewById<CalendarView>(R.id.calendarView).setOnCalendarRangeSelectListener(object :
                CalendarView.OnCalendarRangeSelectListener {
                override fun onCalendarSelectOutOfRange(calendar: Calendar?) {

                }

                override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {

                }

                override fun onCalendarRangeSelect(calendar: Calendar, isEnd: Boolean) {
                    // Zero-pads month and day, so month 3 and day 7 become "03" and "07" and the
                    // date fits "yyyy-MM-dd".
                    val month = if (calendar.month < 10) "0${calendar.month}" else "${calendar.month}"
                    val day = if (calendar.day < 10) "0${calendar.day}" else "${calendar.day}"
                    // A start pick collapses the span to that single day until the end is picked,
                    // and the header shows the start date alone.
                    if (!isEnd) {
                        todayDate = "${calendar.year}-${month}-$day"
                        lastDate = todayDate
                        v.tvStatisticsCalendarDate.text = todayDate
                    } else {
                        lastDate = "${calendar.year}-${month}-$day"
                        v.tvStatisticsCalendarDate.text = "${todayDate}至$lastDate"
                    }
                    // Each pick triggers a fetch. With the second backend only the start date,
                    // todayDate, is sent.
                    if (AllSchoolSetUtils.getAttendanceStatistics() == "1") {
                        getUserInfo()
                    } else {
                        if (AllSchoolSetUtils.getIsNetOrJava()) {
                            if (mSettingId.isNotEmpty()) {
                                getUserInfo()
                            } else {
                                vm.getAttendanceRulesNom()
                            }
                        } else {
                            vm.getAttendanceList(
                                AttendanceListNetBean(
                                    todayDate,
                                    SPUtils.get(getActivity(), "user_id", "") as String,
                                    "1"
                                )
                            )
                        }
                    }
                }
            })
            // Highlights the initial span set above, for example the current month from its first
            // to its last day.
            val todayDateEnd = todayDate.split("-".toRegex()).toTypedArray()
            val lastDateEnd = lastDate.split("-".toRegex()).toTypedArray()
            findViewById<CalendarView>(R.id.calendarView).setSelectCalendarRange(
                todayDateEnd[0].toInt(), todayDateEnd[1].toInt(), todayDateEnd[2].toInt(),
                lastDateEnd[0].toInt(), lastDateEnd[1].toInt(), lastDateEnd[2].toInt()
            )
        } else {
            findViewById<CalendarView>(R.id.calendarView).setMonthView(SimpleMonthView::class.java)
            findViewById<CalendarView>(R.id.calendarView).setWeekBar(SimpleWeekView::class.java)
            findViewById<CalendarView>(R.id.calendarView).setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar) {

                }

                override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                    val month = if (calendar.month < 10) "0${calendar.month}" else "${calendar.month}"
                    val day = if (calendar.day < 10) "0${calendar.day}" else "${calendar.day}"
                    todayDate = "${calendar.year}-${month}-$day"
                    lastDate = todayDate
                    v.tvStatisticsCalendarDate.text =
                        "$todayDate ${DateUtil.getWeek(todayDate, "yyyy-MM-dd", "星期")}"
                    // This has the same rule-mode test as initData. Without a rule id the rules
                    // are fetched, and their observer then loads the day.
                    if (AllSchoolSetUtils.getAttendanceStatistics() != "1" && mType.isEmpty() && AllSchoolSetUtils.getIsNetOrJava()) {
                        if (mSettingId.isNotEmpty()) {
                            getUserInfo()
                        } else {
                            vm.getAttendanceRulesNom() //查询考勤规则
                        }
                    } else if (AllSchoolSetUtils.getIsNetOrJava()) {
                        getUserInfo()
                    } else {
                        vm.getAttendanceList(
                            AttendanceListNetBean(
                                todayDate,
                                SPUtils.get(getActivity(), "user_id", "") as String,
                                "1"
                            )
                        )
                    }
                }
            })
        }
        findViewById<CalendarView>(R.id.calendarView).setOnMonthChangeListener { year, month ->
            v.tvYear.text = "$year" + "年" + month + "月"
        }
    }

    /**
     * Builds the request from todayDate and lastDate, so both must be set before this is called.
     */
    private fun getUserInfo() {
        if (AllSchoolSetUtils.getIsNetOrJava()) {
            if (AllSchoolSetUtils.getAttendanceStatistics() == "1" || mType.isNotEmpty()) {
                // Trip mode asks for trip details over the whole span for mUserId, using the given
                // endpoint path.
                if (mType == "0") {
                    vm.getAttendanceAllDetails(
                        "app/attendance/getEvectionDataList/evection", AttendanceCollect(
                            todayDate,
                            lastDate,
                            mUserId
                        )
                    )
                } else {
                    vm.getAttendanceInfo(AttendanceInfoBean(lastDate, todayDate, mSettingId, mUserId, todayDate))
                }
            } else {
                // Rule mode sends null in place of the user id. Nothing is requested while no rule
                // id is known.
                if (mSettingId.isNotEmpty()) vm.getAttendanceInfo(AttendanceInfoBean(lastDate,todayDate, mSettingId,null,todayDate))
            }
        } else {
            // The second backend sends only the start date and the stored "user_id", not mUserId
            // or lastDate.
            vm.getAttendanceList(
                AttendanceListNetBean(
                    todayDate,
                    SPUtils.get(getActivity(), "user_id", "") as String,
                    "1"
                )
            )
        }
    }

    private fun initToolbar() {
        v.timetableManager.toolbarTitle.text = "我的考勤"
        v.timetableManager.toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
