/*
 * Shows one student's attendance history as a paged, pull-to-refresh list, filtered by a chosen
 * start day and end day. initView builds the toolbar, the empty view, the recycler with its sticky
 * header, and the two day pickers. initData then wires the listeners and requests page 1. Every
 * request goes through the presenter's getClockingInHistory with page, startTime, endTime and
 * mStudentCode, and the answer comes back in setClockingInHistory on success or in hideProgress on
 * error. The isRefresh and isLoadMore flags record which kind of request is pending: each request
 * path sets its flag first and those two callbacks clear it, so a pull and a load-more never run
 * at once.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.inquire.clocking_in_history

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.wellebex.lib_base_tools.Constants
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.my_recycler.PowerfulStickyDecoration
import com.wellebex.lib_base_tools.my_recycler.listener.PowerGroupListener
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.ClockingInDayParentAdapter
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ClockingInHistoryBean
import com.calvovan.yunpingtai.utils.CommonUtils

import java.util.Calendar
import java.util.Date

class ClockingInHistoryActivity : BaseMVPActivity<ClockingInHistory.presenter>(), ClockingInHistory.view {
    private var mAdapter: ClockingInDayParentAdapter? = null
    /**
     * Empty list the adapter is created over; later rows arrive through the adapter's setNewData
     * and addData, not through this field.
     */
    private var mList: MutableList<ClockingInHistoryBean.RecordsBackData>? = null
    /**
     * True from onFirstRefresh until setClockingInHistory or hideProgress answers; while it is
     * set, pulls and load-mores are ignored.
     */
    private var isRefresh = false
    /**
     * True from a load-more request until its answer; while it is set, setClockingInHistory
     * appends rows instead of replacing the list.
     */
    private var isLoadMore = false
    private var mEmptyView: View? = null
    /**
     * Sent with every request; this class never assigns it, so it stays empty unless set from
     * outside.
     */
    var mStudentCode = ""
    /**
     * Put in front of 的考勤历史记录 in the sticky header text.
     */
    var mName = ""
    /**
     * Chosen start day formatted with Constants.YEAR_MONTH_DAYS; it is empty until a start day is
     * accepted, so the first request from initData sends it empty.
     */
    private var startTime = ""
    private var endTime = ""
    private var mTime: TimePickerView? = null
    /**
     * Starts at 1. onFirstRefresh resets it, and each load-more increments it before requesting and
     * decrements it again when that request fails.
     */
    private var page = 1//当前页面

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, findViewById(R.id.clocking_in_history))
        findViewById<SwipeRefreshLayout>(R.id.clocking_in_history_swipe).setColorSchemeColors(Color.parseColor("#375de0"))
        // Both pickers open on the current date held by this one Calendar.
        val selectedDate = Calendar.getInstance()
        initToolbar()
        initEmptyView()
        initRecycler()
        initStartTime(selectedDate)
        initEndTime(selectedDate)
    }

    override fun initData() {
        initListener()
        onFirstRefresh()
    }

    /**
     * Last accepted start and end days, kept as Date so each picker can compare its choice against
     * the other end.
     */
    private var mStartDate: Date? = null
    private var mEndDate: Date? = null

    private var mStartTime: TimePickerView? = null
    private var mEndTime: TimePickerView? = null

    /**
     * End-day picker. A day before mStartDate is rejected with a toast; mEndDate, endTime and its
     * label keep the last accepted value.
     */
    private fun initEndTime(selectedDate: Calendar) {
        mEndTime = TimePickerBuilder(mContext) { date, _ ->
            if (mStartDate != null) {
                if (date.before(mStartDate)) {
                    Utils.getUtils().showToast("结束时间不能小于开始时间")
                } else {
                    mEndDate = date
                    endTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                    findViewById<TextView>(R.id.clocking_in_history_end_time).text = endTime
                    // A new list is loaded only once both ends are set; if the end day is picked
                    // first, it is only shown.
                    if (startTime.isNotEmpty()) {
                        onFirstRefresh()
                    }
                }
            } else {
                mEndDate = date
                endTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                findViewById<TextView>(R.id.clocking_in_history_end_time).text = endTime
                if (startTime.isNotEmpty()) {
                    onFirstRefresh()
                }
            }
        }.setDividerColor(-0x1f1f20).setTextColorCenter(-0xc8a220).setTextColorOut(-0x666667).setContentTextSize(19) //滚轮文字大小
            .setDate(selectedDate).setType(booleanArrayOf(true, true, true, false, false, false)).setLabel("年", "月", "日", "时", "分", "秒").setLayoutRes(R.layout.dialog_commission_flow_time) { view ->
                view.findViewById<TextView>(R.id.options_picker_cancel).setOnClickListener { mEndTime?.dismiss() }
                view.findViewById<View>(R.id.options_picker_confirm).setOnClickListener {
                    // returnData fires the select callback above with the wheel's current date,
                    // and dismiss then closes the dialog.
                    mEndTime?.returnData()
                    mEndTime?.dismiss()
                }
            }.setOutSideCancelable(true) //点击外面取消
            .isCenterLabel(false) //是否只显示中间的label
            .setLineSpacingMultiplier(1.2f).isCyclic(true).build()
    }

    /**
     * Start-day picker: a day after mEndDate is rejected with a toast, and mStartDate keeps the
     * last accepted day.
     */
    private fun initStartTime(selectedDate: Calendar) {
        mStartTime = TimePickerBuilder(mContext) { date, _ ->
            if (mEndDate != null) {
                // Only a start strictly later than mEndDate is refused; an equal instant is
                // accepted.
                if (date.after(mEndDate)) {
                    Utils.getUtils().showToast("开始时间不能大于结束时间")
                } else {
                    mStartDate = date
                    startTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                    findViewById<TextView>(R.id.clocking_in_history_start_time).text = startTime
                    if (endTime.isNotEmpty()) {
                        onFirstRefresh()
                    }
                }
            } else {
                // With no end day chosen yet, there is nothing to compare against, so any start is
                // accepted.
                mStartDate = date
                startTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                findViewById<TextView>(R.id.clocking_in_history_start_time).text = startTime
                if (endTime.isNotEmpty()) {
                    onFirstRefresh()
                }
            }
        }.setDividerColor(-0x1f1f20).setTextColorCenter(-0xc8a220).setTextColorOut(-0x666667).setContentTextSize(19) //滚轮文字大小
            .setDate(selectedDate).setType(booleanArrayOf(true, true, true, false, false, false)).setLabel("年", "月", "日", "时", "分", "秒").setLayoutRes(R.layout.dialog_commission_flow_time) { view ->
                view.findViewById<TextView>(R.id.options_picker_cancel).setOnClickListener { mStartTime?.dismiss() }
                view.findViewById<View>(R.id.options_picker_confirm).setOnClickListener {
                    mStartTime?.returnData()
                    mStartTime?.dismiss()
                }
            }.setOutSideCancelable(true) //点击外面取消
            .isCenterLabel(false) //是否只显示中间的label
            .setLineSpacingMultiplier(1.2f).isCyclic(true).build()

    }

    /**
     * Dereferences mAdapter with !!, so initRecycler must have run first.
     */
    private fun initListener() {
        findViewById<SwipeRefreshLayout>(R.id.clocking_in_history_swipe).setOnRefreshListener {
            if (!isRefresh && !isLoadMore) { //防止下拉刷新和上拉加载冲突
                onFirstRefresh()
            }
        }
        mAdapter!!.setOnLoadMoreListener({ //防止重复触发加载更多
            if (!isRefresh && !isLoadMore) {
                // The flag is set before the request so that setClockingInHistory appends the
                // answer; the guard keeps a second load-more or a pending refresh from
                // overlapping.
                isLoadMore = true
                page++
                mPresenter.getClockingInHistory(page, startTime, endTime, mStudentCode)
            }
        }, findViewById(R.id.clocking_in_history_recycler))
        findViewById<TextView>(R.id.clocking_in_history_search).setOnClickListener { mTime?.show() }
        findViewById<TextView>(R.id.clocking_in_history_start_time).setOnClickListener { mStartTime?.show() }
        findViewById<TextView>(R.id.clocking_in_history_end_time).setOnClickListener { mEndTime?.show() }
    }

    /**
     * Creates the adapter over an empty list and adds a sticky group header decoration to the
     * recycler.
     */
    private fun initRecycler() {
        mList = ArrayList()
        mAdapter = mList?.let { ClockingInDayParentAdapter(R.layout.layout_adapter_dormitory_supervisor_clocking_text_image_item, it) }
        findViewById<RecyclerView>(R.id.clocking_in_history_recycler).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.clocking_in_history_recycler).adapter = mAdapter
        /**
         * 设置RecyclerView吸顶
         */
        val decoration = PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
            // Every position inside the data gets the same name, so the whole list forms one group
            // under one header; positions past the data, such as a footer, get null and no header.
            override fun getGroupName(position: Int): String? { //获取组名，用于判断是否是同一组
                return if (mAdapter!!.data.size > position) {
                    mName + "的考勤历史记录"
                } else {
                    null
                }
            }

            override fun getGroupView(position: Int): View? { //获取自定定义的组View
                return if (mAdapter!!.data.size > position) {
                    // Inflated without a parent; the decoration shows it at the group height set
                    // below.
                    val view: View? = layoutInflater.inflate(R.layout.layout_adapter_make_up_suspension_item, null, false)
                    (view?.findViewById<View>(R.id.statistics_number) as TextView).text = mName + "的考勤历史记录"
                    view
                } else {
                    null
                }
            }
        }).setGroupBackground(Color.parseColor("#F1F1F1")).setCacheEnable(true) //开启缓存功能
            .setGroupHeight(Utils.dipToPx(mContext, 39f)).build()
        findViewById<RecyclerView>(R.id.clocking_in_history_recycler).addItemDecoration(decoration!!)

    }

    private fun initToolbar() {
        findViewById<TextView>(R.id.toolbar_title).text = "考勤历史记录"
        findViewById<Toolbar>(R.id.clocking_in_history).setNavigationOnClickListener { finish() }
    }

    private fun initEmptyView() {
        val layoutInflater = this@ClockingInHistoryActivity.layoutInflater
        // The recycler's parent is passed only for layout parameters and the view is not attached;
        // setClockingInHistory hands it to the adapter when a refresh returns no rows, and tapping
        // its text starts a new refresh.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, findViewById<View>(R.id.clocking_in_history_recycler).parent as ViewGroup, false)
        (mEmptyView?.findViewById<View>(R.id.empty_view_tv) as TextView?)?.text =
            getString(R.string.no_data_hint_refresh)
        (mEmptyView?.findViewById<View>(R.id.empty_view_tv) as TextView?)?.setOnClickListener { onFirstRefresh() }

    }

    /**
     * 刷新
     */
    private fun onFirstRefresh() {
        // Page 1 with isRefresh set makes setClockingInHistory replace the list rather than append
        // to it.
        page = 1
        // Shows the spinner for refreshes started by a picker or the empty view too, not only for
        // pulls.
        findViewById<SwipeRefreshLayout>(R.id.clocking_in_history_swipe).isRefreshing = true
        isRefresh = true
        mPresenter.getClockingInHistory(page, startTime, endTime, mStudentCode)
    }


    @SuppressLint("SetTextI18n")
    override fun setClockingInHistory(t: ClockingInHistoryBean) {
        val title = CommonUtils.isListNotNull(t.title)
        if (title) {
            var string = ""
            for (bean in t.title) {
                // Two entries {A,3} and {B,5} build A<font color='#F67900'>3</font>,B<font
                // color='#F67900'>5</font>, with one comma after each entry.
                string += (bean.name + "<font color='#F67900'>" + bean.value + "</font>,")
            }
            // The substring drops the final comma, and Html.fromHtml renders each value in the
            // font color.
            findViewById<TextView>(R.id.clocking_in_history_statistics).text = Html.fromHtml(string.substring(0, string.length - 1))
            findViewById<TextView>(R.id.clocking_in_history_statistics).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.clocking_in_history_statistics).visibility = View.GONE
        }
        // A refresh replaces all rows and shows the empty view if none came back.
        if (isRefresh) { //刷新数据完成
            findViewById<SwipeRefreshLayout>(R.id.clocking_in_history_swipe).isRefreshing = false
            isRefresh = false
            mAdapter?.setNewData(t.data.records)
            if (t.data.records.isNullOrEmpty()) {
                mAdapter?.setEmptyView(mEmptyView)
            }
        }
        // A null records list counts as size 0.
        val size = t.data.records?.size ?: 0
        if (size > 0) { //如果有数据
            if (isLoadMore) { //加载更多完成
                isLoadMore = false
                mAdapter?.addData(t.data.records)
                mAdapter?.notifyDataSetChanged()
                // Fewer than 11 rows marks the last page: 8 rows call loadMoreEnd, while 11 or
                // more leave loading open for the next page.
                if (t.data.records.size < 11) {
                    mAdapter?.loadMoreEnd()
                } else {
                    mAdapter?.loadMoreComplete()
                }
            }
        } else { //如果没有数据
            // An empty answer to either kind of request clears isLoadMore and ends loading, so
            // after an empty refresh no load-more follows.
            isLoadMore = false
            mAdapter!!.loadMoreEnd()
        }
    }

    override fun showToast(msg: String) {
        Utils.getUtils().showToast(msg)
    }

    // Also ends a refresh or load-more whose request failed. After a failed refresh the old rows stay
    // while page is back at 1, so nothing is added to them until a refresh succeeds; a failed
    // load-more asks for its page again.
    override fun hideProgress() {
        this.hideWaitingDialog()
        if (isRefresh) {
            findViewById<SwipeRefreshLayout>(R.id.clocking_in_history_swipe).isRefreshing = false
            isRefresh = false
            mAdapter?.setEnableLoadMore(false)
        }
        if (isLoadMore) {
            isLoadMore = false
            page--
            mAdapter?.loadMoreFail()
        }
    }

    override fun showProgress() {
        this.showWaitingDialog()
    }

    override fun initPresenter(): ClockingInHistoryPresenter {
        return ClockingInHistoryPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_clocking_in_history
    }
}
