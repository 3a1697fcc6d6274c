/*
 * Collects a course-switching request as a list of rows and submits it through
 * CourseSwitchingViewModel. The row list starts with a basic-info row (type 3) and ends with a
 * reason row (type 2), with switching rows (type 1) between them. Tapping a row saves its position
 * in mIndex and opens the shared WheelSelectCustom or WheelSelectDate picker, whose listener
 * writes the pick back into that row; teacher picks come back through onActivityResult instead.
 * Changing the class, the type or either date replaces all switching rows with one empty row. On
 * submit, rows are validated in list order and the switching rows are sent as a JSON list of maps,
 * together with the dates and the reason.
 */
package com.example.lib_common_course_switching_java.activity

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_common_course_switching_java.R
import com.example.lib_common_course_switching_java.adapter.SwitchingApplyAdapter
import com.example.lib_common_course_switching_java.bean.CourseSwitchingBean
import com.example.lib_common_course_switching_java.bean.MySwitchingApply
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyCourse
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyCourseNew
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyListBean
import com.example.lib_common_course_switching_java.databinding.CourseSwitchingActivityApplyNewBinding
import com.example.lib_common_course_switching_java.viewmodel.CourseSwitchingViewModel
import com.google.gson.Gson
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import com.wellebex.lib_base_tools.wheel.WheelSelectDate

/**
 * Describe:申请调课
 */

class CourseSwitchingApplyActivity :
    BaseMVVMActivity<CourseSwitchingViewModel, CourseSwitchingActivityApplyNewBinding>() {

    /**
     * Adapter over the row list; the pickers, the course filters and the submit handler all read
     * and change its data in place.
     */
    private lateinit var mAdapter: SwitchingApplyAdapter
    /**
     * Position of the row last tapped. Every picker callback and the teacher result write into
     * mAdapter.data[mIndex], and both course filters skip this row so it can keep its own earlier
     * pick.
     */
    private var mIndex = 0

    /**
     * One wheel is shared by four lists. The tag string passed to setDataShowTimePickerView comes
     * back as obj in the listener and tells it which list options1 indexes.
     */
    private lateinit var mWheelSelectCustom: WheelSelectCustom
    /**
     * Date wheel whose tag is "start" or "end"; initWheel sets its format to yyyy-MM-dd.
     */
    private lateinit var mWheelSelectDate: WheelSelectDate

    /**
     * Picker options filled by the view model observers: switching types, source classes,
     * source-class courses and target courses. The two course lists are rebuilt on every lookup.
     */
    private val mApplyTypeList: MutableList<CourseSwitchingBean> = ArrayList()
    private val mStartGradeList: MutableList<CourseSwitchingBean> = ArrayList()
    private val mStartCourseList: MutableList<CourseSwitchingBean> = ArrayList()
    private val mEndCourseList: MutableList<CourseSwitchingBean> = ArrayList()

    /**
     * Dates chosen in the basic-info row. endDate is only required and used in course lookups for
     * types "1" and "2", but it is sent with every submit, even when empty.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Selected switching type id as text. The submit branches handle "1", "2", "3" and "5"; any
     * other value yields a map with only type and unitIdBefore.
     */
    private var typeId = ""
    /**
     * Guid of the selected source class, sent as afterClassGuid for types "1" and "5" and used in
     * source-course lookups.
     */
    private var classId = ""
    /**
     * Cleared and refilled on each submit tap, with one map per switching row, so repeated taps
     * after a failed check do not pile up entries.
     */
    private val changeRecord: MutableList<Map<String, String>> = ArrayList()
    /**
     * Copied from the reason row during submit.
     */
    private var reasons = ""

    /**
     * mWheelSelectCustom and mWheelSelectDate are lateinit and only assigned in initWheel, so
     * reading them before it runs throws UninitializedPropertyAccessException.
     */
    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.approveDetail.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        initRecycler()
        initWheel()
    }

    /**
     * Types and classes are requested right away. The two course lists are only requested later
     * from row taps, so their observers are just registered here.
     */
    override fun initData() {

        //调课类型数据
        vm.getMySwitchingType()
        vm.mMySwitchingTypeData.observe(this, {
            // A null or empty type list is treated as a failure and shows the server message.
            if (!it.result.isNullOrEmpty()) {
                mApplyTypeList.clear()
                // Each type id is stored as text, which is what typeId and the submit branches
                // compare against.
                it.result!!.forEach { bean ->
                    mApplyTypeList.add(
                        CourseSwitchingBean(
                            bean.id.toString(),
                            bean.name
                        )
                    )
                }
            } else {
                Utils.getUtils().showToast(it.message)
            }
        })

        //调课原班级
        vm.getMySwitchingApplyClass()
        vm.mMySwitchingApplyClassData.observe(this, {
            // The class list needs status "200" and a non-null result. An empty result is accepted
            // and simply leaves no options.
            if (it.status == "200" && it.result != null) {
                mStartGradeList.clear()
                it.result!!.forEach { bean ->
                    mStartGradeList.add(
                        CourseSwitchingBean(
                            bean.guid,
                            bean.name
                        )
                    )
                }
            } else {
                Utils.getUtils().showToast(it.message)
            }
        })

        //原班级课程
        vm.mMySwitchingApplyCourseData.observe(this, {
            // Only a null result counts as a failure here; the status field is not checked for
            // source courses.
            if (it.result != null) {
                mStartCourseList.clear()
                // Collects source courses already picked by the other switching rows. For example,
                // with rows [info, A, B, reason], mIndex 2 and A holding course k1, cards is [k1],
                // so B is not offered k1.
                val cards: MutableList<String> = ArrayList()
                for (i in mAdapter.data.indices) {
                    if (i != mIndex) {
                        if (mAdapter.data[i].type == 1) {
                            cards.add(mAdapter.data[i].courseGuid.toString())
                        }
                    }
                }
                it.result!!.forEach { bean ->
                    if (!cards.contains(bean.kcGuid)) {
                        mStartCourseList.add(
                            CourseSwitchingBean(
                                bean.kcGuid,
                                bean.kcTextInfo,
                                bean.jieci,
                                bean.weekNum,
                                unitId = bean.unitId,
                                schoolWeek = bean.schoolWeek
                            )
                        )
                    }
                }
                // Opens the shared wheel tagged "mStartCourseList" so the listener writes the pick
                // into the course fields of row mIndex.
                mWheelSelectCustom.setDataShowTimePickerView(
                    "mStartCourseList",
                    1,
                    mStartCourseList,
                    null,
                    null
                )
                // Puts the wheel back on this row's earlier pick, found by its course id in the
                // filtered list built above.
                mWheelSelectCustom.setOptions(
                    mStartCourseList.indexOfFirst { c -> c.id == mAdapter.data[mIndex].courseGuid }
                        .coerceAtLeast(0)
                )
            } else {
                Utils.getUtils().showToast(it.message)
            }
        })

        //调至课程
        vm.mMySwitchingApplyCourseNewData.observe(this, {
            // Target courses need status "200" and a non-null result.
            if (it.status == "200" && it.result != null) {
                mEndCourseList.clear()
                // Same filter as for source courses, but built from afterCourseGuid, so one target
                // course cannot be picked by two switching rows.
                val cards: MutableList<String> = ArrayList()
                for (i in mAdapter.data.indices) {
                    if (i != mIndex) {
                        if (mAdapter.data[i].type == 1) {
                            cards.add(mAdapter.data[i].afterCourseGuid.toString())
                        }
                    }
                }
                it.result!!.forEach { bean ->
                    if (!cards.contains(bean.kcGuid)) {//去除已调目标课程
                        mEndCourseList.add(
                            CourseSwitchingBean(
                                bean.kcGuid,
                                bean.kcTextInfo,
                                weekNum = bean.weekNum.toString(),
                                lessonNum = bean.lessonNum.toString(),
                                unitId = bean.unitId.toString(),
                                schoolWeek = bean.schoolWeekNum
                            )
                        )
                    }
                }
                mWheelSelectCustom.setDataShowTimePickerView(
                    "mEndCourseList",
                    1,
                    mEndCourseList,
                    null,
                    null
                )
                // When the row has no earlier target pick, indexOfFirst returns -1 and
                // coerceAtLeast turns it into 0, the first option.
                mWheelSelectCustom.setOptions(
                    mEndCourseList.indexOfFirst { c -> c.id == mAdapter.data[mIndex].afterCourseGuid }
                        .coerceAtLeast(0)
                )
            } else {
                Utils.getUtils().showToast(it.message)
            }
        })

        //提交申请
        vm.mMySwitchingSubmitData.observe(this, {
            // Only success is handled; any other status leaves the screen open with no message
            // from this observer.
            if (it.status == "200") {
                // Result code 201 is returned to the caller with an empty Intent to signal that a
                // request was submitted.
                setResult(201, Intent())
                finish()
                Utils.getUtils().showToast(it.message)
            }
        })
    }

    override fun initListener() {

        //提交按钮
        v.periodSubmit.apply {
            // Theme-blue background with a corner value of 22 for the submit button.
            background = MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(activity, R.color.color_theme_blue),
                22.0F, false, 0.0F, 0
            )
            setOnClickListener {
                changeRecord.clear()
                // Rows are checked in list order, and the first failed check shows a toast and
                // returns, so nothing is submitted. Because the basic-info row comes first, class,
                // type and date are checked before any switching row.
                mAdapter.data.forEach { bean ->
                    when (bean.type) {
                        1 -> {//调课
                            // A switching row always needs a source course. A target course is
                            // needed only for types "1" and "2", and a teacher only for type "3".
                            if (bean.courseGuid.isNullOrEmpty()) {
                                Utils.getUtils().showToast("请选择调课课程")
                                return@setOnClickListener
                            }
                            if ((typeId == "1" || typeId == "2") && bean.afterCourseGuid.isNullOrEmpty()) {
                                Utils.getUtils().showToast("请选择调至课程")
                                return@setOnClickListener
                            }
                            if (typeId == "3" && bean.teacherGuid.isNullOrEmpty()) {
                                Utils.getUtils().showToast("请选择目标教师")
                                return@setOnClickListener
                            }
                            // Example for type "3": {type: "3", unitIdBefore: <row's
                            // courseUnitId>, beforeCourse: <courseGuid>, afterTeacherGuid:
                            // <teacherGuid>}. Null fields become the text "null" through toString.
                            val map: MutableMap<String, String> = HashMap()
                            map["type"] = typeId
                            map["unitIdBefore"] = bean.courseUnitId.toString()
                            LogUtil.e(bean.courseUnitId)
                            // The keys depend on the type. "1" adds the class and the target
                            // course's week, lesson and school week. "2" adds the target unit id
                            // instead of the class. "3" adds only the teacher.
                            when (typeId) {
                                "1" -> {
                                    map["beforeCourse"] = bean.courseGuid.toString()
                                    map["afterClassGuid"] = classId
                                    map["afterCourseGuid"] = bean.afterCourseGuid.toString()
                                    map["afterWeekNum"] = bean.afterCourseWeekNum.toString()
                                    map["afterLesson"] = bean.afterCourseLesson.toString()
                                    map["afterSchoolWeekNum"] =
                                        bean.afterCourseSchoolWeekNum.toString()
                                }
                                "2" -> {
                                    map["beforeCourse"] = bean.courseGuid.toString()
                                    map["unitIdAfter"] = bean.afterCourseUnitId.toString()
                                    map["afterWeekNum"] = bean.afterCourseWeekNum.toString()
                                    map["afterLesson"] = bean.afterCourseLesson.toString()
                                    map["afterSchoolWeekNum"] =
                                        bean.afterCourseSchoolWeekNum.toString()
                                }
                                "3" -> {
                                    map["beforeCourse"] = bean.courseGuid.toString()
                                    map["afterTeacherGuid"] = bean.teacherGuid.toString()
                                }
                                "5" -> {
                                    // Type "5" sends no beforeCourse. The picked source course and
                                    // its timing are reported under the after* keys, together with
                                    // classId.
                                    map["afterClassGuid"] = classId
                                    map["afterCourseGuid"] = bean.courseGuid.toString()
                                    map["afterWeekNum"] = bean.courseWeekNum.toString()
                                    map["afterLesson"] = bean.courseLesson.toString()
                                    map["afterSchoolWeekNum"] =
                                        bean.courseSchoolWeekNum.toString()
                                }
                            }
                            changeRecord.add(map)
                        }
                        2 -> {//原因
                            if (bean.reasons.isNullOrEmpty()) {
                                Utils.getUtils().showToast("请输入调课原因")
                                return@setOnClickListener
                            } else {
                                // The reason row's text is kept for the request; an empty reason
                                // stops the submit.
                                reasons = bean.reasons!!
                            }
                        }
                        3 -> {//基本信息
                            // Checks run in this order: class, type, switching date, then the
                            // target date for types "1" and "2" only.
                            if (classId.isEmpty()) {
                                Utils.getUtils().showToast("请选择调课班级")
                                return@setOnClickListener
                            }
                            if (typeId.isEmpty()) {
                                Utils.getUtils().showToast("请选择调课类型")
                                return@setOnClickListener
                            }
                            if (startDate.isEmpty()) {
                                Utils.getUtils().showToast("请选择调课日期")
                                return@setOnClickListener
                            }
                            if (typeId == "1" || typeId == "2") {
                                if (endDate.isEmpty()) {
                                    Utils.getUtils().showToast("请选择调至日期")
                                    return@setOnClickListener
                                }
                            }
                        }
                    }
                }
                LogUtil.e(changeRecord.toString())
                // All four values go as one MySwitchingApply; the switching rows are serialised
                // with Gson into a JSON array of string maps.
                vm.getMySwitchingApplySubmit(
                    MySwitchingApply(
                        startDate, endDate, Gson().toJson(changeRecord),
                        reasons
                    )
                )
            }
        }

        // mIndex is set before any branch, so every picker callback and onActivityResult target
        // the row that was tapped.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mIndex = position
            when (view.id) {
                R.id.period_content -> {//调课原班级选择
                    mWheelSelectCustom.setDataShowTimePickerView(
                        "mStartGradeList",
                        1, mStartGradeList, null, null
                    )
                    // Reopens the wheel on this row's earlier class choice, stored as classIndex
                    // by the listener.
                    mWheelSelectCustom.setOptions(mAdapter.data[position].classIndex)
                }
                R.id.course_content -> {//调课类型选择
                    mWheelSelectCustom.setDataShowTimePickerView(
                        "mApplyTypeList",
                        1,
                        mApplyTypeList,
                        null,
                        null
                    )
                    // typeIndex is restored the same way for the type list.
                    mWheelSelectCustom.setOptions(mAdapter.data[position].typeIndex)
                }
                R.id.director_content -> {//调课日期选择
                    // The "start" and "end" tags decide which date the date listener updates.
                    mWheelSelectDate.showTimePickerView("start", null)
                }
                R.id.master_content -> {//调至日期
                    mWheelSelectDate.showTimePickerView("end", null)
                }
                R.id.late_content -> {//原班级调课课程
                    // A source-course lookup needs the switching date, and for types "1" and "2"
                    // also the target date; other types send an empty end date.
                    if (startDate.isEmpty()) {
                        Utils.getUtils().showToast("请选择调课日期")
                        return@setOnItemChildClickListener
                    }
                    if ((typeId == "1" || typeId == "2") && endDate.isEmpty()) {
                        Utils.getUtils().showToast("请选择调至日期")
                        return@setOnItemChildClickListener
                    }
                    vm.getMySwitchingApplyCourse(
                        MySwitchingApplyCourse(
                            typeId,
                            classId,
                            startDate,
                            if (typeId == "1" || typeId == "2") endDate else ""
                        )
                    )
                }
                R.id.deputy_content -> {//调至课程或目标教师
                    // Types "1" and "2" send the same request, using the unit id saved when this
                    // row's source course was picked. Type "3" opens the teacher picker with
                    // request code 100, passing the row's current teacher and unit id. Any other
                    // type does nothing here.
                    when (typeId) {
                        "1" -> {
                            if (startDate.isEmpty()) {
                                Utils.getUtils().showToast("请选择调课日期")
                                return@setOnItemChildClickListener
                            }
                            if (endDate.isEmpty()) {
                                Utils.getUtils().showToast("请选择调至日期")
                                return@setOnItemChildClickListener
                            }
                            vm.getMySwitchingApplyCourseNew(
                                MySwitchingApplyCourseNew(
                                    typeId,
                                    mAdapter.data[position].courseUnitId,
                                    startDate,
                                    endDate
                                )
                            )
                        }
                        "2" -> {
                            if (startDate.isEmpty()) {
                                Utils.getUtils().showToast("请选择调课日期")
                                return@setOnItemChildClickListener
                            }
                            if (endDate.isEmpty()) {
                                Utils.getUtils().showToast("请选择调至日期")
                                return@setOnItemChildClickListener
                            }
                            vm.getMySwitchingApplyCourseNew(
                                MySwitchingApplyCourseNew(
                                    typeId,
                                    mAdapter.data[position].courseUnitId,
                                    startDate,
                                    endDate
                                )
                            )
                        }
                        "3" -> {
                            //调课目标教师(跳转教师选择页面)
                            ARouter.getInstance()
                                .build("/lib_common_course_switching_java/activity/CourseSwitchingPersonnelActivity")
                                .withString("teacherId", mAdapter.data[position].teacherGuid)
                                .withString("teacherName", mAdapter.data[position].teacherName)
                                .withString("unitId", mAdapter.data[position].courseUnitId)
                                .navigation(activity, 100)
                        }
                    }
                }
                R.id.period_class_delete -> {//删除条目
                    // A row is only removed when more than one row remains.
                    if (mAdapter.data.size > 1) {
                        mAdapter.remove(position)
                        mAdapter.notifyDataSetChanged()
                    }
                }
                R.id.add_class -> {//添加条目
                    if (mAdapter.data.size > 1) {
                        // Inserts an empty switching row just before the last row (the reason
                        // row), carrying the current typeId.
                        mAdapter.addData(mAdapter.data.size - 1,
                            MySwitchingApplyListBean(
                                1, "调课", typeId = typeId
                            )
                        )
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        // The obj tag selects which list options1 indexes, and the result is written into the row
        // at mIndex.
        mWheelSelectCustom.setWheelSelectCustomListenner { obj, options1, options2, options3 ->

            val bean = mAdapter.data[mIndex]

            // The type and class branches return early because they already refresh the whole
            // list. The course branches fall through to notifyItemChanged.
            when (obj) {
                "mApplyTypeList" -> {
                    // Only a different type resets the rows. For example, [info, A, B, reason]
                    // becomes [info, new empty row, reason], and the picks in A and B are lost.
                    if (typeId != mApplyTypeList[options1].id) {
                        typeId = mApplyTypeList[options1].id.toString()
                        bean.typeId = mApplyTypeList[options1].id
                        bean.typeName = mApplyTypeList[options1].name
                        bean.typeIndex = options1
                        val list: MutableList<MySwitchingApplyListBean> = ArrayList()
                        list.add(mAdapter.data[0])
                        list.add(
                            MySwitchingApplyListBean(
                                1, "调课", typeId = mApplyTypeList[options1].id
                            )
                        )
                        list.add(mAdapter.data[mAdapter.data.size - 1])
                        mAdapter.setNewData(list)
                        mAdapter.notifyDataSetChanged()
                    }
                    return@setWheelSelectCustomListenner
                }
                "mStartGradeList" -> {
                    // As with the type, a different class drops all switching rows, because their
                    // courses belonged to the old class.
                    if (classId != mStartGradeList[options1].id.toString()) {
                        bean.classGuid = mStartGradeList[options1].id
                        bean.className = mStartGradeList[options1].name
                        bean.classIndex = options1
                        classId = mStartGradeList[options1].id.toString()
                        val list: MutableList<MySwitchingApplyListBean> = ArrayList()
                        list.add(mAdapter.data[0])
                        list.add(
                            MySwitchingApplyListBean(
                                1, "调课", typeId = typeId
                            )
                        )
                        list.add(mAdapter.data[mAdapter.data.size - 1])
                        mAdapter.setNewData(list)
                        mAdapter.notifyDataSetChanged()
                    }
                    return@setWheelSelectCustomListenner
                }
                "mStartCourseList" -> {
                    // Stores the source course's week, school week, lesson and unit id on the row.
                    // Submit and the target-course lookup read them from here.
                    bean.courseGuid = mStartCourseList[options1].id
                    bean.courseName = mStartCourseList[options1].name
                    bean.courseWeekNum = mStartCourseList[options1].weekNum
                    bean.courseSchoolWeekNum = mStartCourseList[options1].schoolWeek
                    bean.courseLesson = mStartCourseList[options1].jieci
                    bean.courseUnitId = mStartCourseList[options1].unitId
                    bean.courseIndex = options1
                }
                "mEndCourseList" -> {
                    // Target course fields used by the type "1" and "2" submit maps and by the
                    // target-course filter.
                    bean.afterCourseGuid = mEndCourseList[options1].id
                    bean.afterCourseName = mEndCourseList[options1].name
                    bean.afterCourseWeekNum = mEndCourseList[options1].weekNum
                    bean.afterCourseSchoolWeekNum = mEndCourseList[options1].schoolWeek
                    bean.afterCourseLesson = mEndCourseList[options1].lessonNum
                    bean.afterCourseUnitId = mEndCourseList[options1].unitId
                    bean.afterCourseIndex = options1
                }
            }
            // Redraws only the edited row.
            mAdapter.notifyItemChanged(mIndex)
        }

        // endtime is the formatted date string. The activity-level date is always updated, but
        // rows are reset only when the date differs from the one stored on the tapped row.
        mWheelSelectDate.setWheelSelectCustomListenner2 { tag, endtime, date ->
            if (tag == "start") {
                val bean = mAdapter.data[mIndex]
                startDate = endtime
                // A new switching date invalidates the courses already picked, so the list is
                // rebuilt with a single empty switching row.
                if (bean.startDate != endtime) {
                    bean.startDate = endtime
                    val list: MutableList<MySwitchingApplyListBean> = ArrayList()
                    list.add(mAdapter.data[0])
                    list.add(
                        MySwitchingApplyListBean(
                            1, "调课", typeId = typeId
                        )
                    )
                    list.add(mAdapter.data[mAdapter.data.size - 1])
                    mAdapter.setNewData(list)
                    mAdapter.notifyDataSetChanged()
                }
            } else if (tag == "end") {
                val bean = mAdapter.data[mIndex]
                endDate = endtime
                // A changed target date resets the switching rows the same way.
                if (bean.endDate != endtime) {
                    bean.endDate = endtime
                    val list: MutableList<MySwitchingApplyListBean> = ArrayList()
                    list.add(mAdapter.data[0])
                    list.add(
                        MySwitchingApplyListBean(
                            1, "调课", typeId = typeId
                        )
                    )
                    list.add(mAdapter.data[mAdapter.data.size - 1])
                    mAdapter.setNewData(list)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * The yyyy-MM-dd pattern gives the date strings stored in startDate and endDate and sent to
     * the view model.
     */
    private fun initWheel() {
        mWheelSelectCustom = WheelSelectCustom(activity, 0)
        mWheelSelectDate = WheelSelectDate(
            activity, null, 0, "yyyy-MM-dd"
        )
    }

    /**
     * The starting list has only the basic-info row and the reason row. A switching row appears
     * once the type, class or a date is chosen, or when the add button is tapped.
     */
    private fun initRecycler() {
        val mDatas: MutableList<MySwitchingApplyListBean> = ArrayList()
        mDatas.add(
            MySwitchingApplyListBean(
                3, ""
            )
        )
        mDatas.add(
            MySwitchingApplyListBean(
                2, "调课原因"
            )
        )
        mAdapter = SwitchingApplyAdapter(mDatas)
        v.recycler.layoutManager = LinearLayoutManager(this@CourseSwitchingApplyActivity)
        v.recycler.adapter = mAdapter
    }

    private fun initToolbar() {
        v.approveDetail.apply {
            // Back navigation closes the screen without setting a result.
            toolbar.setNavigationOnClickListener { finish() }
            toolbarTitle.text = "申请调课"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the teacher-picker navigation. The result goes into row mIndex,
        // which is still the row that opened the picker.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            val bean = mAdapter.data[mIndex]
            bean.teacherGuid = data.getStringExtra("teacherId")
            bean.teacherName = data.getStringExtra("teacherName")
            mAdapter.notifyItemChanged(mIndex)
        }
    }


}
