/*
 * Lets the user pick a school year and term, then a class, then a course in a bottom dialog with a
 * breadcrumb bar, and then loads that course's paged make-up results into a list with sticky group
 * headers. The year list comes from vm.getRecently, and its observer opens the dialog. Each pick
 * asks the view model for the next level unless that level is already cached under the parent
 * entry. Picking the course closes the dialog and runs initRefresh, which calls initAsk and
 * vm.getResit. The mResitData observer then rebuilds the list or appends to it, and the isRefresh
 * and isLoadMore flags keep refresh and load-more requests from overlapping. mAdapter and
 * mTCAdapter are lateinit and only set in initRecycler and initDialog, so initView has to run
 * before initData and initListener use them.
 */
package com.example.lib_common_test_score_java.activity

import android.app.Dialog
import android.graphics.Color
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.adapter.CourseChoseAdapter
import com.example.lib_common_test_score_java.adapter.CourseChoseTopAdapter
import com.example.lib_common_test_score_java.adapter.ResitAdapter
import com.example.lib_common_test_score_java.bean.Resit
import com.example.lib_common_test_score_java.bean.ResitMultiItemBean
import com.example.lib_common_test_score_java.bean.TimetableChoseBean
import com.example.lib_common_test_score_java.bean.TimetableChoseTopBean
import com.example.lib_common_test_score_java.databinding.TestScoreActivityResitJavaBinding
import com.example.lib_common_test_score_java.viewmodel.TestScoreViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.ClassInfo
import com.wellebex.lib_base_tools.bean.ClassInfoBean
import com.wellebex.lib_base_tools.bean.CourseInfo
import com.wellebex.lib_base_tools.bean.RecentlyBean
import com.wellebex.lib_base_tools.my_recycler.PowerfulStickyDecoration
import com.wellebex.lib_base_tools.my_recycler.listener.PowerGroupListener

class ResitActivity : BaseMVVMActivity<TestScoreViewModel, TestScoreActivityResitJavaBinding>() {
    /**
     * Breadcrumb entries for the dialog's top row; the click handlers reassign it to
     * mTCTOPAdapter.data, so edits through it change what that adapter shows.
     */
    private var mTopList: MutableList<TimetableChoseTopBean>? = null
    /**
     * Year and term entries built from the getRecently response; each entry's list caches the
     * classes already fetched for it.
     */
    private var mDepartmentList: MutableList<TimetableChoseBean>? = null
    /**
     * Classes for the selected year; this same list is handed to mTCAdapter, so clearing or
     * filling it changes the dialog rows.
     */
    private val mMajorFieldList: MutableList<TimetableChoseBean> = ArrayList()
    /**
     * Courses for the selected class, handled like mMajorFieldList one level lower.
     */
    private val mGradeList: MutableList<TimetableChoseBean> = ArrayList()
    /**
     * Scratch list used to cut the breadcrumb back to the entries up to the current step.
     */
    private val mTopList1: MutableList<TimetableChoseTopBean> = ArrayList()
    private var mDialog: Dialog? = null
    private var mEmptyView: View? = null
    private lateinit var mTCAdapter: CourseChoseAdapter
    private lateinit var mTCTOPAdapter: CourseChoseTopAdapter
    /**
     * Index in mDepartmentList of the last picked year; the class observer caches its results
     * under this entry.
     */
    private var mDepartmentPosition = 0
    /**
     * Index of the last picked class inside that year's sublist, used to cache the fetched
     * courses.
     */
    private var mMajorFieldPosition = 0

    private lateinit var mAdapter: ResitAdapter
    private var schoolYear: String? = ""//学年ID  String
    private var semester: String? = ""//学期ID
    private var courseGuid: String = ""//科目ID  String
    /**
     * Reset to 1 by initRefresh and raised by one before each load-more request.
     */
    private var page = 1//页码  int
    private var mDialogView: View? = null
    private var mDialogHintTv: TextView? = null
    /**
     * Dialog step: 0 lists years, 1 lists classes, 2 lists courses; it picks both the rows shown
     * and how a tap is handled.
     */
    private var mTCIndex = 0
    /**
     * Holds at most two rows after a successful refresh: type 0 with the counts and type 1 with
     * the paged records, whose titles drive the sticky headers.
     */
    private lateinit var mList: MutableList<ResitMultiItemBean>
    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.makeUpInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        MyDrawableUtils.setTextViewDrawable(activity, v.gradeCourse, R.mipmap.lib_base_layout_spinner_6e, 2, 5)
        initToolbar()
        initEmptyView()
        initRecycler()
        initDialog()
    }

    private fun initRecycler() {
        mList = ArrayList()
        mAdapter = ResitAdapter(mList)
        v.swipeViewp.setColorSchemeColors(ContextCompat.getColor(activity, R.color.color_theme_blue))
        val recycler = v.recycler
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = mAdapter
        // Rows with the same group name share one sticky header; each row here has its own title,
        // so each gets its own header.
        val decoration: PowerfulStickyDecoration? = PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
            override fun getGroupName(position: Int): String? {
                // Returns null past the end of mList, so the decoration draws no header for that
                // position.
                return if (mList.size > position) mList[position].title else null
            }

            override fun getGroupView(position: Int): View? {
                if (mList.size > position) {
                    // Inflated without a parent; it only shows the row's title as the header
                    // content.
                    val view = layoutInflater.inflate(R.layout.test_score_layout_adapter_title_item, null, false)
                    val mNumber = view.findViewById<TextView>(R.id.statistics_number)
                    mNumber.text = mList[position].title
                    return view
                }
                return null
            }
        }).setGroupHeight(Utils.dipToPx(activity, 39f)).setGroupBackground(Color.parseColor("#F1F1F1")).setCacheEnable(true).build()
        // The builder's result is declared nullable, so the non-null assertion is needed to add
        // it.
        recycler.addItemDecoration(decoration!!)
    }

    override fun initData() {
        // The dialog is first shown from this response, and only when it holds at least one year.
        vm.getRecently()
        vm.mRecentlyData.observe(this) { response: BaseResponse<List<RecentlyBean>> ->
            if (response.status == "200") {
                if (response.result == null || response.result!!.isEmpty()) {
                    Utils.getUtils().showToast(response.message)
                } else {
                    // Rebuilt on every response, which drops any classes cached under the previous
                    // entries.
                    mDepartmentList = ArrayList()
                    for (it in response.result!!) {
                        // The step-0 tap later reads these entries back as schoolYear and
                        // semester.
                        mDepartmentList?.add(TimetableChoseBean(it.year, it.term, it.name))
                    }
                    mTCAdapter.setNewData(mDepartmentList)
                    mDialog?.show()
                }
            } else {
                Utils.getUtils().showToast(response.message)
            }
        }

        vm.mClassInfoData.observe(this) { response: BaseResponse<List<ClassInfoBean>> ->
            if (response.status == "200") {
                if (response.result == null || response.result!!.isEmpty()) {
                    // On an empty or failed response the class list is still set, so it shows
                    // empty rows instead of an older year's classes.
                    mTCAdapter.setNewData(mMajorFieldList)
                } else {
                    // mMajorFieldList was cleared by the year tap before this request, so it holds
                    // only this year's classes. They are also copied into that year's sublist, and
                    // the next tap on the same year reuses them without asking again.
                    for (it in response.result!!) {
                        mMajorFieldList.add(TimetableChoseBean(it.guid, name = it.name))
                    }
                    // 添加子菜单
                    mDepartmentList?.get(mDepartmentPosition)?.list?.addAll(mMajorFieldList)
                    mTCAdapter.setNewData(mMajorFieldList)
                }
            } else {
                mTCAdapter.setNewData(mMajorFieldList)
                Utils.getUtils().showToast(response.message)
            }
        }

        vm.mCourseInfoData.observe(this) { response ->
            if (response.status == "200") {
                if (response.result == null || response.result!!.isEmpty()) {
                    // Mirrors the class observer one level down, caching courses under the year at
                    // mDepartmentPosition and the class at mMajorFieldPosition.
                    mTCAdapter.setNewData(mGradeList)
                } else {
                    for (it in response.result!!) {
                        mGradeList.add(TimetableChoseBean(it.guid, name = it.name))
                    }
                    // 添加子菜单
                    mDepartmentList?.get(mDepartmentPosition)?.list
                            ?.get(mMajorFieldPosition)?.list?.addAll(mGradeList)
                    mTCAdapter.setNewData(mGradeList)
                }
            } else {
                mTCAdapter.setNewData(mGradeList)
                Utils.getUtils().showToast(response.message)
            }
        }

        // Every path through this observer clears whichever request flag was set, which lets the
        // next refresh or load-more start.
        vm.mResitData.observe(this) { response ->
            if (response.status == "200" && response.result != null) {
                // A refresh replaces both rows. The type 1 row keeps the pageData object from this
                // response, and load-more appends records to it.
                if (isRefresh) {
                    mList.clear()
                    mList.add(ResitMultiItemBean(0, "考试人数信息统计", response.result!!.makeUpExamsNumber, null))
                    mList.add(ResitMultiItemBean(1, "成绩统计列表", ArrayList(), response.result!!.pageData))
                    mAdapter.setNewData(mList)
                    isRefresh = false
                    v.swipeViewp.isRefreshing = false
                }
                // After a refresh isLoadMore is false, so a non-empty first page adds nothing
                // here.
                if (!response.result!!.pageData.records.isEmpty()) {
                    if (isLoadMore) {
                        isLoadMore = false
                        for (bean in mAdapter.data) {
                            if (bean.itemType == 1) {
                                // New records are appended to the type 1 row's pageData and are
                                // not added as rows of mList.
                                bean.pageData?.records?.addAll(response.result!!.pageData.records)
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                        // A page with fewer than 11 records is taken as the last one: 10 records
                        // end paging, while 11 or more allow another request.
                        if (response.result!!.pageData.records.size < 11) {
                            // 最后一页了
                            mAdapter.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreComplete()
                        }
                    }
                } else {
                    // 最后一页了
                    isLoadMore = false
                    // An empty page also ends paging, whether it answered a refresh or a
                    // load-more.
                    mAdapter.loadMoreEnd()
                }
            } else {
                // On failure or a null result, a pending refresh empties the list and shows the
                // tap-to-retry empty view.
                if (isRefresh) {
                    mAdapter.setNewData(ArrayList())
                    isRefresh = false
                    v.swipeViewp.isRefreshing = false
                    mAdapter.setEmptyView(mEmptyView)
                }
                if (isLoadMore) {
                    isLoadMore = false
                    mAdapter.loadMoreEnd()
                    mAdapter.setEmptyView(mEmptyView)
                }
                Utils.getUtils().showToast(response.message)
            }
        }
    }

    override fun initListener() {
        v.swipeViewp.setOnRefreshListener { initRefresh() }
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Ignored while any request is in flight, so page is only raised when a new request
            // really starts.
            if (!isRefresh && !isLoadMore) {
                isLoadMore = true
                page++
                initAsk()
            }
        }, v.recycler)

        // Reopens the dialog with whatever step and list it last showed.
        v.gradeCourse.setOnClickListener { mDialog?.show() }
    }

    private fun initDialog() {
        mDialog = Dialog(activity, R.style.dialog)
        val view = View.inflate(activity, R.layout.test_score_layout_dialog_grade_type_item, null)
        mDialog?.setContentView(view)
        val constraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout)
        val textView = view.findViewById<TextView>(R.id.textView)
        // Rounds only the top corners by 10 so the sheet sits flush with the bottom of the screen.
        constraintLayout.background = MyDrawableUtils.setDrawable(activity,
                ContextCompat.getColor(activity, com.wellebex.lib_base_tools.R.color.color_fff),
                10f, 10f, 0f, 0f, false, 0f, 0)
        textView.background = MyDrawableUtils.setDrawable(activity,
                ContextCompat.getColor(activity, R.color.bg_color_f1),
                10f, 10f, 0f, 0f, false, 0f, 0)
        val dialogCancel = view.findViewById<View>(R.id.dialog_cancel)
        dialogCancel.setOnClickListener { mDialog?.cancel(); mDialog?.dismiss() }
        val topRecycler = view.findViewById<RecyclerView>(R.id.top_recycler)
        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        mDialogHintTv = view.findViewById(R.id.dialog_chose_hint)
        mDialogHintTv?.text = "请选择学年"
        mDialogView = view.findViewById(R.id.view_1)
        val dialogWindow = mDialog?.window!!
        dialogWindow.setGravity(Gravity.BOTTOM)
        val lp = dialogWindow.attributes
        val d = resources.displayMetrics // 获取屏幕尺寸
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // Takes three quarters of the screen height, for example 1800 px on a 2400 px display.
        lp.height = d.heightPixels * 3 / 4
        dialogWindow.attributes = lp

        //适配器
        mTCAdapter = CourseChoseAdapter(ArrayList())
        // mTCAdapter starts empty and is filled by the observers in initData.
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.addItemDecoration(RecyclerViewDivider.Builder(activity)
                .setColor(ContextCompat.getColor(activity, R.color.color_E2E2E4)).setSize(0.5f)
                .setOrientation(LinearLayoutManager.VERTICAL).setStyle(3).build())
        recycler.adapter = mTCAdapter
        mTopList = ArrayList()
        mTCTOPAdapter = CourseChoseTopAdapter(mTopList)
        topRecycler.layoutManager = LinearLayoutManager(this)
        topRecycler.adapter = mTCTOPAdapter
        // Tapping a breadcrumb entry jumps back to that step and shows its list again, without
        // clearing the picks after it.
        topRecycler.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                mTCIndex = position
                when (mTCIndex) {
                    0 -> {
                        mTCAdapter.setNewData(mDepartmentList)
                        mDialogHintTv?.text = "请选择学年"
                    }
                    1 -> {
                        mTCAdapter.setNewData(mMajorFieldList)
                        mDialogHintTv?.text = "请选择班级"
                    }
                    2 -> {
                        mTCAdapter.setNewData(mGradeList)
                        mDialogHintTv?.text = "请选择课程"
                    }
                }
                mTCTOPAdapter.notifyDataSetChanged()
                mTCAdapter.notifyDataSetChanged()
            }
        })
        recycler.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position comes from a tap on a shown row, so the item exists.
                val bean = mTCAdapter.getItem(position)!!
                when (mTCIndex) {
                    0 -> {
                        // Stores the year and term for later requests, then uses the cached
                        // classes when present or requests them.
                        mDepartmentPosition = position
                        schoolYear = bean.id.toString()
                        semester = bean.term.toString()
                        mMajorFieldList.clear()
                        if (bean.list == null || bean.list!!.isEmpty()) {
                            mTCAdapter.setNewData(mMajorFieldList)
                            vm.getClassInfo(ClassInfo(schoolYear, semester))
                        } else {
                            mMajorFieldList.addAll(bean.list!!)
                            mTCAdapter.setNewData(mMajorFieldList)
                        }

                        // The breadcrumb starts empty, and after any pick it holds two or three
                        // entries, so it is cleared here before the year and a class placeholder
                        // are added.
                        mTopList = mTCTOPAdapter.data
                        if (mTopList?.size!! > 1) {
                            mTopList?.clear()
                        }
                        mTopList?.add(TimetableChoseTopBean(bean.id, bean.name, true, false))
                        mTopList?.add(TimetableChoseTopBean(null, "请选择班级", false, false))
                        mDialogHintTv?.text = "请选择班级"
                        mDialogView?.visibility = View.VISIBLE
                        mTCIndex = 1
                    }
                    1 -> {
                        // Uses the cached courses when the class has any; otherwise mTCAdapter
                        // keeps the class rows until the course response sets mGradeList.
                        mMajorFieldPosition = position
                        val guid = bean.id.toString()
                        mGradeList.clear()
                        if (bean.list == null || bean.list!!.isEmpty()) {
                            vm.getCourseInfo(CourseInfo(schoolYear, semester, guid))
                        } else {
                            mGradeList.addAll(bean.list!!)
                            mTCAdapter.setNewData(mGradeList)
                        }
                        mTopList = mTCTOPAdapter.data
                        // Fills the class placeholder at index 1 with the picked class.
                        mTopList?.get(mTCIndex)?.id = bean.id
                        mTopList?.get(mTCIndex)?.name = bean.name
                        mTopList?.get(mTCIndex)?.isSelect = true
                        mTopList1.clear()
                        // Keeps entries 0 and 1 and drops any earlier course, then adds a course
                        // placeholder; for example [year, class, oldCourse] becomes [year,
                        // newClass, placeholder].
                        for (i in 0 until mTCIndex + 1) {
                            val topBean = mTopList?.get(i)
                            if (topBean != null) {
                                mTopList1.add(topBean)
                            }
                        }
                        mTopList?.clear()
                        mTopList?.addAll(mTopList1)
                        mTopList?.add(TimetableChoseTopBean(null, "请选择课程", false, true))
                        mDialogHintTv?.text = "请选择课程"
                        mTCIndex = 2
                    }
                    2 -> {
                        // Writes the chosen course into index 2, closes the dialog and starts a
                        // fresh first-page query for it.
                        mTopList = mTCTOPAdapter.data
                        mTopList?.get(mTCIndex)?.id = bean.id
                        mTopList?.get(mTCIndex)?.name = bean.name
                        mTopList?.get(mTCIndex)?.isSelect = true
                        mDialogHintTv?.text = "请选择课程"
                        mDialog?.cancel()
                        mDialog?.dismiss()
                        courseGuid = bean.id.toString()
                        initRefresh()

                        // Builds HTML where every entry but the last is blue and followed by a
                        // separator, and the last is grey, so three entries render as year 〉 class
                        // 〉 course.
                        var s = ""
                        for (i in mTopList!!.indices) {
                            val temp: String = if (i == mTopList!!.size - 1) {
                                "<font color='#6e6e6e'>" + mTopList!![i].name + "</font>"
                            } else {
                                "<font color='#375DE0'>" + mTopList!![i].name + "</font> 〉"
                            }
                            s = s + temp
                        }
                        v.gradeCourse.setText(Html.fromHtml(s))
                        // Puts the cursor after the last character of the new breadcrumb text.
                        v.gradeCourse.setSelection(v.gradeCourse.text.length)
                    }
                }
                mTCTOPAdapter.notifyDataSetChanged()
                mTCAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initEmptyView() {
        // Inflated against the list's parent to get layout params without being attached; the
        // adapter attaches it when the data is empty.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, v.recycler.parent as ViewGroup, false)
        val emptyViewTv = mEmptyView?.findViewById<TextView>(R.id.empty_view_tv)
        emptyViewTv?.text = "暂无数据，点击刷新"
        // Tapping the empty view retries through the same guarded refresh.
        emptyViewTv?.setOnClickListener { initRefresh() }
    }

    private fun initRefresh() {
        // Does nothing while a refresh or load-more is pending; otherwise it shows the spinner and
        // asks for page 1.
        if (!isRefresh && !isLoadMore) {
            v.swipeViewp.isRefreshing = true
            isRefresh = true
            page = 1
            initAsk()
        }
    }

    private fun initAsk() {
        // A null year or term is sent as an empty string, and courseGuid is empty until a course
        // has been picked.
        vm.getResit(Resit(schoolYear ?: "", semester ?: "", page, courseGuid = courseGuid))
    }

    private fun initToolbar() {
        val toolbar = v.makeUpInclude
        toolbar.toolbarTitle.text = "补考成绩查询"
        toolbar.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Each flag is set when its request starts and cleared only in the mResitData observer.
     */
    private var isRefresh = false
    private var isLoadMore = false

}
