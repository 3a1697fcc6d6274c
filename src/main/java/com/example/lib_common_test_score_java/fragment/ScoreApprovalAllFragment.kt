/*
 * Shows a paged, pull-to-refresh list of score-approval course records filtered by a chosen
 * academic term, and opens a detail screen when a record is tapped. Arguments read in onCreate
 * supply the grade type, an extra string and the term list. initView creates the empty view,
 * adapter and picker that initListener then wires up, so initListener needs mAdapter to be set
 * first. Every refresh or load-more goes through initAsk to the view model, and the observer in
 * initData merges the reply into the adapter and clears the isRefresh and isLoadMore flags that
 * gate the next request.
 */
package com.example.lib_common_test_score_java.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.adapter.ScoreApprovalListAdapter
import com.example.lib_common_test_score_java.databinding.TestScoreFragmentScoreApprovalAllBinding
import com.example.lib_common_test_score_java.viewmodel.TestScoreViewModel
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.RecentlyBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourse
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourseRecord
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom

/**
 * 成绩审批-全部
 */
class ScoreApprovalAllFragment :
    BaseMVVMFragment<TestScoreViewModel, TestScoreFragmentScoreApprovalAllBinding>() {

    /**
     * 适配器
     */
    private lateinit var mAdapter: ScoreApprovalListAdapter

    /**
     * 均为false可进行刷新/加载更多
     */
    private var isRefresh = false
    /**
     * Set while a next-page request is pending; together with isRefresh it allows only one request
     * at a time.
     */
    private var isLoadMore = false

    /**
     * 空布局
     */
    private var mEmptyView: View? = null

    /**
     * 弹窗
     */
    private var mWheelSelectCustom: WheelSelectCustom? = null
    /**
     * Term filter sent with every request, copied from the chosen term entry; stays empty until an
     * entry is picked.
     */
    private var semester = ""
    private var year = ""
    /**
     * One-based page number: reset to 1 by onFirstRefresh and incremented before each load-more
     * request.
     */
    private var page = 1

    /**
     * param1 is the grade type sent with requests and passed to the detail screen; param3 is
     * forwarded in both places as well.
     */
    private var param1: String? = null
    /**
     * Term entries for the picker; replaced by the getRecently reply when it arrives.
     */
    private var param2: ArrayList<RecentlyBean>? = null
    private var param3: String? = null

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String, list: ArrayList<RecentlyBean>): ScoreApprovalAllFragment {
            return ScoreApprovalAllFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param3", param2)
                    putParcelableArrayList("param2", list)
                }
            }
        }
    }

    override fun initView() {
        initEmptyView()
        initRecycler()
        initDialog()
    }

    private fun initDialog() {
        mWheelSelectCustom = WheelSelectCustom(requireActivity(), 0)
    }

    override fun initListener() {
        // 下拉刷新
        v.swipe.setOnRefreshListener {
            onFirstRefresh()
        }
        // 加载更多监听
        mAdapter.setOnLoadMoreListener({
            // Ignores load-more while a request is pending, so one response never matches two page
            // increments.
            if (!isRefresh && !isLoadMore) {
                isLoadMore = true
                page++
                initAsk()
            }
        }, v.recycler)
        // 学年弹窗
        val tvTitle = v.tvTitle
        // The first term entry is the default filter; with no entries, semester and year stay
        // empty.
        if (param2 != null && param2!!.size > 0 && param2!![0] != null) {
            tvTitle.text = param2!![0].name
            semester = param2!![0].term ?: ""
            year = param2!![0].year ?: ""
        }
        MyDrawableUtils.setTextViewDrawable(
            requireActivity(), tvTitle,
            R.mipmap.lib_base_layout_spinner_6e, 2, 5
        )
        tvTitle.setOnClickListener {
            // With no term list yet, it fetches one, and the mRecentlyData observer opens the
            // picker once data arrives.
            if (param2 == null || param2!!.isEmpty()) {
                vm.getRecently()
            } else {
                mWheelSelectCustom?.setDataShowTimePickerView("", 1, param2, null, null)
            }
        }
        mWheelSelectCustom?.setWheelSelectCustomListenner { text, index1, index2, index3 ->
            if (param2 != null && param2!!.size > index1 && param2!![index1] != null) {
                v.tvTitle.text = param2!![index1].name
                semester = param2!![index1].term ?: ""
                year = param2!![index1].year ?: ""
            }
            onFirstRefresh()
        }
        // 点击监听
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val scoreApprovalCourseRecord = adapter.getItem(position) as ScoreApprovalCourseRecord
            // Opens the approval detail screen with the grade type, the tapped record and param3.
            ARouter.getInstance().build("/lib_common_test_score_java/activity/ScoreApprovalActivity")
                .withString("gradeType", param1)
                .withSerializable("param1", scoreApprovalCourseRecord)
                .withString("param3", param3).navigation()
        }
    }

    private fun initRecycler() {
        mAdapter = ScoreApprovalListAdapter(ArrayList<Any>() as MutableList<ScoreApprovalCourseRecord>)
        v.swipe.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_theme_blue
            )
        )
        v.recycler.layoutManager = LinearLayoutManager(requireActivity())
        v.recycler.adapter = mAdapter
        v.recycler.addItemDecoration(
            RecyclerViewDivider.Builder(requireActivity())
                .setColor(ContextCompat.getColor(requireActivity(), R.color.bg_color_f1))
                .setSize(15f).setOrientation(1)
                .setStyle(2).build()
        )
    }

    private fun initEmptyView() {
        // Inflated against the recycler's parent without attaching it, so the adapter can show it
        // later as its empty view.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, v.recycler.parent as ViewGroup, false)
        val emptyTV: TextView? = mEmptyView?.findViewById(R.id.empty_view_tv)
        emptyTV?.text = "暂无数据，点击刷新"
        emptyTV?.setOnClickListener { onFirstRefresh() }
    }

    /**
     * 启动刷新
     */
    private fun onFirstRefresh() {
        // Does nothing while a request is pending; for example, onResume during a load-more starts
        // no second request.
        if (!isRefresh && !isLoadMore) {
            v.swipe.isRefreshing = true
            isRefresh = true
            page = 1
            initAsk()
        }
    }

    /**
     * 请求接口
     */
    private fun initAsk() {
        // Requests pages of 11 records, the size the observer checks against to decide whether
        // more pages exist.
        vm.getScoreApprovalCourse(
            ScoreApprovalCourse(
                param1 ?: "",
                page,
                11,
                semester,
                param3 ?: "",
                year
            )
        )
    }

    override fun onResume() {
        super.onResume()
        onFirstRefresh()
    }

    override fun initData() {
        // For a successful reply, a refresh replaces the list and a load-more appends to it. Each
        // pending flag is cleared here, which allows the next request.
        vm.mScoreApprovalCourseData.observe(this) {
            if (it.status == "200") {
                if (isRefresh) {
                    mAdapter.setNewData(it.result!!.records)
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    // 初始化获取数据为空则显示空布局
                    if (it.result!!.records.isEmpty()) {
                        // The empty view is shown only when the first page comes back empty.
                        mAdapter.setEmptyView(mEmptyView)
                    }
                }
                // 加载更多获取数据
                if (it.result!!.records.isNotEmpty()) {
                    if (isLoadMore) {
                        isLoadMore = false
                        mAdapter.addData(it.result!!.records)
                        mAdapter.notifyDataSetChanged()
                        // A page smaller than 11 is treated as the last one: 7 records ends
                        // paging, while 11 records allows another load.
                        if (it.result!!.records.size < 10 + 1) {
                            mAdapter.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreComplete()
                        }
                    }
                } else {
                    // A successful but empty page ends paging, including right after a refresh.
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                }
            } else {
                // On a non-200 reply, a refresh clears the list and shows the empty view, and a
                // load-more stops further paging. The message is shown in both cases.
                if (isRefresh) {
                    val list: MutableList<ScoreApprovalCourseRecord> = ArrayList()
                    mAdapter.setNewData(list)
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    mAdapter.setEmptyView(mEmptyView)
                }
                if (isLoadMore) {
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                    mAdapter.setEmptyView(mEmptyView)
                }
                Utils.getUtils().showToast(it.message)
            }
        }
        vm.mRecentlyData.observe(this) {
            if (it.status == "200") {
                // An empty term list shows the message and leaves param2 and the picker unchanged.
                if (it.result == null || it.result!!.isEmpty()) {
                    Utils.getUtils().showToast(it.message)
                } else {
                    // Stored as a new list, so later picker indices refer to these entries.
                    param2 = ArrayList(it.result!!)
                    mWheelSelectCustom?.setDataShowTimePickerView("", 1, param2, null, null)
                }
            } else {
                Utils.getUtils().showToast(it.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, all three params stay null, and initAsk sends empty strings in their
        // place.
        arguments?.let {
            param1 = it.getString("param1")
            param3 = it.getString("param3")
            param2 = it.getParcelableArrayList("param2")
        }
    }
}
