/*
 * Drives a semester score screen in which a bottom dialog lets the user pick an academic year and
 * then a class, and those picks feed the view model's score requests. initData asks for recent
 * years and opens the dialog when they arrive. Picking a year loads its classes, or reuses a
 * cached copy. Picking a class calls onRefresh, whose combined result rebuilds up to three
 * sections under sticky headers. The two sort toggles re-request only the score-list section
 * through onRefreshSemester, and both refresh paths share isRefresh as an in-flight guard that the
 * observer handling the result clears.
 */
package com.example.lib_common_test_score_java.activity

import android.app.Dialog
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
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
import com.example.lib_common_test_score_java.adapter.SemesterAdapter
import com.example.lib_common_test_score_java.bean.SemesterInfo
import com.example.lib_common_test_score_java.bean.SemesterMultiItemBean
import com.example.lib_common_test_score_java.bean.TimetableChoseBean
import com.example.lib_common_test_score_java.bean.TimetableChoseTopBean
import com.example.lib_common_test_score_java.databinding.TestScoreActivitySemesterBinding
import com.example.lib_common_test_score_java.viewmodel.TestScoreViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.ClassInfo
import com.wellebex.lib_base_tools.my_recycler.PowerfulStickyDecoration
import com.wellebex.lib_base_tools.my_recycler.listener.PowerGroupListener

/**
 * 成绩查询
 */
class SemesterActivity : BaseMVVMActivity<TestScoreViewModel, TestScoreActivitySemesterBinding>() {
    /**
     * Backs SemesterAdapter and is also read by the sticky-header listener, so each entry is one
     * section: item type 0 holds count statistics, 1 score statistics and 2 the score list.
     */
    private var mList: MutableList<SemesterMultiItemBean> = mutableListOf()
    private lateinit var mAdapter: SemesterAdapter//考试全部列表数据适配器
    /**
     * Set to true just before a request and cleared by the observer that handles its result. While
     * it is true, further onRefresh or onRefreshSemester calls are ignored, and the mSemesterData
     * observer only applies results while it is true.
     */
    private var isRefresh: Boolean = false
    /**
     * Each year entry's own list doubles as a cache of that year's classes, filled by the
     * mClassInfoData observer.
     */
    private var mDepartmentList: MutableList<TimetableChoseBean> = mutableListOf()//学年列表
    private var mMajorFieldList: MutableList<TimetableChoseBean> = mutableListOf()//班级列表
    /**
     * After the first click it refers to the same list as mTCTOPAdapter.data, so edits here change
     * what the header row shows.
     */
    private lateinit var mTopList: MutableList<TimetableChoseTopBean>//头部列表
    /**
     * Level 0 means the option list shows years and level 1 means it shows classes; item clicks
     * are interpreted by this value.
     */
    private var mTCIndex: Int = 0//弹窗头部recyclerView点击哪一个，刷新数据
    private var mDepartmentPosition = 0//选中学年
    private var mMajorFieldPosition = 0//选中班级

    private  var mDialog: Dialog? = null   //底部弹出的Dialog
    private var mDialogView: View? = null
    private var mDialogHintTv: TextView? = null
    private lateinit var mTCTOPAdapter: CourseChoseTopAdapter
    private lateinit var mTCAdapter: CourseChoseAdapter
    private var mEmptyView: View? = null

    /**
     * year, term and classId are set only by dialog picks. subIds is never assigned in this class
     * and is sent as an empty string. order is "1" or "2" to match the checked toggle, and page
     * stays 1.
     */
    private var year: String = ""
    private var term: String = ""
    private var classId: String = ""
    private var subIds: String = ""
    private var order: String = "1"
    private var page = 1
    /**
     * initDialog creates mTCAdapter and mDialog, which the observers registered in initData use.
     */
    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.termInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        // Starting toggle state matches the default order "1".
        v.gradeTeacherCheck.isChecked = true
        v.gradeRoomCheck.isChecked = false
        MyDrawableUtils.setTextViewDrawable(activity, v.gradeCourse, R.mipmap.lib_base_layout_spinner_6e, 2, 5)
        initToolbar()
        initEmpty()
        iniRecycler()
        initDialog()
    }

    override fun initData() {
        // The request is issued before the observer is attached; LiveData still hands the latest
        // value to an observer once it becomes active.
        vm.getRecently()
        vm.mRecentlyData.observe(this, { response ->
            when (response.status) {
                "200" -> {
                    // A null or empty year list only shows the server message, and the dialog is
                    // not opened.
                    if (response.result == null || response.result!!.isEmpty()) {
                        Utils.utils.showToast(response.message)
                    } else {
                        // A fresh list is built, and each entry keeps year, term and name so a
                        // later click can send year and term to getClassInfo.
                        mDepartmentList = mutableListOf()
                        for (lesson in response.result!!) {
                            mDepartmentList.add(TimetableChoseBean(lesson.year, lesson.term, lesson.name))
                        }
                        mTCAdapter.setNewData(mDepartmentList)
                        // The dialog opens on its own once years are available.
                        mDialog?.show()
                    }
                }
                else -> {
                    Utils.utils.showToast(response.message)
                }
            }
        })
        // Handles getClassInfo, which a year click triggers after clearing mMajorFieldList.
        // Returned classes fill that list and are copied into the selected year's list, so picking
        // that year again skips the request. If that year's list is null, the safe call skips
        // caching.
        vm.mClassInfoData.observe(this, { response ->
            when (response.status) {
                "200" -> {
                    if (response.result == null || response.result!!.isEmpty()) {
                        // With no classes, the cleared list is shown, leaving the option list
                        // empty.
                        mTCAdapter.setNewData(mMajorFieldList)
                    } else {
                        for (lesson in response.result!!) {
                            mMajorFieldList.add(TimetableChoseBean(lesson.guid, name = lesson.name))
                        }
                        mDepartmentList[mDepartmentPosition].list?.addAll(mMajorFieldList)
                        mTCAdapter.setNewData(mMajorFieldList)
                    }
                }
                else -> {
                    mTCAdapter.setNewData(mMajorFieldList)
                    Utils.utils.showToast(response.message)
                }
            }
        })
        // Handles the sort-toggle request. Only the first item of type 2 gets its data replaced,
        // and the break stops the loop there. If no type-2 section exists, nothing is replaced but
        // the adapter is still notified.
        vm.mSemesterData.observe(this, { response ->
            when (response.status) {
                "200" -> {
                    // Both empty results and non-200 responses blank the score list rather than
                    // keep the old rows.
                    if (response.result == null || response.result!!.isEmpty()) {
                        if (isRefresh){
                            isRefresh = false
                            for (bean in mAdapter.data){
                                when (bean.itemType) {
                                    2 -> {
                                        bean.data = mutableListOf()
                                        break
                                    }
                                }
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                    }else{
                        if (isRefresh){
                            isRefresh = false
                            for (bean in mAdapter.data){
                                when (bean.itemType) {
                                    2 -> {
                                        bean.data = response.result!!
                                        break
                                    }
                                }
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
                else -> {
                    if (isRefresh){
                        isRefresh = false
                        for (bean in mAdapter.data){
                            when (bean.itemType) {
                                2 -> {
                                    bean.data = mutableListOf()
                                    break
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
        // The combined result carries three parts, each with its own status. Only when all three
        // fail does the screen clear and show the empty view, and the toast uses the semester
        // part's message.
        vm.mFirstSemesterData.observe(this, { response ->
            run {
                // The clearing depends on isRefresh, while the toast is shown regardless.
                if ("200" != response.semester.status && "200" != response.testStatistics.status && "200" != response.testScoreStatistics.status) {
                    if (isRefresh) {
                        isRefresh = false
                        mList.clear()
                        mAdapter.setNewData(mutableListOf())
                        mAdapter.setEmptyView(mEmptyView)
                    }
                    Utils.utils.showToast(response.semester.message)
                }else{
                    if (isRefresh){
                        isRefresh = false
                    }
                    // Sections are rebuilt from only the parts that succeeded, in the order 0, 1,
                    // 2. For example, if only score statistics fail, mList holds two items of
                    // types 0 and 2.
                    mList.clear()
                    if ("200" == response.testStatistics.status){
                        mList.add(SemesterMultiItemBean(0,"考试人数信息统计",response.testStatistics.result,mutableListOf(),mutableListOf()))
                    }
                    if ("200" == response.testScoreStatistics.status){
                        mList.add(SemesterMultiItemBean(1,"成绩统计",mutableListOf(),response.testScoreStatistics.result,mutableListOf()))
                    }
                    if ("200" == response.semester.status){
                        mList.add(SemesterMultiItemBean(2,"成绩统计列表",mutableListOf(),mutableListOf(),response.semester.result))
                    }
                    // The header listener reads mList by position, so mList must stay in step with
                    // what the adapter shows.
                    mAdapter.setNewData(mList)
                    mAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Each toggle and its image share one handler, so a tap on either behaves the same.
     */
    override fun initListener() {
        v.gradeCourse.setOnClickListener {
            mDialog?.show()
        }
        v.gradeTeacherCheck.setOnClickListener {
            initStudentNumber(v)
        }
        v.gradeTeacherCheckImg.setOnClickListener {
            initStudentNumber(v)
        }
        v.gradeRoomCheck.setOnClickListener {
            initTotal(v)
        }
        v.gradeRoomCheckImg.setOnClickListener {
            initTotal(v)
        }
    }
    /**
     * The checkbox states are forced first, then an early return skips the request when order is
     * already "1". order is updated before the class check, so a choice made before a class is
     * picked is used by the later onRefresh.
     */
    private fun initStudentNumber(binding: TestScoreActivitySemesterBinding){
        binding.gradeTeacherCheck.isChecked = true
        binding.gradeRoomCheck.isChecked = false
        if ("1" == order){
            return
        }
        order = "1"
        if (TextUtils.isEmpty(classId)){
            Utils.utils.showToast("请选择选择班级")
            return
        }
        onRefreshSemester()
    }
    /**
     * Mirror of initStudentNumber for order "2".
     */
    private fun initTotal(binding: TestScoreActivitySemesterBinding){
        binding.gradeTeacherCheck.isChecked = false
        binding.gradeRoomCheck.isChecked = true
        if ("2" == order){
            return
        }
        order = "2"
        if (TextUtils.isEmpty(classId)){
            Utils.utils.showToast("请选择选择班级")
            return
        }
        onRefreshSemester()
    }

    /**创建底部弹出的Dialog*/
    private fun initDialog() {
        mDialog = Dialog(activity, R.style.dialog)
        val view = View.inflate(activity, R.layout.test_score_layout_dialog_grade_type_item, null)
        mDialog?.setContentView(view)
        view.findViewById<ConstraintLayout>(R.id.constraintLayout).background = MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, com.wellebex.lib_base_tools.R.color.color_fff), 10F, 10F, 0F, 0F, false, 0F, 0)
        view.findViewById<TextView>(R.id.textView).background = MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, R.color.bg_color_f1), 10F, 10F, 0F, 0F, false, 0F, 0)
        //点击取消
        view.findViewById<View>(R.id.dialog_cancel).setOnClickListener {
            // Both cancel and dismiss are called, as in the class-pick branch.
            mDialog?.cancel()
            mDialog?.dismiss()
        }
        val mTopRecyclerView: RecyclerView = view.findViewById(R.id.top_recycler)       //顶部recyclerView
        val mRecyclerView: RecyclerView = view.findViewById(R.id.recycler)      //选项recyclerView
        mDialogHintTv = view.findViewById(R.id.dialog_chose_hint)
        // The dialog opens at the year level.
        mDialogHintTv?.text = "请选择学年"
        // Made visible only after a year is picked.
        mDialogView = view.findViewById(R.id.view_1)
        //获得dialog的window窗口
        val window: Window = mDialog?.window!!
        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM)
        //获得窗口的属性
        val lp = window.attributes
        //获得屏幕高度
        val height: Int = resources.displayMetrics.heightPixels
        //设置窗口宽度为充满全屏
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        //设置窗口高度为屏幕高度的3/4
        lp.height = height * 3 / 4
        //将属性设置给窗口
        window.attributes = lp
        // The option list starts empty and is filled when years arrive.
        mTCAdapter = CourseChoseAdapter(mutableListOf())
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.addItemDecoration(
            RecyclerViewDivider.Builder(activity)
                .setColor(ContextCompat.getColor(activity, R.color.color_E2E2E4))
                .setSize(0.5f)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setStyle(3)
                .build()
        )
        mRecyclerView.adapter = mTCAdapter

        // The header row starts empty and gains its two entries on the first year pick.
        mTopList = mutableListOf()
        mTCTOPAdapter = CourseChoseTopAdapter(mTopList)
        mTopRecyclerView.layoutManager = LinearLayoutManager(this)
        mTopRecyclerView.adapter = mTCTOPAdapter

        //头部点击
        mTopRecyclerView.addOnItemTouchListener(object : OnItemClickListener() {
            // Position 0 swaps in the year options and 1 the class options. mTCIndex takes the
            // position either way, so the next item click is read at that level.
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>?, view: View,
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
                }
                mTCTOPAdapter.notifyDataSetChanged()
                mTCAdapter.notifyDataSetChanged()
            }
        })
        //条目点击
        mRecyclerView.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // Assumes the clicked position is within the adapter's data.
                val bean = mTCAdapter.getItem(position)!!
                when (mTCIndex) {
                    0 -> {
                        // mClassInfoData uses this position to cache classes on the right year.
                        mDepartmentPosition = position
                        // For year entries the id slot holds the year, as built in the
                        // mRecentlyData observer.
                        year = bean.id.toString()
                        term = bean.term.toString()

                        // Cleared first so both the cache path and the request path start from an
                        // empty class list.
                        mMajorFieldList.clear()
                        val list: MutableList<TimetableChoseBean>? = bean.list
                        if (list == null || list.isEmpty()){
                            //重新请求网络
                            mTCAdapter.setNewData(mMajorFieldList)
                            vm.getClassInfo(ClassInfo(year,term))
                        }else{
                            //直接显示
                            mMajorFieldList.addAll(list)
                            mTCAdapter.setNewData(mMajorFieldList)
                        }
                        // On the first pick the list is empty and simply gains two entries. After
                        // a full pick it holds two entries and is cleared first, so it again ends
                        // with exactly year plus the class placeholder.
                        mTopList = mTCTOPAdapter.data
                        if (mTopList.size>1){
                            mTopList.clear()
                        }
                        mTopList.add(TimetableChoseTopBean(bean.id,bean.name,isSelect = true, hasLeft = false))
                        mTopList.add(TimetableChoseTopBean(name = "请选择班级",isSelect = false,hasLeft = false))
                        mDialogHintTv?.text = "请选择班级"
                        mDialogView?.visibility = View.VISIBLE
                        // Moves to the class level so the next tap picks a class.
                        mTCIndex = 1
                    }
                    1 -> {
                        // Fills the second header entry (index 1) with the chosen class name and
                        // id.
                        mMajorFieldPosition = position
                        classId = bean.id.toString()
                        mTopList = mTCTOPAdapter.data
                        mTopList[mTCIndex].name = bean.name
                        mTopList[mTCIndex].id = bean.id
                        mTopList[mTCIndex].isSelect = true
                        mDialogHintTv?.text = "请选择班级"
                        mDialog?.cancel()
                        mDialog?.dismiss()
                        // Runs with the current order, so a toggle set before the class was picked
                        // applies here.
                        onRefresh()
                        // Joins the header entries as HTML: every entry except the last is colored
                        // #375DE0 and followed by the separator, and the last is #6e6e6e. For the
                        // entries [year, class], this gives a year link, the separator, then the
                        // class.
                        var topText = ""
                        for (i in 0..mTopList.size - 1){
                            topText += if (i == mTopList.size - 1){
                                "<font color='#6e6e6e'>${mTopList[i].name}</font>"
                            }else{
                                "<font color='#375DE0'>${mTopList[i].name}</font> 〉"
                            }
                        }
                        v.gradeCourse.setText(Html.fromHtml(topText))
                        // Puts the cursor after the breadcrumb text.
                        v.gradeCourse.setSelection(v.gradeCourse.text.length)
                    }
                }
                // Both lists are refreshed after either level's changes.
                mTCTOPAdapter.notifyDataSetChanged()
                mTCAdapter.notifyDataSetChanged()
            }
        })
    }


    /**
     *   初始化适配器
     */
    private fun iniRecycler() {
        // The same list instance is given to the adapter and read by the sticky-header listener.
        mList = mutableListOf()
        mAdapter = SemesterAdapter(mList)
        val mRecyclerview = v.recycler

        mRecyclerview.layoutManager = LinearLayoutManager(activity)
        mRecyclerview.adapter = mAdapter

        //创建粘性头部
        mRecyclerview.addItemDecoration(
            PowerfulStickyDecoration.Builder
                .init(object : PowerGroupListener {
                    // Each section has its own title, so every item forms its own sticky group.
                    // Positions past mList return null, which gives no group.
                    override fun getGroupName(position: Int): String? {
                        //获取组名，用于判断是否是同一组
                        return if (mList.size > position) {
                            mList[position].title
                        } else {
                            null
                        }

                    }

                    // Inflates a header showing the section title. With caching enabled below,
                    // each view need not be rebuilt on every draw.
                    override fun getGroupView(position: Int): View? {
                        //获取自定定义的组View
                        return if (mList.size > position) {
                            val view: View =
                                layoutInflater.inflate(R.layout.test_score_layout_adapter_title_item,
                                    null, false)
                            val mTitleHeadTv =
                                view.findViewById<View>(R.id.statistics_number) as TextView
                            mTitleHeadTv.text = mList[position].title
                            view
                        } else {
                            null
                        }

                    }
                })
                .setGroupHeight(
                    Utils.dipToPx(
                        activity,
                        39F
                    )
                )
                .setGroupBackground(Color.parseColor("#F1F1F1"))
                //是否开启缓存
                .setCacheEnable(true)
                //最后调用build()
                .build()
        )
    }

    /**
     * The view is inflated with the recycler's parent for layout params but not attached;
     * setEmptyView shows it when the combined request fails.
     */
    private fun initEmpty(){
        mEmptyView = LayoutInflater.from(activity).inflate(R.layout.lib_base_layout_empty_view, v.recycler.parent as ViewGroup, false)
        val hintTv: TextView? = mEmptyView?.findViewById(R.id.empty_view_tv)
        hintTv?.setText(R.string.no_data_hint_refresh)
        // Tapping the hint retries the combined request with the current selections.
        hintTv?.setOnClickListener {
            onRefresh()
        }
    }

    /**刷新*/
    private fun onRefresh() {
        // Skips the call while a request is in flight; the flag is cleared only in an observer.
        if (!isRefresh) {
            isRefresh = true
            // Fetches statistics and the score list together, and the mFirstSemesterData observer
            // rebuilds all sections.
            vm.getFirstSemester(year, term, classId, subIds, order, page)
        }
    }
    /**刷新*/
    private fun onRefreshSemester() {
        if (!isRefresh) {
            isRefresh = true
            // Fetches only the score list, without subIds; the mSemesterData observer patches just
            // the type-2 section.
            vm.getSemester(SemesterInfo(year, term, classId, order, page))
        }
    }

    /**初始化toolbar*/
    private fun initToolbar() {
        val termToolBar = v.termInclude
        termToolBar.toolbarTitle.text = "学期成绩查询"
        // The navigation icon closes the activity.
        termToolBar.toolbar.setNavigationOnClickListener { finish() }
    }
}
