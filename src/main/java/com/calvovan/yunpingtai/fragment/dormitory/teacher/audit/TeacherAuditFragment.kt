/*
 * Drives a paged list filtered by dates through its presenter. Every load goes through
 * getTeacherAudit with the current page, the tab value and the two date strings. The presenter
 * answers with setTeacherAudit, or with showToast, which this code treats as the end of a request.
 * The isRefresh and isLoadMore flags record which request is in flight, so each answer either
 * replaces the list or is appended to it. initView must run before initData, because initData
 * wires listeners to the adapter and pickers that initView builds.
 */
package com.calvovan.yunpingtai.fragment.dormitory.teacher.audit

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.calvovan.lib_common.base.BaseMvpFragment
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.teacher.TeacherOneselfApplyAdapter
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyBean
import com.wellebex.lib_base_tools.Constants
import com.wellebex.lib_base_tools.Utils
import java.util.Calendar
import java.util.Date

/**
 * One tab of 我审批的: the dorm applications waiting for ("wait") or done by ("already") the
 * user's approval, paged by 11 and filtered by two days. A row opens its detail, where a waiting
 * one can be approved; the list reloads when the user comes back.
 */
class TeacherAuditFragment : BaseMvpFragment<TeacherAudit.presenter>(), TeacherAudit.view {

    /**
     * Tab value from the arguments. It is sent as approveType and also sets isWait on the detail
     * screen.
     */
    private var mApproveType = ""
    private var mAdapter: TeacherOneselfApplyAdapter? = null
    private var mEmptyView: View? = null
    /**
     * Pages count from 1: onFirstRefresh resets this to 1, and each load-more adds one before its
     * request.
     */
    private var page = 1
    /**
     * The swipe, load-more and onResume triggers start a request only while both flags are false.
     * Date picks and the empty-view tap call onFirstRefresh without that check.
     */
    private var isRefresh = false
    private var isLoadMore = false
    /**
     * Set at the end of initData, so onResume reloads only after the first load has been started
     * there.
     */
    private var loaded = false
    /**
     * Both stay empty until a day is picked, and they are sent empty until then.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * The picked Date objects are kept only to compare a new pick with the other bound.
     */
    private var mStartDate: Date? = null
    private var mEndDate: Date? = null
    private var mStartTime: TimePickerView? = null
    private var mEndTime: TimePickerView? = null

    override fun getContentViewLayout() = R.layout.fragment_teacher_audit

    override fun initPresenter() = TeacherAuditPresenter(this)

    override fun initView(view: View?) {
        mApproveType = arguments?.getString("value") ?: ""
        val root = requireView()
        root.findViewById<SwipeRefreshLayout>(R.id.teacher_audit_swipe).setColorSchemeColors(Color.parseColor("#375de0"))
        val recycler = root.findViewById<RecyclerView>(R.id.teacher_audit_recycler)
        mAdapter = TeacherOneselfApplyAdapter(R.layout.layout_adapter_dormitory_teacher_audit_item, ArrayList())
        recycler.layoutManager = LinearLayoutManager(mContext)
        recycler.adapter = mAdapter
        // Inflated against the recycler's parent to get layout params but not attached; it is
        // handed to the adapter only when a refresh returns no records.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, recycler.parent as ViewGroup, false)
        mEmptyView?.findViewById<TextView>(R.id.empty_view_tv)?.apply {
            text = getString(R.string.no_data_hint_refresh)
            setOnClickListener { onFirstRefresh() }
        }
        // A start later than the chosen end is refused and the old start is kept. A load runs only
        // once both days are set: picking the start first just shows it, and picking the end
        // afterwards loads page 1 for that range.
        mStartTime = datePicker { date ->
            if (mEndDate != null && date.after(mEndDate)) {
                Utils.getUtils().showToast("开始时间不能大于结束时间")
            } else {
                mStartDate = date
                startTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                root.findViewById<TextView>(R.id.teacher_audit_start_time).text = startTime
                if (endTime.isNotEmpty()) onFirstRefresh()
            }
        }
        // Mirrors the start picker: an end earlier than the start is refused, and picking it loads
        // page 1 only if a start is already set.
        mEndTime = datePicker { date ->
            if (mStartDate != null && date.before(mStartDate)) {
                Utils.getUtils().showToast("结束时间不能小于开始时间")
            } else {
                mEndDate = date
                endTime = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                root.findViewById<TextView>(R.id.teacher_audit_end_time).text = endTime
                if (startTime.isNotEmpty()) onFirstRefresh()
            }
        }
    }

    override fun initData() {
        val root = requireView()
        root.findViewById<TextView>(R.id.teacher_audit_start_time).setOnClickListener { mStartTime?.show() }
        root.findViewById<TextView>(R.id.teacher_audit_end_time).setOnClickListener { mEndTime?.show() }
        root.findViewById<SwipeRefreshLayout>(R.id.teacher_audit_swipe).setOnRefreshListener {
            if (!isRefresh && !isLoadMore) onFirstRefresh()
        }
        // Guarded the same way as the swipe. The page grows before the request, and on failure
        // showToast ends load-more.
        mAdapter?.setOnLoadMoreListener({
            if (!isRefresh && !isLoadMore) {
                isLoadMore = true
                page++
                mPresenter.getTeacherAudit(page, mApproveType, startTime, endTime, mContext)
            }
        }, root.findViewById(R.id.teacher_audit_recycler))
        // Started for request code 100 through the host activity, so any changes made on the
        // detail screen reach this list through the reload in onResume.
        mAdapter?.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/app/dormitory/teacher/TeacherApplyDetailsActivity")
                .withSerializable("mOneselfApplyRecord", mAdapter?.getItem(position))
                .withBoolean("isWait", mApproveType == "wait")
                .navigation(activity, 100)
        }
        onFirstRefresh()
        // Set only after the first refresh has started, so the onResume that follows sees
        // isRefresh true and does not load a second time.
        loaded = true
    }

    override fun onResume() {
        super.onResume()
        // Back from a detail screen: an approval there moves the record between the tabs.
        if (loaded && !isRefresh && !isLoadMore) onFirstRefresh()
    }

    private fun datePicker(onPick: (Date) -> Unit): TimePickerView {
        // Declared before it is built so the custom layout's buttons can refer to it; those
        // buttons run only after build has returned and picker has been assigned.
        var picker: TimePickerView? = null
        picker = TimePickerBuilder(mContext) { date, _ -> onPick(date) }
            .setDate(Calendar.getInstance())
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLayoutRes(R.layout.dialog_commission_flow_time) { v ->
                v.findViewById<View>(R.id.options_picker_cancel).setOnClickListener { picker?.dismiss() }
                v.findViewById<View>(R.id.options_picker_confirm).setOnClickListener {
                    // returnData hands the wheel's date to the builder's callback, which calls
                    // onPick; dismissing without it would drop the pick.
                    picker?.returnData()
                    picker?.dismiss()
                }
            }
            .setOutSideCancelable(true)
            .isCenterLabel(false)
            .build()
        return picker
    }

    private fun onFirstRefresh() {
        page = 1
        isRefresh = true
        // Shows the spinner for every refresh, including one started by a date pick or the
        // empty-view tap.
        view?.findViewById<SwipeRefreshLayout>(R.id.teacher_audit_swipe)?.isRefreshing = true
        mPresenter.getTeacherAudit(page, mApproveType, startTime, endTime, mContext)
    }

    override fun setTeacherAudit(t: TeacherOneselfApplyBean?) {
        // A null answer or null records counts as an empty page.
        val records = t?.records.orEmpty()
        if (isRefresh) {
            isRefresh = false
            view?.findViewById<SwipeRefreshLayout>(R.id.teacher_audit_swipe)?.isRefreshing = false
            mAdapter?.setNewData(records.toMutableList())
            // The empty view is set only when a refresh returns nothing; a load-more with no
            // records leaves it alone.
            if (records.isEmpty()) mAdapter?.emptyView = mEmptyView
        } else if (isLoadMore) {
            mAdapter?.addData(records)
        }
        isLoadMore = false
        // Fewer than 11 rows means the last page: 11 rows keeps load-more on, 7 ends it. This also
        // runs after a refresh, so an empty list shows no load-more footer.
        if (records.size < 11) mAdapter?.loadMoreEnd() else mAdapter?.loadMoreComplete()
    }

    override fun showToast(msg: String?) {
        // The spinner is stopped only if a refresh was the request that failed.
        if (isRefresh) view?.findViewById<SwipeRefreshLayout>(R.id.teacher_audit_swipe)?.isRefreshing = false
        isRefresh = false
        // A failed load-more ends paging rather than completing it, so the footer does not try
        // again by itself.
        if (isLoadMore) mAdapter?.loadMoreEnd()
        isLoadMore = false
        Utils.getUtils().showToast(msg)
    }

    override fun showProgress() {
        showWaitingDialog()
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    companion object {
        /** A tab titled title listing the applications of state value ("wait" or "already"). */
        @JvmStatic
        fun newInstance(title: String, value: String) = TeacherAuditFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("value", value)
            }
        }
    }
}
