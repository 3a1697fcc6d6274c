/*
 * Shows a paged, searchable list of leave and attendance records in a pull-to-refresh
 * RecyclerView, and picks one of two view-model requests based on whether the "param2" argument is
 * empty. onFirstRefresh resets to page 1 and sets isRefresh, while the load-more listener bumps
 * page and sets isLoadMore. The mApplyTypeData observer and hideWaiting then clear whichever flag
 * is set and replace, append or end the list. Every request path first checks that both flags are
 * false, so at most one request is in flight. Search text is stored on each edit but is only sent
 * when the keyboard's search or enter action triggers a refresh.
 */
package com.calvovan.lib_base_personal_administration.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.bean.ApplyTypeBean
import com.wellebex.lib_base_tools.bean.ApplyTypes
import com.calvovan.lib_base_personal_administration.R
import com.calvovan.lib_base_personal_administration.adapter.LeaveListJavaAdapter
import com.calvovan.lib_base_personal_administration.bean.ApplyAfterLeave
import com.calvovan.lib_base_personal_administration.databinding.LeaveFragmentStaffAttendanceBinding
import com.calvovan.lib_base_personal_administration.viewmodel.LeaveViewModel

/**
 * A simple [Fragment] subclass.
 * Use the [StaffAttendanceFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class StaffAttendanceFragment :
    BaseMVVMFragment<LeaveViewModel, LeaveFragmentStaffAttendanceBinding>() {

    /**
     * lateinit, so initRecycler (called from initView) must run before initData, initListener or
     * hideWaiting touch it, or the access throws.
     */
    private lateinit var mAdapter: LeaveListJavaAdapter
    private var param1: String? = null
    /**
     * When null or empty, requests go to getJavaAfterLeaveList; otherwise its text becomes mType
     * for getJavaStaffAttendanceList, and it is also handed to the adapter.
     */
    private var param2: String? = null
    /**
     * 1-based page number: reset to 1 on each refresh and incremented before each load-more
     * request, so the second scroll to the end asks for page 3.
     */
    private var page: Int = 1
    /**
     * isRefresh and isLoadMore together act as the in-flight guard and tell the observer whether
     * to replace or append.
     */
    private var isRefresh: Boolean = false
    private var isLoadMore: Boolean = false
    private var mEmptyView: View? = null
    private var mCondition: String = ""


    override fun initView() {
        initEmptyView()
        initRecycler()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume; if initData's refresh is still running, the flag guard skips
        // this one.
        onFirstRefresh()
    }

    override fun initData() {
        onFirstRefresh()

        vm.mApplyTypeData.observe(this) { it ->
            if (it.result != null && (it.result as ApplyTypeBean).mRecords != null && (it.result as ApplyTypeBean).mRecords!!.isNotEmpty()) {
                if (isRefresh) {
                    mAdapter.setNewData((it.result as ApplyTypeBean).mRecords)
                    isRefresh = false
                    v.swipe.setRefreshing(false)
                    mAdapter.notifyDataSetChanged()
                }

                if (isLoadMore) {
                    isLoadMore = false
                    // The reported page count caps loading: with mPages 3, a request for page 4
                    // ends load-more and drops any returned records instead of appending them.
                    if (page > (it.result as ApplyTypeBean).mPages)
                        mAdapter.loadMoreEnd()
                    else {
                        mAdapter.addData((it.result as ApplyTypeBean).mRecords)
                        mAdapter.notifyDataSetChanged()
                        mAdapter.loadMoreComplete()
                    }
                }
            } else {
                // An empty refresh clears the list and attaches the prepared empty view, whose
                // text offers a retry.
                if (isRefresh) {
                    mAdapter.setNewData(mutableListOf())
                    isRefresh = false
                    v.swipe.setRefreshing(false)
                    mAdapter.setEmptyView(mEmptyView)
                    mAdapter.notifyDataSetChanged()
                }

                if (isLoadMore) {
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                }
            }
        }
    }

    /**
     * If the observer has already handled the response, both flags are false and nothing happens;
     * otherwise the pending request is treated as if it returned no data.
     */
    override fun hideWaiting() {
        if (isRefresh) {
            mAdapter.setNewData(mutableListOf())
            isRefresh = false
            v.swipe.setRefreshing(false)
            mAdapter.setEmptyView(mEmptyView)
            mAdapter.notifyDataSetChanged()
        }

        if (isLoadMore) {
            isLoadMore = false
            mAdapter.loadMoreEnd()
        }
    }

    override fun initListener() {

        v.run {
            // Ignored while a request is in flight, so a pull during load-more does not reset page
            // under it.
            swipe.setOnRefreshListener {
//                刷新数据
                if (!isRefresh && !isLoadMore)
                    onFirstRefresh()
            }
        }

        mAdapter.setOnLoadMoreListener({
            if (!isRefresh && !isLoadMore) {
                isLoadMore = true
                page += 1
                if (param2.isNullOrEmpty()) {
                    initAfterLeaveAsk()
                } else {
                    initAsk()
                }
            }
        }, v.recycler)

        v.run {
            toolbarSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                override fun afterTextChanged(s: Editable) {
                    // Only records the text; the request uses it on the next refresh or load-more.
                    mCondition = toolbarSearch.text.toString()
                }
            })

//            修改EdiText回车键搜索
            toolbarSearch.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
//                    隐藏软键盘
                    val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    // currentFocus may be null, in which case a null window token is passed.
                    val focusView = requireActivity().currentFocus
                    manager.hideSoftInputFromWindow(
                        focusView?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    onFirstRefresh()
                    true
                } else false
            }
        }

        // Type codes "0" to "3" each map to a title; any other code, or a null item, falls back to
        // the same title as "3".
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.getItem(position)
            ARouter.getInstance()
                .build("/lib_base_file_read/activity/ReadWebActivity")
                .withString("url", bean?.mAwsUrl)
                .withString("mLeaveId", bean?.mLeaveId)
                .withString(
                    "name",
                    when (bean?.mType) {
                        "0" -> "请假"
                        "1" -> "加班"
                        "2" -> "出差"
                        "3" -> "销假"
                        else -> "销假"
                    }
                )
                .navigation()
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecycler() {
        v.swipe.setColorSchemeResources(R.color.color_theme_blue)
        // Starts empty and receives param2 so items can be rendered for the selected list kind.
        mAdapter = LeaveListJavaAdapter(mutableListOf(), param2)
        v.recycler.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
            addItemDecoration(
                RecyclerViewDivider.Builder(requireActivity())
                    .setColor(ContextCompat.getColor(requireActivity(), R.color.bg_color_f1))
                    .setSize(15F)
                    .setOrientation(1)
                    .setStyle(3)
                    .build()
            )
        }
    }

    /**
     * 空资源视图
     */
    private fun initEmptyView() {
        // Inflated against the recycler's parent without attaching, so its layout params resolve;
        // it is only shown after an empty refresh.
        mEmptyView =
            layoutInflater.inflate(R.layout.lib_base_layout_empty_view, v.recycler.parent as ViewGroup, false)
        val emptyTV: TextView = mEmptyView!!.findViewById(R.id.empty_view_tv)
        emptyTV.apply {
            setText(R.string.no_data_hint_refresh)
            setOnClickListener {
                // Tapping the empty text retries, subject to the same in-flight guard.
                onFirstRefresh()
            }
        }
    }

    /**
     * Entry point for every full reload: swipe, search, resume, empty-view tap and initData all
     * come through here.
     */
    private fun onFirstRefresh() {
        if (!isRefresh && !isLoadMore) {
            page = 1
            v.swipe.setRefreshing(true)
            isRefresh = true
            if (param2.isNullOrEmpty()) {
                initAfterLeaveAsk()
            } else {
                initAsk()
            }

        }
    }

    //    请求数据
    private fun initAsk() {
        // param2 is non-empty on this path, so toString yields its real text rather than "null".
        val leaveType: String = param2.toString()
        vm.getJavaStaffAttendanceList(
            ApplyTypes(
                mCondition,
                page,
                mType = leaveType
            )
        )
    }

    //    请求数据
    private fun initAfterLeaveAsk() {
        // Uses the same page and mCondition as initAsk but without a type.
        vm.getJavaAfterLeaveList(
            ApplyAfterLeave(
                mCondition,
                page
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both params stay null, so the after-leave request is used.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment StaffAttendanceFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            StaffAttendanceFragment().apply {
                // These keys must match the ones read in onCreate.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)

                }
            }
    }
}
