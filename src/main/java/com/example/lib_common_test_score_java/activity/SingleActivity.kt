/*
 * Drives a single-subject score query screen: a bottom dialog walks the user through three picks
 * (year and term, then class, then course), and each level's options are loaded through vm calls
 * and cached inside the chosen parent bean. Picking a course stores year, term, classId and subId,
 * then initRefresh requests combined data; its observer swaps a new SingleFragment into
 * inquiry_frame. The sort toggles re-query with order "1" or "2" and publish the result as a
 * sticky event instead. The isRefresh flag is shared by every request path: it is set before a
 * request and cleared only by the response observers, so taps while a request is pending send
 * nothing.
 */
package com.example.lib_common_test_score_java.activity

import android.app.Dialog
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.adapter.CourseChoseAdapter
import com.example.lib_common_test_score_java.adapter.CourseChoseTopAdapter
import com.example.lib_common_test_score_java.bean.TimetableChoseBean
import com.example.lib_common_test_score_java.bean.TimetableChoseTopBean
import com.example.lib_common_test_score_java.databinding.TestScoreActivitySingleBinding
import com.example.lib_common_test_score_java.fragment.SingleFragment
import com.example.lib_common_test_score_java.viewmodel.TestScoreViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.ClassInfo
import com.wellebex.lib_base_tools.bean.CourseInfo
import com.wellebex.lib_base_tools.bean.SingleSubjectInfo
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils

/**
 * @Description: 单科成绩查询
 */
class SingleActivity :
    BaseMVVMActivity<TestScoreViewModel, TestScoreActivitySingleBinding>() {

    /**
     * Picker dialog built once in initDialog; it is shown when gradeCourse is tapped and again
     * each time year data arrives.
     */
    private var mDialog: Dialog? = null

    /**
     * Set before getClassInfo is called, because the class observer caches its results under the
     * mDepartmentList entry at this index.
     */
    private var mDepartmentPosition: Int = 0    //学年
    /**
     * Set before getCourseInfo is called, because the course observer caches its results under the
     * class entry at this index.
     */
    private var mMajorFieldPosition: Int = 0    //班级
    private var mDepartmentList: MutableList<TimetableChoseBean>? = null    //学年数据
    /**
     * 0 while order is "1" and 1 while order is "2"; the sort listeners compare against it to skip
     * re-querying the order already in effect.
     */
    private var mSort = 0       //排序方式
    /**
     * Current picker level: 0 year and term, 1 class, 2 course. It decides which list the lower
     * recycler shows and how a tap on that list is handled.
     */
    private var mTCIndex = 0
    private lateinit var mTCAdapter: CourseChoseAdapter
    private lateinit var mTCTOPAdapter: CourseChoseTopAdapter   //顶部数据
    /**
     * Starts as the list handed to mTCTOPAdapter; from the first pick on it is reassigned to
     * mTCTOPAdapter.data, so edits through it change the breadcrumb row directly.
     */
    private var mTopList: MutableList<TimetableChoseTopBean>? = null
    /**
     * Kept as one fixed instance, so a breadcrumb tap can point the adapter back at it without
     * refetching.
     */
    private val mMajorFieldList: MutableList<TimetableChoseBean> = ArrayList()
    private val mGradeList: MutableList<TimetableChoseBean> = ArrayList()
    /**
     * Scratch copy that holds the breadcrumbs to keep while the list is rebuilt after a class
     * pick.
     */
    private val mTopList1: MutableList<TimetableChoseTopBean> = ArrayList()


    /**
     * In-flight guard: true from the moment a request is sent until one of the observers in
     * initData handles its response.
     */
    private var isRefresh = false
    private var year = ""
    private var term = ""
    private var classId = ""
    private var subId = ""
    /**
     * Starts at "1" to match the initial state set in initView: teacher box checked and mSort 0.
     */
    private var order = "1"


    private var mDialogHintTv: TextView? = null
    private var mDialogView: View? = null


    /**
     * Last fragment placed in inquiry_frame; it is removed explicitly before each replacement is
     * added.
     */
    private var fragment: SingleFragment? = null

    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.gradeInclude.toolbar)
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
        initToolbar()
        // initDialog assigns the lateinit mTCAdapter, which the observers in initData use, so it
        // must run before any response arrives.
        initDialog()
    }

    override fun initListener() {
        v.gradeCourse.setOnClickListener {
            mDialog?.show()
        }
        // Selects order "1". A tap on the already active order returns early without a request,
        // and without a chosen class the user only gets a toast.
        v.gradeTeacherCheck.setOnClickListener {
            v.gradeTeacherCheck.isChecked = true
            v.gradeRoomCheck.isChecked = false
            order = "1"
            if (mSort == 0) {
                return@setOnClickListener
            } else {
                mSort = 0
            }
            if (TextUtils.isEmpty(classId)) {
                Utils.getUtils().showToast("请选择选择班级")
                return@setOnClickListener
            }
            // This path uses getSingleSubject, whose result is forwarded by the mSingleSubjectData
            // observer rather than by rebuilding the fragment.
            if (!isRefresh) {
                isRefresh = true
                vm.getSingleSubject(SingleSubjectInfo(year, term, classId, subId, order))
            }
        }
        // Same handling as gradeTeacherCheck, so tapping the icon acts like tapping the box.
        v.gradeTeacherCheckImg.setOnClickListener {
            v.gradeTeacherCheck.isChecked = true
            v.gradeRoomCheck.isChecked = false
            order = "1"
            if (mSort == 0) {
                return@setOnClickListener
            } else {
                mSort = 0
            }
            if (TextUtils.isEmpty(classId)) {
                Utils.getUtils().showToast("请选择选择班级")
                return@setOnClickListener
            }
            if (!isRefresh) {
                isRefresh = true
                vm.getSingleSubject(SingleSubjectInfo(year, term, classId, subId, order))
            }
        }
        // Mirror of the teacher toggle for order "2"; here mSort 1 marks it as active.
        v.gradeRoomCheck.setOnClickListener {
            v.gradeTeacherCheck.isChecked = false
            v.gradeRoomCheck.isChecked = true
            order = "2"
            if (mSort == 1) {
                return@setOnClickListener
            } else {
                mSort = 1
            }
            if (TextUtils.isEmpty(classId)) {
                Utils.getUtils().showToast("请选择选择班级")
                return@setOnClickListener
            }
            if (!isRefresh) {
                isRefresh = true
                vm.getSingleSubject(SingleSubjectInfo(year, term, classId, subId, order))
            }
        }
        v.gradeRoomCheckImg.setOnClickListener {
            v.gradeTeacherCheck.isChecked = false
            v.gradeRoomCheck.isChecked = true
            order = "2"
            if (mSort == 1) {
                return@setOnClickListener
            } else {
                mSort = 1
            }
            if (TextUtils.isEmpty(classId)) {
                Utils.getUtils().showToast("请选择选择班级")
                return@setOnClickListener
            }
            if (!isRefresh) {
                isRefresh = true
                vm.getSingleSubject(SingleSubjectInfo(year, term, classId, subId, order))
            }
        }
        // Both empty-state views retry the combined query with the current selection; initRefresh
        // ignores taps while a request is pending.
        v.ivEmptyBg.setOnClickListener {
            initRefresh()
        }

        v.emptyViewTv.setOnClickListener {
            initRefresh()
        }
    }

    override fun initData() {
        //学年
        vm.getRecently()
        // Year and term options; every successful response rebuilds mDepartmentList, which drops
        // any class and course lists cached under the old entries.
        vm.mRecentlyData.observe(this) { response ->
            when (response.status) {
                "200" -> {
                    if (response.result.isNullOrEmpty()) {
                        Utils.getUtils().showToast(response.message)
                    } else {
                        mDepartmentList = ArrayList()
                        for (bean in response.result!!) {
                            mDepartmentList?.add(
                                TimetableChoseBean(
                                    bean.year,
                                    bean.term,
                                    bean.name
                                )
                            )
                        }
                        mTCAdapter.setNewData(mDepartmentList)
                        // Opens the picker at the year level as soon as options exist.
                        mDialog?.show()
                    }
                }

                else -> {
                    Utils.getUtils().showToast(response.message)
                }
            }

        }
        //班级
        vm.mClassInfoData.observe(this) { response ->
            when (response.status) {
                "200" -> {
                    if (response.result.isNullOrEmpty()) {
                        // An empty result still rebinds the adapter, so the cleared list shows
                        // instead of stale rows.
                        mTCAdapter.setNewData(mMajorFieldList)
                    } else {
                        // The year-row click that triggered getClassInfo cleared mMajorFieldList
                        // first, so this fills it from scratch.
                        for (bean in response.result!!) {
                            mMajorFieldList.add(
                                TimetableChoseBean(
                                    id = bean.guid,
                                    name = bean.name
                                )
                            )
                        }
                        // Caches the classes under the chosen year entry; choosing that year again
                        // reuses them and sends no request.
                        mDepartmentList?.get(mDepartmentPosition)
                            ?.list?.addAll(mMajorFieldList)
                        mTCAdapter.setNewData(mMajorFieldList)
                    }
                }

                else -> {
                    mTCAdapter.setNewData(mMajorFieldList)
                    Utils.getUtils().showToast(response.message)
                }
            }

        }
        //课程
        vm.mCourseInfoData.observe(this) { response ->
            when (response.status) {
                "200" -> {
                    if (response.result.isNullOrEmpty()) {
                        mTCAdapter.setNewData(mGradeList)
                    } else {
                        for (bean in response.result!!) {
                            mGradeList.add(
                                TimetableChoseBean(
                                    id = bean.guid,
                                    name = bean.name
                                )
                            )
                        }
                        // Caches the courses two levels deep, under the chosen class of the chosen
                        // year, so choosing that class again sends no request.
                        mDepartmentList?.get(mDepartmentPosition)?.list?.get(mMajorFieldPosition)
                            ?.list?.addAll(mGradeList)
                        mTCAdapter.setNewData(mGradeList)
                    }
                }

                else -> {
                    mTCAdapter.setNewData(mGradeList)
                    Utils.getUtils().showToast(response.message)
                }
            }

        }
        // Receives the sort-triggered query. A non-empty result is posted as a sticky event; an
        // empty or failed result shows ll and hides inquiryFrame.
        vm.mSingleSubjectData.observe(this) { response ->
            if (response.status == "200") {
                if (response.result.isNullOrEmpty()) {
                    if (isRefresh) {
                        isRefresh = false
                        v.ll.visibility = View.VISIBLE
                        v.inquiryFrame.visibility = View.GONE
                    }
                } else {
                    //EventBus
                    if (isRefresh) {
                        isRefresh = false
                        // A sticky event stays available to subscribers registered after it is
                        // posted, so the fragment can pick it up whenever it subscribes.
                        EventBusUtils.sendStickyEvent(Event(4, response.result))
                    }

                }
            } else {
                if (isRefresh) {
                    isRefresh = false
                    v.ll.visibility = View.VISIBLE
                    v.inquiryFrame.visibility = View.GONE
                }
            }
        }

        //合并
        vm.mFirstSingleSubjectData.observe(this) { data ->
            LogUtil.e("=======00======")
            // The fragment is rebuilt only when all three parts of the combined response report
            // "200".
            if (data.singleSubject.status == "200" && data.testStatistics.status == "200" && data.testScoreStatistics.status == "200") {
                val fm = supportFragmentManager
                val ft = fm.beginTransaction()
                if (fragment != null) {
                    // The old fragment is removed before replace is called, and a fresh instance
                    // carrying the new data goes in.
                    ft.remove(fragment!!)
                }
                fragment = SingleFragment.newInstance(data)
                ft.replace(R.id.inquiry_frame, fragment!!)
                ft.commit()
                if (isRefresh) {
                    isRefresh = false
                    v.ll.visibility = View.GONE
                    v.inquiryFrame.visibility = View.VISIBLE
                }
            } else {
                if (isRefresh) {
                    isRefresh = false
                    v.ll.visibility = View.VISIBLE
                    v.inquiryFrame.visibility = View.GONE
                }
                // Each failing part shows its own message, so up to three toasts can appear for
                // one response.
                if (data.singleSubject.status != "200") {
                    Utils.getUtils().showToast(data.singleSubject.message)
                }
                if (data.testStatistics.status != "200") {
                    Utils.getUtils().showToast(data.testStatistics.message)
                }
                if (data.testScoreStatistics.status != "200") {
                    Utils.getUtils().showToast(data.testScoreStatistics.message)
                }
            }
        }

    }

    private fun initDialog() {
        // The dialog layout has a breadcrumb recycler (top_recycler) above the option list
        // (recycler).
        mDialog = Dialog(activity, R.style.dialog)
        val view =
            View.inflate(activity, R.layout.test_score_layout_dialog_grade_type_item, null)
        mDialog?.setContentView(view)
        (view.findViewById<View>(R.id.constraintLayout) as ConstraintLayout).background =
            MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(
                    activity,
                    com.wellebex.lib_base_tools.R.color.color_fff
                ),
                10f,
                10f,
                0f,
                0f,
                false,
                0f,
                0
            )
        (view.findViewById<View>(R.id.textView) as TextView).background =
            MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(activity, R.color.bg_color_f1),
                10f,
                10f,
                0f,
                0f,
                false,
                0f,
                0
            )
        view.findViewById<View>(R.id.dialog_cancel).setOnClickListener {
            mDialog?.cancel()
            mDialog?.dismiss()
        }
        val topRecyclerView = view.findViewById<RecyclerView>(R.id.top_recycler)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler)
        mDialogHintTv = view.findViewById(R.id.dialog_chose_hint)
        mDialogHintTv?.text = "请选择学年"
        mDialogView = view.findViewById(R.id.view_1)
        val window = mDialog?.window!!
        window.setGravity(Gravity.BOTTOM) // 显示在底部
        val lp = window.attributes
        val h = resources.displayMetrics.heightPixels
        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        // The height is three quarters of the screen height, computed in integers, e.g. 1920 px
        // gives 1440 px.
        lp.height = h * 3 / 4 // 高度
        window.attributes = lp
        mTCAdapter = CourseChoseAdapter(ArrayList())
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(
            RecyclerViewDivider.Builder(activity)
                .setColor(
                    ContextCompat
                        .getColor(activity, R.color.color_E2E2E4)
                )
                .setSize(0.5f)
                .setOrientation(DividerItemDecoration.VERTICAL)
                .setStyle(3)
                .build()
        )
        recyclerView.adapter = mTCAdapter
        mTopList = ArrayList()
        mTCTOPAdapter = CourseChoseTopAdapter(mTopList)
        topRecyclerView.layoutManager = LinearLayoutManager(this)
        topRecyclerView.adapter = mTCTOPAdapter
        // A breadcrumb tap rewinds the option list to that level and keeps earlier choices.
        // Setting mTCIndex makes the next option tap count as a pick at that level.
        topRecyclerView.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
            ) {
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
        recyclerView.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
            ) {
                // The list shown always matches mTCIndex, so the tapped bean belongs to the level
                // being picked.
                val bean = mTCAdapter.getItem(position)!! as TimetableChoseBean
                when (mTCIndex) {
                    0 -> {
                        mDepartmentPosition = position
                        // Year entries are built with the year in the id slot, so id is read back
                        // as the year here.
                        year = bean.id.toString()
                        term = bean.term.toString()

                        mMajorFieldList.clear()
                        // Cached children are shown at once; otherwise an empty list is shown
                        // while getClassInfo loads, and the class observer fills it.
                        if (bean.list.isNullOrEmpty()) {
                            mTCAdapter.setNewData(mMajorFieldList)
                            vm.getClassInfo(ClassInfo(year, term))
                        } else {
                            mMajorFieldList.addAll(bean.list!!)
                            mTCAdapter.setNewData(mMajorFieldList)
                        }

                        mTopList = mTCTOPAdapter.data
                        // Earlier breadcrumbs are trimmed when more than one is present. Then the
                        // chosen year and a class placeholder are appended.
                        if (mTopList!!.size > 1) {
                            mTopList?.clear()
                        }

                        mTopList?.add(TimetableChoseTopBean(bean.id, bean.name, true, false))
                        mTopList?.add(TimetableChoseTopBean(null, "请选择班级", false, false))
                        mDialogHintTv?.text = "请选择班级"
                        mDialogView?.visibility = View.VISIBLE
                        // Advances to the class level, so the next option tap is treated as a
                        // class pick.
                        mTCIndex = 1
                    }

                    1 -> {
                        mMajorFieldPosition = position
                        classId = bean.id.toString()
                        mGradeList.clear()
                        if (bean.list.isNullOrEmpty()) {
                            mTCAdapter.setNewData(mGradeList)
                            vm.getCourseInfo(CourseInfo(year, term, classId))
                        } else {
                            mGradeList.addAll(bean.list!!)
                            mTCAdapter.setNewData(mGradeList)
                        }
                        mTopList = mTCTOPAdapter.data
                        // Overwrites the class slot (index 1) with the chosen class, in place of
                        // the placeholder or an earlier pick.
                        mTopList?.get(mTCIndex)?.id = bean.id
                        mTopList?.get(mTCIndex)?.name = bean.name
                        mTopList?.get(mTCIndex)?.isSelect = true
                        mTopList1.clear()
                        // Keeps entries 0 to 1 and drops anything after them. For example, [year,
                        // old class, old course] becomes [year, new class] before the course
                        // placeholder is appended.
                        for (i in 0..mTCIndex) {
                            if (mTopList?.get(i) != null) {
                                mTopList1.add(mTopList?.get(i)!!)
                            }
                        }
                        mTopList?.clear()
                        mTopList?.addAll(mTopList1)
                        mTopList?.add(TimetableChoseTopBean(null, "请选择课程", false, true))
                        mDialogHintTv?.text = "请选择课程"
                        mTCIndex = 2
                    }

                    2 -> {
                        mTopList = mTCTOPAdapter.data
                        mTopList?.get(mTCIndex)?.id = bean.id
                        mTopList?.get(mTCIndex)?.name = bean.name
                        mTopList?.get(mTCIndex)?.isSelect = true
                        mDialogHintTv?.text = "请选择课程"
                        mDialog?.cancel()
                        mDialog?.dismiss()
                        // subId is set before initRefresh, which reads year, term, classId, subId
                        // and order from the fields.
                        subId = bean.id.toString()
                        initRefresh()
                        var data_name = ""
                        // Builds an HTML path where every name except the last is in one colour
                        // and followed by " 〉", and the last is in another colour. Three entries
                        // give year 〉 class 〉 course.
                        for (i in 0..mTopList!!.size - 1) {
                            data_name += if (i == mTopList!!.size - 1) {
                                "<font color='#6e6e6e'>" + mTopList!![i].name + "</font>"
                            } else {
                                "<font color='#375DE0'>" + mTopList!![i].name + "</font> 〉"
                            }
                        }
                        v.gradeCourse.setText(Html.fromHtml(data_name))
                        // Places the cursor after the last character of the new path.
                        v.gradeCourse.setSelection(v.gradeCourse.text.length)
                    }
                }
                // The list edits above are made in place, so both adapters are told to redraw.
                mTCTOPAdapter.notifyDataSetChanged()
                mTCAdapter.notifyDataSetChanged()
            }
        })

    }

    private fun initRefresh() {
        // Skipped while a request is pending; isRefresh is cleared only by the observers for
        // mFirstSingleSubjectData or mSingleSubjectData.
        if (!isRefresh) {
            isRefresh = true
            vm.getFirstSingleSubject(
                year,
                term,
                classId,
                subId,
                order
            )
        }
    }

    private fun initToolbar() {
        val binding = v.gradeInclude
        binding.toolbarTitle.text = "单科成绩查询"
        // The toolbar's navigation button closes the screen.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

}
