/*
 * Form screen for dorm applications. initView builds the picture grid and shows the rows for the
 * default kind. initData wires each field to a picker and then asks the presenter for the options,
 * which setTeacherApply stores in mAll. The pickers form chains (department, major, class, student
 * and building, floor, room), each filtered by the parent id picked above it, and picking a parent
 * clears its children. submit checks the fields in order and calls one presenter method chosen by
 * kind and scope, and setTeacherApplySubmit closes the screen.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.apply

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.StudentCheckInfo
import com.calvovan.yunpingtai.bean.dormitory.teacher.Data
import com.calvovan.yunpingtai.bean.dormitory.teacher.Student
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherApplyAllBean
import com.contrarywind.interfaces.IPickerViewData
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.Constants
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.picture_selector.GlideEngine
import com.wellebex.lib_base_tools.picture_selector.GridImageAdapter
import java.io.File
import java.util.Calendar

/**
 * 宿舍申请: the teacher applies for a room change (调宿, to a chosen room), a night out (外宿) or a
 * move out (退宿) of a student or a whole class, or for a student to stay (留宿). The options come
 * from the server; pictures are uploaded with the application.
 */
class TeacherApplyActivity : BaseMVPActivity<TeacherApply.presenter>(), TeacherApply.view {

    val TAG = "TeacherApplyActivity"
    /**
     * Holds the chosen pictures. The add-tile callback reads its data to preselect them in the
     * gallery, and submit maps the same data to files.
     */
    var mGridImageAdapter: GridImageAdapter? = null

    /**
     * mType indexes this list: 0 room change, 1 night out, 2 move out, 3 stay. updateForm and
     * submit branch on these numbers, so the order of the list must not change.
     */
    private val mTypes = listOf("调宿", "外宿", "退宿", "留宿")
    /**
     * mScope 0 means one student and 1 a whole class. Only kinds 1 and 2 read it.
     */
    private val mScopes = listOf("个人", "班级")
    private var mType = 0
    private var mScope = 0
    /**
     * Null until setTeacherApply runs. Until then, each picker gets an empty list through orEmpty
     * and shows "暂无数据".
     */
    private var mAll: TeacherApplyAllBean? = null
    /**
     * Each id stays "" until it is picked. submit treats an empty classId or roomId as not chosen.
     */
    private var gradeId = ""
    private var deptId = ""
    private var majorId = ""
    private var classId = ""
    private var buildingId = ""
    private var floorId = ""
    private var roomId = ""
    /**
     * mStudentGroup is the group the picked student came from. Its roomId and bedId give the
     * student's current room in submit.
     */
    private var mStudent: Data? = null
    private var mStudentGroup: Student? = null

    override fun getLayoutId() = R.layout.activity_teacher_apply

    override fun initPresenter(): TeacherApply.presenter = TeacherApplyPresenter(this)

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, findViewById(R.id.teacher_apply))
        findViewById<TextView>(R.id.toolbar_title).text = "宿舍申请"
        findViewById<Toolbar>(R.id.teacher_apply).setNavigationOnClickListener { finish() }
        // Runs when the add tile is tapped. It allows up to nine images, passes the current ones
        // as the selection so the gallery starts from them, and returns the result through
        // TeacherApplyPicListener.
        mGridImageAdapter = GridImageAdapter(this) {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(9)
                .selectionMedia(mGridImageAdapter?.data)
                .forResult(TeacherApplyPicListener(this))
        }
        findViewById<RecyclerView>(R.id.teacher_apply_images).apply {
            layoutManager = GridLayoutManager(mContext, 4)
            adapter = mGridImageAdapter
        }
        // Applies the default kind 0 (room change) before any pick, so the form starts with the
        // room rows shown and the scope row hidden.
        updateForm()
    }

    override fun initData() {
        text(R.id.teacher_apply_type).setOnClickListener {
            // The picker returns an index, which sets both mType and the label, and updateForm
            // then shows or hides the rows.
            pick(mTypes.map { Option(it) }) { mType = it; text(R.id.teacher_apply_type).text = mTypes[it]; updateForm() }
        }
        text(R.id.teacher_apply_scope).setOnClickListener {
            pick(mScopes.map { Option(it) }) { mScope = it; text(R.id.teacher_apply_scope).text = mScopes[it]; updateForm() }
        }
        text(R.id.teacher_apply_grade).setOnClickListener {
            val list = mAll?.gradeList.orEmpty()
            // Grade is independent of the other choices, so picking it clears nothing.
            pick(list.map { Option(it.gradeName) }) { gradeId = list[it].id; text(R.id.teacher_apply_grade).text = list[it].gradeName }
        }
        text(R.id.teacher_apply_dept).setOnClickListener {
            val list = mAll?.deptList.orEmpty()
            // pick receives the beans themselves here, so the department bean must implement
            // IPickerViewData. Lists of other types are wrapped in Option instead.
            pick(list) {
                deptId = list[it].id
                text(R.id.teacher_apply_dept).text = list[it].deptName
                // A new department invalidates major, class and student: their labels go back to
                // "请选择" and their values are reset, which submit then reads as unset.
                clear(R.id.teacher_apply_major, R.id.teacher_apply_class, R.id.teacher_apply_student)
                majorId = ""; classId = ""; mStudent = null
            }
        }
        text(R.id.teacher_apply_major).setOnClickListener {
            // Only majors whose pid equals deptId are offered. With no department picked deptId is
            // "", so the list is empty unless some major has an empty pid.
            val list = mAll?.majorList.orEmpty().filter { it.pid == deptId }
            pick(list.map { Option(it.majorName) }) {
                majorId = list[it].id
                text(R.id.teacher_apply_major).text = list[it].majorName
                clear(R.id.teacher_apply_class, R.id.teacher_apply_student)
                classId = ""; mStudent = null
            }
        }
        text(R.id.teacher_apply_class).setOnClickListener {
            val list = mAll?.classList.orEmpty().filter { it.pid == majorId }
            pick(list) {
                classId = list[it].id
                text(R.id.teacher_apply_class).text = list[it].className
                clear(R.id.teacher_apply_student)
                mStudent = null
            }
        }
        text(R.id.teacher_apply_student).setOnClickListener {
            // Students arrive grouped by class. flatMap pairs each student with its group, so two
            // groups of 3 and 2 give a five-row picker whose index maps straight back to one pair.
            val groups = mAll?.studentList.orEmpty().filter { it.classId == classId }
            val list = groups.flatMap { group -> group.data.map { group to it } }
            // The student beans are shown as they are, so they must implement IPickerViewData.
            pick(list.map { it.second }) {
                mStudentGroup = list[it].first
                mStudent = list[it].second
                text(R.id.teacher_apply_student).text = list[it].second.studentName
            }
        }
        text(R.id.teacher_apply_building).setOnClickListener {
            val list = mAll?.buildingList.orEmpty()
            pick(list) {
                buildingId = list[it].id
                text(R.id.teacher_apply_building).text = list[it].name
                // A new building invalidates the floor and room, both label and id.
                clear(R.id.teacher_apply_floor, R.id.teacher_apply_room)
                floorId = ""; roomId = ""
            }
        }
        text(R.id.teacher_apply_floor).setOnClickListener {
            val list = mAll?.floorList.orEmpty().filter { it.pid == buildingId }
            pick(list) {
                floorId = list[it].id
                text(R.id.teacher_apply_floor).text = list[it].floorName
                clear(R.id.teacher_apply_room)
                roomId = ""
            }
        }
        text(R.id.teacher_apply_room).setOnClickListener {
            val list = mAll?.roomList.orEmpty().filter { it.pid == floorId }
            // The room's roomId, not its id, is kept, which matches the lookup of the student's
            // own room in submit.
            pick(list.map { Option(it.roomName) }) { roomId = list[it].roomId; text(R.id.teacher_apply_room).text = list[it].roomName }
        }
        // All three date fields share one handler. Each iteration captures its own id, so every
        // picker writes back to the field that opened it.
        for (id in intArrayOf(R.id.teacher_apply_date, R.id.teacher_apply_start_date, R.id.teacher_apply_end_date)) {
            text(id).setOnClickListener { pickDate { date -> text(id).text = date } }
        }
        findViewById<View>(R.id.teacher_apply_submit).setOnClickListener { submit() }
        // Options are fetched last, once every handler is in place.
        mPresenter.getTeacherApply()
    }

    /** Shows the rows the chosen kind of application and scope need. */
    private fun updateForm() {
        // Example: kind 1 with scope 1 shows the scope row, grade to class, date and address, and
        // hides the student, room, phone and stay rows.
        val stay = mType == 3
        val perClass = (mType == 1 || mType == 2) && mScope == 1
        // Scope applies only to night-out and move-out. Room change is always individual, and a
        // stay has its own fields.
        show(R.id.teacher_apply_scope_row, mType == 1 || mType == 2)
        for (id in intArrayOf(R.id.teacher_apply_grade_row, R.id.teacher_apply_dept_row, R.id.teacher_apply_major_row, R.id.teacher_apply_class_row)) {
            show(id, !stay)
        }
        show(R.id.teacher_apply_student_row, !stay && !perClass)
        for (id in intArrayOf(R.id.teacher_apply_building_row, R.id.teacher_apply_floor_row, R.id.teacher_apply_room_row)) {
            // Target building, floor and room are needed only for a room change.
            show(id, mType == 0)
        }
        show(R.id.teacher_apply_date_row, mType == 1 || mType == 2)
        show(R.id.teacher_apply_address_row, mType == 1)
        show(R.id.teacher_apply_phone_row, mType == 2)
        show(R.id.teacher_apply_stay, stay)
    }

    private fun submit() {
        val cause = edit(R.id.teacher_apply_cause)
        val date = text(R.id.teacher_apply_date).text.toString()
        // Each picture becomes a File at the path CommonUtils.returnImagePath gives. With no
        // pictures the list is empty, and it is still passed on.
        val files = mGridImageAdapter?.data.orEmpty().map { File(CommonUtils.returnImagePath(it)) }
        val student = mStudent
        val perClass = (mType == 1 || mType == 2) && mScope == 1
        // Checks run in order, and the first failing one shows its toast and ends submit. For
        // example, an empty cause is reported even when the class is missing too. If every check
        // passes, the when falls through to sending.
        when {
            cause.isEmpty() -> return showToast("请填写申请原因")
            mType != 3 && classId.isEmpty() -> return showToast("请选择班级")
            // The student is required for every individual application except a stay, including a
            // room change, whose perClass is always false whatever mScope holds.
            mType != 3 && !perClass && student == null -> return showToast("请选择学生")
            mType == 0 && roomId.isEmpty() -> return showToast("请选择调入宿舍")
            (mType == 1 || mType == 2) && date == "请选择" -> return showToast("请选择日期")
            // A label still showing the placeholder "请选择" counts as no date picked. The same test
            // covers the single date of kinds 1 and 2 and both stay dates.
            mType == 3 && (text(R.id.teacher_apply_start_date).text.toString() == "请选择" ||
                text(R.id.teacher_apply_end_date).text.toString() == "请选择") -> return showToast("请选择日期")
        }
        // The student's own room, and its floor and building, from the form's options.
        val ownRoom = mAll?.roomList.orEmpty().firstOrNull { it.roomId == mStudentGroup?.roomId }
        // A floor's pid is its building id, the same link the floor picker filters on. If the
        // student's room is not in the options, ownRoom and ownFloor are null.
        val ownFloor = mAll?.floorList.orEmpty().firstOrNull { it.id == ownRoom?.pid }
        // Class-wide applications have no student, so studentId is "".
        val studentId = student?.studentId ?: ""
        when (mType) {
            // Room change sends the student's current building, floor, room and bed, with "" for
            // any part not found, then the picked target. Scope and kind go as the labels 个人 and
            // 调宿.
            0 -> mPresenter.getTeacherApplyStudentDormitory(
                StudentCheckInfo.DataBean(ownFloor?.pid ?: "", ownFloor?.id ?: "", ownRoom?.roomId ?: "", mStudentGroup?.bedId ?: ""),
                gradeId, deptId, majorId, classId, buildingId, floorId, roomId, studentId, cause, mScopes[0], mTypes[0], files, IMG_TYPE)
            // Class scope drops the student and location fields. The individual form sends the
            // student's current floor and room, which may be null.
            1 -> if (perClass) {
                mPresenter.TeacherApplySleepOutClass(gradeId, deptId, majorId, classId, cause, date, edit(R.id.teacher_apply_address), files, IMG_TYPE)
            } else {
                mPresenter.TeacherApplySleepOut(gradeId, deptId, majorId, classId, ownFloor?.pid, ownFloor?.id, ownRoom?.roomId, studentId,
                    cause, date, edit(R.id.teacher_apply_address), files, IMG_TYPE)
            }
            // Move-out follows the same split as night-out, and only the individual form sends the
            // phone field.
            2 -> if (perClass) {
                mPresenter.TeacherApplyCheckoutDormitoryClass(gradeId, deptId, majorId, classId, cause, date, files, IMG_TYPE)
            } else {
                mPresenter.TeacherApplyCheckoutDormitory(gradeId, deptId, majorId, classId, ownFloor?.pid, ownFloor?.id, ownRoom?.roomId, studentId,
                    cause, date, edit(R.id.teacher_apply_phone), files, IMG_TYPE)
            }
            else -> mPresenter.TeacherApplyStudentStay(edit(R.id.teacher_apply_stay_type), edit(R.id.teacher_apply_student_num),
                edit(R.id.teacher_apply_student_name), edit(R.id.teacher_apply_student_phone), edit(R.id.teacher_apply_guardian_name),
                edit(R.id.teacher_apply_guardian_phone), cause, text(R.id.teacher_apply_start_date).text.toString(),
                text(R.id.teacher_apply_end_date).text.toString(), files, IMG_TYPE)
        }
    }

    private fun text(id: Int) = findViewById<TextView>(id)

    /**
     * Returns the trimmed text, so input made only of spaces counts as empty in the cause check.
     */
    private fun edit(id: Int) = findViewById<EditText>(id).text.toString().trim()

    private fun show(id: Int, visible: Boolean) {
        findViewById<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Resets each label to the placeholder that submit treats as unset.
     */
    private fun clear(vararg ids: Int) = ids.forEach { text(it).text = "请选择" }

    /**
     * Wraps a plain string so it can be listed in the options picker.
     */
    private class Option(val name: String) : IPickerViewData {
        override fun getPickerViewText() = name
    }

    private fun pick(items: List<IPickerViewData>, onPick: (Int) -> Unit) {
        // An empty list shows "暂无数据" and opens nothing, so onPick never gets an index outside
        // items.
        if (items.isEmpty()) return Utils.getUtils().showToast("暂无数据")
        CommonUtils.hideSoftKeyboard(this)
        // picker is declared before it is built so the custom layout's buttons can reach it. They
        // are only tapped after build has assigned it.
        var picker: OptionsPickerView<IPickerViewData>? = null
        picker = OptionsPickerBuilder(this) { options1, _, _, _ -> onPick(options1) }
            .setLayoutRes(R.layout.lib_base_layout_pickerview_custom_options) { v ->
                v.findViewById<TextView>(R.id.tv_finish).setOnClickListener {
                    // returnData makes the picker report its current selection to the builder's
                    // listener, which passes the first-column index to onPick.
                    picker?.returnData()
                    picker?.dismiss()
                }
                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { picker?.dismiss() }
            }
            .isDialog(false)
            .build<IPickerViewData>()
        picker.setPicker(items)
        picker.show()
    }

    private fun pickDate(onPick: (String) -> Unit) {
        CommonUtils.hideSoftKeyboard(this)
        var picker: TimePickerView? = null
        // Only the year, month and day columns are shown. The chosen date is formatted with
        // Constants.YEAR_MONTH_DAYS before it reaches onPick.
        picker = TimePickerBuilder(this) { date, _ -> onPick(Utils.getTime(date, Constants.YEAR_MONTH_DAYS)) }
            .setDate(Calendar.getInstance())
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLayoutRes(R.layout.dialog_commission_flow_time) { v ->
                v.findViewById<View>(R.id.options_picker_cancel).setOnClickListener { picker?.dismiss() }
                v.findViewById<View>(R.id.options_picker_confirm).setOnClickListener {
                    picker?.returnData()
                    picker?.dismiss()
                }
            }
            .setOutSideCancelable(true)
            .build()
        picker.show()
    }

    override fun setTeacherApply(t: TeacherApplyAllBean?) {
        // Stores the options, which may be null. Pickers read mAll each time they open, so picks
        // made later see the new options without a refresh.
        mAll = t
    }

    override fun setTeacherApplySubmit() {
        // A finished submission closes the screen, and the form's state is discarded with it.
        finish()
    }

    override fun showToast(msg: String?) {
        Utils.getUtils().showToast(msg)
    }

    override fun showProgress() {
        showWaitingDialog()
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    /**
     * Every submission from this screen passes the same IMG_TYPE.
     */
    companion object {
        /** The upload type of the application's pictures. */
        private const val IMG_TYPE = "dormitory"
    }
}
