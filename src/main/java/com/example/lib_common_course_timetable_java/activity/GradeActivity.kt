/*
 * Shows a class timetable for one selected term, class and week, and rebuilds the grid each time
 * the view model publishes data. The user first picks a term and then a class in a bottom sheet
 * with two tabs (the top recycler shows the tabs and the lower recycler shows the choices). A
 * second bottom sheet picks the week. Selections are kept in fields such as xn, xq, classGuid and
 * mWeekNum, and each pick calls a view model method. The observers in initData turn the results
 * into list beans for the adapters, so a class pick leads to getWeekAll, then getTimetableClass,
 * then mListData, and finally initDay plus initRecycler.
 */
package com.example.lib_common_course_timetable_java.activity

import android.app.Dialog
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.lib_common_course_timetable_java.R
import com.example.lib_common_course_timetable_java.adapter.TimetableChoseAdapter
import com.example.lib_common_course_timetable_java.adapter.TimetableChoseTopAdapter
import com.example.lib_common_course_timetable_java.adapter.TimetableContentAdapter
import com.example.lib_common_course_timetable_java.adapter.WeekAdapter
import com.example.lib_common_course_timetable_java.adapter.WeekChooseAdapter
import com.example.lib_common_course_timetable_java.bean.GradeTimetableListBean
import com.example.lib_common_course_timetable_java.bean.TimetableChoseBean
import com.example.lib_common_course_timetable_java.bean.TimetableChoseTopBean
import com.example.lib_common_course_timetable_java.bean.TimetableClassBean
import com.example.lib_common_course_timetable_java.bean.TimetableListBean
import com.example.lib_common_course_timetable_java.bean.TimetableSchoolYearBean
import com.example.lib_common_course_timetable_java.bean.WeekBean
import com.example.lib_common_course_timetable_java.bean.WeekChooseBean
import com.example.lib_common_course_timetable_java.bean.Xq
import com.example.lib_common_course_timetable_java.databinding.TimetableActivityGradeJavaBinding
import com.example.lib_common_course_timetable_java.viewmodel.TimetableViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MyStringUtils
import com.wellebex.lib_base_tools.R.color
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils

class GradeActivity : BaseMVVMActivity<TimetableViewModel, TimetableActivityGradeJavaBinding>() {
    /**
     * Breadcrumb tabs of the selection dialog; after a term pick this field is rebound to the top
     * adapter's own data list, so adding to it changes what the adapter shows.
     */
    private lateinit var mTopList: MutableList<TimetableChoseTopBean>
    /**
     * Terms built from the year response; reset to a new empty list on each successful response,
     * which makes the class field's click handler show the no-data toast.
     */
    private var mTermList: MutableList<TimetableChoseBean> = mutableListOf()
    /**
     * Classes for the chosen term; the same instance is handed to the choice adapter, so clearing
     * and refilling it changes the adapter's rows.
     */
    private val mClassList: MutableList<TimetableChoseBean> = mutableListOf()
    private var mDialog: Dialog? = null
    private var mDialogHintTv: TextView? = null
    private var mWeekDialog: Dialog?=null
    private lateinit var mAdapter: TimetableContentAdapter
    private lateinit var mTCAdapter: TimetableChoseAdapter
    private lateinit var mTCTOPAdapter: TimetableChoseTopAdapter
    private lateinit var mWeekAdapter: WeekChooseAdapter
    /**
     * Week choices built by the mWeekAllData observer; an empty list makes the week field show the
     * no-data toast instead of opening the dialog.
     */
    private lateinit var mAllWeekList:MutableList<WeekChooseBean>
    private var isTeacher = false
    private var isRoom = false
    private var xn = ""
    private var xq = ""
    /**
     * xnOld and xqOld hold the xn and xq of the last week-list request, so a class pick in the
     * same term can skip refetching weeks; they start empty, so the first class pick always
     * requests weeks.
     */
    private var xnOld = ""
    private var xqOld = ""
    private var mClass = ""
    private var mName = ""
    /**
     * Week id as a string, sent to getTimetableClass; it stays empty until a week list arrives or
     * a week is tapped.
     */
    private var mWeekNum = ""
    /**
     * Active tab of the selection dialog: 0 lists terms, 1 lists classes; any other value is
     * ignored by both click handlers.
     */
    private var mTCIndex = 0
    /**
     * Position of the last tapped row in the choice list; the class observer reads it as an index
     * into mTermList, so it must still point at the tapped term when the class response arrives.
     */
    private var mPosition = 0
    private var mDialogView: View? = null
    private var classGuid = ""


    /**
     * Builds the static parts of the screen: toolbar, spinner arrows and legend dots, the two
     * check boxes (both start unchecked), and both dialogs. The dialogs must exist before
     * initListener and initData use mDialog, mWeekAdapter and mTCAdapter.
     */
    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.gradeInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()

        val list = mutableListOf<GradeTimetableListBean>()

        // Placeholder adapter so the toggle handlers can call mAdapter before any timetable
        // arrives; initRecycler replaces it.
        mAdapter = TimetableContentAdapter(list)

        v.run {
            MyDrawableUtils.setTextViewDrawable(activity, gradeClass, R.mipmap.lib_base_layout_spinner_6e, 2, 5)
            MyDrawableUtils.setTextViewDrawable(activity, gradeWeek, R.mipmap.lib_base_layout_spinner_6e, 2, 5)

            MyDrawableUtils.setTextViewDrawable(activity, gradeNormal, R.drawable.timetable_point_b9d4fb, 0, 5)
            MyDrawableUtils.setTextViewDrawable(activity, gradeSwitching, R.drawable.timetable_point_ffb8bb, 0, 5)
            MyDrawableUtils.setTextViewDrawable(activity, gradeAvoid, R.drawable.timetable_point_e5, 0, 5)

            gradeTeacherCheck.isChecked = isTeacher
            gradeRoomCheck.isChecked = isRoom
        }
        initDialog()
        initWeekDialog()

    }

    /**
     * Creates the week dialog: a bottom sheet with a three-column grid of weeks. Tapping a week
     * selects only that item, closes the dialog, updates the week field and the title, and
     * requests the timetable for the current xn, xq and classGuid.
     */
    private fun initWeekDialog() {
        mWeekDialog = Dialog(activity, R.style.dialog)
        val view: View = View.inflate(activity, R.layout.timetable_layout_dialog_week_item, null)
        mWeekDialog?.setContentView(view)
        val constraintLayout: ConstraintLayout = view.findViewById(R.id.constraintLayout)
        constraintLayout.background = MyDrawableUtils.setDrawable(
            activity, ContextCompat.getColor(
                activity,
                color.color_fff
            ), 10f, 10f, 0f, 0f, false, 0f, 0
        )
        val textView: TextView = view.findViewById(R.id.textView)
        textView.background = MyDrawableUtils.setDrawable(
            activity,
            ContextCompat.getColor(activity, R.color.bg_color_f1), 10f, 10f, 0f, 0f, false, 0f, 0
        )
        view.findViewById<View>(R.id.dialog_cancel).setOnClickListener(View.OnClickListener {
            mWeekDialog?.cancel()
            mWeekDialog?.dismiss()
        })
        val recycler: RecyclerView = view.findViewById(R.id.recycler)
        mAllWeekList = mutableListOf()
        mWeekAdapter = WeekChooseAdapter(mAllWeekList)

        recycler.layoutManager = GridLayoutManager(this, 3)
        recycler.adapter = mWeekAdapter
        mWeekAdapter.setOnItemClickListener { _, _, position ->
            val list = mWeekAdapter.data
            val size = list.size
            // Exactly one item ends up selected: the tapped one. Its id becomes mWeekNum, so a
            // later class pick in the same term reuses this week.
            for (i in 0 until size) {
                if (i == position) {
                    list[i].select = true
                    mWeekNum = list[i].id.toString()
                } else {
                    list[i].select = false
                }
            }
            mWeekAdapter.notifyDataSetChanged()
            mWeekDialog?.cancel()
            mWeekDialog?.dismiss()
            v.gradeWeek.text = mWeekAdapter.getItem(position)?.name
            v.gradeTitle.text = "$mClass"+mWeekAdapter.getItem(position)?.name
            Log.i("hhhh","yyyyyyyyyyssss  $mClass"+mWeekAdapter.getItem(position)?.name   )
            vm.getTimetableClass(xn, xq, mWeekNum, classGuid)
        }
        // The week dialog sits at the bottom at full width; unlike the selection dialog, its
        // height is left to the layout.
        val dialogWindow = mWeekDialog!!.window
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        val lp = dialogWindow.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp
    }

    /**
     * Creates the term and class selection dialog. Picking a term loads or reuses that term's
     * classes, rebuilds the breadcrumb and switches to the class tab. Picking a class closes the
     * dialog and starts the data requests for the grid.
     */
    private fun initDialog() {
        mDialog = Dialog(activity, R.style.dialog)
        val view: View = View.inflate(activity, R.layout.timetable_layout_dialog_grade_type_item, null)
        mDialog?.setContentView(view)
        val constraintLayout: ConstraintLayout = view.findViewById(R.id.constraintLayout)
        constraintLayout.background = MyDrawableUtils.setDrawable(
            activity, ContextCompat.getColor(
                activity,
                color.color_fff
            ), 10f, 10f, 0f, 0f, false, 0f, 0
        )
        val textView: TextView = view.findViewById(R.id.textView)
        textView.background = MyDrawableUtils.setDrawable(
            activity,
            ContextCompat.getColor(activity, R.color.bg_color_f1), 10f, 10f, 0f, 0f, false, 0f, 0
        )
        view.findViewById<View>(R.id.dialog_cancel).setOnClickListener(View.OnClickListener {
            mDialog?.cancel()
            mDialog?.dismiss()
        })
        val topRecycler: RecyclerView = view.findViewById(R.id.top_recycler)
        val recycler: RecyclerView = view.findViewById(R.id.recycler)

        mDialogHintTv = view.findViewById(R.id.dialog_chose_hint)
        mDialogHintTv?.text = "请选择教学部"
        mDialogView = view.findViewById(R.id.view_1)


        val list = mutableListOf<TimetableChoseBean>()

        mTCAdapter = TimetableChoseAdapter(list)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.addItemDecoration(
            RecyclerViewDivider.Builder(activity)
                .setColor(ContextCompat.getColor(activity, R.color.color_E2E2E4))
                .setSize(0.5f).setOrientation(1)
                .setStyle(3).build()
        )
        recycler.adapter = mTCAdapter
        mTopList = mutableListOf()
        mTCTOPAdapter = TimetableChoseTopAdapter(mTopList)

        topRecycler.layoutManager = LinearLayoutManager(this)
        topRecycler.adapter = mTCTOPAdapter
        // Tapping a breadcrumb tab only switches which list is shown. It does not clear xn, xq or
        // the chosen class.
        topRecycler.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                mTCIndex = position

                when (mTCIndex) {
                    0 -> {

                        mTCAdapter.setNewData(mTermList)

                        mDialogHintTv?.text = "请选择学年学期"
                    }

                    1 -> {
                        mTCAdapter.setNewData(mClassList)
                        mDialogHintTv?.text = "请选择班级"
                    }
                }
                mTCTOPAdapter.notifyDataSetChanged()
                mTCAdapter.notifyDataSetChanged()
            }
        })
        recycler.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                // The non-null assertion relies on the click position being inside the adapter's
                // current data.
                val choseBean = mTCAdapter.getItem(position)!!

                mPosition = position
                when (mTCIndex) {
                    // Term pick: store xn, xq and the label, then fill the class tab either from
                    // classes cached on the bean or by asking the view model. The mClassData
                    // observer fills the list when the request returns.
                    0 -> {
                        mClassList.clear()
                        xn = choseBean.year.toString()
                        xq = choseBean.term.toString()
                        mName = choseBean.name.toString()
                        val list = choseBean.list
                        if (list.isNullOrEmpty()) {
                            // The third argument to getClass is "2" or "1" depending on
                            // AllSchoolSetUtils.getIsARongQi().
                            if (AllSchoolSetUtils.getIsARongQi()) {
                                vm.getClass(xn, xq, "2")
                            } else {
                                vm.getClass(xn, xq, "1")
                            }

                        } else {
                            mClassList.addAll(list)
                            mTCAdapter.setNewData(mClassList)
                        }
                        // Rebuilds the breadcrumb as exactly two tabs: the picked term (selected)
                        // and a class placeholder. The list is cleared only when it holds more
                        // than one tab; it is empty on the first pick and holds two afterwards.
                        val list1 = mTCTOPAdapter.data
                        mTopList = list1
                        if (mTopList.size > 1) {
                            mTopList.clear()
                        }
                        mTopList.add(
                            TimetableChoseTopBean(
                                choseBean.id, choseBean.name, true, false
                            )
                        )

                        mTopList.add(TimetableChoseTopBean("", "请选择班级", false, true))
                        mDialogHintTv?.text = "请选择班级"
                        mDialogView?.visibility = View.VISIBLE
                        mTCIndex = 1
                    }

                    // Class pick: fill the second breadcrumb tab in place, close the dialog, and
                    // record the class label and classGuid used by all later timetable requests.
                    1 -> {
                        mTopList = mTCTOPAdapter.data
                        mTopList[mTCIndex].id = choseBean.id
                        mTopList[mTCIndex].name = choseBean.name
                        mTopList[mTCIndex].select = true

                        mDialogHintTv?.text = "请选择班级"

                        mDialog?.dismiss()
                        mClass = mName+choseBean.name
                        classGuid = choseBean.id.toString()

                        // The term name is colored and followed by the class name. setSelection
                        // then moves the cursor to the end of the text.
                        v.gradeClass.setText(Html.fromHtml("<font color ='#365ADC'>" + mName + "</font> 〉" + choseBean.name))

                        v.gradeClass.setSelection(v.gradeClass.text.length)

                        // mWeekNum can still be empty here when no week list has loaded yet. The
                        // mWeekAllData observer rewrites the title once weeks arrive.
                        v.gradeTitle.text = mClass + "·第" + MyStringUtils.getNum(mWeekNum) + "周"


                        // Same term as the last week request: fetch the timetable directly if a
                        // week is known, otherwise fetch weeks first. A new term always fetches
                        // weeks, and that observer then requests the timetable for the current
                        // week.
                        if (xn == xnOld && xq == xqOld) {
                            if (mWeekNum.isNotEmpty()) {
                                vm.getTimetableClass(xn, xq, mWeekNum, classGuid)
                            } else {
                                vm.getWeekAll(xn, xq)
                            }
                        } else {
                            xnOld = xn
                            xqOld = xq
                            vm.getWeekAll(xn, xq)
                        }

                    }
                }
                mTCTOPAdapter.notifyDataSetChanged()
                mTCAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Wires the two pickers and the teacher and room toggles. Each toggle has a check box and an
     * image, and both flip the same flag. The flags are then passed to the grid adapter through
     * onContentShow and redrawn without a new request.
     */
    override fun initListener() {
        v.run {
            gradeClass.setOnClickListener {
                if (mTermList.isNullOrEmpty()) {
                    Utils.getUtils().showToast("暂无数据")
                    return@setOnClickListener
                }
                showDialog()

            }
            gradeWeek.setOnClickListener {
                if (mAllWeekList.isNullOrEmpty()) {
                    Utils.getUtils().showToast("暂无数据")
                    return@setOnClickListener
                }

                mWeekDialog?.show()
            }
            gradeTeacherCheck.setOnClickListener {
                isTeacher = !isTeacher
                gradeTeacherCheck.isChecked = isTeacher
                mAdapter.onContentShow(isTeacher, isRoom)
                mAdapter.notifyDataSetChanged()
            }
            gradeTeacherCheckImg.setOnClickListener {
                isTeacher = !isTeacher
                gradeTeacherCheck.isChecked = isTeacher
                mAdapter.onContentShow(isTeacher, isRoom)
                mAdapter.notifyDataSetChanged()
            }
            gradeRoomCheck.setOnClickListener {
                isRoom = !isRoom
                gradeRoomCheck.isChecked = isRoom
                mAdapter.onContentShow(isTeacher, isRoom)
                mAdapter.notifyDataSetChanged()
            }
            gradeRoomCheckImg.setOnClickListener {
                isRoom = !isRoom
                gradeRoomCheck.isChecked = isRoom
                mAdapter.onContentShow(isTeacher, isRoom)
                mAdapter.notifyDataSetChanged()
            }


        }

    }

    /**
     * Requests the years and registers every observer. Each observer acts only on its own result,
     * and most of them check for status "200" first.
     */
    override fun initData() {

        vm.getYear()

        vm.mYearData.observe(this) {
            if (it.status == "200") {
                mTermList = mutableListOf()
                if (it.result.isNullOrEmpty()) {
                    return@observe
                }
                val result = it.result as MutableList<TimetableSchoolYearBean>

                // A record with xq 0 becomes two entries with term "1" and term "2". Any other xq
                // becomes one entry with that term. Labels span xn to xn + 1.
                for (i in result) {


                    if (i.xq == 0) {
                        mTermList.add(TimetableChoseBean(term = "1", name = "${i.xn}-${i.xn + 1}学年第一学期", year = i.xn.toString()))
                        mTermList.add(TimetableChoseBean(term = "2", name = "${i.xn}-${i.xn + 1}学年第二学期", year = i.xn.toString()))
                    } else {
                        mTermList.add(TimetableChoseBean(term = i.xq.toString(), name = "${i.xn}-${i.xn + 1}学年第${Utils.getNum(i.xq)}学期", year = i.xn.toString()))
                    }
                }
                // Once terms are loaded the selection dialog opens by itself, so the user starts
                // with the term tab.
                mTCAdapter.setNewData(mTermList)
                showDialog()
            }
        }

        // Class response: an empty result clears the class tab. Otherwise the classes become
        // choice beans with id set to classGuid and name set to className, and they replace the
        // tab's contents.
        vm.mClassData.observe(this) {
            if (it.status == "200") {
                if (it.result.isNullOrEmpty()) {
                    mClassList.clear()
                    mTCAdapter.setNewData(mClassList)
                    mTCAdapter.notifyDataSetChanged()
                } else {
                    val result = it.result as MutableList<TimetableClassBean>

                    // Reuses the tapped term's cached list when it exists, so new classes are
                    // appended to that bean's list. A list created here is only copied into
                    // mClassList.
                    var list: MutableList<TimetableChoseBean>? = mTermList[mPosition].list
                    for (i in result) {
                        if (list == null) {
                            list = mutableListOf()
                        }
                        list.add(
                            TimetableChoseBean(
                                id = i.classGuid, name = i.className
                            )
                        )
                    }
                    mClassList.clear()
                    if (list != null) {
                        mClassList.addAll(list)
                    }
                    mTCAdapter.setNewData(mClassList)
                    mTCAdapter.notifyDataSetChanged()
                }
            }
        }

        // Builds weeks 1 through all. The selected week is now when now is at most all, otherwise
        // week 1; for example all = 20 and now = 25 selects and requests week 1. If all is below
        // 1, the list stays empty and mWeekNum is still set.
        vm.mWeekAllData.observe(this){
            mAllWeekList.clear()

            LogUtil.e(it.toString())
            for (i in 1..it.all){
                mAllWeekList.add(WeekChooseBean(i,"第" + MyStringUtils.getNum(i.toString()) + "周",
                    if (it.now<=it.all){
                        i==it.now
                    }else{
                        i==1
                    }
                ))
            }
            mWeekNum = (if (it.now<=it.all){
                it.now
            }else{
                1
            }).toString()
            v.gradeWeek.text = "第" + MyStringUtils.getNum(mWeekNum) + "周"

            v.gradeTitle.text = "$mClass"+"·第" + MyStringUtils.getNum(mWeekNum) + "周"


            Log.i("hhhh","yyyyyyyyyy  $mClass"+"·第" + MyStringUtils.getNum(mWeekNum) + "周"   )

            mWeekAdapter.setNewData(mAllWeekList)
            // Runs after every week-list response, so a class pick that triggered getWeekAll ends
            // here with the timetable request.
            vm.getTimetableClass(xn, xq, mWeekNum, classGuid)
        }

        vm.mWeekData.observe(this) {
            if (it.status == "200") {
                val result = it.result as WeekBean
                val weekData = result.weekData

            }
        }

        // Turns the first timetable bean into one flat list for the grid. For each row entry in
        // jcList it adds a header cell of type "-1" labelled jcNum + 1, then one cell per entry in
        // kcList. A missing jcList shows the empty view.
        vm.mListData.observe(this) {
            if (it.status == "200") {
                if (it.result.isNullOrEmpty()) {
                    // An empty result shows the empty placeholder instead of the previous grid.
                    v.llEmpty.visibility = View.VISIBLE
                    v.group.visibility = View.GONE
                    return@observe
                }
                val result = it.result as MutableList<TimetableListBean>

                val bean = result[0]

                val xqList = bean.xqList

                if (!xqList.isNullOrEmpty()) {
                    // initDay inserts a header entry into this same list, so the size read from
                    // bean.xqList below includes it.
                    initDay(bean.xqList as MutableList<Xq>)
                }

                val jcList = bean.jcList

                if (jcList.isNullOrEmpty()) {
                    v.llEmpty.visibility = View.VISIBLE
                    v.group.visibility = View.GONE

                } else {

                    v.llEmpty.visibility = View.GONE
                    v.group.visibility = View.VISIBLE

                    val weekList = bean.xqList

                    if (weekList.isNullOrEmpty()) {
                        return@observe
                    }
                    val size = weekList.size

                    // The grid wraps rows by span width alone. A row lines up only when kcList has
                    // one entry per day column, that is size minus one.
                    val newList = mutableListOf<GradeTimetableListBean>()
                    for (j in jcList.indices) {
                        val jc = jcList[j]
                        newList.add(
                            GradeTimetableListBean(
                                null, null, null, null, null, (jc.jcNum + 1).toString(), "-1",
                                null, null, null, null, null, "", "", "", "", "",
                                "", "", ""
                            )
                        )
                        val kcList = jc.kcList
                        for (k in kcList.indices) {
                            val kc = kcList[k]
                            val weekDataList = kc.weekData

                            // A slot with no entries still adds a blank cell that carries xn, xq,
                            // the week and its coordinates, so the grid keeps its column position.
                            if (weekDataList.isNullOrEmpty()) {
                                newList.add(
                                    GradeTimetableListBean(
                                        null, "", "", null, null, null, "",
                                        null, isTeacher, isRoom, bean.bzz, null, xn, xq, mWeekNum,
                                        kc.week.toString(), jc.jcNum.toString(), "", "", ""
                                    )
                                )
                                continue
                            }

                            // Only the first entry of a lesson slot is shown
                            val weekData = weekDataList[0]

                            // Types "1" and "2" show the lesson name and its teacher. Any other
                            // type shows noLessonName and an empty teacher.
                            val lessonName = when (weekData.type) {
                                "1", "2" -> {
                                    weekData.kcName
                                }
                                else -> {
                                    weekData.noLessonName
                                }
                            }
                            val teacherName = when (weekData.type) {
                                "1", "2" -> {
                                    weekData.rkjsName
                                }
                                else -> {
                                    ""
                                }
                            }


                            // Toggle states, xn, xq, mWeekNum and the guids are copied into each
                            // cell. After a toggle the adapter gets the new flags through
                            // onContentShow.
                            newList.add(
                                GradeTimetableListBean(
                                    null,
                                    lessonName,
                                    teacherName,
                                    weekData.skcdName,
                                    null,
                                    null,
                                    weekData.type,
                                    weekData.changeInfo,
                                    isTeacher,
                                    isRoom,
                                    bean.bzz,
                                    weekData.checkStatus,
                                    xn,
                                    xq,
                                    mWeekNum,
                                    kc.week.toString(),
                                    jc.jcNum.toString(),
                                    weekData.bjGuid,
                                    weekData.kcGuid,
                                    weekData.rkjsGuid
                                )
                            )

                        }

                    }


                    initRecycler(
                        size, newList
                    )
                }
            }
        }

        // After a successful status change, the timetable is reloaded for the current selection.
        vm.mChangeStatusResult.observe(this){
            if (it.status == "200"){
                vm.getTimetableClass(xn, xq, mWeekNum, classGuid)
            }
        }
    }

    /**
     * Replaces the grid adapter with one built from newList and gives it the view model. Cells of
     * type "-1" are the row header, and the rest are day cells. Each case fills one 3750-span row:
     * 325 + 5×685 for size 6, 324 + 6×571 for size 7, and 320 + 7×490 for size 8.
     */
    private fun initRecycler(size: Int, newList: MutableList<GradeTimetableListBean>) {
        mAdapter = TimetableContentAdapter(newList)
        v.run {
            // 3750 spans split between the section column and the day columns, depending on day count
            recycler.layoutManager = GridLayoutManager(this@GradeActivity, 3750)
            mAdapter.setSpanSizeLookup { _, position ->
                if (newList[position].type == "-1") {
                    when (size) {
                        6 -> {
                            325
                        }
                        7 -> {
                            324
                        }
                        else -> {
                            320
                        }
                    }

                } else {
                    when (size) {
                        6 -> {
                            685
                        }
                        7 -> {
                            571
                        }
                        else -> {
                            490
                        }
                    }
                }
            }
            recycler.adapter = mAdapter
            mAdapter.onContentShow(isTeacher, isRoom)


            // The new adapter receives the view model, which makes calls on it possible.
            mAdapter.bindViewModel(vm)

            mWeekAdapter.notifyDataSetChanged()


        }
    }

    /**
     * Builds the weekday header row. It puts a copy of the second entry at index 0 to stand above
     * the row header column, so the list needs at least two entries. The span split matches
     * initRecycler, with index 0 as the narrow column.
     */
    private fun initDay(mWeekList: MutableList<Xq>) {
        mWeekList.add(0, mWeekList[1])
        val weekAdapter = WeekAdapter(mWeekList)
        v.run {
            weekRecycler.layoutManager = GridLayoutManager(activity, 3750)
            weekAdapter.setSpanSizeLookup { _, position ->
                val size = mWeekList.size
                if (position == 0) {
                    when (size) {
                        6 -> {
                            325
                        }
                        7 -> {
                            324
                        }
                        else -> {
                            320
                        }
                    }

                } else {
                    when (size) {
                        6 -> {
                            685
                        }
                        7 -> {
                            571
                        }
                        else -> {
                            490
                        }
                    }
                }
            }
            weekRecycler.adapter = weekAdapter
        }
    }

    private fun initToolbar() {
        v.gradeInclude.run {
            toolbarTitle.text = "班级课表"
            toolbar.setNavigationOnClickListener { finish() }
        }
    }

    /**
     * Shows the selection dialog at the bottom, full width and three quarters of the screen height
     * (for example 2000 px gives 1500 px). The attributes are assigned after show. This runs from
     * both the first year load and the class field tap, so it must not be called before
     * initDialog.
     */
    private fun showDialog() {
        val window = mDialog!!.window
        window!!.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        val dm = resources.displayMetrics
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = dm.heightPixels * 3 / 4
        mDialog!!.show()
        window.attributes = lp
    }
}
