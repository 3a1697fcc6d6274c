/*
 * Shows a teacher's weekly timetable: the user picks an academic year and term, a week and, at
 * some schools, a teacher, and the fragment turns the view model's response into a flat list of
 * grid cells. With no arguments, initData requests the year list and the year observer opens the
 * year wheel. With arguments, those values are used as xn and xq and the week list is requested
 * straight away. Choosing a term requests the week list, and the week observer picks a default
 * week and then requests the timetable. The fields xn, xq, mWeekNum and mTeacherId are shared by
 * every getTimetableTeacher call, and initView must run first because the dialogs, mAllWeekList
 * and mWeekAdapter are created there.
 */
package com.example.lib_common_course_timetable_java.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_common_course_timetable_java.R
import com.example.lib_common_course_timetable_java.adapter.TimetableContentAdapter
import com.example.lib_common_course_timetable_java.adapter.WeekAdapter
import com.example.lib_common_course_timetable_java.adapter.WeekChooseAdapter
import com.example.lib_common_course_timetable_java.bean.GradeTimetableListBean
import com.example.lib_common_course_timetable_java.bean.TeacherChooseBean
import com.example.lib_common_course_timetable_java.bean.TimetableChoseBean
import com.example.lib_common_course_timetable_java.bean.WeekChooseBean
import com.example.lib_common_course_timetable_java.bean.Xq
import com.example.lib_common_course_timetable_java.databinding.TimetableFragmentTeacherJavaBinding
import com.example.lib_common_course_timetable_java.viewmodel.TimetableViewModel
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.ImgUtils
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MyStringUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import com.wellebex.lib_base_tools.base_interface.WheelSelectCustomTimePickerInterface

/**
 * Bundle key for the value that initData uses as xn, the year; ARG_PARAM2 carries the value used
 * as xq, the term.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 教师课程
 * Use the [TeacherFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TeacherFragment : BaseMVVMFragment<TimetableViewModel, TimetableFragmentTeacherJavaBinding>() {
    /**
     * When both param1 and param2 are null or empty, the year row is shown and the year list is
     * fetched. Otherwise they become xn and xq and the year row stays hidden.
     */
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var mAdapter: TimetableContentAdapter
    /**
     * isTeacher and isRoom are flipped by the two check boxes and passed both to the adapter
     * through onContentShow and into each new cell.
     */
    private var isTeacher = false
    private var isRoom = false
    /**
     * Selected week number as a string. It stays empty until the first week response arrives, and
     * the year wheel listener checks this.
     */
    private var mWeekNum = ""
    /**
     * Empty until a teacher is picked from the teacher wheel, and reset to empty whenever a
     * different term is chosen.
     */
    private var mTeacherId = ""
    private var mWheelSelectCustom: WheelSelectCustom? = null
    private var mTeacherSelectCustom: WheelSelectCustom? = null
    /**
     * Built by the year observer. The year wheel's selected index p1 is used directly as an index
     * into this list.
     */
    private var mYearList: MutableList<TimetableChoseBean>? = null
    /**
     * Display name of the chosen term, used as the prefix of gradeTitle. It stays empty when the
     * fragment is opened with arguments, because the year wheel is then never used.
     */
    private var mSchoolSemester = ""
    private var xn = ""
    private var xq = ""
    /**
     * Last term actually applied. The year wheel compares a new pick with these to decide between
     * just reloading and resetting the week and the teacher.
     */
    private var xnOld = ""
    private var xqOld = ""

    /**
     * mTeacherList holds every teacher for the term; mTeacherTempList is what the teacher wheel
     * currently shows, possibly filtered by search. The wheel index maps into mTeacherTempList.
     */
    private var mTeacherList: MutableList<TeacherChooseBean>? = null
    private var mTeacherTempList: MutableList<TeacherChooseBean>? = null

    /**
     * Week picker dialog, with its adapter and backing list, all created in initWeekDialog. The
     * adapter and the list are lateinit, so the week observer and week button depend on that
     * having run.
     */
    private var mWeekDialog: Dialog? = null
    private lateinit var mWeekAdapter: WeekChooseAdapter
    private lateinit var mAllWeekList: MutableList<WeekChooseBean>


    /**
     * Reads the two arguments written by newInstance, before initView and initData use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun initView() {
        LogUtil.e("$param1 --- $param2")
        val list: MutableList<GradeTimetableListBean> = ArrayList()
        // An empty adapter is installed here so the check box listeners always have an mAdapter to
        // call, even before initRecycler replaces it with real data.
        mAdapter = TimetableContentAdapter(list)
        v.apply {
            gradeTopView5.background = MyDrawableUtils.setDrawable(
                activity, ContextCompat.getColor(
                    activity,
                    R.color.color_fff
                ), 10f, false, 0f, 0
            )
            MyDrawableUtils.setTextViewDrawable(
                activity,
                gradeClass,
                R.mipmap.lib_base_layout_spinner_6e,
                2,
                5
            )

            MyDrawableUtils.setTextViewDrawable(
                activity,
                gradeWeek,
                R.mipmap.lib_base_layout_spinner_6e,
                2,
                5
            )
            // The teacher selector and its divider line appear only when one of these two school
            // settings is on; otherwise both are removed from the layout.
            if (AllSchoolSetUtils.getIsARongQi() || AllSchoolSetUtils.getPanshanFun()) {
                gradeTeacher.visibility = View.VISIBLE
                gradeTeacherLine.visibility = View.VISIBLE
                MyDrawableUtils.setTextViewDrawable(
                    activity,
                    gradeTeacher,
                    R.mipmap.lib_base_layout_spinner_6e,
                    2,
                    5
                )
            } else {
                gradeTeacher.visibility = View.GONE
                gradeTeacherLine.visibility = View.GONE
            }

            MyDrawableUtils.setTextViewDrawable(
                activity,
                gradeNormal,
                R.drawable.timetable_point_b9d4fb,
                0,
                5
            )
            MyDrawableUtils.setTextViewDrawable(
                activity,
                gradeSwitching,
                R.drawable.timetable_point_ffb8bb,
                0,
                5
            )
            MyDrawableUtils.setTextViewDrawable(
                activity,
                gradeAvoid,
                R.drawable.timetable_point_e5,
                0,
                5
            )
            // The check boxes start from the flag values, so they match what the adapter is told
            // in initRecycler.
            gradeTeacherCheck.isChecked = isTeacher
            gradeRoomCheck.isChecked = isRoom
        }
        // Both dialogs must exist before initData's observers and initListener's wheel listeners
        // use them.
        initDialog()
        initWeekDialog()
    }

    override fun initData() {
        Log.i("kt", "param1  $param1" + " param2  $param2")
        // Empty arguments mean the user chooses the term; given arguments skip the year step and
        // load weeks for that term at once.
        if (param1.isNullOrEmpty() && param2.isNullOrEmpty()) {
            vm.getYear()
            v.ll.visibility = View.VISIBLE
        } else {
            v.ll.visibility = View.GONE
            xn = param1.toString()
            xq = param2.toString()
            vm.getWeekAll(xn, xq)
        }

        // Only a "200" status is handled. An entry with xq == 0 expands into two choices, terms
        // "1" and "2", while any other xq gives one choice with that term. For example, xn = 2020
        // and xq = 0 yields "2020-2021学年第一学期" and "2020-2021学年第二学期", both with year "2020".
        vm.mYearData.observe(this) {
            if (it.status == "200") {
                mYearList = ArrayList()
                if (!it.result.isNullOrEmpty()) {
                    for (i in it.result!!) {
                        if (i.xq == 0) {
                            mYearList?.add(
                                TimetableChoseBean(
                                    null,
                                    "1",
                                    "${i.xn}" + "-" + "${i.xn + 1}学年第一学期",
                                    null, "${i.xn}"
                                )
                            )
                            mYearList?.add(
                                TimetableChoseBean(
                                    null,
                                    "2",
                                    "${i.xn}" + "-" + "${i.xn + 1}学年第二学期",
                                    null, "${i.xn}"
                                )
                            )
                        } else {
                            mYearList?.add(
                                TimetableChoseBean(
                                    null,
                                    "${i.xq}",
                                    "${i.xn}" + "-" + "${i.xn + 1}学年第${Utils.getNum(i.xq)}学期",
                                    null, "${i.xn}"
                                )
                            )
                        }
                    }
                    // The wheel opens as soon as the year data arrives. Its selection is handled
                    // by the listener set in initListener.
                    if (!mYearList.isNullOrEmpty()) {
                        mWheelSelectCustom?.setDataShowTimePickerView(
                            "",
                            1,
                            mYearList,
                            null,
                            null
                        )
                    } else {
                        Utils.getUtils().showToast("暂无数据")
                    }
                }
            }
        }

        // Rebuilds the week choices 1..all and marks one as selected: week 1 if now is past all,
        // otherwise week now. For example, all = 20 and now = 25 selects week 1, while all = 20
        // and now = 5 selects week 5. If all is zero, the list stays empty and the week button
        // shows a toast.
        vm.mWeekAllData.observe(this) {
            // Cleared first so that a repeated response for another term does not append to the
            // previous weeks.
            mAllWeekList.clear()
            LogUtil.e(it.toString())
            for (i in 1..it.all) {
                mAllWeekList.add(
                    WeekChooseBean(
                        i,
                        "第" + MyStringUtils.getNum(
                            "$i"
                        ) + "周", if (it.now > it.all) {
                            i == 1
                        } else {
                            i == it.now
                        }
                    )
                )
            }

            //----默认选中第一个 和 当前周
            mWeekNum = "${if (it.now > it.all) 1 else it.now}"

            // Both labels are set from the default week so the title matches the timetable
            // requested just below.
            v.gradeWeek.text = "第" + MyStringUtils.getNum(mWeekNum) + "周"
            v.gradeTitle.text = "${mSchoolSemester}第" + MyStringUtils.getNum(mWeekNum) + "周"

            mWeekAdapter.setNewData(mAllWeekList)
            // Requests the timetable for the default week, keeping whatever teacher id is current
            // (empty after a term change).
            vm.getTimetableTeacher(xn, xq, mWeekNum, mTeacherId)
        }

        // Any response that is not "200", or has an empty result, only shows a toast; the wheel is
        // then not opened.
        vm.mTeacherData.observe(this) {
            if (it.status == "200") {
                if (!it.result.isNullOrEmpty()) {
                    val tempList = ArrayList<TeacherChooseBean>()
                    tempList.addAll(it.result!!)
                    // Both fields refer to the same new list. The search listener later assigns a
                    // fresh list to mTeacherTempList, so filtering never changes mTeacherList.
                    mTeacherList = tempList
                    mTeacherTempList = tempList
                    mTeacherSelectCustom?.setDataShowTimePickerView(
                        "", 1,
                        tempList, null, null
                    )
                } else {
                    Utils.getUtils().showToast("暂无数据")
                }
            } else {
                Utils.getUtils().showToast("暂无数据")
            }
        }

        // Only a "200" response is handled, and only its first result element is used. xqList
        // supplies the day headers and the column count; each jcList entry becomes one grid row.
        vm.mListData.observe(this) {
            if (it.status == "200") {
                if (!it.result.isNullOrEmpty()) {
                    val listBean = it.result!![0]
                    if (!listBean.xqList.isNullOrEmpty()) {
                        // The cast passes the response's own list, not a copy. initDay inserts an
                        // entry at index 0, so the size read later for maxWeek already includes
                        // that extra header entry.
                        initDay(listBean.xqList as MutableList<Xq>)
                    }
                    if (!listBean.jcList.isNullOrEmpty()) {
                        v.llEmpty.visibility = View.GONE
                        v.tCl.visibility = View.VISIBLE
                        // Cells are built only when day headers exist, because the span sizes in
                        // initRecycler depend on their count.
                        if (!listBean.xqList.isNullOrEmpty()) {
                            val maxWeek = listBean.xqList!!.size
                            val newList = listBean.jcList
                            val dataList: MutableList<GradeTimetableListBean> = ArrayList()
                            val classList: MutableList<String?> = ArrayList()
                            for (jc in newList) {
                                //-----第一个占位的竖排时间

                                val s = (jc.jcNum + 1).toString()
                                // Each row begins with a label cell of type "-1" whose number is
                                // jcNum + 1. For example, jcNum 0 is shown as "1". initRecycler
                                // gives these cells the narrower span.
                                dataList.add(
                                    GradeTimetableListBean(
                                        num = s,
                                        type = "-1"
                                    )
                                )
                                //----除第一个外的 具体 数据
                                for (entity in jc.kcList) {
                                    // A cell whose weekData is null or empty gets an empty
                                    // placeholder, so that row keeps one cell per day.
                                    if (!entity.weekData.isNullOrEmpty()) {
                                        //-----单双周的 数组 三维数组的 第三维
                                        //-----默认取 本周

                                        val weekData = entity.weekData!![0]

                                        //----选择性 统计所有班级  老师 教室
                                        var classStr = ""
                                        var nameStr = ""
                                        var doorStr = ""
                                        var type = ""
                                        // Joins the class names of every entry in weekData with
                                        // commas. For example, entries with bjName "A" and "B"
                                        // give classStr "A,B".
                                        for (data in entity.weekData!!) {
                                            //-----拼接 单双周 课程
                                            val feeling = "1" == weekData.type || "2" == weekData.type
                                            nameStr = if (feeling) {
                                                val s2 = if (nameStr.isNullOrEmpty()) {
                                                    weekData.kcName
                                                } else {
                                                    "$nameStr,${weekData.kcName}"
                                                }
                                                s2
                                            } else {
                                                if (nameStr.isNullOrEmpty()) {
                                                    weekData.noLessonName
                                                } else {
                                                    "$nameStr,${weekData.noLessonName}"
                                                }
                                            }
                                            classStr = if (classStr.isNullOrEmpty()) {
                                                data.bjName
                                            } else {
                                                "$classStr,${data.bjName}"
                                            }

                                            doorStr = if (doorStr.isNullOrEmpty()) {
                                                data.skcdName
                                            } else {
                                                "$doorStr,${data.skcdName}"
                                            }
                                        }
                                        //-----放收集的班级
                                        if (classStr.isNotEmpty()) {
                                            // The whole joined string is deduplicated, not each
                                            // class, so "A,B" and "A" are kept as separate summary
                                            // items.
                                            if (!classList.contains(classStr)) {
                                                classList.add(classStr)
                                            }
                                        }
                                        //-----选择性 添加 数据
                                        if (weekData.bjName.isNotEmpty()) {
                                            type = weekData.type
                                        }
                                        // Types "1" and "2" show the course name; every other type
                                        // shows the no-lesson name.
                                        val name = if ("1" == weekData.type || "2" == weekData.type) {
                                            weekData.kcName
                                        } else {
                                            weekData.noLessonName
                                        }
                                        // Room and change info come from the first entry only,
                                        // while the class text covers all entries.
                                        val door = weekData.skcdName
                                        val isSwitch = weekData.changeInfo
                                        dataList.add(
                                            GradeTimetableListBean(
                                                null,
                                                classStr,
                                                name,
                                                door,
                                                null,
                                                null,
                                                type,
                                                isSwitch,
                                                isTeacher,
                                                isRoom
                                            )
                                        )
                                    } else {
                                        dataList.add(GradeTimetableListBean(type = ""))
                                    }
                                }
                            }
                            // Builds "班级：" followed by each class and a comma, then drops the last
                            // character. For example, ["A","B"] gives "班级：A,B," and then "班级：A,B".
                            // An empty list shows "班级：暂无".
                            var textStr = "班级："
                            textStr = if (classList.size > 0) {
                                for (i in 0..classList.size - 1) {
                                    textStr += (classList[i] + ",")
                                }
                                textStr.substring(0, textStr.length - 1)
                            } else {
                                "班级：暂无"
                            }

                            v.gradeTeacherContent.text = textStr
                            initRecycler(maxWeek, dataList)
                        }
                    } else {
                        // An empty jcList or an empty result shows the empty view in place of the
                        // timetable.
                        v.llEmpty.visibility = View.VISIBLE
                        v.tCl.visibility = View.GONE
                    }
                } else {
                    v.llEmpty.visibility = View.VISIBLE
                    v.tCl.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The header starts with the logged-in user's avatar and name, read from SPUtils under
     * "avatar" and "user_name"; a picked teacher replaces them later.
     */
    override fun initListener() {
        v.apply {
            ImgUtils.glideCircleImage(
                activity,
                gradeTeacherImg,
                SPUtils.get(activity, "avatar", "") as String,
                gradeTeacherImgName,
                SPUtils.get(activity, "user_name", "") as String
            )
            gradeTeacherName.text = SPUtils.get(activity, "user_name", "") as String

            //----选择学年学期
            gradeClass.setOnClickListener {
                // The year wheel can be reopened only after the year observer has filled
                // mYearList.
                if (mYearList.isNullOrEmpty()) {
                    Utils.getUtils().showToast("暂无数据")
                } else {
                    mWheelSelectCustom?.setDataShowTimePickerView("", 1,
                        mYearList, null, null)

                }
            }

            //---选择周
            gradeWeek.setOnClickListener {
                // The dialog opens only once the week observer has filled mAllWeekList.
                if (mAllWeekList.isNullOrEmpty()) {
                    Utils.getUtils().showToast("暂无数据")
                } else {
                    mWeekDialog?.show()
                }
            }

            //----选择老师
            gradeTeacher.setOnClickListener {
                // The teacher list is per term, so a term is required. mTeacherTempList is reset
                // to the full list to drop any earlier search filter, and the list is fetched only
                // when empty, for example after a term change cleared it.
                if (!TextUtils.isEmpty(xn) && !TextUtils.isEmpty(xq)) {
                    mTeacherTempList = mTeacherList
                    if (mTeacherTempList.isNullOrEmpty()) {
                        vm.getTeacherList(xn, xq)
                    } else {
                        mTeacherSelectCustom?.setDataShowTimePickerView("", 1,
                            mTeacherTempList, null, null
                        )
                    }
                } else {
                    Utils.getUtils().showToast("请先选择学年学期")
                }
            }
            // Each flag has two views, the check box and an image, that toggle it the same way.
            // Every toggle rebinds all cells of the current adapter.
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

        // p1 indexes mYearList. Picking the same term again reloads the timetable, or the weeks if
        // no week is known yet. A new term is remembered in xnOld/xqOld and the weeks are fetched,
        // which then fetch the timetable. The header also goes back to the logged-in user and the
        // teacher id, text and list are cleared.
        mWheelSelectCustom?.setWheelSelectCustomListenner(
            WheelSelectCustomTimePickerInterface { p0, p1, p2, p3 ->
                val timetableChoseBean = mYearList?.get(p1)
                xn = timetableChoseBean?.year.toString()
                xq = timetableChoseBean?.term.toString()
                mSchoolSemester = timetableChoseBean?.name.toString()
                v.gradeClass.setText(mSchoolSemester)
                // Puts the cursor after the last character of the new term name.
                v.gradeClass.setSelection(v.gradeClass.text.length)
                if (xn == xnOld && xq == xqOld) {
                    if (mWeekNum.isNotEmpty()) {
                        vm.getTimetableTeacher(xn, xq, mWeekNum, mTeacherId)
                    } else {
                        vm.getWeekAll(xn, xq)
                    }
                } else {
                    xnOld = xn
                    xqOld = xq
                    //----重新学期学年重新 设置
                    vm.getWeekAll(xn, xq)
                    ImgUtils.glideCircleImage(
                        activity,
                        v.gradeTeacherImg,
                        SPUtils.get(activity, "avatar", "") as String,
                        v.gradeTeacherImgName,
                        SPUtils.get(activity, "user_name", "") as String
                    )
                    v.gradeTeacherName.text =
                        SPUtils.get(activity, "user_name", "") as String
                    mTeacherId = ""
                    v.gradeTeacher.text = ""
                    // The next teacher button click then fetches teachers for the new term.
                    // mTeacherTempList is emptied too when it still shares this list.
                    mTeacherList?.clear()
                }

            })

        // p1 indexes mTeacherTempList, the list the wheel was last given, so it matches a filtered
        // search result. The chosen teacher's jsGuid becomes mTeacherId and the timetable is
        // reloaded for the current term and week.
        mTeacherSelectCustom?.setWheelSelectCustomListenner(
            WheelSelectCustomTimePickerInterface { p0, p1, p2, p3 ->
                if (!mTeacherTempList.isNullOrEmpty()) {
                    val teacherChooseBean = mTeacherTempList?.get(p1)
                    mTeacherId = teacherChooseBean?.jsGuid.toString()
                    v.gradeTeacher.text = teacherChooseBean?.jsName
                    ImgUtils.glideCircleImage(
                        activity,
                        v.gradeTeacherImg,
                        teacherChooseBean?.jsName,
                        v.gradeTeacherImgName,
                        teacherChooseBean?.jsName
                    )
                    v.gradeTeacherName.text = teacherChooseBean?.jsName

                    //----查询列表
                    vm.getTimetableTeacher(xn, xq, mWeekNum, mTeacherId)
                }

            })

        // The search runs only once teachers are loaded. A non-empty query keeps teachers whose
        // jsName contains it as a case-sensitive substring; an empty query shows the full list
        // again.
        mTeacherSelectCustom?.setWheelSelectSearchListener {
            //----处理模糊搜索
            if (!mTeacherList.isNullOrEmpty()) {
                mTeacherTempList = ArrayList()
                if (!TextUtils.isEmpty(it)) {
                    //----有搜索内容，执行搜索
                    for (teacherChooseBean in mTeacherList!!) {
                        if (teacherChooseBean.jsName?.contains(it!!) == true) {
                            mTeacherTempList?.add(teacherChooseBean)
                        }
                    }
                } else {
                    //----无搜索内容，显示所有数据
                    mTeacherTempList = mTeacherList
                }
                mTeacherSelectCustom?.setData(mTeacherTempList)
            }
        }
    }


    /**
     * Replaces mAdapter with one for the new cells on a 3750-span grid. Label cells get the narrow
     * span and all others the wide one. size counts the days plus initDay's header entry: 6 gives
     * 325 + 5×685 = 3750, 7 gives 324 + 6×571 = 3750, and anything else gives 320 + 7×490 = 3750.
     */
    private fun initRecycler(size: Int, newList: MutableList<GradeTimetableListBean>) {
        mAdapter = TimetableContentAdapter(newList)
        v.recycler.layoutManager = GridLayoutManager(activity, 3750)
        mAdapter.setSpanSizeLookup { gridLayoutManager, position ->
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
        v.recycler.adapter = mAdapter
        // The new adapter has to receive the current flags, or it would not match the check boxes.
        mAdapter.onContentShow(isTeacher, isRoom)
        mAdapter.bindViewModel(vm)
        mWeekAdapter.notifyDataSetChanged()

    }


    /**
     * Inserts the entry at index 1 again at index 0, as the header over the row-label column, and
     * mutates the caller's list. The list needs at least two entries. The span widths match
     * initRecycler, so header columns line up with cells; for example, 5 days become 6 entries,
     * giving 325 + 5×685 = 3750.
     */
    private fun initDay(mWeekList: MutableList<Xq>) {
        mWeekList.add(0, mWeekList[1])
        val adapter = WeekAdapter(mWeekList)
        v.weekRecycler.layoutManager = GridLayoutManager(
            activity, 3750
        )
        adapter.setSpanSizeLookup { gridLayoutManager, position ->
            if (position == 0) {
                when (mWeekList.size) {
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
                when (mWeekList.size) {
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
     * The year wheel and the teacher wheel. initListener attaches their listeners with ?., which
     * would silently do nothing if this had not run first.
     */
    private fun initDialog() {
        mWheelSelectCustom = WheelSelectCustom(activity, 0)
        mTeacherSelectCustom = WheelSelectCustom(activity, 0, true)
    }


    /**
     * Builds a full-width dialog anchored at the bottom, with a 3-column grid of weeks. Clicking a
     * week makes it the only selected one, stores its id in mWeekNum, updates both labels and
     * reloads the timetable.
     */
    private fun initWeekDialog() {
        mWeekDialog = Dialog(activity, R.style.dialog)
        val mWeekView = View.inflate(activity, R.layout.timetable_layout_dialog_week_item, null)
        mWeekDialog?.setContentView(mWeekView)
        mWeekView.findViewById<ConstraintLayout>(R.id.constraintLayout)
            .setBackground(
                MyDrawableUtils.setDrawable(
                    activity, ContextCompat.getColor(
                        activity,
                        com.wellebex.lib_base_tools.R.color.color_fff
                    ), 10f, 10f, 0f, 0f, false
                    , 0f, 0
                )
            )
        mWeekView.findViewById<TextView>(R.id.textView)
            .setBackground(
                MyDrawableUtils.setDrawable(
                    activity,
                    ContextCompat.getColor(activity, R.color.bg_color_f1), 10f, 10f, 0f, 0f, false
                    , 0f, 0
                )
            )
        mWeekView.findViewById<View>(R.id.dialog_cancel).setOnClickListener {
            mWeekDialog?.cancel()
            mWeekDialog?.dismiss()
        }
        val mWeekRecyclerView = mWeekView.findViewById<RecyclerView>(R.id.recycler)
        // The list and adapter are created once here; the week observer refills the same list on
        // each response.
        mAllWeekList = ArrayList()
        mWeekAdapter = WeekChooseAdapter(mAllWeekList)
        mWeekRecyclerView.layoutManager = GridLayoutManager(activity, 3)
        mWeekRecyclerView.adapter = mWeekAdapter
        mWeekAdapter.setOnItemClickListener { _, _, position ->
            val list = mWeekAdapter.data
            // Clears every other selection so exactly one week stays selected.
            for (i in 0..list.size - 1) {
                list[i].select = i == position
                if (i == position) {
                    mWeekNum = list[i].id.toString()
                }
            }
            mWeekAdapter.notifyDataSetChanged()
            mWeekDialog?.cancel()
            mWeekDialog?.dismiss()

            //----周发生变化查询课程
            v.gradeWeek.text = mWeekAdapter.getItem(position)?.name
            // The title uses mSchoolSemester, which is empty when the fragment was opened with
            // arguments.
            v.gradeTitle.text = mSchoolSemester + mWeekAdapter.getItem(position)?.name
            vm.getTimetableTeacher(xn, xq, mWeekNum, mTeacherId)
        }
        // The window width and gravity are set after setContentView, so the dialog spans the full
        // width at the bottom of the screen.
        val window = mWeekDialog!!.window!!
        window.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp
    }

    /**
     * Stores the year and term in the arguments. Passing two empty strings leads initData to the
     * year-picker path instead.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TeacherFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
