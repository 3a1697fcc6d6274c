/*
 * Lets the user pick one teacher from a list fetched for unitId, filter that list by text, and
 * return the choice to the caller. initView prepares the empty view, the count label and the
 * adapter, initData requests the list and observes the reply, and initListener wires the confirm
 * button, row taps and search box to the adapter. mList keeps the full fetched list while the
 * adapter may show a filtered subset of the same beans. teacherId, teacherName and userCount hold
 * the current choice, which confirming returns with RESULT_OK.
 */
package com.example.lib_common_course_switching_java.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.lib_common_course_switching_java.R
import com.example.lib_common_course_switching_java.adapter.CourseSwitchingPersonnelAdapter
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyTeacher
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyTeacherBean
import com.example.lib_common_course_switching_java.databinding.CourseSwitchingActivityPersonnelBinding
import com.example.lib_common_course_switching_java.viewmodel.CourseSwitchingViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * @Description:    选择老师
 */
class CourseSwitchingPersonnelActivity :
    BaseMVVMActivity<CourseSwitchingViewModel, CourseSwitchingActivityPersonnelBinding>() {

    /**
     * Shown in the label as "已选择：N人"; it is only ever set to 0 or 1 because one teacher at most is
     * chosen.
     */
    private var userCount: Int = 0
    var teacherName = ""

    /**
     * If this is non-empty when initView runs, the count starts at 1, and the bean with the same
     * id is marked selected when the list arrives.
     */
    var teacherId = ""
    /**
     * Sent with every teacher request, both the first load and the empty-view refresh.
     */
    var unitId = ""

    private lateinit var mAdapter: CourseSwitchingPersonnelAdapter

    /**
     * Unfiltered source for search; an empty query puts this list back into the adapter.
     */
    private var mList: MutableList<MySwitchingApplyTeacherBean> = ArrayList()
    private var mEmptyView: View? = null

    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.personnelInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        if (teacherId.isNotEmpty()) {
            userCount = 1
        }
        initEmptyView()
        initChoseNumTv()
        // mAdapter is lateinit, so it has to be assigned here before initData or initListener uses
        // it.
        initRecycler()
    }

    override fun initData() {
        vm.getMySwitchingApplyTeacher(MySwitchingApplyTeacher(null, unitId, 1, null))
        vm.mMySwitchingApplyTeacherData.observe(this, { mySwitchingApplyTeacher ->
            val status = mySwitchingApplyTeacher.status
            // The status is compared as the string "200"; a 200 reply with a null result also
            // falls through to the toast.
            if (status.equals("200") && mySwitchingApplyTeacher.result != null) {
                mySwitchingApplyTeacher.result?.let {
                    // Flags every bean whose id equals the current teacherId, so an incoming
                    // choice shows as checked.
                    for (mySwitchingApplyTeacherBean in it) {
                        mySwitchingApplyTeacherBean.select =
                            (mySwitchingApplyTeacherBean.teacherId == teacherId)
                    }

                    // mList is a new list over the same bean objects, while the adapter receives
                    // the response list itself, so both lists share the beans.
                    mList = it.toMutableList()
                    mAdapter.setNewData(mySwitchingApplyTeacher.result)
                    // The empty view is attached only when the reply holds no teachers.
                    if (it.isEmpty()) {
                        mAdapter.emptyView = mEmptyView
                    }
                }
            } else {
                Utils.getUtils().showToast(mySwitchingApplyTeacher.message)
            }
        })
    }

    override fun initListener() {

        v.completedPersonnelAllConfirm.setOnClickListener {  //确定选择教师
            if (teacherId.isNullOrEmpty()) {
                Utils.getUtils().showToast("请选择教师")
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra("teacherId", teacherId)
            intent.putExtra("teacherName", teacherName)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // position indexes the adapter's current data, which may be a search result rather than
        // mList.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.address_list_img_name,  //教师名
                R.id.address_list_name,  //教师名
                R.id.address_list_num,  //教师编号
                R.id.address_list_department,  //教师部门
                R.id.address_list_office,  //教师办公室
                R.id.approve_student_check,  //选择教师
                R.id.address_list_img,  //选择教师
                R.id.constraintLayout -> {  //选择教师

                    // Toggles the tapped row and clears every other row in the full list, so
                    // tapping the checked teacher again leaves nothing selected. The beans are the
                    // same objects held in mList, so flags set here survive clearing the search.
                    val data = mAdapter.data
                    // The filtered data may not contain the earlier choice, so it is cleared in
                    // the full list here as well.
                    for (item in mList) {
                        if (item !== data[position]) item.select = false
                    }
                    for (i in data.indices) {
                        if (i == position)
                            data[i].select = !data[i].select
                        else
                            data[i].select = false
                    }

                    // The toggled flag decides the new state: tapping the checked row clears
                    // teacherId and teacherName and sets the count to 0, while any other row sets
                    // them and the count to 1.
                    val bean = data[position]
                    if (bean.select) {
                        teacherId = bean.teacherId
                        teacherName = bean.teacherName
                        userCount = 1
                    } else {
                        teacherId = ""
                        teacherName = ""
                        userCount = 0
                    }

                    initChoseNumTv()
                    // Several rows' flags can change at once, so the whole list is redrawn.
                    adapter.notifyDataSetChanged()

                }
            }
        }

        v.dormitoryApplySearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Every edit filters again at once, but the keyboard stays open.
            override fun afterTextChanged(editable: Editable) {
                searchContent(false)
            }
        })

        // Only the search action or an Enter key filters and hides the keyboard; returning true
        // consumes the event.
        v.dormitoryApplySearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                searchContent(true)
                return@OnEditorActionListener true
            }
            false
        })

    }

    /**
     * 搜索框内容
     */
    private fun searchContent(isShow: Boolean) {
        val s = v.dormitoryApplySearch.text.toString()
        val empty = TextUtils.isEmpty(s)
        // Example: clearing the box shows mList again, and any selection made during the search
        // stays set because the beans are shared.
        if (!empty) {
            mAdapter.setNewData(search(s))
        } else {
            mAdapter.setNewData(mList)
        }

        if (isShow) CommonUtils.hideSoftKeyboard(this)
    }

    /**
     * 搜索
     * name 教师名
     */
    private fun search(name: String): MutableList<MySwitchingApplyTeacherBean> {
        val list: ArrayList<MySwitchingApplyTeacherBean> = ArrayList<MySwitchingApplyTeacherBean>()
        // Pattern.quote makes the query literal, so "." or "(" match themselves, and find()
        // accepts the query anywhere in a field, with case respected.
        val p: Pattern = Pattern.compile(Pattern.quote(name))
        for (mySwitchingApplyTeacherBean in mList) {
            val mTeacherName: Matcher = p.matcher(mySwitchingApplyTeacherBean.teacherName)
            val mTeacherNum: Matcher = p.matcher(mySwitchingApplyTeacherBean.teacherNum)
            val mDeptName: Matcher = p.matcher(mySwitchingApplyTeacherBean.deptName)
            val mOfficeName: Matcher = p.matcher(mySwitchingApplyTeacherBean.officeName)
            // A bean is kept if any of the four fields contains the query, so typing "3" keeps a
            // teacher whose number contains 3 even if the name does not.
            if (mTeacherName.find() || mTeacherNum.find() || mDeptName.find() || mOfficeName.find()) {
                list.add(mySwitchingApplyTeacherBean)
            }
        }
        return list
    }

    private fun initRecycler() {
        mAdapter = CourseSwitchingPersonnelAdapter(
            R.layout.lib_base_layout_adapter_address_list_adapter,
            ArrayList()
        )
        v.recycler.layoutManager = LinearLayoutManager(this@CourseSwitchingPersonnelActivity)
        v.recycler.adapter = mAdapter
    }

    private fun initEmptyView() {
        // The parent supplies layout params only; false keeps the view unattached until it is set
        // on the adapter.
        val emptyView: View? = layoutInflater.inflate(
            R.layout.lib_base_layout_empty_view,
            v.recycler.parent as ViewGroup,
            false)
        mEmptyView = emptyView
        val tv = emptyView?.findViewById<TextView>(R.id.empty_view_tv)
        tv?.text = "暂无数据，点击刷新"
        // The refresh reply goes through the same observer set up in initData.
        tv?.setOnClickListener {
            //添加刷新事件
            vm.getMySwitchingApplyTeacher(MySwitchingApplyTeacher(null, unitId, 1, null))
        }
    }

    private fun initChoseNumTv() {
        v.completedPersonnelAllCheckNum.text = "已选择：${userCount}人"
    }

    private fun initToolbar() {
        v.dormitoryApplySearchBg.background =
            MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(activity, R.color.color_fff),
                18f, false,0f,0)

        v.completedPersonnelAllConfirm.background =
            MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(activity, R.color.color_theme_blue),
                21f, false, 0f,0)

        v.personnelInclude.toolbarTitle.text = "选择老师"
        // Leaving this way calls no setResult, so the caller gets RESULT_CANCELED and no teacher.
        v.personnelInclude.toolbar.setNavigationOnClickListener { finish() }
    }
}
