/*
 * Shows the user's course-switching applications in a paged, pull-to-refresh list that can be
 * filtered by application type and audit state. initData fills the type options into mType and the
 * fixed audit states into mStatus, then requests page 1. The wheel picker writes the chosen ids
 * into applyType and auditState and restarts from page 1, while load-more increments page.
 * isRefresh and isLoadMore together keep a second list request from starting, and the list
 * observer clears them and either replaces or appends rows. A row's revoke button sends a submit
 * request guarded by isRevoking, and the menu button opens a uni-app page with the session values
 * held in UNIdata.
 */
package com.example.lib_common_course_switching_java.activity

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.lib_base_attr.bean.MenuTitleInfo
import com.example.lib_base_attr.utils.DialogAttrUtils
import com.example.lib_common_course_switching_java.R
import com.example.lib_common_course_switching_java.adapter.MyCourseSwitchingAdapter
import com.example.lib_common_course_switching_java.bean.CourseSwitchingBean
import com.example.lib_common_course_switching_java.databinding.CourseSwitchingActivityMyJavaBinding
import com.example.lib_common_course_switching_java.viewmodel.CourseSwitchingViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.MySwitching
import com.wellebex.lib_base_tools.bean.MySwitchingSubmit
import com.wellebex.lib_base_tools.bean.MySwitchingTypeBean
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity
import org.json.JSONObject

class MyCourseSwitchingActivity : BaseMVVMActivity<CourseSwitchingViewModel, CourseSwitchingActivityMyJavaBinding>() {
    /**
     * Inflated once in initEmptyView and reused as the adapter's empty view after an empty or
     * failed refresh; tapping its text starts a new refresh.
     */
    private var mEmptyView: View? = null

    private lateinit var mAdapter: MyCourseSwitchingAdapter
    /**
     * True from the moment a page-1 request is sent until its response is handled.
     */
    private var isRefresh = false
    /**
     * True while a next-page request is pending; checked together with isRefresh before any new
     * list request.
     */
    private var isLoadMore = false
    private var mIndex: Int = 0//当前Item
    private var isRevoking = false
    /**
     * Set when a filter changes; if onFirstRefresh was ignored because a request was pending, the
     * list observer re-runs the refresh after that response.
     */
    private var needReload = false
    @JvmField
    var name: String? = "课程管理"
    private lateinit var mWheelSelectCustom: WheelSelectCustom//滚轮选择器

    /*1、调课申请下拉框*/
    private val mType: MutableList<CourseSwitchingBean> = ArrayList()

    /*2、审核状态*/
    private val mStatus: MutableList<CourseSwitchingBean> = ArrayList()
    /**
     * Page number sent with each request: reset to 1 by onFirstRefresh and incremented by
     * load-more.
     */
    private var page = 1
    /**
     * Both filters start as "", the same id the "全部" entry at index 0 puts back when chosen.
     */
    private var applyType: String = ""
    private var auditState: String = ""

    private val menuList: MutableList<MenuTitleInfo> = java.util.ArrayList()
    /**
     * Labels and ids pair by index; the dialog callback in initListener branches on ids "1" and
     * "2".
     */
    private val diaMenu = arrayOf("添加课程", "教师调课")
    private val diaMenuId = arrayOf("1", "2")
    /**
     * Filled in initView from stored preferences, with "" for a missing key, and passed unchanged
     * to both uni-app pages.
     */
    private val UNIdata: JSONObject = JSONObject()



    /**
     * 初始化
     */
    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.switchingInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)

        initToolbar()
        initEmptyView()
        initRecycler()
        initDialog()
       /*菜单*/
        for (i in diaMenu.indices) {
            val info = MenuTitleInfo(diaMenu[i], diaMenuId[i])
            menuList.add(info)
        }

        //课程管理传值的时候
        UNIdata.put("token", SPUtils.get(this, "token", ""))
        UNIdata.put("IP", UrlUtil.getUrls())
        UNIdata.put("action", "redirect")
        UNIdata.put("personnelId", SPUtils.get(this, "user_id", ""))
        UNIdata.put("name", SPUtils.get(this, "user_name", ""))
        UNIdata.put("account", SPUtils.get(this, "username", ""))
        UNIdata.put("isGeneration", SPUtils.get(this, "is_generation", ""))
        UNIdata.put("zzGuid", SPUtils.get(this, "zzGuid", ""))
    }

    override fun initData() {
        vm.getMySwitchingType()
        // On success both filter lists are rebuilt, each starting with "全部" (All) at index 0, so a
        // wheel position maps directly to a list index.
        vm.mMySwitchingTypeData.observe(this) {
            if (it.status.equals("200") && it.result != null) {
                mType.clear()
                mStatus.clear()
                mType.add(CourseSwitchingBean("", "全部"))
                mStatus.add(CourseSwitchingBean("", "全部"))
                it.result!!.forEach { bean: MySwitchingTypeBean ->
                    mType.add(
                        CourseSwitchingBean(
                            bean.id.toString(), bean.name
                        )
                    )
                }
                // Audit states get ids 1 to 4 in this order, so "撤回" has id "4", the value the
                // revoke handler writes into auditState.
                val myStatus = listOf<String>("未审核", "审核通过", "驳回", "撤回")
                for (i in myStatus.indices) {
                    mStatus.add(CourseSwitchingBean((i + 1).toString(), myStatus[i]))
                }
            } else Utils.getUtils().showToast(it.message)
        }

        // isRevoking is cleared on every response, so a failed revoke also re-enables the buttons;
        // the toast is shown either way.
        vm.mMySwitchingSubmitData.observe(this) {
            isRevoking = false
            if (it.status.equals("200")) {
                // mIndex is the row whose revoke button was tapped. No other revoke is sent until
                // this response arrives, so the update lands on that row.
                val bean = mAdapter.getItem(mIndex)
                bean?.auditState = "4"
                bean?.auditStateName = "已撤回"
                bean?.canRevoke = "false"
                val mList = mAdapter.data
                // Other rows with the same guid get the same update. For example, if rows 0 and 3
                // share a guid and row 0 was revoked, row 3 also shows 已撤回.
                mList.forEachIndexed { index, _ ->
                    if (index != mIndex) {
                        if (mAdapter.data[index].guid == bean?.guid) {
                            mAdapter.data[index].auditState = "4"
                            mAdapter.data[index].auditStateName = "已撤回"
                            mAdapter.data[index].canRevoke = "false"
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
            Utils.getUtils().showToast(it!!.message)
        }

        //刷新列表
        onFirstRefresh()
        vm.mMySwitchingData.observe(this) {
            if (it.status.equals("200") && null != it.result) {
                // A refresh replaces all rows and stops the spinner; the empty view is attached
                // only when page 1 has no records.
                if (isRefresh) {
                    mAdapter.setNewData(it.result!!.records)
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    if (it.result!!.records.isEmpty()) {
                        mAdapter.emptyView = mEmptyView
                    }
                }
                if (isLoadMore) {
                    isLoadMore = false
                    mAdapter.addData(it.result!!.records)
                    mAdapter.notifyDataSetChanged()
                    // Paging ends when the current page reaches the page count. For example,
                    // current 3 of 3 pages gives loadMoreEnd, while 2 of 3 gives loadMoreComplete
                    // so the adapter can ask for page 3.
                    if (it.result!!.current >= it.result!!.pages) mAdapter.loadMoreEnd()
                    else mAdapter.loadMoreComplete()
                }
            } else {
                // On failure, both flags are still cleared so that later refreshes and load-mores
                // are not blocked.
                if (isRefresh) {
                    mAdapter.setNewData(ArrayList())
                    isRefresh = false
                    v.swipe.isRefreshing = false
                    mAdapter.emptyView = mEmptyView
                }

                if (isLoadMore) {
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                    mAdapter.setEmptyView(mEmptyView)
                }
                Utils.getUtils().showToast(it.message)
            }
            // Runs after the flags are cleared, so a filter change made while this request was
            // pending is applied now.
            if (needReload) onFirstRefresh()
        }
    }

    override fun initListener() {
        MyDrawableUtils.setTextViewDrawable(activity, v.switchingType, R.mipmap.lib_base_layout_spinner_6e, 2, 5)
        MyDrawableUtils.setTextViewDrawable(activity, v.switchingStatus, R.mipmap.lib_base_layout_spinner_6e, 2, 5)
        // The tags "0" and "1" come back in the wheel listener and tell it whether the position
        // indexes mType or mStatus.
        v.switchingType.setOnClickListener { mWheelSelectCustom.setDataShowTimePickerView("0", 1, mType, null, null) }
        v.switchingStatus.setOnClickListener { mWheelSelectCustom.setDataShowTimePickerView("1", 1, mStatus, null, null) }
        v.btCommit.text = "课程管理"
        v.btCommit.background = MyDrawableUtils.setDrawable(
            activity, ContextCompat.getColor(
                activity, R.color.color_theme_blue
            ), 22f, false, 0f, 0
        )
        v.btCommit.setOnClickListener {
            DialogAttrUtils.categoryDialog(this, menuList) { id: String?, name: String? ->
                if (id.equals("1")) {
                     CognitionPracticeActivity.startUniApp(this,"index/teachersAddCourses","__UNI__XXXXXXX","",UNIdata)
                } else if (id.equals("2")) {
                    CognitionPracticeActivity.startUniApp(this,"index/TheClassesForCourseApply","__UNI__XXXXXXX","",UNIdata)
                }
            }
        }
        //刷新
        v.swipe.setOnRefreshListener {
            // If a load-more is pending, only the pull spinner is cancelled; if a refresh is
            // pending, nothing is done because its spinner is already showing.
            if (!isRefresh && !isLoadMore) {
                onFirstRefresh()
            } else if (isLoadMore) {
                v.swipe.isRefreshing = false
            }
        }

        //加载更多
        mAdapter.setOnLoadMoreListener({
            // page is incremented before the request, so the response observer appends the next
            // page's records.
            if (!isRefresh && !isLoadMore) {
                isLoadMore = true
                page++
                initAsk()
            }
        }, v.recycler)


        mAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            val bean = mAdapter.getItem(position)
            // Taps are ignored while a revoke is pending, and mIndex is set only after this check,
            // so it keeps pointing at the pending row.
            if (isRevoking) return@setOnItemChildClickListener
            this.mIndex = position
            when (view.id) {
                R.id.educational_switching_inquire_delete -> {
                    if (bean != null) {
                        // A request is sent only for a row with a non-null guid, and only then is
                        // isRevoking set.
                        bean.guid?.let { MySwitchingSubmit(it) }?.let { isRevoking = true; vm.getMySwitchingSubmit(it) }
                    }
                }

            }
        }

        //滚轮选择器
        mWheelSelectCustom.setWheelSelectCustomListenner { type: String?, postion: Int, value: Int, postion2: Int ->
            if (type.equals("0")) {
                this.applyType = mType[postion].id.toString()
                v.switchingType.text = mType[postion].name.toString()

            } else if (type.equals("1")) {
                this.auditState = mStatus[postion].id.toString()
                v.switchingStatus.text = mStatus[postion].name.toString()
            }
            // Set before the call, because onFirstRefresh resets it to false if it can start the
            // request now.
            needReload = true
            onFirstRefresh()
        }
    }

    private fun initDialog() {
        mWheelSelectCustom = WheelSelectCustom(activity, 0)
    }

    private fun initRecycler() {
        v.swipe.setColorSchemeResources(R.color.color_theme_blue)
        mAdapter = MyCourseSwitchingAdapter(R.layout.course_switching_layout_adapter_item, ArrayList())
        v.recycler.layoutManager = LinearLayoutManager(this)
        v.recycler.adapter = mAdapter
        v.recycler.addItemDecoration(
            RecyclerViewDivider.Builder(this)
                .setColor(ContextCompat.getColor(this, R.color.bg_color_f1))
                .setSize(15f)
                .setOrientation(1)
                .setStyle(3)
                .build()
        )
    }

    private fun initEmptyView() {
        // The recycler's parent is passed only for layout parameters; the view is not attached
        // here.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, (v.recycler.parent as ViewGroup), false)
        val mTvNoData: TextView = mEmptyView!!.findViewById(R.id.empty_view_tv)
        mTvNoData.setText(R.string.no_data_hint_refresh)
        mTvNoData.setOnClickListener {
            onFirstRefresh()
        }
    }

    /**
     * Ignored while any list request is pending, which is why filter changes also set needReload.
     */
    private fun onFirstRefresh() {
        if (!isRefresh && !isLoadMore) {
            needReload = false
            page = 1
            v.swipe.isRefreshing = true
            isRefresh = true
            initAsk()
        }
    }

    /**
     * Sends the current filters and page; the result arrives through the mMySwitchingData observer
     * in initData.
     */
    private fun initAsk() {
        vm.getMySwitching(MySwitching(applyType, auditState, page))
    }

    private fun initToolbar() {
        Log.i("hhhhh","kkkkkkkkk  "+name)
        val titleName = if (!name.isNullOrEmpty()) name as String else "调课管理"
        val toolbarBinding = v.switchingInclude
        toolbarBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        toolbarBinding.toolbarTitle.text = titleName
        // 申请调课 (several rows) answers 201 to request 200, which reloads the list in onActivityResult.
        toolbarBinding.toolbarRightTv.text = "申请调课"
        toolbarBinding.toolbarRightTv.setOnClickListener {
            startActivityForResult(Intent(this, CourseSwitchingApplyActivity::class.java), 200)
        }
    }

    // A revoke that fails without a response frees the revoke button again.
    override fun hideWaiting() {
        isRevoking = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // onFirstRefresh does nothing if a list request is still pending at this point.
        if (requestCode == 200 && resultCode == 201) {
            onFirstRefresh()
        }
    }


}
