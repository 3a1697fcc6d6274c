/*
 * Lets the user build a dormitory search filter from pickers for grade, department, major, class
 * and building, plus typed room, student code and name, then opens another screen with that
 * filter. initData registers the click listeners and asks the presenter for the option lists. The
 * presenter answers through setSupervisorInquire, which builds the grade, department and building
 * pickers and stores the major and class lists. Major and class pickers are rebuilt on each click
 * from those stored lists, keeping only entries whose pid matches the chosen parent id. Every
 * picker and the search button write into one shared filter bean.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.inquire.supervison_inquire

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.calvovan.lib_common.base.BaseMVPActivity
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorInquireBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorInquireBean.BuildingBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorInquireBean.ClassListBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorInquireBean.DeptListBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorInquireBean.GradelistBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorInquireBean.MajorListBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorInquireSearchBean
import com.calvovan.yunpingtai.utils.CommonUtils
import kotlinx.android.synthetic.main.activity_supervisor_inquire.*

class SupervisorInquireActivity : BaseMVPActivity<SupervisorInquire.presenter>(), SupervisorInquire.view {
    // Each picker stays null until its data arrives. While a field is null, the grade, department
    // and building click listeners do nothing, because each one checks for null before calling
    // show.
    private var mGrade: OptionsPickerView<Any>? = null
    private var mDept: OptionsPickerView<Any>? = null
    private var mMajor: OptionsPickerView<Any>? = null
    private var mClass: OptionsPickerView<Any>? = null
    private var mBuilding: OptionsPickerView<Any>? = null
    private var mDeptList: List<DeptListBean>?= null
    private var mMajorList:List<MajorListBean>?= null
    private var mClassList: List<ClassListBean>?= null
    private var supervisorInquireSearchBean:SupervisorInquireSearchBean?= null

    // "-1" is the marker for "nothing chosen". The major and class click handlers check for it,
    // and for an empty string, before they filter the child lists.
    private var mDeptId: String = "-1"   //系部id
    private var mMajorId: String = "-1"  //专业id
    private var mClassId: String = "-1"  //班级id

    // This one instance is shared by all pickers and the search button and is reused across
    // searches. A field written by an earlier pick stays in it until a later pick or reset
    // overwrites it.
    private val mSupervisorInquireSearchBean: SupervisorInquireSearchBean =
        SupervisorInquireSearchBean()


    // Adds top padding to the toolbar so its content sits below the transparent status bar.
    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this,supervisor_inquire)
        initToolbar()
    }

    // The listeners are registered before the request goes out. Until the presenter calls
    // setSupervisorInquire, the picker fields are still null.
    override fun initData() {
        initListener()
        mPresenter.getSupervisorInquire()
    }

    private fun initListener() {
        supervisor_inquire_button.text = "查询"
        supervisor_inquire_button.setOnClickListener {
            // The three text fields are read when the button is clicked, so the filter gets
            // whatever is typed at that moment.
            mSupervisorInquireSearchBean.roomName = supervisor_inquire_dormitory_check.text.toString()
            mSupervisorInquireSearchBean.studentCode = supervisor_inquire_number_check.text.toString()
            mSupervisorInquireSearchBean.studentName = supervisor_inquire_name_check.text.toString()
            // The filter goes to the target screen as a Serializable extra under the key
            // "supervisorInquireSearchBean".
            ARouter.getInstance().build("/app/dormitory/inquire/ClockingInActivity")
                .withSerializable("supervisorInquireSearchBean",mSupervisorInquireSearchBean)
                .navigation()
        }
        supervisor_inquire_grade_check.setOnClickListener {
            if (mGrade != null) {
                CommonUtils.hideSoftKeyboard(this@SupervisorInquireActivity);
                mGrade!!.show()
            }
        }
        supervisor_inquire_department_check.setOnClickListener {
            if (mDept != null) {
                CommonUtils.hideSoftKeyboard(this@SupervisorInquireActivity);
                mDept!!.show()
            }
        }
        supervisor_inquire_major_check.setOnClickListener {
            // A major can only be picked after a department. For example, with mDeptId "3", only
            // entries of mMajorList whose pid is "3" go into the picker. Each failed step shows
            // its own toast.
            if (mDeptId.isNotEmpty() && mDeptId != "-1") {
                if (CommonUtils.isListNotNull(mMajorList)) {
                    val list: MutableList<MajorListBean> =
                        ArrayList()
                    for (mBean in mMajorList!!){
                        if (mBean.pid == mDeptId){
                            list.add(mBean)
                        }
                    }
                    if (CommonUtils.isListNotNull(list)) {
                        // The picker is rebuilt on every click because its list depends on the
                        // department chosen at that moment.
                        initCustomMajorPicker(list)
                        mMajor!!.show()
                    } else {
                        Utils.getUtils().showToast("暂无专业数据")
                    }
                } else {
                    Utils.getUtils().showToast("系部暂无数据")
                }
            } else {
                Utils.getUtils().showToast("请选择系部")
            }
            // The keyboard is hidden on every branch, including the ones that only show a toast.
            CommonUtils.hideSoftKeyboard(this@SupervisorInquireActivity);
        }
        supervisor_inquire_class_check.setOnClickListener {
            // Mirrors the major handler one level down: the class entries are filtered by pid
            // against the chosen mMajorId.
            if (mMajorId.isNotEmpty() && mMajorId != "-1") {
                if (CommonUtils.isListNotNull(mClassList)) {
                    val list: MutableList<ClassListBean> = ArrayList()
                    for (mBean in mClassList!!) {
                        if (mBean.pid == mMajorId) {
                            list.add(mBean)
                        }
                    }
                    if (CommonUtils.isListNotNull(list)) {
                        initCustomClassPicker(list)
                        mClass!!.show()
                    } else {
                        Utils.getUtils().showToast("暂无班级数据")
                    }
                } else {
                    Utils.getUtils().showToast("专业暂无数据")
                }
            } else {
                Utils.getUtils().showToast("请选择专业")
            }
            CommonUtils.hideSoftKeyboard(this@SupervisorInquireActivity);
        }
        supervisor_inquire_building_check.setOnClickListener {
            if (mBuilding != null) {
                CommonUtils.hideSoftKeyboard(this@SupervisorInquireActivity)
                mBuilding!!.show()
            }
        }
    }

    private fun initToolbar() {
        toolbar_title.text = "查询"
        supervisor_inquire.setNavigationOnClickListener { finish() }
    }

    // On ACTION_DOWN, the keyboard may be hidden first, and then the normal Activity dispatch
    // runs. Other actions go to the window first and fall back to onTouchEvent, which are the same
    // steps Activity's own dispatch takes for them.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                val imm: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // v is not null here, because isShouldHideInput returns false for a null view.
                imm.hideSoftInputFromWindow(v!!.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    // Returns true only when the focused view is an EditText and the touch lands outside its
    // bounds in window coordinates. For example, a field at left 100, top 200, 300 wide and 50
    // high, touched at (50, 220), gives true. The comparisons are strict, so a touch exactly on an
    // edge also counts as outside.
    private fun isShouldHideInput(
        v: View?,
        event: MotionEvent
    ): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    // Builds a picker only for each non-empty list. Major and class lists are only stored here,
    // because their pickers depend on the parent the user picks later.
    override fun setSupervisorInquire(t: SupervisorInquireBean?) {
        Log.i("hhhhh", "kkkkkkkkkkkkkkkkkk  $t")
        if (CommonUtils.isListNotNull(t!!.gradelist)){
            initCustomGradePicker(t.gradelist)
        }
        if (CommonUtils.isListNotNull(t.deptList)){
            mDeptList = t.deptList
            initCustomDeptPicker(t.deptList)
        }
        if (CommonUtils.isListNotNull(t.majorList)) {
            mMajorList = t.majorList
        }
        if (CommonUtils.isListNotNull(t.classList)) {
            mClassList = t.classList
        }
        if (CommonUtils.isListNotNull(t.building)) {
            initCustomBuildingPicker(t.building)
        }

    }

    override fun showToast(msg: String?) {
        Utils.getUtils().showToast(msg)
    }

    override fun hideProgress() {
        hideWaitingDialog()
    }

    override fun showProgress() {
        showWaitingDialog()
    }

    override fun initPresenter(): SupervisorInquirePresenter {
        return SupervisorInquirePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_supervisor_inquire
    }

    // A new grade picker replaces the previous one each time this runs. Picking a grade sets its
    // label and writes its id, as a string, into the filter.
    private fun initCustomGradePicker(
        gradeList: List<GradelistBean>
    ) {
        mGrade = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            val bean = gradeList[options1]
            supervisor_inquire_grade_check.text = gradeList[options1].gradeName
            mSupervisorInquireSearchBean.grade = gradeList[options1].id.toString()

        }
            .setLayoutRes(
                R.layout.lib_base_layout_pickerview_custom_options
            ) { v ->
                val tvSubmit =
                    v.findViewById<TextView>(R.id.tv_finish)
                val tvCancel =
                    v.findViewById<TextView>(R.id.tv_cancel)
                tvSubmit.setOnClickListener {
                    // returnData runs the select callback above with the current wheel position,
                    // then the sheet closes. Cancel only closes it, so nothing in the filter
                    // changes.
                    mGrade!!.returnData()
                    mGrade!!.dismiss()
                }
                tvCancel.setOnClickListener { mGrade!!.dismiss() }
            }
            .isDialog(false)
            .setOutSideCancelable(false)
            .build()
        // Passing one list gives a single-wheel picker, so options1 is the index into gradeList.
        mGrade?.setPicker(gradeList)
    }
    private fun initCustomDeptPicker(deptList: List<DeptListBean>) {
        // The department picker is built only on the first call. Later calls only pass the new
        // list to setPicker on the existing picker.
        if (mDept == null) {
            mDept = OptionsPickerBuilder(
                this
            ) { options1: Int, options2: Int, options3: Int, v: View? ->
                supervisor_inquire_department_check.text = deptList[options1].deptName
                // Changing the department clears both lower levels. The ids go back to "-1", the
                // labels are reset, and the major and class ids in the filter become empty
                // strings, so no class from another department is sent.
                mDeptId = deptList[options1].id
                //系部修改了之后，重置 专业、班级 的选择状态
                mMajorId = "-1"
                mClassId = "-1"
                supervisor_inquire_major_check.text = "请选择"
                supervisor_inquire_class_check.text = "请选择"
                mSupervisorInquireSearchBean.deptId = deptList[options1].id.toString()
                mSupervisorInquireSearchBean.majorId = ""
                mSupervisorInquireSearchBean.classId = ""
            }
                .setLayoutRes(
                    R.layout.lib_base_layout_pickerview_custom_options
                ) { v ->
                    val tvSubmit =
                        v.findViewById<TextView>(R.id.tv_finish)
                    val tvCancel =
                        v.findViewById<TextView>(R.id.tv_cancel)
                    tvSubmit.setOnClickListener {
                        mDept!!.returnData()
                        mDept!!.dismiss()
                    }
                    tvCancel
                        .setOnClickListener { mDept!!.dismiss() }
                }
                .isDialog(false)
                .setOutSideCancelable(false)
                .build()
        }
        mDept?.setPicker(deptList)
    }
    private fun initCustomMajorPicker(majorList: List<MajorListBean>) {
        mMajor = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            supervisor_inquire_major_check.text = majorList[options1].majorName
            // Picking a major clears only the class level, in the same way the department picker
            // clears major and class.
            mMajorId = majorList[options1].id
            //专业修改了之后，重置 班级 的选择状态
            mClassId = "-1"
            supervisor_inquire_class_check.text = "请选择"
            mSupervisorInquireSearchBean.majorId = majorList[options1].id.toString()
            mSupervisorInquireSearchBean.classId = ""
        }
            .setLayoutRes(
                R.layout.lib_base_layout_pickerview_custom_options
            ) { v ->
                val tvSubmit =
                    v.findViewById<TextView>(R.id.tv_finish)
                val tvCancel =
                    v.findViewById<TextView>(R.id.tv_cancel)
                tvSubmit.setOnClickListener {
                    mMajor!!.returnData()
                    mMajor!!.dismiss()
                }
                tvCancel.setOnClickListener { mMajor!!.dismiss() }
            }
            .isDialog(false)
            .setOutSideCancelable(false)
            .build()
        mMajor?.setPicker(majorList)
    }

//                majorName  专业名称
//                pid 专业所属于的 系部ID
//                id 专业ID


    private fun initCustomClassPicker(classList: List<ClassListBean>){
        //班级选择
        mClass = OptionsPickerBuilder(
            this
        ) { options1: Int, option2: Int, options3: Int, v: View? ->
            supervisor_inquire_class_check.text = classList[options1].className
            // Class is the last level of the department, major and class chain, so picking one
            // resets nothing.
            mClassId = classList[options1].id
            mSupervisorInquireSearchBean.classId =
                classList[options1].id.toString()
        }
            .setLayoutRes(
                R.layout.lib_base_layout_pickerview_custom_options
            ) { v ->
                val tvSubmit =
                    v.findViewById<TextView>(R.id.tv_finish)
                val tvCancel =
                    v.findViewById<TextView>(R.id.tv_cancel)
                tvSubmit.setOnClickListener {
                    mClass!!.returnData()
                    mClass!!.dismiss()
                }
                tvCancel.setOnClickListener { mClass!!.dismiss() }
            }
            .isDialog(false)
            .setOutSideCancelable(false)
            .build()
        mClass?.setPicker(classList)

    }

//    className: 班级名称
//    id:  班级ID

    private fun initCustomBuildingPicker(buildingList:List<BuildingBean>){
        //楼栋
        mBuilding = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            val bean = buildingList[options1]
            // Building does not depend on any other choice, so picking it only sets its label and
            // the building id in the filter.
            supervisor_inquire_building_check.text = buildingList[options1].name
            mSupervisorInquireSearchBean.buildingId =
                buildingList[options1].id.toString()
        }
            .setLayoutRes(
                R.layout.lib_base_layout_pickerview_custom_options
            ) { v ->
                val tvSubmit =
                    v.findViewById<TextView>(R.id.tv_finish)
                val tvCancel =
                    v.findViewById<TextView>(R.id.tv_cancel)
                tvSubmit.setOnClickListener {
                    mBuilding!!.returnData()
                    mBuilding!!.dismiss()
                }
                tvCancel.setOnClickListener { mBuilding!!.dismiss() }
            }
            .isDialog(false)
            .setOutSideCancelable(false)
            .build()
        mBuilding?.setPicker(buildingList)
    }

}
