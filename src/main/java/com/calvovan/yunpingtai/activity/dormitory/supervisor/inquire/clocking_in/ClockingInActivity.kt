/*
 * Lists attendance search results page by page, with swipe-to-refresh, load-more and tap-to-open
 * history. Refresh and load-more both call the presenter with the current page and the search
 * filter. The reply comes back through setClockingIn, which replaces the rows on a refresh and
 * appends them on a load-more, while a failure arrives through hideProgress. The isRefresh and
 * isLoadMore flags guard every trigger so only one request runs, and page moves with them. The
 * first refresh and the listeners use the adapter and filter that initView creates, so initData
 * relies on running after it.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.inquire.clocking_in

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.ClockingInAdapter
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ClockingInSearchBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorInquireSearchBean
import com.calvovan.yunpingtai.utils.MyItemDecoration
import kotlinx.android.synthetic.main.activity_clocking_in.*

class ClockingInActivity : BaseMVPActivity<ClockingIn.presenter>(), ClockingIn.view {


    private var mAdapter: ClockingInAdapter? = null
    private var mList: MutableList<ClockingInSearchBean.RecordsBean>? = null
    // One-based page number: reset to 1 on refresh, raised by one just before each load-more
    // request and lowered again when that request fails.
    private var page = 1
    // Filter sent with every request; initView supplies a default one when none was set, so the
    // null checks before each request do not skip it.
    var supervisorInquireSearchBean: SupervisorInquireSearchBean? = null

    // At most one request is in flight. Each flag is set before its request and cleared when
    // setClockingIn runs or the request fails (hideProgress).
    private var isRefresh = false
    private var isLoadMore = false
    private var mEmptyView: View? = null


    override fun getLayoutId() = R.layout.activity_clocking_in

    override fun initView() {
        clocking_in_swipe.setColorSchemeColors(Color.parseColor("#375de0"))
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, clocking_in)
        if (supervisorInquireSearchBean == null) {
            supervisorInquireSearchBean = SupervisorInquireSearchBean()
        }
        initToolbar()
        initEmptyView()
        initRecycler()
    }

    override fun initData() {
        onFirstRefresh()
        initListener()
    }

    private fun initListener() {
        clocking_in_swipe.setOnRefreshListener {
            // Ignored while any request is pending, so a pull during a load-more does not start a
            // second request.
            if (!isRefresh && !isLoadMore) {
                onFirstRefresh()
            }
        }
        mAdapter!!.setOnLoadMoreListener({
            if (!isRefresh && !isLoadMore) {
                isLoadMore = true
                page++
                supervisorInquireSearchBean?.let { mPresenter.getClockingIn(page, it) }
            }
        }, clocking_in_recycler)
        clocking_in_recycler.addOnItemTouchListener(object : OnItemClickListener() {
            // If no item is found, both extras become the text "null", since toString is called on
            // the null result.
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean: ClockingInSearchBean.RecordsBean? = mAdapter?.getItem(position)
                ARouter.getInstance().build("/app/dormitory/inquire/clocking_in_history/ClockingInHistoryActivity")
                        .withString("mStudentCode", bean?.studentCode.toString())
                        .withString("mName", bean?.studentName.toString())
                        .navigation()
            }
        })
    }

    private fun initEmptyView() {
        // Inflated against the recycler's parent for layout params but not attached; setClockingIn
        // installs it only after a refresh that returns no rows.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, clocking_in_recycler.parent as ViewGroup, false)
        val tvRefresh: TextView? = mEmptyView?.findViewById(R.id.empty_view_tv)
        tvRefresh?.text = getString(R.string.no_data_hint_refresh)
        // Tapping the empty view restarts from page 1.
        tvRefresh?.setOnClickListener { onFirstRefresh() }
    }

    //第一次操作刷新。
    private fun onFirstRefresh() {
        page = 1
        // Shows the spinner even when the refresh was started from code rather than by a pull.
        clocking_in_swipe.isRefreshing = true
        isRefresh = true
        supervisorInquireSearchBean?.let { mPresenter.getClockingIn(page, it) }
    }

    private fun initRecycler() {
        mList = ArrayList()
        // The adapter starts with mList; setNewData on each successful refresh replaces the rows
        // it shows.
        mAdapter = ClockingInAdapter(R.layout.layout_educational_grade_inquiry_all_adapter, mList)
        clocking_in_recycler.layoutManager = LinearLayoutManager(this)
        val decoration = MyItemDecoration(mContext!!, 1)
        ContextCompat.getDrawable(mContext!!, R.drawable.custom_divider_f1_14)?.let { decoration.setDrawable(it) }
        clocking_in_recycler.addItemDecoration(decoration)
        clocking_in_recycler.adapter = mAdapter
    }

    private fun initToolbar() {
        toolbar_title.text = "考勤查询"
        (clocking_in as Toolbar).setNavigationOnClickListener { finish() }
    }

    override fun setClockingIn(t: ClockingInSearchBean?) {
        if (isRefresh) {
            clocking_in_swipe.isRefreshing = false
            isRefresh = false
            // A refresh replaces all rows with the new records; when there are none, the empty
            // view is shown.
            mAdapter?.setNewData(t?.records)
            if (t?.records.isNullOrEmpty()) {
                mAdapter?.emptyView = mEmptyView
            }
        }
        if (t != null) {
            // After a refresh isLoadMore is false, so a non-empty reply changes nothing further
            // here, whereas an empty or null reply still calls loadMoreEnd, which stops paging for
            // that list.
            if (t.records?.size ?: 0 > 0) {
                if (isLoadMore) {
                    isLoadMore = false
                    mAdapter?.addData(t.records)
                    // A page of fewer than 11 rows is taken as the last: 7 rows end loading, while
                    // 11 or more leave load-more available.
                    if (t.records!!.size < 11) {
                        mAdapter?.loadMoreEnd()
                    } else {
                        mAdapter?.loadMoreComplete()
                    }
                }
            } else {
                isLoadMore = false
                mAdapter!!.loadMoreEnd()
            }
        } else {
            isLoadMore = false
            mAdapter!!.loadMoreEnd()
        }
    }

    override fun showToast(msg: String?) {
        Utils.getUtils().showToast(msg)
    }

    // Also ends a refresh or load-more whose request failed. After a failed refresh the old rows stay
    // while page is back at 1, so nothing is added to them until a refresh succeeds; a failed
    // load-more asks for its page again.
    override fun hideProgress() {
        hideWaitingDialog()
        if (isRefresh) {
            clocking_in_swipe.isRefreshing = false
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
        showWaitingDialog()
    }

    override fun initPresenter() = ClockingInPresenter(this)

}
