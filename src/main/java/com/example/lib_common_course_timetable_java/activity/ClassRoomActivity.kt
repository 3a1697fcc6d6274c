/*
 * Shows a venue timetable in which the user picks a school year and term, then a venue, then a
 * week, and the lessons of that week fill a grid. initView builds an empty content adapter and two
 * bottom dialogs. initData starts the year request and observes the view model so that each answer
 * leads to the next: terms open the picker, a venue pick asks for weeks or lessons, and weeks ask
 * for lessons. The fields xn, xq, mWeekNum and classRoomGuid hold the current selection and are
 * sent with every timetable request. xnOld and xqOld remember the term for which weeks were last
 * fetched. Both grids use 3750 spans, split into a narrow label column and equal day columns.
 */
package com.example.lib_common_course_timetable_java.activity

import android.app.Dialog
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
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
import com.example.lib_common_course_timetable_java.bean.ClassRoomChooseBean
import com.example.lib_common_course_timetable_java.bean.GradeTimetableListBean
import com.example.lib_common_course_timetable_java.bean.TimetableChoseBean
import com.example.lib_common_course_timetable_java.bean.TimetableChoseTopBean
import com.example.lib_common_course_timetable_java.bean.TimetableListBean
import com.example.lib_common_course_timetable_java.bean.TimetableSchoolYearBean
import com.example.lib_common_course_timetable_java.bean.WeekBean
import com.example.lib_common_course_timetable_java.bean.WeekChooseBean
import com.example.lib_common_course_timetable_java.bean.Xq
import com.example.lib_common_course_timetable_java.databinding.TimetableActivityRoomJavaBinding
import com.example.lib_common_course_timetable_java.viewmodel.TimetableViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MyStringUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils

class ClassRoomActivity : BaseMVVMActivity<TimetableViewModel, TimetableActivityRoomJavaBinding>() {

    /**
     * Index of the last tapped row in the picker's lower list. The room-list observer uses it to
     * index mTermList, so it only matches a term when the tap happened on the term tab.
     */
    private var mPosition = 0
    /**
     * isClass and isTeacher both start false. Each is flipped by its checkbox and its image. Both
     * are passed to the content adapter and copied into every lesson cell that is built.
     */
    private var isClass: Boolean = false
    private var isTeacher: Boolean = false
    private var mDialogHintTv: TextView? = null
    private lateinit var mWeekAdapter: WeekChooseAdapter
    /**
     * Created in initWeekDialog and shared with mWeekAdapter. The week observer clears and refills
     * this same list instance.
     */
    private lateinit var mAllWeekList: MutableList<WeekChooseBean>
    /**
     * The week-count observer gives this field a new list on every year response. A term entry's
     * list field may hold the rooms already known for that term.
     */
    private var mTermList: MutableList<TimetableChoseBean> = mutableListOf()
    /**
     * The breadcrumb tabs above the picker. While handling a tap it is set to the top adapter's
     * own data, so edits show after notifyDataSetChanged.
     */
    private lateinit var mTopList: MutableList<TimetableChoseTopBean>
    /**
     * Rooms of the chosen term. The same instance is handed to mTCAdapter through setNewData, so
     * clearing it also empties what the venue tab shows.
     */
    private val mClassList: MutableList<TimetableChoseBean> = mutableListOf()
    private lateinit var mTCTOPAdapter: TimetableChoseTopAdapter
    private lateinit var mTCAdapter: TimetableChoseAdapter

    private var mDialog: Dialog? = null
    /**
     * The active picker tab: 0 lists terms and 1 lists venues. It decides both which list is shown
     * and how a tap on a row is handled.
     */
    private var mTCIndex = 0
    private var mDialogView: View? = null
    private lateinit var mAdapter: TimetableContentAdapter
    private var mWeekDialog: Dialog? = null
    /**
     * xn and xq are the chosen year and term as strings. xnOld and xqOld hold the pair for which
     * the week list was last requested.
     */
    private var xn = ""
    private var xq = ""
    private var xnOld = ""
    private var xqOld = ""
    private var mName = ""
    private var mClassRoom = ""
    /**
     * The selected week number as a string. The week observer or a tap in the week dialog sets it.
     */
    private var mWeekNum = ""
    /**
     * Id of the chosen venue, taken from the picked bean and sent with every timetable request.
     */
    private var classRoomGuid = ""
    /**
     * Sets up the toolbar and decorates the spinner texts and legend dots. It syncs the checkboxes
     * with the flags and builds both dialogs. The dialogs must exist before initData's observers
     * and initListener's clicks use them.
     */
    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.gradeInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        val list: MutableList<GradeTimetableListBean> = ArrayList()

        // A placeholder adapter, so the check toggles have something to update before any
        // timetable arrives. initRecycler replaces it with one built from real data.
        mAdapter = TimetableContentAdapter(list)
        MyDrawableUtils.setTextViewDrawable(
            activity,
            v.gradeClass,
            R.mipmap.lib_base_layout_spinner_6e,
            2,
            5
        )
        MyDrawableUtils.setTextViewDrawable(
            activity,
            v.gradeWeek,
            R.mipmap.lib_base_layout_spinner_6e,
            2,
            5
        )
        MyDrawableUtils.setTextViewDrawable(
            activity,
            v.gradeNormal,
            R.drawable.timetable_point_b9d4fb,
            0,
            5
        )
        MyDrawableUtils.setTextViewDrawable(
            activity,
            v.gradeSwitching,
            R.drawable.timetable_point_ffb8bb,
            0,
            5
        )
        MyDrawableUtils.setTextViewDrawable(
            activity,
            v.gradeAvoid,
            R.drawable.timetable_point_e5,
            0,
            5
        )

        // Both flags are still false here, so both boxes start unchecked.
        v.gradeTeacherCheck.isChecked = isTeacher
        v.gradeClassCheck.isChecked = isClass

        initDialog()
        initWeekDialog()
    }

    /**
     * Builds the week dialog as a full-width bottom sheet with a three-column grid. Picking a week
     * updates the labels and reloads the timetable for the current year, term and venue.
     */
    private fun initWeekDialog() {
        mWeekDialog = Dialog(activity, R.style.dialog)
        val view = View.inflate(activity, R.layout.timetable_layout_dialog_week_item, null)
        mWeekDialog?.setContentView(view)
        view.findViewById<ConstraintLayout>(R.id.constraintLayout).background =
            MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(activity, com.wellebex.lib_base_tools.R.color.color_fff),
                10f, 10f, 0f, 0f, false, 0f, 0
            )
        view.findViewById<TextView>(R.id.textView).background =
            MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(activity, R.color.bg_color_f1),
                10f, 10f, 0f, 0f, false, 0f, 0
            )
        // cancel runs before dismiss, so any cancel handling on the dialog runs first.
        view.findViewById<View>(R.id.dialog_cancel).setOnClickListener {
            mWeekDialog?.cancel()
            mWeekDialog?.dismiss()
        }
        val view2: RecyclerView = view.findViewById(R.id.recycler)

        mAllWeekList = mutableListOf()
        mWeekAdapter = WeekChooseAdapter(mAllWeekList)
        view2.layoutManager = GridLayoutManager(this, 3)
        view2.adapter = mWeekAdapter
        // Single selection: only the tapped index ends with select true. For example, tapping
        // position 4 clears every other flag and stores that item's id in mWeekNum.
        mWeekAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mWeekAdapter.data
            for (i in data.indices) {
                data[i].select = i == position
                if (i == position) {
                    mWeekNum = data[i].id.toString()
                }
            }
            mWeekAdapter.notifyDataSetChanged()
            mWeekDialog?.cancel()
            mWeekDialog?.dismiss()
            v.gradeWeek.text = mWeekAdapter.getItem(position)?.name
            // The title is the term and venue prefix with the week name appended.
            v.gradeTitle.text = mClassRoom + mWeekAdapter.getItem(position)?.name
            Log.i("hhhh", "yyyyyyyyyyssss  " + mClassRoom + mWeekAdapter.getItem(position)?.name)

            // Uses whatever year, term and venue are stored at this moment. The week list is only
            // filled after a venue pick, so those are set by then.
            getVm().getTimetableRoom(xn, xq, mWeekNum, classRoomGuid)
        }
        // Sizing is done once here: pinned to the bottom at full width. The double !! throws if
        // the dialog has no window.
        val window = mWeekDialog!!.window!!
        window.setGravity(Gravity.BOTTOM)
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = attributes
    }

    /**
     * Builds the two-level picker. The top recycler shows breadcrumb tabs, and the lower one lists
     * terms or venues for the active tab. The hint text and the divider view are kept in fields so
     * the tap handlers can change them.
     */
    private fun initDialog() {
        mDialog = Dialog(activity, R.style.dialog)
        val view = View.inflate(
            activity, R.layout
                .timetable_layout_dialog_grade_type_item, null
        )
        mDialog?.setContentView(view)
        view.findViewById<ConstraintLayout>(R.id.constraintLayout).background =
            MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(activity, com.wellebex.lib_base_tools.R.color.color_fff),
                10f, 10f, 0f, 0f, false, 0f, 0
            )
        view.findViewById<TextView>(R.id.textView).background =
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
        val view2: RecyclerView = view.findViewById(R.id.top_recycler)
        val view4: RecyclerView = view.findViewById(R.id.recycler)
        mDialogHintTv = view.findViewById<TextView>(R.id.dialog_chose_hint)
        mDialogHintTv?.setText("请选择学年和学期")
        mDialogView = view.findViewById<View>(R.id.view_1)

        // Starts empty; the year observer later hands it mTermList.
        val list: MutableList<TimetableChoseBean> = ArrayList()
        mTCAdapter = TimetableChoseAdapter(list)
        view4.layoutManager = LinearLayoutManager((this))
        view4.addItemDecoration(
            RecyclerViewDivider.Builder(activity)
                .setColor(ContextCompat.getColor(activity, R.color.color_E2E2E4))
                .setSize(0.5f)
                .setOrientation(DividerItemDecoration.VERTICAL)
                .setStyle(3)
                .build()
        )
        view4.adapter = mTCAdapter

        mTopList = mutableListOf()
        mTCTOPAdapter = TimetableChoseTopAdapter(mTopList)
        view2.layoutManager = LinearLayoutManager((this))
        view2.adapter = mTCTOPAdapter
        // Tapping a breadcrumb tab switches the lower list back to terms (0) or to the rooms
        // already loaded (1). Other indices only change mTCIndex and leave both lists as they
        // were.
        view2.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, index: Int) {
                mTCIndex = index
                when (mTCIndex) {
                    0 -> {
                        mTCAdapter.setNewData(mTermList)
                        mDialogHintTv?.setText("请选择学年学期")
                    }
                    1 -> {
                        mTCAdapter.setNewData(mClassList)
                        mDialogHintTv?.setText("请选择场地")
                    }
                }
                mTCTOPAdapter.notifyDataSetChanged()
                mTCAdapter.notifyDataSetChanged()


            }

        })
        // Handles a tap on a term or venue row according to the active tab. A term tap loads its
        // rooms and moves to the venue tab. A venue tap closes the dialog and loads weeks or
        // lessons.
        view4.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, index: Int) {
                // Both tabs fill the adapter with TimetableChoseBean items, so the cast holds for
                // either list.
                val bean = mTCAdapter.getItem(index) as TimetableChoseBean
                // Saved before branching. When the term branch calls getRoomList, the room
                // observer reads mTermList[mPosition], so this must still be the tapped term's
                // index when the answer arrives.
                mPosition = index

                when (mTCIndex) {
                    0 -> {
                        mClassList.clear()
                        xn = bean.year.toString()
                        xq = bean.term.toString()
                        mName = bean.name.toString()
                        // Rooms already stored on the term are shown at once. Otherwise they are
                        // requested, and the mClassRoomData observer fills mClassList.
                        if (bean.list.isNullOrEmpty()) {
                            getVm().getRoomList(xn, xq)
                        } else {
                            mClassList.addAll(bean.list!!)
                            mTCAdapter.setNewData(mClassList)
                        }
                        // On the first pick the tab list is empty. On later picks it holds the two
                        // tabs from before and is cleared, so it ends with exactly the two tabs
                        // added below.
                        mTopList = mTCTOPAdapter.data
                        if (mTopList.size > 1) {
                            mTopList.clear()
                        }
                        mTopList.add(TimetableChoseTopBean(bean.id, bean.name, true, false))
                        // A placeholder venue tab. The venue branch overwrites its id and name
                        // once a venue is picked.
                        mTopList.add(TimetableChoseTopBean("", "请选择场地", false, true))
                        mDialogHintTv?.setText("请选择场地")
                        mDialogView?.visibility = View.VISIBLE
                        // Moves to the venue tab so the next row tap goes to branch 1.
                        mTCIndex = 1
                    }

                    1 -> {
                        mTopList = mTCTOPAdapter.data
                        // mTCIndex is 1 here, so this rewrites the venue tab with the chosen
                        // venue.
                        mTopList[mTCIndex].id = bean.id
                        mTopList[mTCIndex].name = bean.name
                        mTopList[mTCIndex].select = true
                        mDialogHintTv?.setText("请选择场地")

                        mDialog?.dismiss()
                        // The term name followed by the venue name, used as the prefix of every
                        // title.
                        mClassRoom = mName + bean.name
                        classRoomGuid = bean.id.toString()
                        // The term name is shown in blue, followed by a separator and the venue
                        // name. setSelection then moves the caret to the end of the text.
                        v.gradeClass.setText(
                            Html.fromHtml("<font color ='#365ADC'>$mName</font> "
                                    + "〉"
                                    + "${bean.name}"))
                        v.gradeClass.setSelection(v.gradeClass.text.length)
                        // Built with the current mWeekNum. If weeks are fetched again, the week
                        // observer rewrites this title.
                        v.gradeTitle.text = "$mClassRoom·第${MyStringUtils.getNum(mWeekNum)}周"
                        // Same term as the last week fetch: a known week goes straight to the
                        // timetable request, so switching venues inside a term keeps the chosen
                        // week. A different term records the new pair and always fetches its week
                        // list first, because mWeekNum belongs to the earlier term.
                        if (xn == xnOld && xq == xqOld) {
                            if (mWeekNum.isNotEmpty()) {
                                getVm().getTimetableRoom(xn, xq, mWeekNum, classRoomGuid)
                            } else {
                                getVm().getWeekAll(xn, xq)
                            }
                        } else {
                            xnOld = xn
                            xqOld = xq
                            getVm().getWeekAll(xn, xq)
                        }
                    }
                }
                mTCTOPAdapter.notifyDataSetChanged()
                mTCAdapter.notifyDataSetChanged()
            }

        })

    }

    /**
     * The spinners open their dialogs only when data exists, and otherwise show a toast. Each
     * display flag has two click targets with identical bodies, so a change to one must be copied
     * to the other.
     */
    override fun initListener() {
        v.gradeClass.setOnClickListener {
            if (mTermList.isNullOrEmpty()) {
                Utils.getUtils().showToast("暂无数据")
            } else {
                showDialog()
            }
        }
        v.gradeWeek.setOnClickListener {
            if (mAllWeekList.isNullOrEmpty()) {
                Utils.getUtils().showToast("暂无数据")
            } else {
                mWeekDialog?.show()
            }
        }

        v.gradeTeacherCheck.setOnClickListener {
            isTeacher = !isTeacher
            v.gradeTeacherCheck.isChecked = isTeacher
            // The adapter gets both flags and redraws every cell, so the toggles apply without
            // reloading.
            mAdapter.onClassContentShow(isTeacher, isClass)
            mAdapter.notifyDataSetChanged()
        }
        v.gradeTeacherCheckImg.setOnClickListener {
            isTeacher = !isTeacher
            v.gradeTeacherCheck.isChecked = isTeacher
            mAdapter.onClassContentShow(isTeacher, isClass)
            mAdapter.notifyDataSetChanged()
        }
        v.gradeClassCheck.setOnClickListener {
            isClass = !isClass
            v.gradeClassCheck.isChecked = isClass
            mAdapter.onClassContentShow(isTeacher, isClass)
            mAdapter.notifyDataSetChanged()
        }
        v.gradeClassCheckImg.setOnClickListener {
            isClass = !isClass
            v.gradeClassCheck.isChecked = isClass
            mAdapter.onClassContentShow(isTeacher, isClass)
            mAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Asks for the years first. Each observer below reacts to one view-model answer, and most of
     * them trigger the next request in the chain.
     */
    override fun initData() {
        getVm().getYear()
        //获取学年
        getVm().mYearData.observe(this) {
            if (it.status.equals("200")) {
                // A fresh list on each answer, so room lists stored on older term entries are
                // dropped.
                mTermList = mutableListOf()
                if (!it.result.isNullOrEmpty()) {
                    for (item in it.result as List<TimetableSchoolYearBean>) {
                        // A year whose xq is 0 becomes two entries, term "1" and term "2". Any
                        // other xq becomes one entry for that term. Every name spans xn to xn+1.
                        when (item.xq) {
                            0 -> {
                                mTermList.add(
                                    TimetableChoseBean(
                                        term = "1",
                                        name = "${item.xn}-${item.xn + 1}学年第一学期",
                                        year = item.xn.toString()
                                    )
                                )
                                mTermList.add(
                                    TimetableChoseBean(
                                        term = "2",
                                        name = "${item.xn}-${item.xn + 1}学年第二学期",
                                        year = item.xn.toString()
                                    )
                                )
                            }
                            else -> {
                                mTermList.add(
                                    TimetableChoseBean(
                                        term = item.xq.toString(),
                                        name = "${item.xn}-${item.xn + 1}学年第${Utils.getNum(item.xq)}学期",
                                        year = item.xn.toString()
                                    )
                                )
                            }
                        }

                    }

                    // The picker opens by itself once terms arrive. An empty or failed answer
                    // leaves it closed.
                    mTCAdapter.setNewData(mTermList)
                    showDialog()
                }
            }
        }
//        获取教室
        getVm().mClassRoomData.observe(this) {
            if (it.status.equals("200")) {
                if (!it.result.isNullOrEmpty()) {
                    // Rooms are appended to the list stored on the term at mPosition when that
                    // list exists, and otherwise to a new local list. Each room's cdGuid becomes
                    // the id and its cdName the name.
                    var gradeList = mTermList[mPosition].list
                    for (item in it.result as MutableList<ClassRoomChooseBean>) {
                        if (gradeList == null) {
                            gradeList = mutableListOf()
                        }
                        gradeList.add(TimetableChoseBean(id = item.cdGuid, name = item.cdName))
                    }
                    // mClassList is refilled in place, so the venue tab shows the new rooms.
                    mClassList.clear()
                    if (gradeList != null) {
                        mClassList.addAll(gradeList!!)
                    }
                    mTCAdapter.setNewData(mClassList)
                    mTCAdapter.notifyDataSetChanged()
                } else {
                    mClassList.clear()
                    mTCAdapter.setNewData(mClassList)
                    mTCAdapter.notifyDataSetChanged()
                }
            }
        }
//        获取周次
        getVm().mWeekAllData.observe(this) {
            // Builds one entry per week from 1 to all. Only one entry is selected: week now, or
            // week 1 when now is past all. For example, all=20 and now=25 gives week 1 and
            // mWeekNum "1", while now=7 gives week 7. When all is below 1 the list stays empty,
            // and tapping the week spinner shows a toast.
            mAllWeekList.clear()
            LogUtil.e(it.toString())
            for (i in 1..it.all) {
                mAllWeekList.add(
                    WeekChooseBean(
                        i, "第${MyStringUtils.getNum(i.toString())}周",
                        if (it.now > it.all) {
                            i == 1
                        } else {
                            i == it.now
                        }

                    )
                )

            }
            mWeekNum = (if (it.now > it.all) {
                1
            } else {
                it.now
            }).toString()
            v.gradeWeek.text = "第${MyStringUtils.getNum(mWeekNum)}周"
            v.gradeTitle.text = "$mClassRoom·第${MyStringUtils.getNum(mWeekNum)}周"
            Log.i("hhhh","yyyyyyyyyy  "+  "$mClassRoom·第${MyStringUtils.getNum(mWeekNum)}周")

            mWeekAdapter.setNewData(mAllWeekList)
            // Weeks are known now, so the timetable for the new term, venue and week is requested.
            getVm().getTimetableRoom(xn, xq, mWeekNum, classRoomGuid)
        }

//        获取日期
        getVm().mWeekData.observe(this) {
            if (it.status.equals("200")) {
                (it.result as WeekBean).weekData
            }
        }


        //获取课表数据
        getVm().mListData.observe(this) { it ->

            if (it.status.equals("200")) {
                if (!it.result.isNullOrEmpty()) {

                    // Only the first element of the result is used.
                    val listData: TimetableListBean = (it.result as MutableList<TimetableListBean>)[0]

                    //日期
                    if (!(listData.xqList.isNullOrEmpty())) {
                        // initDay inserts a label-column header into this same list. The as-cast
                        // does not copy it, so xqList.size read below already counts that header.
                        initDay(listData.xqList as MutableList<Xq>)
                    }

                    //课程
                    if (!listData.jcList.isNullOrEmpty()) {
                        // Lessons exist: show the grid and hide the empty view. The grid is only
                        // rebuilt when day headers exist too.
                        v.llEmpty.visibility = View.GONE
                        v.group.visibility = View.VISIBLE
                        if (!listData.xqList.isNullOrEmpty()) {
                            // The number of days plus one for the label column: 6 for five days, 7
                            // for six, 8 for seven.
                            val size = listData.xqList!!.size
                            val listSize = listData.jcList!!

                            val newList: MutableList<GradeTimetableListBean> = mutableListOf()
                            for (item in listSize) {

                                // Each period row starts with a label cell showing jcNum+1, so
                                // period 0 reads "1". Type "-1" marks it as a label for the span
                                // lookup.
                                val s = (item.jcNum + 1).toString()
                                newList.add(
                                    GradeTimetableListBean(
                                        null,
                                        null, null, null, null,
                                        s,
                                        "-1"
                                    )
                                )
                                // One slot per day in this period row. A slot with no week data
                                // still adds a blank cell, so the following cells stay under the
                                // right day.
                                val list2 = item.kcList
                                for (kc in list2) {
                                    val list3 = kc.weekData
                                    if (list3.isNullOrEmpty()) {
                                        newList.add(
                                            GradeTimetableListBean(
                                                null,
                                                null, null, null, null,
                                                null,
                                                ""
                                            )
                                        )
                                    } else {
                                        // Only the first entry of a slot is shown.
                                        val week = list3[0]
                                        // Types "1" and "2" show the course name and rkjsName. Any
                                        // other type shows noLessonName and leaves the teacher
                                        // text empty.
                                        val kecheng = when (week.type) {
                                            "1", "2" -> {
                                                week.kcName
                                            }
                                            else -> {
                                                week.noLessonName
                                            }
                                        }
                                        var lLou = ""
                                        when (week.type) {
                                            "1", "2" -> {
                                                lLou = week.rkjsName

                                            }
                                            else -> {
                                            }
                                        }



                                        val price = week.bjName

                                        val location = week.skcdName
                                        val type = week.type
                                        val bzz = listData.bzz
                                        val changeInfo = week.changeInfo
                                        val checkStatus = week.checkStatus
                                        // The cell also carries the current year, term and week
                                        // string, the weekday, and the raw period number. rn is
                                        // jcNum itself, while the label above shows jcNum+1.
                                        val semesterId = xn  //学年
                                        val semesterIdResult =
                                            xq  //学期
                                        val variationTypeList = mWeekNum  //周次
                                        val day =
                                            kc.week.toString()//  星期几
                                        val rn =
                                            item.jcNum.toString()//节数
                                        val bjGuid =
                                            week.bjGuid//班级guid

                                        val kcGuid =
                                            week.kcGuid
                                        val rkjsGuid =
                                            week.rkjsGuid
                                        newList.add(
                                            GradeTimetableListBean(
                                                null,
                                                kecheng,
                                                lLou,
                                                location,
                                                price,
                                                null,
                                                type,
                                                changeInfo,
                                                isTeacher,
                                                isClass,
                                                bzz,
                                                checkStatus,
                                                semesterId,
                                                semesterIdResult,
                                                variationTypeList,
                                                day,
                                                rn,
                                                bjGuid,
                                                kcGuid,
                                                rkjsGuid
                                            )
                                        )
                                    }
                                }
                            }
                            // The grid is rebuilt from scratch on every timetable answer.
                            initRecycler(size, newList)
                        }
                    } else {
                        v.llEmpty.visibility = View.VISIBLE
                        v.group.visibility = View.GONE
                    }
                } else {
                    // No result at all: show the empty view.
                    v.llEmpty.visibility = View.VISIBLE
                    v.group.visibility = View.GONE
                }
            }


        }

        // After a successful status change, the same selection is reloaded so the grid shows the
        // new state.
        getVm().mChangeStatusResult.observe(this) {
            if (it.status.equals("200")) {
                getVm().getTimetableRoom(xn, xq, mWeekNum, classRoomGuid)
            }
        }


    }

    /**
     * Replaces the content adapter with one holding the new cells on a 3750-span grid. Each row's
     * widths add up to 3750: a label takes 325, 324 or 320 spans and a lesson takes 685, 571 or
     * 490. For example, size 6 gives 325+5×685 and size 7 gives 324+6×571. Any other size gives
     * 320+7×490, which fills the row only for seven days.
     */
    private fun initRecycler(size: Int, mList: MutableList<GradeTimetableListBean>) {
        mAdapter = TimetableContentAdapter(mList)
        v.recycler.layoutManager = GridLayoutManager(this, 3750)
        mAdapter.setSpanSizeLookup { _, position ->
            if (mList[position].type.equals("-1")) {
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
        v.recycler.adapter = mAdapter
        // The new adapter gets the current flags and the view model, since it replaced the one the
        // toggles were updating.
        mAdapter.onClassContentShow(isTeacher, isClass)
        mAdapter.bindViewModel(getVm())
        // Refreshes the week grid after the timetable is rebuilt.
        mWeekAdapter.notifyDataSetChanged()
    }

    /**
     * Puts the element at index 1 again at index 0 as the header over the label column, then lays
     * out the day headers with the same 3750-span split as the lessons. The list needs at least
     * two entries, or the lookup at index 1 throws.
     */
    private fun initDay(mWeekList: MutableList<Xq>) {
        mWeekList.add(0, mWeekList[1])
        val adapter = WeekAdapter(mWeekList)
        v.weekRecycler.layoutManager = GridLayoutManager(activity, 3750)
        adapter.setSpanSizeLookup { _, it ->
            val size = mWeekList.size
            if (it == 0) {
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
        v.weekRecycler.adapter = adapter
    }

    /**
     * Sets the toolbar title; the back arrow closes the screen.
     */
    private fun initToolbar() {
        val toolbarController = v.gradeInclude
        toolbarController.toolbarTitle.text = "场地课表"
        toolbarController.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Opens the picker as a full-width bottom sheet three quarters of the screen tall. For
     * example, a 2400 px screen gives 1800 px. The window attributes are set again after show on
     * every call.
     */
    private fun showDialog() {
        val window: Window = mDialog!!.window!!
        window.setGravity(Gravity.BOTTOM)
        val attributes = window.attributes
        val height = resources.displayMetrics.heightPixels
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = height * 3 / 4
        mDialog!!.show()
        window.attributes = attributes
    }
}
