/*
 * Shows a paged list of apply records that can be filtered by a start and an end date, and opens a
 * detail screen when a row is tapped. Every request goes through the presenter's
 * getTeacherOneselfApply with the current page and both date strings. The answer comes back in
 * setTeacherOneselfApply, or on failure in hideProgress. Two flags, isRefresh and isLoadMore,
 * record which kind of request is pending, so the answer either replaces the rows or is appended
 * to them. The two date pickers check each other's accepted Date and reload from page 1 once both
 * dates are set.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.apply.me

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.wellebex.lib_base_tools.Constants
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.teacher.TeacherOneselfApplyAdapter
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyBean
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyRecord
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class TeacherOneselfApplyActivity : BaseMVPActivity<TeacherOneselfApply.presenter>(),
        TeacherOneselfApply.view {

    /**
     * Empty list handed to the adapter when it is created; later rows are set through the adapter,
     * not through this field.
     */
    private var mList: List<TeacherOneselfApplyRecord>? = null

    /**
     * Page number of the last requested page, starting at 1; load-more raises it before asking for
     * the next page.
     */
    private var page = 1
    /**
     * True while a load-more request is pending; it makes setTeacherOneselfApply append the
     * answer.
     */
    private var isLoadMore = false
    /**
     * True from onFirstRefresh until its answer or failure arrives; it makes the answer replace
     * the rows.
     */
    private var isRefresh = false
    private var mAdapter: TeacherOneselfApplyAdapter? = null
    private var mEmptyView: View? = null

    //选择起始时间
    private var startTime = ""
    //选择结束时间
    private var endTime = ""
    private var mStartTime: TimePickerView? = null
    private var mEndTime: TimePickerView? = null
    /**
     * Last accepted start date, which the end picker uses to reject an earlier end; it is reset to
     * null when a start after the end is picked.
     */
    private var mStartDate: Date? = null
    private var mEndDate: Date? = null

    override fun initPresenter(): TeacherOneselfApply.presenter  = TeacherOneselfApplyPresenter(this)

    override fun showToast(msg: String?) { Utils.getUtils().showToast(msg) }

    // Also ends a refresh or load-more whose request failed. After a failed refresh the old rows stay
    // while page is back at 1, so nothing is added to them until a refresh succeeds; a failed
    // load-more asks for its page again.
    override fun hideProgress() {
        hideWaitingDialog()
        if (isRefresh) {
            findViewById<SwipeRefreshLayout>(R.id.teacher_oneself_apply_swipe).isRefreshing = false
            isRefresh = false
            mAdapter?.setEnableLoadMore(false)
        }
        if (isLoadMore) {
            isLoadMore = false
            page--
            mAdapter?.loadMoreFail()
        }
    }

    override fun showProgress() { showWaitingDialog() }

    override fun initView() {
        val mRefresh = findViewById<SwipeRefreshLayout>(R.id.teacher_oneself_apply_swipe)
        mRefresh.setColorSchemeColors(Color.parseColor("#375de0"))
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, findViewById(R.id.teacher_oneself_apply))

        initToolbar()
        initEmptyView()
        // Must run before initData's initListener, which dereferences mAdapter with !!.
        initRecycler()
        // Both pickers open on the current date.
        initStartTime(Calendar.getInstance())
        initEndTime(Calendar.getInstance())
    }

    override fun initData() {
        onFirstRefresh()
        initListener()
    }

    override fun getLayoutId(): Int { return R.layout.activity_teacher_oneself_apply }

    /**
     * 设置时间选择，开始时间的选择
     */
    private fun initStartTime(selectedDate: Calendar) {
        // A picked date after the accepted end clears mStartDate and shows a toast, but startTime
        // and its text keep their last value. Otherwise the date is formatted into startTime and
        // shown. A page-1 reload runs only if endTime is already set, so choosing the first of the
        // two dates does not reload.
        mStartTime = TimePickerBuilder(mContext) { date, _ ->
            if (mEndDate != null && date.after(mEndDate)) {
                mStartDate = null
                Utils.getUtils().showToast("开始时间不能大于结束时间")
            } else {
                mStartDate = date
                startTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                findViewById<TextView>(R.id.teacher_audit_start_time).text = startTime
                if (!TextUtils.isEmpty(endTime)) { onFirstRefresh() }
            }
        }
                .setDividerColor(-2039584)
                .setTextColorCenter(-13148704) //设置选中项文字颜色
                .setTextColorOut(-6710887)
                .setContentTextSize(19)
                .setDate(selectedDate)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLayoutRes(R.layout.dialog_commission_flow_time) { v ->
                    v.findViewById<TextView>(R.id.options_picker_cancel)
                            .setOnClickListener { v1 ->
                                //关闭
                                mStartTime?.dismiss()
                            }
                    // returnData runs the builder callback above with the wheels' current date;
                    // dismiss follows, so the picker closes even when that date is rejected.
                    v.findViewById<View>(R.id.options_picker_confirm)
                            .setOnClickListener { v12 ->
                                mStartTime?.returnData()//数据结果回调
                                mStartTime?.dismiss()
                            }
                }
                .setOutSideCancelable(true).isCenterLabel(false).setLineSpacingMultiplier(1.2f)
                .isCyclic(true).build()
    }

    /**
     * 设置时间选择，结束时间的选择
     */
    private fun initEndTime(selectedDate: Calendar) {
        // Mirrors the start picker: an end before the accepted start clears mEndDate and shows a
        // toast. Otherwise endTime is set and the list reloads from page 1 once startTime is set
        // too. Unlike the start picker, it is built as a dialog placed at the bottom.
        mEndTime = TimePickerBuilder(mContext) { date, v ->
            if (mStartDate != null && date.before(mStartDate)) {
                mEndDate = null
                Utils.getUtils().showToast("结束时间不能小于开始时间")
            } else {
                mEndDate = date
                endTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                findViewById<TextView>(R.id.teacher_audit_end_time).text = endTime
                if (!TextUtils.isEmpty(startTime)) {
                    onFirstRefresh()
                }
            }

        }
                .setDividerColor(-2039584)
                .setTextColorCenter(-13148704)
                .setTextColorOut(-6710887)
                .setContentTextSize(19)
                .setDate(selectedDate)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLayoutRes(R.layout.dialog_commission_flow_time) { v ->
                    v.findViewById<TextView>(R.id.options_picker_cancel)
                            .setOnClickListener { v1 ->
                                //关闭
                                mEndTime?.dismiss()
                            }
                    v.findViewById<View>(R.id.options_picker_confirm)
                            .setOnClickListener { v12 ->
                                mEndTime?.returnData()//数据结果回调
                                mEndTime?.dismiss()
                            }
                }
                .setOutSideCancelable(true).isCenterLabel(false).setLineSpacingMultiplier(1.2f)
                .isCyclic(true).isDialog(true).setGravity(Gravity.BOTTOM).build()
    }

    private fun initToolbar(){
        findViewById<TextView>(R.id.toolbar_title).text = "我发起的"
        findViewById<Toolbar>(R.id.teacher_oneself_apply).setNavigationOnClickListener { finish() }
    }

    private fun initListener() {
        findViewById<TextView>(R.id.teacher_audit_start_time).setOnClickListener { mStartTime?.show() }
        findViewById<TextView>(R.id.teacher_audit_end_time).setOnClickListener { mEndTime?.show() }
        // A pull is ignored while a refresh or load-more is pending, so two answers cannot be
        // mixed.
        findViewById<SwipeRefreshLayout>(R.id.teacher_oneself_apply_swipe).setOnRefreshListener { if (!isRefresh && !isLoadMore) { onFirstRefresh() } }
        // page is raised before the call, so the request asks for the next page; after the first
        // page, page goes from 1 to 2 and page 2 is requested.
        mAdapter!!.setOnLoadMoreListener({
            if (!isRefresh && !isLoadMore) {
                isLoadMore = true
                page++
                mPresenter.getTeacherOneselfApply(page, startTime, endTime)
            }
        }, findViewById(R.id.teacher_oneself_apply_recycler))

        findViewById<RecyclerView>(R.id.teacher_oneself_apply_recycler).addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // getItem may yield null here; whatever it yields is passed to the detail route as
                // a serializable extra.
                val mOneselfApplyRecord = mAdapter?.getItem(position)
                ARouter.getInstance().build("/app/dormitory/teacher/TeacherApplyDetailsActivity")
                        .withSerializable("mOneselfApplyRecord", mOneselfApplyRecord)
                        .navigation()
            }
        })
    }

    private fun initRecycler() {
        findViewById<SwipeRefreshLayout>(R.id.teacher_oneself_apply_swipe).setColorSchemeResources(R.color.color_375DE0)
        mList = ArrayList()
        mAdapter = TeacherOneselfApplyAdapter(R.layout.layout_adapter_dormitory_teacher_audit_item, mList)
        findViewById<RecyclerView>(R.id.teacher_oneself_apply_recycler).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.teacher_oneself_apply_recycler).adapter = mAdapter
    }

    private fun initEmptyView() {
        val layoutInflater = layoutInflater
        // Inflated against the recycler's parent only for its layout params, with attach set to
        // false; it is attached to the adapter only after a refresh returns no records.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, findViewById<RecyclerView>(R.id.teacher_oneself_apply_recycler).parent as ViewGroup, false)
        val mTextView = (mEmptyView as View?)?.findViewById<TextView>(R.id.empty_view_tv)
        mTextView?.text = getString(R.string.no_data_hint_refresh)
        // Tapping the hint text starts a reload from page 1.
        mTextView?.setOnClickListener { onFirstRefresh() }
    }

    /**
     * Shared entry for every full reload: start-up, either picker, the swipe and the empty-view
     * tap. It resets to page 1, shows the spinner and sets isRefresh before the request, so the
     * answer replaces the rows instead of being appended.
     */
    private fun onFirstRefresh() {
        page = 1
        findViewById<SwipeRefreshLayout>(R.id.teacher_oneself_apply_swipe).isRefreshing = true
        isRefresh = true
        mPresenter.getTeacherOneselfApply(page, startTime, endTime)
    }

    /**
     * Handles every successful answer. A refresh answer replaces the rows and clears isRefresh, so
     * the load-more branch below does not add those rows a second time.
     */
    override fun setTeacherOneselfApply(t: TeacherOneselfApplyBean?) {
        if (isRefresh) {
            findViewById<SwipeRefreshLayout>(R.id.teacher_oneself_apply_swipe).isRefreshing = false
            isRefresh = false
            mAdapter?.setNewData(t?.records)
            // Null or empty records show the empty view in place of rows.
            if (t?.records.isNullOrEmpty()) { mAdapter?.emptyView = mEmptyView }
        }

        val records = t?.records
        if (records != null && records.size > 0) {
            if (isLoadMore) {
                isLoadMore = false
                mAdapter?.addData(records)
                // A non-empty page shorter than 11 rows is treated as the last one: 7 rows end
                // load-more, while 11 rows leave it enabled for the next page.
                if (records.size < 11) {
                    mAdapter?.loadMoreEnd()
                } else {
                    mAdapter?.loadMoreComplete()
                }
            }
        }else{
            // Any null or empty answer, from a refresh or a load-more, ends load-more.
            isLoadMore = false
            mAdapter!!.loadMoreEnd()
        }
    }
}
