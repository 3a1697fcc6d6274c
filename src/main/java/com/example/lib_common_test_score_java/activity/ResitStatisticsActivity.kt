/*
 * Shows resit statistics for a chosen school year and term as a paged list of title rows with
 * sub-items. On start, the view model's recent-term list fills the wheel picker. Picking a new
 * term, or switching between the two sort orders, goes through requestRefresh, which starts a
 * page-1 load or defers the change while a request is in flight. A single LiveData observer
 * handles every statistics response: it drops a response that has a deferred change behind it, or
 * else builds adapter rows and either replaces or appends them. The flags isRefresh and isLoadMore
 * keep at most one request running, and page advances with them.
 */
package com.example.lib_common_test_score_java.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.adapter.ResitStatisticsAdapter
import com.example.lib_common_test_score_java.bean.ResitStatistics
import com.example.lib_common_test_score_java.bean.ResitStatisticsBean
import com.example.lib_common_test_score_java.bean.ResitStatisticsContentBean
import com.example.lib_common_test_score_java.bean.ResitStatisticsTitleBean
import com.example.lib_common_test_score_java.bean.TimetableChoseBean
import com.example.lib_common_test_score_java.databinding.TestScoreActivityResitStatisticsBinding
import com.example.lib_common_test_score_java.viewmodel.TestScoreViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.RecentlyBean
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom

class ResitStatisticsActivity :
    BaseMVVMActivity<TestScoreViewModel, TestScoreActivityResitStatisticsBinding>() {
    /**
     * Created in initDialog; the index it reports on selection is used directly as an index into
     * mYear.
     */
    private lateinit var mWheelSelectCustom: WheelSelectCustom

    /**
     * Picker entries, rebuilt from scratch on each non-empty recent-term response.
     */
    private val mYear = arrayListOf<TimetableChoseBean>()

    // 0: sorted by course, 1: sorted by class
    private var mSort = 0
    /**
     * Empty until a term is picked; while either this or semester is empty, the sort handlers send
     * no request.
     */
    private var schoolYear = ""
    private var semester = ""
    /**
     * Request value for the sort order: "1" goes with mSort 0 and "2" with mSort 1. It also
     * decides which name and total a title row shows and which sub-list fills it.
     */
    private var orderBy = "1"
    /**
     * One-based; initRefresh resets it to 1, and load-more increments it before sending the
     * request.
     */
    private var page = 1
    /**
     * Marks a page-1 request in flight; isLoadMore marks a next-page request, and the guards keep
     * at most one of them set.
     */
    private var isRefresh = false
    private var isLoadMore = false
    /**
     * Set when the term or order changes during a request; the next statistics response is
     * discarded and a fresh page-1 load is sent instead.
     */
    private var isRefreshPending = false
    private lateinit var mAdapter: ResitStatisticsAdapter
    private var mEmptyView: View? = null

    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.termInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        v.gradeTeacherCheck.isChecked = true
        v.gradeRoomCheck.isChecked = false
        MyDrawableUtils.setTextViewDrawable(
            activity,
            v.gradeCourse,
            R.mipmap.lib_base_layout_spinner_6e,
            2,
            5
        )
        // initData's observers and initListener use the lateinit mWheelSelectCustom and mAdapter,
        // which only these calls assign; touching them earlier throws
        // UninitializedPropertyAccessException.
        initToolbar()
        initDialog()
        initEmptyView()
        initRecycler()
    }

    override fun initData() {
        vm.getRecently()
        vm.mRecentlyData.observe(this) { response ->
            when (response.status) {
                "200" -> {
                    // A null or empty list only shows the message, so mYear and the picker keep
                    // their previous entries.
                    if (response.result == null || (response.result as Collection<*>).isEmpty()) {
                        Utils.getUtils().showToast(response.message)
                    } else {
                        mYear.clear()
                        if (response.result != null) {
                            (response.result as List<RecentlyBean>).forEach {
                                val year = it.year
                                val semester = it.term
                                val title = it.name
                                mYear.add(
                                    TimetableChoseBean(
                                        term = semester,
                                        name = title,
                                        year = year
                                    )
                                )
                            }
                        }
                        // Opens the picker as soon as terms arrive, so the user picks a term
                        // before any statistics are requested.
                        mWheelSelectCustom.setDataShowTimePickerView("", 1, mYear, null, null)
                    }
                }
                else -> {
                    Utils.getUtils().showToast(response.message)
                }
            }

        }
        vm.mResitStatisticsData.observe(this) { response ->
            if (isRefreshPending) {
                isRefreshPending = false
                isRefresh = false
                isLoadMore = false
                initRefresh()
                return@observe
            }
            if (response.status == "200" && response.result != null) {
                v.group.visibility = View.VISIBLE
                v.examinationNum.text =
                    "合计" + (response.result as ResitStatisticsBean).totalNum
                // Each record becomes a one-element list holding its title bean, and the title's
                // sub-items carry the per-class or per-course counts.
                val newData = arrayListOf<MutableList<MultiItemEntity>>()
                if ((response.result as ResitStatisticsBean).pageData.records != null) {
                    (response.result as ResitStatisticsBean).pageData.records.forEach {
                        val data = arrayListOf<MultiItemEntity>()
                        val data1 = ResitStatisticsTitleBean(
                            if (orderBy == "2") it.courseName else it.className,
                            "合计" + if (orderBy == "2") it.courseTotalNum else it.classTotalNum
                        )
                        if (orderBy == "2") {
                            if (it.classNumList != null) {
                                it.classNumList.forEach { it1 ->
                                    data1.addSubItem(
                                        ResitStatisticsContentBean(
                                            it1.classTotalNum,
                                            it1.className
                                        )
                                    )
                                }
                            }
                        } else {
                            if (it.courseNumList != null) {
                                it.courseNumList.forEach { it1 ->
                                    data1.addSubItem(
                                        ResitStatisticsContentBean(
                                            it1.courseTotalNum,
                                            it1.courseName
                                        )
                                    )
                                }
                            }
                        }
                        data.add(data1)
                        newData.add(data)
                    }
                }
                // A refresh replaces every row; the empty view is attached only when page 1 came
                // back with no records.
                if (isRefresh) {
                    mAdapter.setNewData(newData)
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    if (newData.isEmpty()) {
                        mAdapter.setEmptyView(mEmptyView)
                    }
                }
                // With pages 3: a load-more for page 2 appends and completes; page 3 appends and
                // ends; page 4 would end without adding. With pages 0, even page 1 ends loading.
                if (page > (response.result as ResitStatisticsBean).pageData.pages) {
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                } else {
                    if (isLoadMore) {
                        isLoadMore = false
                        mAdapter.addData(newData)
                        if (page == (response.result as ResitStatisticsBean).pageData.pages) {
                            mAdapter.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreComplete()
                        }
                    }
                }
            } else {
                // Failure clears whichever flag was set, so a later refresh or load-more is not
                // blocked; a failed load-more also stops further paging.
                if (isRefresh) {
                    mAdapter.setNewData(arrayListOf())
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    mAdapter.setEmptyView(mEmptyView)
                }
                if (isLoadMore) {
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                    mAdapter.setEmptyView(mEmptyView)
                }
                Utils.getUtils().showToast(response.message)
            }
            // Runs after every non-discarded response, success or failure.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initListener() {
        v.gradeCourse.setOnClickListener {
            mWheelSelectCustom.setDataShowTimePickerView("", 1, mYear, null, null)
        }
        v.gradeTeacherCheck.setOnClickListener {
            initSortScoure(v)
        }
        v.gradeTeacherCheckImg.setOnClickListener {
            initSortScoure(v)
        }
        v.gradeRoomCheck.setOnClickListener {
            initSortClass(v)
        }
        v.gradeRoomCheckImg.setOnClickListener {
            initSortClass(v)
        }
        v.swipe.setOnRefreshListener {
            initRefresh()
        }
        mAdapter.setOnLoadMoreListener({
            // Ignored while any request is in flight. page is incremented before initAsk, so the
            // request carries the next page number.
            if (!(isRefresh || isLoadMore)) {
                isLoadMore = true
                page++
                initAsk()
            }
        }, v.recycler)
        mWheelSelectCustom.setWheelSelectCustomListenner { _, i, _, _ ->
            v.gradeCourse.setText(mYear[i].name.toString())
            // Re-picking the current term only updates the label and sends no request.
            if (!(mYear[i].year == schoolYear && mYear[i].term == semester)) {
                schoolYear = mYear[i].year.toString()
                semester = mYear[i].term.toString()
                requestRefresh()
            }
        }
    }

    private fun initSortClass(v: TestScoreActivityResitStatisticsBinding) {
        // Check states and orderBy are set before the early return, so repeated taps leave the UI
        // and the request value in agreement.
        v.gradeTeacherCheck.isChecked = false
        v.gradeRoomCheck.isChecked = true
        orderBy = "2"
        if (mSort == 1) {
            return
        }
        mSort = 1
        // Before a term is picked, this only records the order, and the first term selection loads
        // with it.
        if (schoolYear.isNotEmpty() && semester.isNotEmpty()) {
            requestRefresh()
        }
    }

    /**
     * Mirror of initSortClass for mSort 0 and orderBy "1".
     */
    private fun initSortScoure(v: TestScoreActivityResitStatisticsBinding) {
        v.gradeTeacherCheck.isChecked = true
        v.gradeRoomCheck.isChecked = false
        orderBy = "1"
        if (mSort == 0) {
            return
        }
        mSort = 0
        if (schoolYear.isNotEmpty() && semester.isNotEmpty()) {
            requestRefresh()
        }
    }

    private fun initEmptyView() {
        // The parent is passed only so layout parameters are resolved; attachToRoot is false
        // because the adapter places the view itself.
        mEmptyView =
            layoutInflater.inflate(
                R.layout.lib_base_layout_empty_view,
                v.recycler.parent as ViewGroup,
                false
            )
        mEmptyView?.findViewById<TextView>(R.id.empty_view_tv)?.apply {
            this.text = "暂无数据，点击刷新"
            this.setOnClickListener {
                // Calls initRefresh directly, so a tap while a request is in flight does nothing
                // and is not queued.
                initRefresh()
            }
        }
    }

    private fun initRefresh() {
        // The idle check keeps a swipe, an empty-view tap or a deferred change from starting a
        // second request.
        if (!isRefresh && !isLoadMore) {
            v.swipe.isRefreshing = true
            isRefresh = true
            page = 1
            initAsk()
        }
    }

    /**
     * A change of year, term or order made while a request is pending is applied once that
     * request returns, and that response is not shown.
     */
    private fun requestRefresh() {
        if (isRefresh || isLoadMore) {
            isRefreshPending = true
        } else {
            initRefresh()
        }
    }

    /**
     * Reads schoolYear, semester, page and orderBy at call time, so callers must update them
     * before calling this.
     */
    private fun initAsk() {
        vm.getResitStatistics(ResitStatistics(schoolYear, semester, page, orderBy = orderBy))
    }

    private fun initRecycler() {
        v.swipe.setColorSchemeColors(ContextCompat.getColor(activity, R.color.color_theme_blue))
        val newData = arrayListOf<MutableList<MultiItemEntity>>()
        // The adapter starts empty; rows arrive only through setNewData and addData in the
        // statistics observer.
        mAdapter = ResitStatisticsAdapter(R.layout.lib_base_layout_common_recycler, newData)
        v.recycler.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
            addItemDecoration(
                RecyclerViewDivider.Builder(activity)
                    .setColor(ContextCompat.getColor(activity, R.color.bg_color_f1))
                    .setSize(15f)
                    .setOrientation(1)
                    .setStyle(3)
                    .build()
            )
        }
    }

    private fun initDialog() {
        mWheelSelectCustom = WheelSelectCustom(activity, 0)
    }

    private fun initToolbar() {
        v.termInclude.toolbarTitle.text = "补考统计"
        v.termInclude.toolbar.setNavigationOnClickListener {
            finish()
        }
    }
}
