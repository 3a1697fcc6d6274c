/*
 * Shows the approval details for one course's scores and lets a pending approver sign, comment,
 * and then approve or reject. initView copies the ids from param1 and builds the breadcrumb and
 * the list, and initData requests the detail and observes two view-model results. The detail
 * result is turned into up to four titled sections, which ScoreApprovalDetailAdapter renders under
 * sticky headers taken from each section's title. The signature screen fills signPath and the
 * comment popup fills commentMsg, and both must be set before either button sends the multipart
 * submission. isRefresh stops a second detail request from being started while one is flagged as
 * running.
 */
package com.example.lib_common_test_score_java.activity.score_approval

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.adapter.ScoreApprovalDetailAdapter
import com.example.lib_common_test_score_java.databinding.TestScoreActivityScoreApprovalJavaBinding
import com.example.lib_common_test_score_java.viewmodel.TestScoreViewModel
import com.lxj.xpopup.XPopup
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.PointCount
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourseRecord
import com.wellebex.lib_base_tools.bean.ScoreApprovalDetailApproveProcess
import com.wellebex.lib_base_tools.bean.ScoreApprovalDetailMultiItemBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalDetailStudent
import com.wellebex.lib_base_tools.bean.ScoreApprovalDetailSubmit
import com.wellebex.lib_base_tools.my_recycler.PowerfulStickyDecoration
import com.wellebex.lib_base_tools.my_recycler.listener.PowerGroupListener
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class ScoreApprovalActivity : BaseMVVMActivity<TestScoreViewModel, TestScoreActivityScoreApprovalJavaBinding>() {
    /**
     * Source of the ids sent with both requests and of the breadcrumb names; when it is null,
     * every id below falls back to an empty string.
     */
    @JvmField
    var param1: ScoreApprovalCourseRecord? = null
    /**
     * The value "upcoming" marks a pending approval: it shows the action bar and appends an extra
     * approver row to the flow.
     */
    @JvmField
    var param3: String? = ""
    /**
     * Sent unchanged with both the detail request and the submission.
     */
    @JvmField
    var gradeType: String = ""
    private var gradeGuid: String = ""
    private var processId: String = ""
    private var name: String = ""
    private var taskInstId: String = ""
    private var commentMsg: String = ""
    /**
     * Holds the string "true" or "false", chosen by the button that triggered the submission.
     */
    private var auditType: String = ""
    /**
     * Set before a detail request is sent and cleared only in the failure branch of the detail
     * observer.
     */
    private var isRefresh: Boolean = false
    /**
     * File path returned by the signature screen; the submission uploads this file.
     */
    private var signPath: String = ""
    private var recordType: String = ""

    lateinit var mAdapter: ScoreApprovalDetailAdapter
    private lateinit var mList: MutableList<ScoreApprovalDetailMultiItemBean>
    private lateinit var mEmptyView: View

    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.auditInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        // Each id uses an empty string when param1 or the field itself is null, so no request
        // receives null.
        gradeGuid = if (param1 == null) {
            ""
        } else {
            param1!!.gradeGuid ?: ""
        }
        processId = if (param1 == null) {
            ""
        } else {
            param1!!.processId ?: ""
        }
        taskInstId = if (param1 == null) {
            ""
        } else {
            param1!!.taskInstId ?: ""
        }
        recordType = if (param1 == null) {
            ""
        } else {
            param1!!.recordType ?: ""
        }
        if (param3.equals("upcoming"))
            v.ll.visibility = View.VISIBLE
        else
            v.ll.visibility = View.GONE
        // Builds an HTML breadcrumb of profession, class and course, coloured per part; a null
        // param1 makes each part the text "null".
        name = "<font color='#375DE0'>${param1?.professionName}</font>" + " 〉" + "<font color='#375DE0'>${param1?.className}</font>" + " 〉" + "<font color='#6e6e6e'>${param1?.courseName}</font>"
        // The flags overload of Html.fromHtml exists only from API 24, so older devices use the
        // deprecated single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            v.gradeCourse.setText(Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY))
        } else {
            v.gradeCourse.setText(Html.fromHtml(name))
        }
        v.gradeCourse.setSelection(v.gradeCourse.text.length)//光标移到最后
        // initRecycler creates mList and mAdapter, which the observers and listeners below depend
        // on.
        initToolbar()
        initEmptyView()
        initRecycler()
    }


    override fun initData() {
        onFirstRefresh()
        vm.mScoreApprovalDetailAllData.observe(this) {
            // The response counts as failed only if both parts are not "200"; if only one part
            // succeeds, the code still builds that part's sections.
            if (it.scoreApprovalDetail.status != "200" && it.scoreApprovalDetailStatistics.status != "200") {
                // When a refresh was flagged, this clears the list and shows the empty view, whose
                // click retries the request.
                if (isRefresh) {
                    isRefresh = false
                    mAdapter.setNewData(arrayListOf())
                    mAdapter.setEmptyView(mEmptyView)
                }
                Utils.getUtils().showToast(it.scoreApprovalDetail.message)
            } else {
                // mList is the same list the adapter was built with, so it is cleared and refilled
                // here instead of being replaced.
                mList.clear()
                if (it.scoreApprovalDetailStatistics.status == "200") {
                    //考试人数信息统计
                    val points1 = mutableListOf<PointCount>()
                    val students1 = mutableListOf<ScoreApprovalDetailStudent>()
                    val approve1 = mutableListOf<ScoreApprovalDetailApproveProcess>()
                    val scoreCount = it.scoreApprovalDetailStatistics.result!!.scoreCount
                    // The first argument is the item type: 0 counts, 1 grade rating, 2 student
                    // list, 3 approval flow, in that order.
                    mList.add(ScoreApprovalDetailMultiItemBean(0,"考试人数信息统计",scoreCount, points1, students1,approve1))

                    //成绩统计评级
                    val students2 = mutableListOf<ScoreApprovalDetailStudent>()
                    val approve2 = mutableListOf<ScoreApprovalDetailApproveProcess>()
                    val pointCount = it.scoreApprovalDetailStatistics.result!!.pointCount
                    mList.add(ScoreApprovalDetailMultiItemBean(1,"成绩统计",null, pointCount, students2,approve2))
                }

                if (it.scoreApprovalDetail.status == "200") {
                    //成绩统计列表
                    val points1 = mutableListOf<PointCount>()
                    val approve = mutableListOf<ScoreApprovalDetailApproveProcess>()
                    val studentList = it.scoreApprovalDetail.result!!.studentList
                    mList.add(ScoreApprovalDetailMultiItemBean(2, "成绩统计列表",null,points1,studentList,approve))

                    //审批流程
                    val approveList = it.scoreApprovalDetail.result!!.approveProcessList
                    val approveProcess = arrayListOf<ScoreApprovalDetailApproveProcess>()
                    // toString on a null value yields the text "null", so the creator row always
                    // has non-null strings.
                    val cTime = param1?.createTime.toString()
                    val cBy = param1?.createBy.toString()
                    // Adds a creator row at the head of the flow with auditState 0, so it never
                    // opens the comment or signature actions.
                    approveProcess.add(ScoreApprovalDetailApproveProcess("创建人","","","","","","","","","",0,"",cTime,"",cBy))
                    approveProcess.addAll(approveList)
                    if (param3.equals("upcoming")){//待审批人员列表添加待审批人员
                        val user_name = SPUtils.get(activity, "user_name", "") as String
                        // This row has auditState 1, which the flow listener checks before it
                        // opens the comment popup or the signature screen.
                        approveProcess.add(ScoreApprovalDetailApproveProcess("","","","","","","","","","",1,"","","",user_name))
                    }
                    val points2 = mutableListOf<PointCount>()
                    val students2 = mutableListOf<ScoreApprovalDetailStudent>()
                    mList.add(ScoreApprovalDetailMultiItemBean(3, "审批流程",null,points2,students2,approveProcess))
                }
                // The adapter is given the same refilled list and then redrawn in full.
                mAdapter.setNewData(mList)
                mAdapter.notifyDataSetChanged()
            }
        }
        vm.mScoreApprovalDetailSubmitData.observe(this) {
            // A "200" status closes the screen; the server message is shown as a toast either way.
            if (it.status == "200") {
                finish()
            }
            Utils.getUtils().showToast(it.message)
        }
    }

    override fun initListener() {
        v.tvAffirm.setOnClickListener {
            // The signature is checked first, then the comment, so a user missing both sees only
            // the signature prompt.
            if (TextUtils.isEmpty(signPath)) {
                Utils.getUtils().showToast("请签名")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(commentMsg)) {
                Utils.getUtils().showToast("请输入审核意见")
                return@setOnClickListener
            } else {
                auditType = "true"
                initSubmit()
            }
        }
        v.tvCancel.setOnClickListener {
            if (TextUtils.isEmpty(signPath)) {
                Utils.getUtils().showToast("请签名")
                return@setOnClickListener
            } else if (TextUtils.isEmpty(commentMsg)) {
                Utils.getUtils().showToast("请输入审核意见")
                return@setOnClickListener
            } else {
                auditType = "false"
                initSubmit()
            }
        }
        // Each tap on an item replaces the adapter's FlowListener, capturing that tap's adapter
        // position as the section index used by both callbacks.
        v.recycler.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                mAdapter.setFlowListener(object : ScoreApprovalDetailAdapter.FlowListener {
                    override fun getOpinionClick(adapter: BaseQuickAdapter<*, *>?, view: View?, positions: Int) {
                        // positions indexes the approve list of the tapped section, and the
                        // returned row is edited in place.
                        val approveData = mAdapter.getItem(position)?.approve?.get(positions)
                        if (approveData != null) {
                            if (approveData.auditState == 1) {//修改
                                val passPopu: CustomEditTextBottomPopup = CustomEditTextBottomPopup(activity)
                                passPopu.setComment(approveData.auditComment)
                                XPopup.Builder(activity).autoOpenSoftInput(true).asCustom(passPopu).show()
                                // The entered text is stored both on the row, for display, and in
                                // commentMsg, for submission; then the list scrolls to its last
                                // section, the approval flow.
                                passPopu.setOnFinishClickListener { _, e ->
                                    approveData.auditComment = e
                                    commentMsg = e
                                    mAdapter.notifyDataSetChanged()
                                    if (mAdapter.data.size > 0) {
                                        v.recycler.scrollToPosition(mAdapter.data.size - 1)
                                    }
                                }
                            }
                        }
                    }

                    override fun getSignatureClick(adapter: BaseQuickAdapter<*, *>?, view: View?, positions: Int) {
                        // Stores the section and row indexes so onActivityResult can put the
                        // returned signature on the same row.
                        one = position
                        two = positions
                        val approveData = mAdapter.getItem(position)?.approve?.get(positions)
                        if (approveData != null) {
                            if (approveData.auditState == 1) {
                                checkWritePermissionsSignature(this@ScoreApprovalActivity)
                            }
                        }

                    }
                })

            }
        })
    }

    //签名返回时用于定位审批节点
    var one: Int = 0
    var two: Int = 0

    /**
     * Request code 2 matches the one passed to EasyPermissions.requestPermissions below.
     */
    @AfterPermissionGranted(2)
    fun checkWritePermissionsSignature(activity: Activity) {
        val Ps = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(activity, *Ps)) {
            // Opens the signature screen with request code 100, which onActivityResult checks.
            ARouter.getInstance().build("/signlibrary/SignatureActivity").navigation(this, 100)
        } else {
            EasyPermissions.requestPermissions(activity, activity.getString(R.string.permission_sign), 2, *Ps)
        }
    }


    private fun initRecycler() {
        mList = ArrayList()
        mAdapter = ScoreApprovalDetailAdapter(mList)
        v.recycler.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
            // Each adapter position gets its own group named after its section title, so every
            // section shows a header.
            addItemDecoration(PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
                override fun getGroupView(position: Int): View? {
                    // Positions past mList get no header view and no group name.
                    if (mList.size > position) {
                        val view: View = layoutInflater.inflate(R.layout.test_score_layout_adapter_title_item, null, false)
                        val num = view.findViewById<TextView>(R.id.statistics_number)
                        num.text = mList[position].title
                        return view
                    } else {
                        return null
                    }
                }

                override fun getGroupName(position: Int): String? {
                    return if (mList.size > position) mList[position].title else null
                }
            }).setGroupHeight(Utils.dipToPx(activity, 39f))
                    .setGroupBackground(Color.parseColor("#F1F1F1"))
                    .setCacheEnable(true).build())
        }
    }

    private fun initSubmit() {
        // A fixed text part, "score", is sent alongside the file part.
        val body = "score".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val list = ArrayList<File>()
        val uri = signPath
        val file = File(uri)
        list.add(file)
        val multipartBody = ArrayList<MultipartBody.Part>()
        // The list holds only the signature file, so exactly one part named "file" is built, using
        // the file's own name.
        for (filepath in list) {
            val file = filepath.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val requestBody: MultipartBody.Part = MultipartBody.Part.createFormData("file", filepath.name, file)
            multipartBody.add(requestBody)
        }
        // The approve or reject decision goes in auditType, next to the comment and the ids copied
        // from param1 in initView.
        vm.getScoreApprovalDetailSubmit(body, multipartBody, ScoreApprovalDetailSubmit(gradeType, gradeGuid, taskInstId, commentMsg, auditType, "", processId, recordType))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the request-100 signature screen is handled; cancelling
        // leaves signPath unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                signPath = data.getStringExtra("save_signature_path").toString()
                // Puts the signature path on the row stored in one and two, so the adapter can
                // show it.
                mAdapter.getItem(one)?.approve?.get(two)?.signPath = signPath
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initEmptyView() {
        val parent = v.recycler.parent as ViewGroup
        // Inflated with the parent only for layout params and not attached; the adapter adds it
        // when the list is empty.
        mEmptyView = layoutInflater.inflate(R.layout.lib_base_layout_empty_view, parent, false)
        val tvEmptyView = mEmptyView.findViewById<TextView>(R.id.empty_view_tv)
        tvEmptyView?.apply {
            text = "暂无数据，点击刷新"
            setOnClickListener {
                onFirstRefresh()
            }
        }
    }

    private fun onFirstRefresh() {
        // A request starts only when no refresh is flagged, so repeated empty-view taps do not
        // stack requests.
        if (!isRefresh) {
            isRefresh = true
            vm.getScoreApprovalDetail(gradeType, gradeGuid, processId)
        }

    }

    private fun initToolbar() {
        val mToolbar = v.auditInclude
        // The navigation icon closes the screen without submitting anything.
        mToolbar.toolbar.setNavigationOnClickListener { finish() }
        mToolbar.toolbarTitle.text = "成绩审批"
    }
}
