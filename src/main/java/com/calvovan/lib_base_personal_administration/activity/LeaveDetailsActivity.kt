/*
 * Shows one leave request's details and lets the viewer approve, reject or revoke it, or, in
 * report-back mode, submit a return from leave. initData asks LeaveViewModel for the detail, and
 * its observer turns the result into a list of LeaveAddAll sections for LeaveAddAllAdapter,
 * recording in mMap the index of each section key and each field key. Submit and reject taps read
 * fields back through mMap and collect the signature, opinion, photos and approvers gathered from
 * the list or other screens, then send them through the view model. Its success observers post
 * sticky events and close the screen. Report-back may first need a location fix inside the
 * school's range, or a camera photo when the leave has run over.
 */
package com.calvovan.lib_base_personal_administration.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.lxj.xpopup.XPopup
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.LocationHelper
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import com.wellebex.lib_base_tools.picture_selector.GlideCacheEngine
import com.wellebex.lib_base_tools.picture_selector.GlideEngine
import com.wellebex.lib_base_tools.picture_selector.GridImageAdapter
import com.wellebex.lib_base_tools.picture_selector.PictureSelectorUtils
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup
import com.calvovan.lib_base_personal_administration.R
import com.calvovan.lib_base_personal_administration.adapter.LeaveAddAllAdapter
import com.calvovan.lib_base_personal_administration.bean.AttendanceUseInfoBean
import com.calvovan.lib_base_personal_administration.bean.InspectApproveList
import com.calvovan.lib_base_personal_administration.bean.InspectStaffList
import com.calvovan.lib_base_personal_administration.bean.LeaveAdd
import com.calvovan.lib_base_personal_administration.bean.LeaveAddAll
import com.calvovan.lib_base_personal_administration.bean.LeaveApproveBean
import com.calvovan.lib_base_personal_administration.bean.LeaveBack
import com.calvovan.lib_base_personal_administration.bean.LeaveDetails
import com.calvovan.lib_base_personal_administration.bean.LeaveDetailsBean
import com.calvovan.lib_base_personal_administration.databinding.LeaveActivityDetailsBinding
import com.calvovan.lib_base_personal_administration.viewmodel.LeaveViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.io.File
import java.text.MessageFormat
import java.util.ArrayList
import java.util.HashMap

/**
 * Marked with BindEventBus so the base activity can deliver sticky events; receiveStickyEvent
 * relies on this to get the approvers chosen on the person screen.
 */
@BindEventBus
class LeaveDetailsActivity : BaseMVVMActivity<LeaveViewModel, LeaveActivityDetailsBinding>() {

    /**
     * @param mId 请假消息详情ID
     * @param taskInstId 任务实例ID
     * @param type 类型
     * @param isLeave 1：请假详情 2：销假
     * @param isCancel 撤销
     * @param isSubmit 提交销假
     * @param mIndex 数组下标
     * @param mIndexTwo 第二个数组下标
     */
    var mId = ""
    /**
     * Sent as the task instance in every approve or reject request built by initPut.
     */
    var taskInstId = ""
    /**
     * Chooses the buttons: 0 shows the agree/reject group, and 2 with an unapproved status ("0")
     * turns submit into revoke when getLeaveOrBack is on; other values hide the group.
     */
    var type = 1
    /**
     * Set only by the detail observer; when true, the submit button opens the revoke confirmation
     * instead of approving or reporting back.
     */
    private var isCancel = false
    /**
     * Raised just before a location request started by the submit tap, so that only that fix, not
     * one from startup, leads to the distance check and the report-back request.
     */
    private var isSubmit = false
    /**
     * 1 builds the leave detail with its approval flow; any other value builds the report-back
     * form. It also sets the toolbar title and the submit text, so it must be set before initView
     * and initListener run.
     */
    var isLeave = 1
    /**
     * Filled by mLocationListener from the latest fix and measured against the school point.
     */
    private var longitude = 0.0
    private var latitude = 0.0
    private lateinit var mLocationClient: AMapLocationClient
    private lateinit var mLocationOption: AMapLocationClientOption
    /**
     * School point from the attendance info; it stays 0.0 unless getAttendanceInfo returns a
     * result.
     */
    private var mSchoolLatitude = 0.0
    private var mSchoolLongitude = 0.0
    /**
     * Maps each key in the built list to its index within its own level: section keys to the row
     * index, field keys to the index inside that section's contentList. If a key appears more than
     * once, the later index wins.
     */
    private val mMap = HashMap<String, Int>()
    /**
     * Row of the last clicked item or child view; the sticky event handler and the signature
     * result write back into this row.
     */
    private var mIndex = 0
    /**
     * -1 means the signature result belongs to the row itself; 0 or more picks an entry of that
     * row's approveList, and the result also becomes entSign.
     */
    var mIndexTwo = -1
    /**
     * Approval opinion; initPut rejects it when empty if getLeaveOpinion is on, and the signature
     * result only asks for it while it is still empty.
     */
    var mReason = ""
    /**
     * Local path of the signature image that initPut uploads; an empty value blocks approve and
     * reject.
     */
    var entSign: String = ""
    /**
     * Prepended to the photo list before upload when the leave has run over and a photo is
     * required.
     */
    var userPhoto: String = ""

    /**
     * Created in initRecycler; initListener and every observer use it, so initView must run before
     * them.
     */
    lateinit var mAdapter: LeaveAddAllAdapter
    private var mPictureParameterStyle: PictureParameterStyle? = null
    private var mWindowAnimationStyle: PictureWindowAnimationStyle? = null
    private var mCropParameterStyle: PictureCropParameterStyle? = null
    /**
     * "1" while the report-back is inside twelve hours of the leave's end time, "0" once it is
     * later; "0" forces approvers, and also a photo when the photo requirement is on.
     */
    private var isNormalLeaveBack = "" //是否过期重新审批
    /**
     * Leave end time taken from the detail; every overdue check compares the current half-day
     * against it.
     */
    private var oldTime = ""

    override fun initView() {
        // Pads the toolbar by the status bar height so it is not covered once the window is made
        // transparent.
        StatusBarUtil.setPaddingTop(activity, v.timetableManager.toolbar)
        StatusBarUtil.setTransparentForWindow(this)//设置透明状态栏
        initToolbar()
        initRecycler()
        initPictureSelector()
    }


    /**
     * Builds the picker styles once; onAddPicClickListener passes them to PictureSelector.
     */
    private fun initPictureSelector() {
        mWindowAnimationStyle = PictureWindowAnimationStyle().apply { ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out) }
        mPictureParameterStyle = PictureSelectorUtils.getNumStyle(activity)
        // The crop style is derived from the number style, so the number style must be built
        // first.
        mCropParameterStyle = PictureSelectorUtils.getTailorStyle(activity, mPictureParameterStyle!!)
    }

    /**
     * 请求数据
     */
    override fun initData() {
        // The request goes out before the observers are registered; LiveData still delivers the
        // result to observers registered afterwards.
        vm.getLeaveDetail(LeaveDetails(mId))

        // Rebuilds the whole list every time a detail arrives; nothing is done when result is
        // null.
        vm.mLeaveDetailsData.observe(this, {
            if (it.result != null) {
                val bean = it.result as LeaveDetailsBean
                if (isLeave == 1) {//请假
                    if (type == 0) {
                        v.group.visibility = View.VISIBLE
                        v.btCancel.visibility = View.VISIBLE
                    } else {
                        v.group.visibility = View.GONE
                    }
                    // Revoking is offered only when getLeaveOrBack is on, type is 2 and the status
                    // is "0"; this overrides the group settings above.
                    if (AllSchoolSetUtils.getLeaveOrBack()) {
                        if (type == 2 && bean.mStatus == "0") {//是否显示撤销 未审批是可以撤销
                            isCancel = true
                            v.btSubmit.text = "撤销"
                            v.group.visibility = View.VISIBLE
                            v.btCancel.visibility = View.GONE
                        }
                    }
                } else {//销假
                    if (type == 0) {
                        v.group.visibility = View.VISIBLE
                        v.btCancel.visibility = View.GONE
                    } else {
                        v.group.visibility = View.GONE
                    }
                }
                // Kept for the approve request that initPut builds.
                processId = bean.mProcessId
                val mList = mutableListOf<LeaveAddAll>()

                val mTeacherName = bean.mTeacherName
                val mPlace = bean.mPlace
                val mPhone = bean.mPhone
                // First section: header with the teacher name, place and phone, last argument 1.
                mList.add(LeaveAddAll(null, null, null, null, mPhone, null, mTeacherName, null, mPlace, "title", 1))

                val mLeaveList = mutableListOf<LeaveAdd>()
                val mLeaveCode = bean.mLeaveCode
                // Each optional field is added only when non-empty, so the number of rows and
                // their indexes in mMap change from one detail to the next.
                if (!mLeaveCode.isNullOrEmpty()) {
                    mLeaveList.add(LeaveAdd(title = "编号", content = mLeaveCode, edit = "0", form = 3, key = "leave_code"))
                }
                val mCause = bean.mCause
                // The type, times, duration and reason are added only when the cause is non-empty;
                // with an empty cause none of them appear.
                if (!mCause.isNullOrEmpty()) {
                    //请假类型
                    val mName = bean.mName
                    mLeaveList.add(LeaveAdd(title = "请假类型", content = mName, edit = "0", form = 3, key = "leaveTypeId"))

                    //开始时间
                    val mStartTime = bean.mStartTime
                    mLeaveList.add(LeaveAdd(title = "开始时间", content = mStartTime, edit = "0", form = 3, key = "startTime"))

                    //每天开始时间
                    val mDayStartTime = bean.mDayStartTime
                    if (!mDayStartTime.isNullOrEmpty()) {
                        mLeaveList.add(LeaveAdd(title = "每天开始时间", content = mDayStartTime, edit = "0", form = 3, key = "dayStartTime"))
                    }

                    //结束时间
                    val mEndTime = bean.mEndTime
                    // Saved for the overdue checks in this observer, in the submit listener and in
                    // initPutLeaveBack.
                    oldTime = bean.mEndTime
                    mLeaveList.add(LeaveAdd(title = "结束时间", content = mEndTime, edit = "0", form = 3, key = "endTime"))
                    //每天结束时间
                    val mDayEndTime = bean.mDayEndTime
                    if (!mDayEndTime.isNullOrEmpty()) {
                        mLeaveList.add(LeaveAdd(title = "每天结束时间", content = mDayEndTime, edit = "0", form = 3, key = "dayEndTime"))
                    }
                    // Title for the duration row, with the unit returned by getLeaveTimeCompany in
                    // parentheses.
                    val time = "请假时长（${AllSchoolSetUtils.getLeaveTimeCompany()}）"
                    val mDuration = bean.mDuration
                    mLeaveList.add(LeaveAdd(title = time, content = mDuration, edit = "0", form = 3, key = "duration"))

                    val mCause1 = bean.mCause
                    mLeaveList.add(LeaveAdd(title = "请假事由", content = mCause1, edit = "0", form = 4, key = "leaveCause"))
                }
                //工作转接情况
                val mJobTransfer = bean.mJobTransfer
                if (!mJobTransfer.isNullOrEmpty()) {
                    mLeaveList.add(LeaveAdd(title = "工作转接情况", content = mJobTransfer, edit = "0", form = 4, key = "jobTransfer"))
                }
                //备注
                val mLeaveInfo = bean.mLeaveInfo
                if (!mLeaveInfo.isNullOrEmpty()) {
                    mLeaveList.add(LeaveAdd(title = "备注", content = mLeaveInfo, edit = "0", form = 4, key = "leaveInfo"))
                }
                //图片
                if (isLeave == 2) {//销假
                    val mLevelUrl = bean.mLevelUrl
                    if (!mLevelUrl.isNullOrEmpty()) {
                        mLeaveList.add(LeaveAdd(title = "图片", edit = "0", form = 7, imageList = mLevelUrl as MutableList<String>, key = "leaveAccessory"))
                    }
                } else {//请假
                    val mUrl = bean.mUrl
                    if (!mUrl.isNullOrEmpty()) {
                        mLeaveList.add(LeaveAdd(title = "图片", edit = "0", form = 7, imageList = mUrl as MutableList<String>, key = "leaveAccessory"))
                    }
                }
                // The base info section is added only when at least one field was collected.
                if (mLeaveList.isNotEmpty()) {
                    mList.add(LeaveAddAll(null, mLeaveList, null, null, null, null, null, null, null, "baseInfo", 2))
                }

                //因私离并参数
                if (bean.mIsPersonalLeave == "true") {
                    mList.add(LeaveAddAll(null, null, null, null, null, null, "因私离并", null, null, "because_private_and", 3))

                    val mPrivatList = mutableListOf<LeaveAdd>()
                    val mDestination = bean.mDestination
                    mPrivatList.add(LeaveAdd(title = "外出地点", content = mDestination, edit = "0", form = 3, key = "destination"))

                    val mLeaveReason = bean.mLeaveReason
                    mPrivatList.add(LeaveAdd(title = "外出事由", content = mLeaveReason, edit = "0", form = 4, key = "leaveReason"))

                    // Reads as leave time, "至", return time, "共", day count, "天"; missing parts
                    // appear as "null".
                    val mLeaveTime = bean.mLeaveTime + "至" + bean.mReturnTime + "共" + bean.mLeaveReturnDuration + "天"
                    mPrivatList.add(LeaveAdd(title = "往返时间", content = mLeaveTime, edit = "0", form = 4, key = "leaveTime"))

                    // Mode "0" means public transport and any other value means driving. The
                    // return mode below uses the same rule written as != "0".
                    var mTravelTipe = if (bean.mLeaveTravelMode == "0") "公共交通工具" else "自驾"
                    mTravelTipe = "$mTravelTipe ${bean.mLeaveTravelModeInfo}"
                    mPrivatList.add(LeaveAdd(title = "离并出行方式", content = mTravelTipe, edit = "0", form = 4, key = "leaveTravelMode"))
                    var mReturnModel = if (bean.mReturnTravelMode != "0") "自驾" else "公共交通工具"
                    mReturnModel = "$mReturnModel ${bean.mReturnTravelModelInfo}"
                    mPrivatList.add(LeaveAdd(title = "返并出行方式", content = mReturnModel, edit = "0", form = 4, key = "returnTravelMode"))

                    // This group uses the key "becauseList", as the report-back group does; when
                    // both are present, mMap keeps the later one, the report-back group.
                    mList.add(LeaveAddAll(null, mPrivatList, null, null, null, null, null, null, null, "becauseList", 2))
                }

                if (isLeave == 1) {//请假
                    val mPeopleList = bean.mPeopleList
                    //审批流程
                    if (!mPeopleList.isNullOrEmpty()) {
                        mList.add(LeaveAddAll(null, null, null, null, null, null, "审批流程", null, null, "approval_process", 3))
                        val mApproveList = mutableListOf<InspectApproveList>()

                        // Holds each creating user whose first pending ("待审核") entry has already
                        // been seen, so only the first pending entry per user can be signed.
                        val listCheck = ArrayList<String>()//判断审核人是否有多个待审核
                        for (item in mPeopleList) {
                            // Example: two pending entries for user A give true and then false; a
                            // third entry for user B gives true.
                            val signature = if (item.mActionName == "待审核" && !listCheck.contains(item.mCreateUser)) {
                                listCheck.add(item.mCreateUser)
                                true
                            } else {
                                false
                            }
                            val mId = item.mId
                            val mActivityName = item.mActivityName
                            val mActionName = if (signature) {//是否能签名
                                // A signable entry shows "1" only when its creating user contains
                                // the stored username and its activity name contains the stored
                                // user_name; otherwise it keeps its own action name.
                                if (item.mCreateUser.contains((SPUtils.get(activity, "username", "") as String))
                                    && item.mActivityName.contains((SPUtils.get(activity, "user_name", "") as String))) "1" else item.mActionName
                            } else item.mActionName
                            val mMsg = item.mMsg
                            val mStepName = item.mDepartmentName//部门名称
                            val mCreateDate = item.mCreateDate
                            // Keeps the first ten characters, the date part of a "yyyy-MM-dd
                            // HH:mm:ss" style value.
                            val mCreateDate1 = if (!mCreateDate.isNullOrEmpty() && mCreateDate.length >= 0) mCreateDate.substring(0, 10) else item.mCreateDate
                            // Unlike the signature flag, this marks every pending entry that
                            // matches the current user, not only the first one per user.
                            val mAction = if (item.mActionName == "待审核") {
                                //获取审核状态
                                if (item.mCreateUser.contains((SPUtils.get(activity, "username", "") as String))
                                    && item.mActivityName.contains((SPUtils.get(activity, "user_name", "") as String))) {
                                    LogUtil.e("审核状态1")
                                    "1"
                                } else {
                                    "0"
                                }
                            } else {
                                "0"
                            }
                        mApproveList.add(InspectApproveList(mId, mMsg, mStepName, null, mActivityName, null,
                                mCreateDate1, mActionName, mAction, "1"))
                        }
                        // With type 0 and getLeaveOrBack off, the current user is added as the
                        // last entry, flagged "1" in both action fields so they can sign there.
                        if (type == 0 && !AllSchoolSetUtils.getLeaveOrBack()) {//发起人提交
                            val mId = SPUtils.get(activity, "user_id", "") as String
                            val mActivityName = SPUtils.get(activity, "user_name", "") as String
                            mApproveList.add(InspectApproveList(mId, null, null, null, mActivityName, null, null, "1", "1", "1"))
                        }
                        //添加审批流程
                        if (mApproveList.isNotEmpty()) {
                            // The list of approvers goes in as a single row of type 4.
                            mList.add(LeaveAddAll(null, null, mApproveList, null, null, null, "approveList", null, null, null, 4))
                        }
                    }
                } else {//销假
                    // Report-back mode: a title row, the report-back fields, and sometimes the
                    // approver picker.
                    mList.add(LeaveAddAll(null, null, null, null, null, null, "销假", null, null, "report_back_after_leave_of_absence", 3))//报到返校
                    val mLeaveBackList = mutableListOf<LeaveAdd>()
                    if (AllSchoolSetUtils.getLeaveOrBack()) {
                        // Report-back time is today's date with a half-day mark: hours above 10
                        // give " 下午" (afternoon), so 10:59 is " 上午" and 11:00 is " 下午".
                        var leaveTime = DateUtil.currentDate("yyyy-MM-dd")
                        val amOrPmTime = DateUtil.currentDate("HH:mm")
                        val list = amOrPmTime.split(":")
                        if (list.isNotEmpty()) {
                            leaveTime = leaveTime + (if (list[0].toInt() > 10) " 下午" else " 上午")
                        }
                        val nowTime = DateUtil.getAnyTime(leaveTime, "yyyy-MM-dd a")
                        val oldTime = DateUtil.getAnyTime(oldTime, "yyyy-MM-dd a")
                        //差为负数就是没过期
                        isNormalLeaveBack = if (nowTime - oldTime <= (1000 * 60 * 60 * 12)) "1" else "0"

                        // Form 6 and editable "1" apply only when the computed time is empty;
                        // otherwise the time row is read-only (form 3).
                        val clickAble = if (leaveTime.isNullOrEmpty()) 6 else 3 //条目类型
                        val isEdit = if (leaveTime.isNullOrEmpty()) "1" else "0" //是否可编辑

                        mLeaveBackList.add(LeaveAdd(title = "销假时间",
                                content = leaveTime,
                                hint = "请选择",
                                edit = isEdit,
                                form = clickAble,
                                key = "leaveBackStartTime",
                                required = true,
                        ))
                          // Empty photo row (form 5) that initPutLeaveBack reads through the
                          // "picUrl" key.
                          mLeaveBackList.add(LeaveAdd(title = "图片", form = 5, key = "picUrl"))

                    } else {
                        // In this branch each time row is an editable picker (form 2) and the
                        // duration is typed in (form 3, inputType 1).
                        val clickAble = 2 //条目类型
                        val isEdit = "1" //是否可编辑

                        // When getCancellationOfLeaveHint is on, the start, end and duration rows
                        // start blank so the user has to fill them; otherwise they are prefilled
                        // from the leave.
                        val startContent = if (AllSchoolSetUtils.getCancellationOfLeaveHint()) "" else bean.mStartTime
                        mLeaveBackList.add(LeaveAdd(title = "销假开始时间",
                                content = startContent,
                                hint = "请选择",
                                edit = isEdit,
                                form = clickAble,
                                key = "leaveBackStartTime",
                                required = true,
                        ))

                        val endContent = if (AllSchoolSetUtils.getCancellationOfLeaveHint()) "" else bean.mEndTime
                        mLeaveBackList.add(LeaveAdd(title = "销假结束时间",
                                content = endContent,
                                hint = "请选择",
                                edit = isEdit,
                                form = clickAble,
                                key = "leaveBackEndTime",
                                required = true,
                        ))

                        val clickAble1 = 3

                        val time = "销假时长（${AllSchoolSetUtils.getLeaveTimeCompany()}）"
                        val mContent = if (AllSchoolSetUtils.getCancellationOfLeaveHint()) "" else bean.mDuration
                        mLeaveBackList.add(LeaveAdd(title = time,
                                content = mContent,
                                hint = "请输入",
                                edit = isEdit,
                                form = clickAble1,
                                key = "leaveBackDuration",
                                required = true,
                                inputType = 1))//返校时间
                        // Return-to-school time row under "leaveBackEndTimes", with no initial
                        // content.
                        mLeaveBackList.add(LeaveAdd(title = "返校时间时间", hint = "请选择", edit = isEdit, form = clickAble, key = "leaveBackEndTimes", required = true))
                        mLeaveBackList.add(LeaveAdd(title = "图片", form = 5, key = "picUrl"))
                    }
                    mList.add(LeaveAddAll(null, mLeaveBackList, null, null, null, null, null, null, null, "becauseList", 2))
                    //添加审批人员
                    if (AllSchoolSetUtils.getLeaveOrBack() && isNormalLeaveBack == "0") {
                        mList.add(LeaveAddAll(null, null, null, null, null, null, "添加审批人员", null, null, "leave_approve", 3))
                        mList.add(LeaveAddAll(null, null, null, null, null, null, null, null, null, "leave_approve_list", 5))
                    }
                }
                // Clearing first drops keys from an earlier detail that the new list may not
                // contain.
                mMap.clear()
                for (i in mList.indices) {
                    // Example: header at 0, base info at 1; a child key such as "leave_code" maps
                    // to 0, its place inside its own section, not to a row of the adapter.
                    mMap[mList[i].key.toString()] = i
                    if (!mList[i].contentList.isNullOrEmpty()) {
                        for (i1 in mList[i].contentList!!.indices) {
                            mMap[mList[i].contentList!![i1].key.toString()] = i1
                            if (!mList[i].contentList!![i1].contentList.isNullOrEmpty()) {
                                for (i2 in mList[i].contentList!![i1].contentList!!.indices) {
                                    mMap[mList[i].contentList!![i1].contentList!![i2].key.toString()] = i2
                                }
                            }
                        }
                    }
                }
                LogUtil.e(mMap.toString())

                // The map goes to the adapter with the data, so any change to the list order must
                // be followed by rebuilding mMap.
                mAdapter.setNewData(mList)
                mAdapter.setMap(mMap)
                mAdapter.notifyDataSetChanged()

            }
        })


        // Permissions, location and school range are only set up when report-back is limited by
        // location, that is when getCancellationOfLeaveLocation is false.
        if (!AllSchoolSetUtils.getCancellationOfLeaveLocation()) {
            initPermission()
            vm.getAttendanceInfo()
        }


        vm.mAttendanceUseInfoData.observe(this, {
            if (it.result != null) {
                val bean = it.result as AttendanceUseInfoBean
                mSchoolLatitude = bean.latitude.toDouble()
                mSchoolLongitude = bean.longitude.toDouble()
                // Replaces the 500 m default with the configured range in metres, used by
                // mLocationListener.
                mAddressRange = bean.range.toInt()
            }

        })

        // The result is taken as the id of the new report-back record, which is opened on the
        // report-back detail screen after sticky event 5 is posted.
        vm.mLeaveBackData.observe(this, {
            if (it.result != null) {
                EventBusUtils.sendStickyEvent(Event(5))
                ARouter.getInstance().build("/lib_base_personal_administration/leave_management/LeaveBackDetailsActivity")
                        .withString("mId", it.result as String).navigation()
                finish()
            }
        })

        // Only status "200" counts as success; the events are posted before finish so screens
        // still in the back stack receive them.
        vm.mLeaveCancelData.observe(this, {
            if (it.status == "200") {
                EventBusUtils.sendStickyEvent(Event(6))
                EventBusUtils.sendStickyEvent(Event(17))
                EventBusUtils.sendStickyEvent(Event(11))
                EventBusUtils.sendStickyEvent(Event(12))
                finish()
                Utils.getUtils().showToast(it.message)
            }
        })

        // Same success handling as revoke: the four sticky events, then finish and the server
        // message.
        vm.mLeaveApproveData.observe(this, {
            if (it.status == "200") {
                EventBusUtils.sendStickyEvent(Event(6))
                EventBusUtils.sendStickyEvent(Event(17))
                EventBusUtils.sendStickyEvent(Event(11))
                EventBusUtils.sendStickyEvent(Event(12))
                finish()
                Utils.getUtils().showToast(it.message)
            }
        })
    }

    /**
     * 同意
     */
    override fun initListener() {
        val btSubmit = v.btSubmit
        // In report-back mode this reads "提交" (submit), otherwise "同意" (agree); the detail
        // observer may later change it to revoke.
        btSubmit.text = if (isLeave == 2) "提交" else "同意"
        btSubmit.background = MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, R.color.color_theme_blue),
                22.0f, false, 0f, 0)
        btSubmit.setOnClickListener {
            // Revoking goes through LeaveCancelDialog's confirmation; the cancel result is handled
            // by the mLeaveCancelData observer.
            if (isCancel) {//判断是否撤销
                val cancel = LeaveCancelDialog(this)
                cancel.HintCustom(btSubmit.context, "温馨提示", "确定撤销请假吗？", "确定", "取消")

            } else {
                if (isLeave == 1) {//请假
                    // "1" marks agreement; the reject button passes "2" to the same method.
                    initPut("1")//同意
                }
                if (isLeave == 2) {//销假
                    // Without a location limit, report-back either goes straight out when
                    // getCancellationOfLeavePhoto is on, or is split by the overdue check.
                    if (AllSchoolSetUtils.getCancellationOfLeaveLocation()) {//销假不限制定位
                        if (AllSchoolSetUtils.getCancellationOfLeavePhoto()) {//销假不限拍照
                            initPutLeaveBack()
                        } else {
                            var leaveTime = DateUtil.currentDate("yyyy-MM-dd")
                            val amOrPmTime = DateUtil.currentDate("HH:mm")
                            val list = amOrPmTime.split(":")
                            if (list.isNotEmpty()) {
                                // This check uses hours above 9, so 10:xx already counts as " 下午"
                                // here, while the check in the detail observer uses hours above
                                // 10.
                                leaveTime = leaveTime + (if (list[0].toInt() > 9) " 下午" else " 上午")
                            }
                            val nowTime = DateUtil.getAnyTime(leaveTime, "yyyy-MM-dd a")
                            val oldTime = DateUtil.getAnyTime(oldTime, "yyyy-MM-dd a")
                            //差为负数就是没过期
                            if (nowTime - oldTime <= (1000 * 60 * 60 * 12)) {//没有过期
                                isNormalLeaveBack = "1"
                                initPutLeaveBack()
                            } else {//过期 必须拍照上传调整
                                isNormalLeaveBack = "0"
                                // Overdue with a photo required: the camera opens here, and the
                                // report-back is sent later from the photo result.
                                onAddPicClickListener.onAddPicClick()
                            }
                        }
                    } else {
                        // The client exists only once location setup has run; then isSubmit makes
                        // the next fix trigger the distance check. Otherwise permissions are
                        // requested and the user has to tap again.
                        if (::mLocationClient.isInitialized) {
                            isSubmit = true
                            mLocationClient.startLocation()
                        } else {
                            initPermission()
                        }
                    }
                }
            }
        }

        val btCancel = v.btCancel
        btCancel.text = "拒绝"
        btCancel.background = MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, R.color.color_fff), 22.0f, true, 1f, R.color.color_theme_blue)
        // Rejecting is handled only in leave mode; in report-back mode this button does nothing.
        btCancel.setOnClickListener {
            if (isLeave == 1) {//请假
                initPut("2")
            }
        }


        // A plain item tap records the row and gives the adapter a LeaveFlowListener bound to that
        // position.
        v.recycler.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                mIndex = position
                mAdapter.setFlowListener(LeaveFlowListener(this@LeaveDetailsActivity, position))
            }
        })

        mAdapter.setOnItemChildClickListener { _, view, position ->
            mIndex = position
            // Resets to row level so a later signature result is not written into an old
            // approveList entry.
            mIndexTwo = -1
            val item = mAdapter.getItem(position)
            if (view.id == R.id.tv_add) {
                // Joins the ids of the row's current staff with commas, for example ids 3 and 7
                // give "3,7", so the person screen can show them as selected.
                var mIds = ""
                for (staff in (mAdapter.data[position] as LeaveAddAll).staffList.orEmpty()) {
                    mIds = MessageFormat.format("{0}{1}", mIds, staff.id + ",")
                }
                if (mIds.isNotEmpty()) {
                    mIds = mIds.substring(0, mIds.length - 1)
                }
                // receiveStickyEvent writes a "leave_person" selection back into the row at
                // mIndex, which this click has just set.
                ARouter.getInstance().build("/lib_base_personal_administration/leave_management/LeavePersonActivity")
                        .withString("id", mIds).navigation()

            }


        }
    }

    override fun onResume() {
        super.onResume()
        // Keeps LocationHelper in step with the activity's lifecycle.
        LocationHelper.getInstance().onResume()
    }

    override fun onPause() {
        super.onPause()
        LocationHelper.getInstance().onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client only if initLocation created one.
        if (::mLocationClient.isInitialized) mLocationClient.onDestroy()
    }

    /**
     * 销假提交
     */
    private var startTime = ""
    private var endTime = ""
    private var duration = ""
    private var backTime = ""
    private var picUrl = ""
    private var auditPerson = ""
    /**
     * Reads the report-back fields through mMap, checks them, and sends the report-back with or
     * without photo parts. When getLeaveOrBack is on and the leave is overdue for the first time,
     * it adds approver rows and stops, so the user must pick approvers and submit again.
     */
    fun initPutLeaveBack() {
        val data = mAdapter.data

        var obtainImg: LeaveAdd? = null
        // All field reads go through the "becauseList" row, and the field keys give indexes inside
        // its contentList.
        if (mMap["becauseList"] != null) {
            if (mMap["leaveBackStartTime"] != null) {
                // content.toString() turns a null content into the string "null", which is not
                // treated as empty.
                startTime = data[mMap["becauseList"]!!].contentList?.get(mMap["leaveBackStartTime"]!!)?.content.toString()
                if (TextUtils.isEmpty(startTime)) {
                    Utils.getUtils().showToast("请选择开始时间")
                    return
                } else {
                    if (AllSchoolSetUtils.getLeaveOrBack()) {
                        // Half-day values become fixed times: "... 上午" becomes the first ten
                        // characters plus " 08:00", and anything else becomes them plus " 14:30".
                        startTime = if (startTime.contains("上午")) {
                            startTime.substring(0, 10) + " 08:00"
                        } else {
                            startTime.substring(0, 10) + " 14:30"
                        }
                    }
                }
            }

            if (mMap["leaveBackEndTime"] != null) {
                endTime = data[mMap["becauseList"]!!].contentList?.get(mMap["leaveBackEndTime"]!!)?.content.toString()
                if (TextUtils.isEmpty(endTime)) {
                    Utils.getUtils().showToast("请选择结束时间")
                    return
                }
            }

            if (mMap["leaveBackDuration"] != null) {
                duration = data[mMap["becauseList"]!!].contentList?.get(mMap["leaveBackDuration"]!!)?.content.toString()
                if (TextUtils.isEmpty(duration)) {
                    Utils.getUtils().showToast("请输入销假时长")
                    return
                }
            }


            // Present only in the branch without getLeaveOrBack; with it on, backTime is set below
            // from the current time.
            if (mMap["leaveBackEndTimes"] != null) {
                backTime = data[mMap["becauseList"]!!].contentList?.get(mMap["leaveBackEndTimes"]!!)?.content.toString()
                if (TextUtils.isEmpty(backTime)) {
                    Utils.getUtils().showToast("请选择返校时间")
                    return
                }
            }

            // The photo row is only kept here; its images are read after the overdue check.
            if (mMap["picUrl"] != null) {//图片
                obtainImg = data[mMap["becauseList"]!!].contentList?.get(mMap["picUrl"]!!)
            }
        }

        //自动获取时间
        if (AllSchoolSetUtils.getLeaveOrBack()) {
            backTime = startTime
            var leaveTime = DateUtil.currentDate("yyyy-MM-dd")
            val amOrPmTime = DateUtil.currentDate("HH:mm")
            val list = amOrPmTime.split(":")
            if (list.isNotEmpty()) {
                leaveTime = leaveTime + (if (list[0].toInt() > 9) " 下午" else " 上午")
            }
            backTime = leaveTime
            //返校时间限制
            val nowTime1 = DateUtil.getAnyTime(leaveTime, "yyyy-MM-dd a")
            val oldTime1 = DateUtil.getAnyTime(oldTime, "yyyy-MM-dd a")

            // Once a report-back has been marked overdue it stays "0" and this block is skipped,
            // so the approver rows are added only once.
            if (isNormalLeaveBack != "0") {
                //差为负数就是没过期
                if (nowTime1 - oldTime1 <= (1000 * 60 * 60 * 12)) {//没有过期
                    isNormalLeaveBack = "1"
                } else {//过期
                    isNormalLeaveBack = "0"
                }
                if (isNormalLeaveBack == "0") {//过期
                    // Approver title and picker rows are appended to the adapter's data itself,
                    // after the existing rows.
                    data.add(LeaveAddAll(null, null, null, null, null, null, "添加审批人员", null, null, "leave_approve", 3))
                    data.add(LeaveAddAll(null, null, null, null, null, null, null, null, null, "leave_approve_list", 5))
                    // Rebuilt the same way as in the detail observer so "leave_approve_list"
                    // points at the new row.
                    mMap.clear()
                    for (i in data.indices) {
                        mMap[data[i].key.toString()] = i
                        if (!data[i].contentList.isNullOrEmpty()) {
                            for (i1 in data[i].contentList!!.indices) {
                                mMap[data[i].contentList?.get(i1)?.key.toString()] = i1
                                if (!data[i].contentList?.get(i1)?.contentList.isNullOrEmpty()) {
                                    for (i2 in data[i].contentList?.get(i1)?.contentList!!.indices) {
                                        mMap[data[i].contentList?.get(i1)?.contentList?.get(i2)?.key.toString()] = i2
                                    }
                                }
                            }
                        }
                    }
                    mAdapter.setMap(mMap)
                    mAdapter.notifyDataSetChanged()
                    Utils.getUtils().showToast("已超时,添加审批人员")
                    return
                }
            }
        }

        // Approvers are required only when overdue; their ids are joined with commas, e.g. 3 and 7
        // give "3,7".
        if (mMap["leave_approve_list"] != null) {//审批人员
            if (data[mMap["leave_approve_list"]!!].staffList.isNullOrEmpty()) {
                if (isNormalLeaveBack == "0") {
                    Utils.getUtils().showToast("请选择审批人")
                    return
                }
            } else {
                auditPerson = ""
                for (staff in data[mMap["leave_approve_list"]!!].staffList!!) {
                    auditPerson += staff.id + ","
                }
                if (auditPerson.isNotEmpty()) {
                    auditPerson = auditPerson.substring(0, auditPerson.length - 1)
                }
            }
        }

        // mId, the collected fields, the approver ids and the overdue flag go in; picUrl is sent
        // as it stands, while images go as multipart parts.
        val bean = LeaveBack(mId, startTime, endTime, duration, backTime, picUrl, auditPerson, isNormalLeaveBack)
        LogUtil.e(bean.toString())

        obtainImg?.let {
            // Overdue with photos required: the camera photo is put first in the image list, which
            // is created when it is empty.
            if (!AllSchoolSetUtils.getCancellationOfLeavePhoto() && isNormalLeaveBack == "0") {
                if (!it.imageList.isNullOrEmpty()) {
                    it.imageList?.add(0, userPhoto)
                } else {
                    it.imageList = ArrayList()
                    it.imageList?.add(0, userPhoto)
                }

            }
            if (!it.imageList.isNullOrEmpty()) {
                // One "leaveBack" description part plus one "file" part per image path, each sent
                // as multipart/form-data.
                val description = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "leaveBack")
                val fileList = ArrayList<File>()
                for (image in it.imageList!!) {
                    fileList.add(File(image))
                }
                val parts = ArrayList<MultipartBody.Part>()
                for (file in fileList) {
                    val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
                    parts.add(part)
                }
                vm.getLeaveBack(description, parts, bean)
            } else {
                // Without images, or without a photo row at all, the report-back is sent without
                // files.
                vm.getAddLeaveBAck(bean)
            }
        } ?: vm.getAddLeaveBAck(bean)
    }

    //审批信息
    private var processId = ""
    /**
     * Sends an approve ("1") or reject ("2") with the signature image as a single "file" part. It
     * requires an opinion when getLeaveOpinion is on, and always requires a signature.
     */
    private fun initPut(mType: String) {
        val isReason = AllSchoolSetUtils.getLeaveOpinion()
        if (isReason && mReason.isEmpty()) {
            Utils.getUtils().showToast("请输入意见")
            return
        } else {
            if (entSign.isEmpty()) {
                Utils.getUtils().showToast("请签名")
                return
            } else {
                val description = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "signature")
                val fileList = ArrayList<File>()
                fileList.add(File(entSign))
                val parts = ArrayList<MultipartBody.Part>()
                for (file in fileList) {
                    val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
                    parts.add(part)
                }
                // The task, opinion, leave id and processId from the detail go in; the other two
                // arguments are fixed.
                val bean = LeaveApproveBean(taskInstId, mReason, mId, "0", processId, "")
                vm.getLeaveApprove(description, parts, bean, mType)
            }
        }
    }

    private fun initRecycler() {
        // Starts empty; the detail observer replaces the data.
        mAdapter = LeaveAddAllAdapter(ArrayList<LeaveAddAll>(), this)
        v.recycler.layoutManager = LinearLayoutManager(activity)
        v.recycler.adapter = mAdapter
        v.recycler.addItemDecoration(RecyclerViewDivider.Builder(activity).setColor(ContextCompat.getColor(activity, R.color.bg_color_f1))
                .setSize(15f).setOrientation(DividerItemDecoration.VERTICAL).setStyle(3).build())
    }

    /**
     * Maximum allowed distance in metres from the school point; replaced by the attendance info
     * range once it arrives.
     */
    private var mAddressRange = 500//最大范围：500米
    /**
     * 设置toolbar
     */
    private fun initToolbar() {
        val timetableManager = v.timetableManager
        timetableManager.toolbar.setNavigationOnClickListener { finish() }
        // Uses isLeave, so the caller must set it before initView runs.
        timetableManager.toolbarTitle.text = if (isLeave == 1) "请假详情" else "销假"
    }


    /**
     * Handles the approvers picked on the person screen: the staff list at mIndex is cleared and
     * refilled with only the selected entries.
     */
    override fun receiveStickyEvent(event: Event<*>?) {
        super.receiveStickyEvent(event)
        if (event?.type == "leave_person") {//添加人员
            val staffs = event!!.data as List<InspectStaffList>
            // Reuses the row's existing list when there is one, so clearing it also empties the
            // list the row already holds.
            val staffList = if (mAdapter.data[mIndex].staffList == null) ArrayList<InspectStaffList>() else mAdapter.data[mIndex].staffList
            staffList!!.clear()
            for (i in staffs.indices) {
                if (staffs[i].select) {
                    staffList.add(InspectStaffList(staffs[i].title, id = staffs[i].id))
                }
            }
            mAdapter.data[mIndex].staffList = staffList
            mAdapter.notifyItemChanged(mIndex)
            // Removed once used so the same selection is not delivered again.
            EventBusUtils.removeStickyEvent(event)
        }
    }


    //获取签名
    @AfterPermissionGranted(2)//此处的请求码是EasyPermission.requestPermission的参数requestCode
    fun checkWritePermissionsSignature(activity: Activity) {
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(activity, *perms)) {
            ARouter.getInstance().build("/signlibrary/SignatureActivity").navigation(activity, 100)
        } else {
            EasyPermissions.requestPermissions(activity, activity.getString(R.string.permission_sign), 2, *perms)
        }
    }


    /**
     * Request 100 returns the signature path under "save_signature_path". An approveList entry
     * selected by mIndexTwo gets it as its signFile and as entSign; otherwise it becomes the
     * content of the row at mIndex.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                if (mIndexTwo >= 0) {
                    val item = mAdapter.getItem(mIndex)
                    val approveBean = item?.approveList?.get(mIndexTwo)
                    entSign = data.getStringExtra("save_signature_path").toString()
                    approveBean?.signFile = entSign
                    // An opinion is asked for only when none has been entered yet and the entry's
                    // dataStatus is "1"; the popup then stores it in both the entry and mReason.
                    if (mReason.isEmpty() && approveBean?.dataStatus == "1") {
                        CustomEditTextBottomPopup(activity).run {
                            setComment(approveBean?.reason)
                            XPopup.Builder(activity).autoOpenSoftInput(false).asCustom(this).show()

                            setOnFinishClickListener { _, reason ->
                                approveBean?.reason = reason
                                mReason = reason
                                mAdapter.notifyDataSetChanged()
                                // Scrolls to the last row after the opinion is filled in.
                                if (mAdapter.data.size > 0) v.recycler.scrollToPosition(mAdapter.data.size - 1)
                            }


                        }
                    }
                } else {
                    val item = mAdapter.getItem(mIndex)
                    item?.content = data.getStringExtra("save_signature_path").toString()
                }
                mAdapter.notifyItemChanged(mIndex)
            }
        }
    }


    /**
     * 检测定位权限
     */
    private fun checkLocation() {
        // Starts location only when LocationHelper's check passes; otherwise nothing happens here.
        if (!LocationHelper.getInstance().check(true)) {
            return
        } else {
            initLocation()
        }
    }

    //定位监听
    private val mLocationListener = AMapLocationListener { amapLocation ->
        longitude = amapLocation.longitude //获取经度
        latitude = amapLocation.latitude //获取纬度
        mLocationClient.stopLocation() //得到定位信息关闭定位
        LogUtil.e("本地：" + LatLng(latitude, longitude).toString())
        LogUtil.e("学校：" + LatLng(mSchoolLatitude, mSchoolLongitude).toString())
        // Distance check only after a submit tap; isSubmit is cleared first so one tap sends at
        // most one report-back.
        if (isSubmit) {//销假
            isSubmit = false
            val latLng = LatLng(mSchoolLatitude, mSchoolLongitude)
            val latLng1 = LatLng(latitude, longitude)
            LogUtil.e("距离：" + AMapUtils.calculateLineDistance(latLng, latLng1).toString())
            // Straight-line distance in metres; within mAddressRange (500 by default) the
            // report-back is sent, beyond it the user is told they are outside the school.
            if (AMapUtils.calculateLineDistance(latLng, latLng1) <= mAddressRange) {
                initPutLeaveBack()
            } else {
                Utils.getUtils().showToast("不在学校范围内")
            }
        }
    }

    /**
     * May be reached from both the LocationHelper callback and checkLocation, so any earlier
     * client is destroyed before a new one is made.
     */
    private fun initLocation() {
        //初始化定位
        if (::mLocationClient.isInitialized) mLocationClient.onDestroy()
        mLocationClient = AMapLocationClient(activity)
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener)
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(3000)
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(30000)
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false)
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient.startLocation()

        // A second option with a sign-in purpose is set, and the client is stopped and started
        // again with it.
        val option4 = AMapLocationClientOption()
        option4.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
        mLocationClient.setLocationOption(option4)
        //重新启动定位
        mLocationClient.stopLocation()
        mLocationClient.startLocation()
    }

    /**
     * 初始化定位监听并申请定位权限
     */
    private fun initPermission() {
        // Exceptions from helper setup or permission checks are printed and ignored, leaving
        // location unset.
        try {
            // The callback starts location once LocationHelper reports it is open.
            LocationHelper.getInstance().init(activity) { isOpen ->
                if (isOpen) {
                    initLocation()
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val missingPermissions = ArrayList<String>()
                val checkSelfPermission =
                        checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                val checkSelfPermission2 =
                        checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                if (checkSelfPermission2 != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                // Requests the missing location permissions with code 99;
                // onRequestPermissionsResult starts location only if all of them are granted.
                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED || checkSelfPermission2 != PackageManager.PERMISSION_GRANTED) {
                    if (missingPermissions.size >= 0) {
                        val permissions =
                                missingPermissions.toTypedArray()
                        requestPermissions(permissions, 99)
                    }
                } else {
                    checkLocation() //权限都已授予，直接定位
                }
            } else {
                checkLocation()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Code 99 starts location only when every result is granted. Code 2 is the request code of
     * checkWritePermissionsSignature, and its result also leads to checkLocation.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            99 -> {
                var count = 0
                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        count++
                    }
                }
                // An empty result array also passes, because count and size are both 0.
                if (grantResults.size == count) {
                    checkLocation()
                }
            }

            2 -> checkLocation()
        }
    }

    /**
     * Takes one photo with the camera, compressed at quality 80 unless it is under 100 KB. The
     * result goes to PhotoResultListener.
     */
    private val onAddPicClickListener = GridImageAdapter.onAddPicClickListener {
        // Used when a report-back is overdue and a photo is required; the photo result leads on to
        // the report-back request.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(mCropParameterStyle) // 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .maxSelectNum(1) //// 最大图片选择数量,int
                .isUseCustomCamera(false)  //是否使用自定义相机
                .minSelectNum(1)  // 最小选择数量,int
                .selectionMode(PictureConfig.SINGLE) //PictureConfig.MULTIPLE 多选、PictureConfig.SINGLE 单选
                .isPreviewImage(true) //是否可预览图片,true or false
                .isPreviewVideo(false) //是否可预览视频,true or false
                .isEnablePreviewAudio(false)  //是否可播放音频,true or false
                .isCamera(false)    // 是否显示拍照按钮 true or false
                .isEnableCrop(false)  // 是否裁剪,true or false
                .isCompress(true)    // 是否压缩,true or false
                .compressQuality(80) //图片压缩后输出质量 0~ 100
                .withAspectRatio(1, 1) //裁剪比例,如16:9 4:3 3:2 1:1
                .hideBottomControls(true) // 是否显示uCrop工具栏
                .isGif(false) //是否显示gif图片,true or false
                .freeStyleCropEnabled(false) // 裁剪框是否可拖拽,true or false
                .circleDimmedLayer(false) // 是否圆形裁剪,true or false
                .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false) //是否开启点击声音
                .cutOutQuality(90) // 裁剪输出质量,int
                .minimumCompressSize(100) // 小于xx kb的图片不压缩,int
                .forResult(PhotoResultListener(this@LeaveDetailsActivity))
    }

}
