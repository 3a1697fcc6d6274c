/*
 * Builds and submits a course-switching application. The user picks an application type, a date
 * range and a class and course before the change, then, depending on the type, a target course and
 * room or a teacher. initData subscribes to the view model's LiveData, and initListener wires
 * clicks on each field. A click either shows a list already cached in the shared WheelSelectCustom
 * or asks the view model to load it, and the load's observer then opens the picker. The picker
 * callback dispatches on a string tag from "0" to "4" to an init method that stores the pick and
 * clears every later selection, cached list and label that depended on it. Submit validates the
 * form, then sends the change records as a Gson JSON string.
 */
package com.example.lib_common_course_switching_java.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_common_course_switching_java.bean.CourseSwitchingBean
import com.example.lib_common_course_switching_java.bean.MySwitchingApply
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyClassBean
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyCourse
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyCourseBean
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyCourseNew
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyCourseNewBean
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyRoom
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyRoomBean
import com.example.lib_common_course_switching_java.databinding.CourseSwitchingActivityApplyBinding
import com.example.lib_common_course_switching_java.viewmodel.CourseSwitchingViewModel
import com.google.gson.Gson
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.Constants
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.base_interface.WheelSelectDateTimePickerInterface2
import com.wellebex.lib_base_tools.bean.MySwitchingTypeBean
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom
import com.wellebex.lib_base_tools.wheel.WheelSelectDate
import java.util.Date

/**
 * 调课申请页面
 */
class SwitchingApplyActivity : BaseMVVMActivity<CourseSwitchingViewModel, CourseSwitchingActivityApplyBinding>() {
    private var mStartDate: Date? = null
    private var mEndDate: Date? = null
    private var startDate = ""// 开始时间
    private var endDate = ""// 结束时间
    /**
     * Rebuilt on every submit. It holds one map, or two for type "2", and is serialized as the
     * application's change-record JSON.
     */
    private var changeRecord: MutableList<Map<String, String>> = ArrayList()
    private var reasons: String? = "" //申请理由
    private var type: String? = "" //申请类型
    private var unitIdBefore: String? = "" //调课前课程id
    private var afterClassGuid: String? = "" //调课后班级id
    private var afterCourseGuid: String? = "" //调课后课程id
    private var afterAreaGuid: String? = "" //调课后教室id
    private var afterTeacherGuid: String? = "" //调课后老师id
    private var afterWeekNum: String? = "" //调课后周次
    private var afterLesson: String? = "" //调课后节次
    private var unitIdAfter: String? = "" //调课后课程
    private var classGuid: String? = "" //班级id
    private var teacherName: String? = ""

    /**
     * These lists back the shared wheel picker. An empty list means "not loaded yet": click
     * handlers fetch from the view model when a list is empty and show the cached copy otherwise.
     * Clearing a list therefore forces a reload with the current filters.
     */
    private val mApplyTypeList: MutableList<CourseSwitchingBean> = ArrayList()
    private val mStartGradeList: MutableList<CourseSwitchingBean> = ArrayList()
    private val mStartCourseList: MutableList<CourseSwitchingBean> = ArrayList()
    private val mEndCourseList: MutableList<CourseSwitchingBean> = ArrayList()
    private val mEndRoomList: MutableList<CourseSwitchingBean> = ArrayList()
    /**
     * Each holds the index of the last pick in its list, passed to setOptions to preselect that
     * row. It is reset to 0 whenever its list is cleared by an earlier choice.
     */
    private var mApplyTypeId = 0  // 申请类型
    private var mStartGradeId = 0 //调课前班级
    private var mStartCourseId = 0 //调课前课程
    private var mEndCourseId = 0 //调课后课程
    /**
     * One picker instance serves every list choice. The tag string given to
     * setDataShowTimePickerView comes back as the listener's type to tell which list was shown.
     */
    private lateinit var mWheelSelectCustom: WheelSelectCustom
    private lateinit var mWheelSelectDate: WheelSelectDate

    /**
     * initDialog creates the lateinit pickers that the observers in initData and the listeners in
     * initListener use. Touching them before it runs throws UninitializedPropertyAccessException.
     */
    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.applyInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this@SwitchingApplyActivity)
        initToolbar()
        initDialog()
        initStatus()
    }

    override fun initData() {
        // The types request is issued before the observer is attached. LiveData still delivers the
        // result to the observer once it is registered.
        vm.getMySwitchingType()

        vm.mMySwitchingTypeData.observe(this@SwitchingApplyActivity) {
            if (it.status == "200" && !it.result.isNullOrEmpty()) {
                // Each type's numeric id becomes a string id in CourseSwitchingBean, so type is
                // later compared against "1" to "5".
                val result = it.result as List<MySwitchingTypeBean>
                mApplyTypeList.clear()
                for (bean in result) {
                    mApplyTypeList.add(CourseSwitchingBean(bean.id.toString(), bean.name))
                }
                // Auto-selects the first type. On the first load mApplyTypeId is 0 but type is "",
                // so initShow's early-return guard does not fire and the first type's layout is
                // applied.
                initShow(0)
            } else {
                Utils.getUtils().showToast(it.message)
            }
        }

        vm.mMySwitchingApplyClassData.observe(this@SwitchingApplyActivity) {
            if (it.status == "200" && it.result != null) {
                mStartGradeList.clear()
                for (bean in it.result as List<MySwitchingApplyClassBean>) {
                    mStartGradeList.add(CourseSwitchingBean(bean.guid, bean.name))
                }
                // The first click on the class field only triggers this load, so the loaded result
                // is what opens the picker the first time, preselected at mStartGradeId.
                mWheelSelectCustom.setDataShowTimePickerView("1", 1, mStartGradeList, null, null)
                mWheelSelectCustom.setOptions(mStartGradeId)
            } else {
                Utils.getUtils().showToast(it.message)
            }
        }

        vm.mMySwitchingApplyCourseData.observe(this@SwitchingApplyActivity) {
            if (it.status == "200" && it.result != null) {
                mStartCourseList.clear()
                for (bean in it.result as List<MySwitchingApplyCourseBean>) {
                    // The course's unitId becomes the item id. initStarCourse stores it as
                    // unitIdBefore, which later queries target courses.
                    mStartCourseList.add(CourseSwitchingBean(bean.unitId.toString(), bean.kcTextInfo))
                }
                mWheelSelectCustom.setDataShowTimePickerView("2", 1, mStartCourseList, null, null)
                mWheelSelectCustom.setOptions(mStartCourseId)
            } else {
                Utils.getUtils().showToast(it.message)
            }
        }

        vm.mMySwitchingApplyCourseNewData.observe(this@SwitchingApplyActivity) {
            if (it.status == "200" && it.result != null) {
                mEndCourseList.clear()
                for (bean in it.result as List<MySwitchingApplyCourseNewBean>) {
                    // Target-course items also carry weekNum, lessonNum and unitId, which
                    // initEndCourse copies into afterWeekNum, afterLesson and unitIdAfter.
                    mEndCourseList.add(CourseSwitchingBean(bean.kcGuid, bean.kcTextInfo, weekNum = bean.weekNum.toString(), lessonNum = bean.lessonNum.toString(), unitId = bean.unitId.toString()))
                }
                mWheelSelectCustom.setDataShowTimePickerView("3", 1, mEndCourseList, null, null)
                mWheelSelectCustom.setOptions(mEndCourseId)
            } else {
                Utils.getUtils().showToast(it.message)
            }
        }

        vm.mMySwitchingApplyRoomData.observe(this@SwitchingApplyActivity) {
            if (it.status == "200" && it.result != null) {
                mEndRoomList.clear()
                for (bean in it.result as List<MySwitchingApplyRoomBean>) {
                    mEndRoomList.add(CourseSwitchingBean(bean.guid, bean.name))
                }
                // Unlike the other lists, no setOptions call follows, so the room picker opens
                // without a stored preselection.
                mWheelSelectCustom.setDataShowTimePickerView("4", 1, mEndRoomList, null, null)
            } else {
                Utils.getUtils().showToast(it.message)
            }
        }

        vm.mMySwitchingSubmitData.observe(this@SwitchingApplyActivity) {
            // The screen closes only on status "200", but the server message is toasted in both
            // cases.
            if (it.status == "200") {
                finish()
            }
            Utils.getUtils().showToast(it.message)
        }
    }

    override fun initListener() {
        v.educationalSwitchingApplyStartTime.setOnClickListener {
            // The "start" or "end" tag comes back as type in the select callback registered below,
            // choosing which date to update.
            mWheelSelectDate.showTimePickerView(
                "start", v.educationalSwitchingApplyStartTime
            )
        }

        v.educationalSwitchingApplyEndTime.setOnClickListener {
            mWheelSelectDate.showTimePickerView(
                "end", v.educationalSwitchingApplyEndTime
            )

        }

        v.educationalSwitchingApplyType.setOnClickListener {
            mWheelSelectCustom.setDataShowTimePickerView("0", 1, mApplyTypeList, null, null)
            mWheelSelectCustom.setOptions(mApplyTypeId)
        }

        v.educationalSwitchingApplyStartGrade.setOnClickListener {
            // The class list is loaded once and reused. It is not cleared by any later choice, so
            // the cached copy persists for the activity's life.
            if (mStartGradeList.isEmpty()) {
                vm.getMySwitchingApplyClass()
            } else {
                mWheelSelectCustom.setDataShowTimePickerView("1", 1, mStartGradeList, null, null)
                mWheelSelectCustom.setOptions(mStartGradeId)
            }
        }

        v.educationalSwitchingApplyStartCourse.setOnClickListener {
            // Checks run in order and only the first failure is toasted. The course query needs
            // the type, class and both dates.
            when {
                classGuid.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请选择班级")
                }
                startDate.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请选择起始时间")
                }
                endDate.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请选择结束时间")
                }
                else -> {
                    if (mStartCourseList.isEmpty()) {
                        vm.getMySwitchingApplyCourse(MySwitchingApplyCourse(type, classGuid, startDate, endDate))
                    } else {
                        mWheelSelectCustom.setDataShowTimePickerView("2", 1, mStartCourseList, null, null)
                    }
                }
            }
        }

        v.educationalSwitchingApplyEndRoomTime.setOnClickListener {
            // The clicked field changes meaning with type. Types "1", "5" and "2" load target
            // courses filtered by unitIdBefore and the dates. Type "3" opens a teacher picker.
            // Type "4", or any other value, makes the click do nothing.
            when (type) {
                "1", "5" -> {
                    when {
                        classGuid.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择调课前班级")
                        }
                        unitIdBefore.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择调课前课程")
                        }
                        startDate.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择起始时间")
                        }
                        endDate.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择结束时间")
                        }
                        else -> {
                            if (mEndCourseList.isEmpty()) {
                                vm.getMySwitchingApplyCourseNew(MySwitchingApplyCourseNew(type, unitIdBefore, startDate, endDate))
                            } else {
                                mWheelSelectCustom.setDataShowTimePickerView("3", 1, mEndCourseList, null, null)
                            }
                        }
                    }
                }
                "2" -> {
                    when {
                        classGuid.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择调课前班级")
                        }
                        unitIdBefore.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择调课前课程")
                        }
                        startDate.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择起始时间")
                        }
                        endDate.isNullOrEmpty() -> {
                            Utils.getUtils().showToast("请选择结束时间")
                        }
                        else -> {
                            if (mEndCourseList.isEmpty()) {
                                vm.getMySwitchingApplyCourseNew(MySwitchingApplyCourseNew(type, unitIdBefore, startDate, endDate))
                            } else {
                                mWheelSelectCustom.setDataShowTimePickerView("3", 1, mEndCourseList, null, null)
                            }
                        }
                    }
                }
                "3" -> {//变更老师
                    // Passes the current teacher id and name to the picker. Request code 100 is
                    // the one onActivityResult checks before reading the returned teacher.
                    ARouter.getInstance().build("/lib_common_course_switching_java/activity/CourseSwitchingPersonnelActivity").withString("teacherId", afterTeacherGuid).withString("teacherName", teacherName).navigation(this@SwitchingApplyActivity, 100)
                }
            }
        }

        // A room needs afterWeekNum, which is set only by initEndCourse, so the target course must
        // be picked first. The room query uses that course's lesson and week plus the date range.
        v.educationalSwitchingApplyEndRoomAdd.setOnClickListener {
            when {
                classGuid.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请选择调课前班级")
                }
                unitIdBefore.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请选择调课前课程")
                }
                afterWeekNum.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请选择调课后课程")
                }
                startDate.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请选择起始时间")
                }
                endDate.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请选择结束时间")
                }
                else -> {
                    if (mEndRoomList.isEmpty()) {
                        vm.getMySwitchingApplyRoom(MySwitchingApplyRoom(afterLesson.toString(), afterWeekNum.toString(), startDate, endDate))
                    } else {
                        mWheelSelectCustom.setDataShowTimePickerView("4", 1, mEndRoomList, null, null)
                    }
                }
            }
        }

        v.educationalSwitchingApplyCause.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Stores the reason on every edit, reading the field's full text rather than the
                // Editable argument.
                reasons = v.educationalSwitchingApplyCause.text.toString()
            }
        })

        v.educationalSwitchingApplySubmit.setOnClickListener {
            // Validation runs top to bottom and stops at the first failure. Class and course are
            // checked by their label text, not their ids. Only type "2" requires the target-course
            // label.
            when {
                startDate.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请添加开始时间")
                }
                endDate.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请添加结束时间")
                }
                TextUtils.isEmpty(v.educationalSwitchingApplyStartGrade.text) -> {
                    Utils.getUtils().showToast("请选择班级")
                }
                TextUtils.isEmpty(v.educationalSwitchingApplyStartCourse.text) -> {
                    Utils.getUtils().showToast("请选择课程")
                }
                type == "2" && TextUtils.isEmpty(v.educationalSwitchingApplyEndRoomTime.text) -> {
                    Utils.getUtils().showToast("请选择调课后课程")
                }
                reasons.isNullOrEmpty() -> {
                    Utils.getUtils().showToast("请完善申请信息")
                }
                else -> {
                    // Cleared first, so a second submit after a failed request does not append
                    // duplicate records.
                    changeRecord.clear()
                    val map: MutableMap<String, String> = HashMap()
                    map["type"] = type.toString()
                    map["unitIdBefore"] = unitIdBefore.toString()
                    // Keys vary by type. "1"/"5" send the full target slot, "2" the target unit,
                    // "3" the new teacher, and "4" only type and unitIdBefore.
                    when (type) {
                        "1", "5" -> {
                            map["afterClassGuid"] = afterClassGuid.toString()
                            map["afterCourseGuid"] = afterCourseGuid.toString()
                            map["afterAreaGuid"] = afterAreaGuid.toString()
                            map["afterTeacherGuid"] = afterTeacherGuid.toString()
                            map["afterWeekNum"] = afterWeekNum.toString()
                            map["afterLesson"] = afterLesson.toString()
                        }
                        "2" -> {
                            map["unitIdAfter"] = unitIdAfter.toString()
                        }
                        "3" -> {//变更老师
                            map["afterTeacherGuid"] = afterTeacherGuid.toString()
                        }
                        "4" -> {
                        }
                    }
                    // type "2" also records the reverse swap
                    if (type == "2") {
                        val map1: MutableMap<String, String> = HashMap()
                        map1["type"] = type.toString()
                        map1["unitIdBefore"] = unitIdAfter.toString()
                        map1["unitIdAfter"] = unitIdBefore.toString()
                        changeRecord.add(map1)
                    }
                    // The forward record goes in after the reverse one. For example, with
                    // unitIdBefore A and unitIdAfter B, type "2" sends [{unitIdBefore:B,
                    // unitIdAfter:A}, {unitIdBefore:A, unitIdAfter:B}], each with type "2".
                    changeRecord.add(map)
                    // The earlier isNullOrEmpty branch ensures reasons is non-null when this line
                    // runs.
                    vm.getMySwitchingApplySubmit(MySwitchingApply(startDate, endDate, Gson().toJson(changeRecord), reasons!!))
                }
            }
        }

        mWheelSelectDate.setWheelSelectCustomListenner2(object : WheelSelectDateTimePickerInterface2 {
            override fun select(type: String?, dateTime: String?, date: Date?) {
                if (type == "start") {
                    if (mEndDate != null) {
                        // A start date later than the chosen end is rejected. mStartDate, the
                        // label and startDate keep the previous valid pick.
                        if (date!!.after(mEndDate)) {
                            Utils.getUtils().showToast("开始时间不能大于结束时间")
                            return
                        }
                    }
                    mStartDate = date
                    v.educationalSwitchingApplyStartTime.text =
                        Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                    // Picking the same day again returns here, so course, target and room choices
                    // survive. A different day clears them below, since those lists were queried
                    // with the old range.
                    if (startDate == Utils.getTime(date, Constants.YEAR_MONTH_DAYS)) {
                        return
                    } else {
                        startDate = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                    }
                    v.educationalSwitchingApplyStartCourse.text = ""
                    v.educationalSwitchingApplyEndRoomTime.text = ""
                    v.educationalSwitchingApplyEndRoomAdd.text = ""

                    mStartCourseList.clear()
                    mEndCourseList.clear()
                    mEndRoomList.clear()
                } else if (type == "end") {
                    if (mStartDate != null) {
                        // Mirrors the start check. An end date earlier than the chosen start is
                        // rejected, and the previous end stays in place.
                        if (date?.before(mStartDate)!!) {
                            Utils.getUtils().showToast("结束时间不能小于开始时间")
                            return
                        }
                    }
                    mEndDate = date
                    v.educationalSwitchingApplyEndTime.text = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                    if (endDate == Utils.getTime(date, Constants.YEAR_MONTH_DAYS)) {
                        return
                    } else {
                        endDate = Utils.getTime(date, Constants.YEAR_MONTH_DAYS)
                    }
                    v.educationalSwitchingApplyStartCourse.text = ""
                    v.educationalSwitchingApplyEndRoomTime.text = ""
                    v.educationalSwitchingApplyEndRoomAdd.text = ""
                    mStartCourseList.clear()
                    mEndCourseList.clear()
                    mEndRoomList.clear()
                }
            }
        })

        // options1 is the selected row index in whichever list the tag names. The other two option
        // indexes are not used.
        mWheelSelectCustom.setWheelSelectCustomListenner { type, options1, options2, options3 ->
            when (type) {
                "0" -> {//申请类型
                    initShow(options1)
                }
                "1" -> {//调课前班级
                    initStarClass(options1)
                }
                "2" -> {//调课前课程
                    initStarCourse(options1)
                }
                "3" -> {//调课后课程
                    initEndCourse(options1)
                }
                "4" -> {//调课后教室
                    initEndRoom(options1)
                }
            }
        }
    }


    private fun initEndRoom(options1: Int) {
        // A room pick has no dependents, so it only stores the label and guid.
        v.educationalSwitchingApplyEndRoomAdd.text = mEndRoomList[options1].name
        afterAreaGuid = mEndRoomList[options1].id
    }

    private fun initEndCourse(options1: Int) {
        // This skips a repeat pick of the same row while the target is still set. initStarCourse
        // nulls afterWeekNum and resets mEndCourseId to 0, so after a new course, picking row 0 is
        // applied rather than skipped.
        if (mEndCourseId == options1 && !afterWeekNum.isNullOrEmpty() && !afterLesson.isNullOrEmpty()) {
            return
        }
        mEndCourseId = options1
        v.educationalSwitchingApplyEndRoomTime.text = mEndCourseList[mEndCourseId].name
        v.educationalSwitchingApplyEndRoomAdd.text = ""
        // The room list is cleared because rooms were queried with the previous target's week and
        // lesson.
        mEndRoomList.clear()
        afterAreaGuid = null
        afterCourseGuid = mEndCourseList[mEndCourseId].id
        unitIdAfter = mEndCourseList[mEndCourseId].unitId
        afterWeekNum = mEndCourseList[mEndCourseId].weekNum
        afterLesson = mEndCourseList[mEndCourseId].lessonNum
    }

    private fun initStarCourse(options1: Int) {
        // Returns early when the same row is picked again and the course label is still set,
        // keeping the downstream picks.
        if (mStartCourseId == options1 && !TextUtils.isEmpty(v.educationalSwitchingApplyStartCourse.text)) {
            return
        }
        mStartCourseId = options1
        v.educationalSwitchingApplyStartCourse.text = mStartCourseList[mStartCourseId].name

        // A new source course invalidates the target course and room, since the target list is
        // queried by unitIdBefore.
        v.educationalSwitchingApplyEndRoomTime.text = ""
        v.educationalSwitchingApplyEndRoomAdd.text = ""
        mEndCourseList.clear()
        mEndRoomList.clear()
        mEndCourseId = 0
        afterWeekNum = null
        afterLesson = null
        afterAreaGuid = null
        unitIdBefore = mStartCourseList[mStartCourseId].id
    }

    private fun initStarClass(options1: Int) {
        // initShow nulls classGuid, so after a type change even row 0 (mStartGradeId's reset
        // value) is applied here.
        if (mStartGradeId == options1 && !classGuid.isNullOrEmpty()) {
            return
        }
        mStartGradeId = options1
        v.educationalSwitchingApplyStartGrade.text = mStartGradeList[mStartGradeId].name

        // Everything downstream of the class is cleared: course, target and room labels, their
        // cached lists, indexes and ids. classGuid is assigned last.
        v.educationalSwitchingApplyStartCourse.text = ""
        v.educationalSwitchingApplyEndRoomTime.text = ""
        v.educationalSwitchingApplyEndRoomAdd.text = ""
        mStartCourseList.clear()
        mEndCourseList.clear()
        mEndRoomList.clear()
        mStartCourseId = 0
        unitIdBefore = null
        mEndCourseId = 0
        afterWeekNum = null
        afterLesson = null
        afterAreaGuid = null
        classGuid = mStartGradeList[mStartGradeId].id
    }

    /**
     * Hides every optional section. initShow then reveals the ones the chosen type needs.
     */
    private fun initStatus() {
        v.educationalSwitchingApplyStart.visibility = View.GONE
        v.educationalSwitchingApplyEnd.visibility = View.GONE
        v.group0.visibility = View.GONE
        v.group1.visibility = View.GONE
    }

    private fun initShow(options1: Int) {
        // This returns when the same type is picked again. On a real change, every later choice,
        // cached list and label is reset before the layout is rebuilt.
        if (mApplyTypeId == options1 && !type.isNullOrEmpty()) {
            return
        }
        mApplyTypeId = options1
        type = mApplyTypeList[options1].id
        v.educationalSwitchingApplyType.text = mApplyTypeList[options1].name
        initStatus()
        v.educationalSwitchingApplyStartGrade.text = ""
        v.educationalSwitchingApplyStartCourse.text = ""
        v.educationalSwitchingApplyEndRoomTime.text = ""
        v.educationalSwitchingApplyEndRoomAdd.text = ""
        mStartCourseList.clear()
        mEndCourseList.clear()
        mEndRoomList.clear()
        mStartGradeId = 0
        classGuid = null
        mStartCourseId = 0
        unitIdAfter = null
        mEndCourseId = 0
        afterWeekNum = null
        afterLesson = null
        afterAreaGuid = null
        // The teacher is reset to an empty string rather than null, and this value is what the
        // teacher picker receives as teacherId until a teacher is chosen.
        afterTeacherGuid = ""
        // Layout per type: "1" and "5" show the room row (group1), "2" and "3" hide it, and "3"
        // relabels the target field for a teacher. "4" skips initViewStatus, so group0 stays
        // hidden and only the start section shows, with its own heading.
        when (type) {
            "1" -> {
                initViewStatus(View.VISIBLE)
                v.endRoomTime.text = "选择课程"
                v.educationalSwitchingApplyEndRoomTime.hint = "请选择课程"
                v.endRoomAdd.text = "选择教室"
                v.educationalSwitchingApplyEndRoomAdd.hint = "请选择教室"
            }
            "2" -> {
                initViewStatus(View.GONE)
                v.endRoomTime.text = "选择课程"
                v.educationalSwitchingApplyEndRoomTime.hint = "请选择课程"
            }
            "3" -> {//变更老师
                initViewStatus(View.GONE)
                v.endRoomTime.text = "选择老师"
                v.educationalSwitchingApplyEndRoomTime.hint = "请选择老师"
            }
            "4" -> {
                v.educationalSwitchingApplyStart.visibility = View.VISIBLE
                v.educationalSwitchingApplyEnd.visibility = View.GONE
                v.tv1.text = "选择停止课程"
            }
            "5" -> {
                initViewStatus(View.VISIBLE)
                v.endRoomTime.text = "选择节次"
                v.educationalSwitchingApplyEndRoomTime.text = ""
                v.educationalSwitchingApplyEndRoomTime.hint = "请选择节次"
                v.endRoomAdd.text = "选择教室"
                v.educationalSwitchingApplyEndRoomAdd.text = ""
                v.educationalSwitchingApplyEndRoomAdd.hint = "请选择教室"
            }
        }
    }

    /**
     * Before and after sections and group0 are always shown. Only group1, the room row, follows
     * the argument.
     */
    private fun initViewStatus(visible: Int) {
        v.educationalSwitchingApplyStart.visibility = View.VISIBLE
        v.educationalSwitchingApplyEnd.visibility = View.VISIBLE
        v.group0.visibility = View.VISIBLE
        v.group1.visibility = visible
        v.tv1.text = "调课前"
    }

    private fun initDialog() {
        mWheelSelectCustom = WheelSelectCustom(activity, 0)
        // The date picker formats with "yyyy-MM-dd". Selections are re-formatted with
        // Constants.YEAR_MONTH_DAYS before being stored.
        mWheelSelectDate = WheelSelectDate(activity, null, 0, "yyyy-MM-dd")
    }

    private fun initToolbar() {
        v.applyInclude.apply {
            toolbar.setNavigationOnClickListener { finish() }
            toolbarTitle.text = "申请调课"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A teacher is applied only for request code 100, RESULT_OK and non-null data. Cancelling
        // the picker keeps the previous teacher and label.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            afterTeacherGuid = data.getStringExtra("teacherId")
            teacherName = data.getStringExtra("teacherName")
            v.educationalSwitchingApplyEndRoomTime.text = teacherName
        }
    }
}
