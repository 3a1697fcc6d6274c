/*
 * Shows the same school calendar screen as SchoolCalendarJavaActivity: scheme marks from the view
 * model's calendar data, and a one-item remark list for the selected day. Unlike that screen, it
 * asks for READ_CALENDAR only when the permission is missing, through an explanation dialog, and
 * the screen is built without waiting for the answer. When
 * AllSchoolSetUtils.getPingYaoXianDaiFun() returns true, it also swaps the top image and the
 * selected-day colors. `day` is set before each request so the observer can label the response
 * with it, and the marks are applied only once, guarded by `first`.
 */
package com.lorverel.lib_base_calendar_java.activity

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_base_attr.dialog.RemindDialog
import com.example.lib_base_attr.utils.DialogAttrUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lorverel.lib_base_calendar_java.R
import com.lorverel.lib_base_calendar_java.adapter.CalendarNowAdapter
import com.lorverel.lib_base_calendar_java.bean.CalendarRemark
import com.lorverel.lib_base_calendar_java.bean.NowCalendar
import com.lorverel.lib_base_calendar_java.databinding.CalendarActivitySchoolJavaBinding
import com.lorverel.lib_base_calendar_java.modelview.CalendarViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.tbruyelle.rxpermissions.RxPermissions
import pub.devrel.easypermissions.EasyPermissions

/**
 * 校历
 */
class SchoolCalendarJavaComActivity :
    BaseMVVMActivity<CalendarViewModel, CalendarActivitySchoolJavaBinding>(),
    CalendarView.OnCalendarSelectListener {

    /**
     * Set once scheme marks have been applied. Later responses only replace the remark list, so
     * the marks from the first non-empty listInfo remain.
     */
    private var first: Boolean = false
    private lateinit var mAdapter: CalendarNowAdapter

    private var mEmptyView: View? = null
    /**
     * Date of the latest request, as unpadded "year-month-day" numbers; the observer copies it
     * into the list item.
     */
    private var day = ""

    override fun initView() {
        // The dialog appears only when EasyPermissions reports READ_CALENDAR as not held. Setup
        // continues either way.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_CALENDAR)) {
            //没有访问日历权限
            getXiaoliQuanxian(this)
        }
        StatusBarUtil.setPaddingTop(activity, v.calendarInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)

        v.educationalCalendarLl.background = MyDrawableUtils.setDrawable(
            activity,
            ContextCompat.getColor(activity, R.color.picture_color_f2),
            10f, 10f, 0f, 0f, false, 0f, 0
        )
        initToolbar()
        initEmptyView()
        initRecycler()
        // With the flag false, the layout's own background and the calendar's default selection
        // colors stay.
        if(AllSchoolSetUtils.getPingYaoXianDaiFun()){
            v.ivCalendarBg.setImageResource(R.mipmap.bg_calendar_top)
            v.calendarView.setSelectedColor(
                getResources().getColor(R.color.color_theme_green),
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.color_A5A5A5)
            )
        }
    }

    /**
     * Shows a prompt whose confirm button starts the system permission request through
     * RxPermissions. mContext is the activity that request is made for.
     */
    private fun getXiaoliQuanxian(mContext: Activity) {
        val message = "查阅学校校历信息，需要获取手机日历权限，是否允许？"
        val okText = "同意"
        val cancel = "拒绝"
        DialogAttrUtils.remindDialog(
            this, "温馨提示", message, okText, cancel, false,
            object : RemindDialog.Builder.ChoiceClickListener {
                override fun onClickListener() {
                    // The subscribe block is empty, so granting or denying has no effect on the
                    // screen.
                    RxPermissions(mContext).request(
                        Manifest.permission.READ_CALENDAR
                    )
                        .subscribe {

                        }

                }

                // Refusing does nothing, and the screen stays usable without the permission.
                override fun onCancelListener() {

                }
            }
        )
    }

    override fun initData() {
        vm.mCalendarData.observe(this, { response ->
            if (response.status.equals("200") && response.result != null) {
                if (first == false) {
                    // A null or empty listInfo keeps `first` false, so a later response may still
                    // set the marks.
                    if (!response.result!!.listInfo.isNullOrEmpty()) {
                        first = true
                        val map = HashMap<String, Calendar>()
                        response.result!!.listInfo.forEach {
                            // Parts 0 to 2 of the split day become year, month and day. A day with
                            // fewer parts or non-numeric parts throws, as does a color string that
                            // Color.parseColor rejects.
                            val list = it.day.split("-")
                            // Keys come from the Calendar's toString, so items that yield the same
                            // string overwrite each other, and the later one wins.
                            map[getSchemeCalendar(
                                list[0].toInt(),
                                list[1].toInt(),
                                list[2].toInt(),
                                Color.parseColor(it.color),
                                it.dayInfo
                            ).toString()] = getSchemeCalendar(
                                list[0].toInt(),
                                list[1].toInt(),
                                list[2].toInt(),
                                Color.parseColor(it.color),
                                it.dayInfo
                            )
                        }
                        // Applies all collected marks in one call.
                        findViewById<CalendarView>(R.id.calendarView).setSchemeDate(map)
                    }
                }
                // Always exactly one item, carrying monthRemark, weekRemark and the current `day`.
                val list = mutableListOf<CalendarRemark>()
                list.add(
                    CalendarRemark(
                        "", "", response.result!!.monthRemark, "",
                        response.result!!.weekRemark, day, 0
                    )
                )
                mAdapter.setNewData(list)
                if (list.isNullOrEmpty()) {
                    mAdapter.setEmptyView(mEmptyView)
                }
            } else {
                // A non-"200" status or null result only shows the server message, and the list
                // and marks keep their previous state.
                Utils.getUtils().showToast(response.message)
            }
        })
    }

    /**
     * Creates a Calendar with just a date, a color and the scheme text, used as a mark and never
     * as a selection.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, schemeColor: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = schemeColor //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }

    override fun initListener() {
        v.calendarView.setOnCalendarSelectListener(this)
        // These buttons page the calendar without smooth scrolling, because false is passed.
        v.educationalCalendarLift.setOnClickListener {
            v.calendarView.scrollToPre(false)
        }
        v.educationalCalendarRight.setOnClickListener {
            v.calendarView.scrollToNext(false)
        }
        // The initial header and request use the calendar's current day.
        v.educationalCalendarTime.text = "${v.calendarView.curYear}年${v.calendarView.curMonth}月"
        day =
            "${v.calendarView.curYear}-${v.calendarView.curMonth}-${v.calendarView.curDay}"
        vm.getCalendarNow(NowCalendar("${day}"))
    }

    private fun initRecycler() {
        mAdapter = CalendarNowAdapter(R.layout.calendar_layout_adapter_now_item, mutableListOf())
        v.recycler.layoutManager = LinearLayoutManager(this)
        v.recycler.adapter = mAdapter

    }

    private fun initEmptyView() {
        // The recycler's parent supplies layout params, but attachToRoot is false; the adapter
        // attaches the view later.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, v.recycler.parent as ViewGroup, false)
        mEmptyView?.findViewById<TextView>(R.id.empty_view_tv)?.text = "暂无日程"
    }

    private fun initToolbar() {
        v.calendarInclude.toolbar.setNavigationOnClickListener { finish() }
        v.calendarInclude.toolbarTitle.text = "校历"
        v.calendarInclude.toolbarRightSearch.setOnClickListener {
            // This path must equal the route registered for the target activity.
            ARouter.getInstance()
                .build("/lib_base_calendar_java/activity/SchoolCalendarAllActivity")
                .navigation()
        }
    }

    /**
     * Out-of-range selections are ignored.
     */
    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    /**
     * Runs on every selection, whatever isClick is: it updates the header, stores the new `day`,
     * then requests that day's remarks.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        v.educationalCalendarTime.text = "${calendar.year}年${calendar.month}月"
        day =
            "${calendar.year}-${calendar.month}-${calendar.day}"
        vm.getCalendarNow(NowCalendar("${day}"))
    }
}
