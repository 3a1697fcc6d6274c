/*
 * Shows one leave-return record read-only and lets the current user approve or reject it with an
 * opinion and a handwritten signature. initView prepares the toolbar and creates the adapter.
 * initData requests the record by mId and, when it arrives, flattens it into LeaveAddAll sections
 * plus a key-to-index map for LeaveAddAllAdapter. Taps in the approval flow open an opinion popup
 * or start signature capture. The capture returns through onActivityResult into entSign and the
 * tapped flow entry. initPut then uploads that file with mReason through LeaveViewModel, and a
 * status "200" reply posts sticky events and closes the screen.
 */
package com.calvovan.lib_base_personal_administration.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup
import com.calvovan.lib_base_personal_administration.R
import com.calvovan.lib_base_personal_administration.adapter.LeaveAddAllAdapter
import com.calvovan.lib_base_personal_administration.bean.InspectApproveList
import com.calvovan.lib_base_personal_administration.bean.LeaveAdd
import com.calvovan.lib_base_personal_administration.bean.LeaveAddAll
import com.calvovan.lib_base_personal_administration.bean.LeaveApproveBean
import com.calvovan.lib_base_personal_administration.bean.LeaveDetails
import com.calvovan.lib_base_personal_administration.databinding.LeaveActivityBackDetailsBinding
import com.calvovan.lib_base_personal_administration.viewmodel.LeaveViewModel

import java.io.File
import java.text.MessageFormat

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * 销假详情
 */
class LeaveBackDetailsActivity : BaseMVVMActivity<LeaveViewModel, LeaveActivityBackDetailsBinding>() {
    /**
     * Created by initRecycler; initData, initListener and onActivityResult all use it, so they
     * must not run before it exists.
     */
    lateinit var mAdapter: LeaveAddAllAdapter
    /**
     * Adapter position of the row last tapped. onActivityResult uses it to find the row that
     * receives a returned signature.
     */
    private var mIndex : Int = 0
    /**
     * Record id, sent both in the detail request and in the approval bean.
     */
    var mId = ""
    /**
     * Sent unchanged as the first field of LeaveApproveBean on approve or reject.
     */
    var taskInstId = ""
    /**
     * Only 0 shows the approve/reject button group. When getLeaveOrBack is false, 0 also appends a
     * signing row for the current user to the approval flow.
     */
    var type = 1
    /**
     * Maps each row key to its index within its own nesting level. All three levels share one map,
     * so a key repeated anywhere keeps only the index written last.
     */
    private val mMap = HashMap<String, Int>()
    /**
     * Stays -1 after a child-view click. onActivityResult then writes the signature path into the
     * row's content instead of into an approval flow entry.
     */
    var mIndexTwo = -1 //签章点击位置
    /**
     * Opinion text; initPut refuses to submit while it is empty only if getLeaveOpinion returns
     * true.
     */
    var mReason = "" //意见
    /**
     * Local file path of the captured signature. While it is empty, initPut stops with a prompt
     * and opinion entry triggers signature capture.
     */
    var entSign = ""
    /**
     * Copied from the loaded record and sent back with the approval so it refers to the same
     * process.
     */
    private var processId = ""
    /**
     * Status bar padding is applied to the toolbar before the window is made transparent.
     * initRecycler then creates mAdapter, which later methods rely on.
     */
    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.timetableManager.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        initRecycler()
    }

    /**
     * The request is sent before the observer is attached; LiveData hands the latest value to a
     * new observer, so a reply that arrives first is still delivered.
     */
    override fun initData() {
        vm.getLeaveBackDetail(LeaveDetails(mId))
        vm.mLeaveBackDetailsData.observe(this) {
            // A reply without a result is ignored and leaves the list as it was.
            if (it.result != null) {
                val data = it.result!!

                // The approve/reject group depends only on type, never on the record's content.
                v.group.visibility = if (type == 0) View.VISIBLE else View.GONE
                processId = data.mProcessId
                // Sections are shown in the order they are appended here. The trailing constructor
                // number is 1 for this first row, 2 for field lists, 3 for section headings and 4
                // for the approval list.
                val mData = ArrayList<LeaveAddAll>()
                //基本信息
                mData.add(LeaveAddAll(
                    null,
                    null,
                    null,
                    null,
                    data.mPhone,
                    null,
                    data.mTeacherName,
                    null,
                    data.mPlace,
                    "title",
                    1
                ))
                //请假
                val mLeave = ArrayList<LeaveAdd>()
                // Every field on this screen passes edit = "0". The form argument takes 3, 4 or 7
                // across the fields, with 7 used only for image lists.
                if (!data.mLeaveCode.isNullOrEmpty()) mLeave.add(
                    LeaveAdd(
                        "编号",
                        data.mLeaveCode,
                        edit = "0",
                        form = 3,
                        key = "leave_code"
                    )
                )
                // The type, time, duration and cause fields appear only when the cause is
                // non-empty. The type row shows mName, and the daily start and end rows are
                // further skipped when those values are empty.
                if (!data.mLeaveCause.isNullOrEmpty()) {
                    mLeave.add(
                        LeaveAdd(
                            "请假类型",
                            data.mName,
                            edit = "0",
                            form = 3,
                            key = "leaveTypeId"
                        )
                    )
                    mLeave.add(
                        LeaveAdd(
                            "开始时间",
                            data.mLevelStartTime,
                            edit = "0",
                            form = 3,
                            key = "startTime"
                        )
                    )
                    if (!data.mDayStartTime.isNullOrEmpty()) mLeave.add(
                        LeaveAdd(
                            "每天开始时间",
                            data.mDayStartTime,
                            edit = "0",
                            form = 3,
                            key = "dayStartTime"
                        )
                    )
                    mLeave.add(
                        LeaveAdd(
                            "结束时间",
                            data.mLevelEndTime,
                            edit = "0",
                            form = 3,
                            key = "endTime"
                        )
                    )
                    if (!data.mDayEndTime.isNullOrEmpty()) mLeave.add(
                        LeaveAdd(
                            "每天结束时间",
                            data.mDayEndTime,
                            edit = "0",
                            form = 3,
                            key = "dayEndTime"
                        )
                    )
                    mLeave.add(
                        LeaveAdd(
                            "请假时长（天）",
                            data.mLevelDuration,
                            edit = "0",
                            form = 3,
                            key = "duration"
                        )
                    )
                    mLeave.add(
                        LeaveAdd(
                            "请假事由",
                            data.mLeaveCause,
                            edit = "0",
                            form = 4,
                            key = "leaveCause"
                        )
                    )
                }
                // Work handover and remarks are each added independently, only when non-empty.
                if (!data.mJobTransfer.isNullOrEmpty()) mLeave.add(
                    LeaveAdd(
                        "工作转接情况",
                        data.mJobTransfer,
                        edit = "0",
                        form = 4,
                        key = "jobTransfer"
                    )
                )
                if (!data.mLeaveInfo.isNullOrEmpty()) mLeave.add(
                    LeaveAdd(
                        "备注",
                        data.mLeaveInfo,
                        edit = "0",
                        form = 4,
                        key = "leaveInfo"
                    )
                )
                // The image row is added only for a non-empty list, which is handed to the adapter
                // as its imageList.
                val picUrl = data.mLevelUrl
                if (!picUrl.isNullOrEmpty()) mLeave.add(
                    LeaveAdd(
                        "图片",
                        form = 7,
                        edit = "0",
                        imageList = data.mLevelUrl as MutableList<String>?,
                        key = "leaveAccessory"
                    )
                )
                // The whole leave section is skipped when none of its fields qualified. For
                // example, a record with no code, cause, handover, remarks or images gets no
                // section here.
                if (mLeave.isNotEmpty()) mData.add(
                    LeaveAddAll(
                        null,
                        mLeave,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "baseInfo",
                        2
                    )
                )
                //离并信息
                if (data.mIsPersonalLeave == "true") {
                    // The departure block is built only when mIsPersonalLeave equals the exact
                    // string "true"; null or any other text skips it.
                    mData.add(
                        LeaveAddAll(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "因私离并",
                            null,
                            null,
                            "because_private_and",
                            3
                        )
                    )
                    // The departure fields are always added together, without emptiness checks,
                    // once the block is entered.
                    val mBecause = ArrayList<LeaveAdd>()
                    mBecause.add(
                        LeaveAdd(
                            "外出地点",
                            data.mDestination,
                            edit = "0",
                            form = 3,
                            key = "destination"
                        )
                    )
                    mBecause.add(
                        LeaveAdd(
                            "外出事由",
                            data.mLeaveReason,
                            edit = "0",
                            form = 4,
                            key = "leaveReason"
                        )
                    )
                    // Combines three values into one line. For example, leave time T1, return time
                    // T2 and duration 3 give "T1至T2共3天".
                    mBecause.add(
                        LeaveAdd(
                            "往返时间",
                            "${data.mLeaveTime}至${data.mReturnTime}共${data.mLeaveReturnDuration}天",
                            edit = "0",
                            form = 4,
                            key = "leaveTime"
                        )
                    )
                    // A mode of "0" picks the public-transport label and any other value, null
                    // included, picks self-drive. The mode detail text follows after a space.
                    mBecause.add(
                        LeaveAdd(
                            "离并出行方式",
                            "${if (data.mLeaveTravelMode == "0") "公共交通工具" else "自驾"} ${data.mLeaveTravelModeInfo}",
                            edit = "0",
                            form = 4,
                            key = "leaveTravelMode"
                        )
                    )
                    // The condition is written the other way round from the outbound line but maps
                    // the same way: "0" gives public transport, anything else gives self-drive.
                    mBecause.add(
                        LeaveAdd(
                            "返并出行方式",
                            "${if (data.mReturnTravelMode != "0") "自驾" else "公共交通工具"} ${data.mReturnTravelModelInfo}",
                            edit = "0",
                            form = 4,
                            key = "returnTravelMode"
                        )
                    )
                    // The return section below reuses the key "becauseList", so mMap ends up
                    // holding the index of the return section, not this one.
                    mData.add(
                        LeaveAddAll(
                            null,
                            mBecause,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "becauseList",
                            2
                        )
                    )
                }
                //销假信息
                mData.add(
                    LeaveAddAll(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "销假",
                        null,
                        null,
                        "report_back_after_leave_of_absence",
                        3
                    )
                )
                // getLeaveOrBack selects between two layouts. The true branch shows one return
                // time and optional images; the false branch shows start, end, duration in hours,
                // return time and images.
                val mReport = ArrayList<LeaveAdd>()
                if (AllSchoolSetUtils.getLeaveOrBack()) {
                    mReport.add(
                        LeaveAdd(
                            "销假时间",
                            data.mBackTime,
                            edit = "0",
                            form = 3,
                            required = false,
                            key = "leaveBackStartTime"
                        )
                    )
                    // In this branch the image row is skipped when the list is empty.
                    val picUrl = data.mUrl
                    if (!picUrl.isNullOrEmpty()) mReport.add(
                        LeaveAdd(
                            "图片",
                            form = 7,
                            edit = "0",
                            imageList = data.mUrl as MutableList<String>?,
                            key = "picUrl"
                        )
                    )
                } else {
                    // In this branch no field is checked for emptiness; all five rows are always
                    // added.
                    mReport.add(
                        LeaveAdd(
                            "销假开始时间",
                            data.mStartTime,
                            edit = "0",
                            form = 3,
                            required = false,
                            key = "leaveBackStartTime"
                        )
                    )
                    mReport.add(
                        LeaveAdd(
                            "销假结束时间",
                            data.mEndTime,
                            edit = "0",
                            form = 3,
                            required = false,
                            key = "leaveBackEndTime"
                        )
                    )
                    mReport.add(
                        LeaveAdd(
                            "销假时长（小时）",
                            data.mDuration,
                            edit = "0",
                            form = 3,
                            required = false,
                            key = "leaveBackDuration"
                        )
                    )
                    // Shares the key "leaveBackEndTime" with the end-time row at index 1. Being at
                    // index 3 and written later, it is the one mMap records.
                    mReport.add(
                        LeaveAdd(
                            "返校时间",
                            data.mBackTime,
                            edit = "0",
                            form = 3,
                            key = "leaveBackEndTime"
                        )
                    )
                    // Added even when mUrl is null or empty, unlike the image rows elsewhere.
                    mReport.add(
                        LeaveAdd(
                            "图片",
                            form = 7,
                            edit = "0",
                            imageList = data.mUrl as MutableList<String>?,
                            key = "picUrl"
                        )
                    )
                }
                // Appended even when getLeaveOrBack is true and only the return-time row exists,
                // so this section is never absent.
                mData.add(
                    LeaveAddAll(
                        null,
                        mReport,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "becauseList",
                        2
                    )
                )
                //审批流程
                if (!data.mPeopleList.isNullOrEmpty()) {
                    mData.add(
                        LeaveAddAll(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "审批流程",
                            null,
                            null,
                            "approval_process",
                            3
                        )
                    )
                    // Builds one InspectApproveList entry per person, in the order the server
                    // returns them.
                    val approveList = ArrayList<InspectApproveList>()
                    // Remembers creators already seen with the "待审核" action, so only a creator's
                    // first such entry gets isShow = true.
                    val usernameArray = ArrayList<String?>()
                    // Overwritten on every pass; each entry's realname is the activity name of
                    // that same person.
                    var nameContains = ""
                    for (people in data.mPeopleList) {
                        val isShow = if (people.mActionName == "待审核" && !usernameArray.contains(people.mCreateUser)) {
                            usernameArray.add(people.mCreateUser)
                            true
                        } else false
                        nameContains = people.mActivityName
                        approveList.add(
                            InspectApproveList(
                                people.mId,
                                people.mMsg,
                                people.mDepartmentName,
                                realname = nameContains,
                                dataStatus = if (isShow) {
                                    // For the first pending entry per creator, dataStatus becomes
                                    // "1" when two checks pass. The stored "username" must occur
                                    // in mCreateUser and the stored "user_name" in mActivityName.
                                    // Otherwise, and for every other entry, dataStatus is the raw
                                    // action name.
                                    if (people.mCreateUser?.contains(SPUtils.get(activity, "username", "") as String) == true) {
                                        if (people?.mActivityName?.contains(
                                                SPUtils.get(
                                                    activity,
                                                    "user_name",
                                                    ""
                                                ) as String
                                            ) == true
                                        ) "1" else people.mActionName
                                    } else {
                                        people.mActionName
                                    }
                                } else {
                                    people.mActionName
                                },
                                createTime = people.mCreateDate.let { date ->
                                    if (!date.isNullOrEmpty() && date.length >= 10) date.substring(0, 10) else date
                                },
                                cannot = if (people.mActionName == "待审核") {
                                    if (people.mCreateUser?.contains(
                                            SPUtils.get(
                                                activity,
                                                "username",
                                                ""
                                            ) as String
                                        ) == true
                                    ) {
                                        if (people?.mActivityName?.contains(
                                                SPUtils.get(
                                                    activity,
                                                    "user_name",
                                                    ""
                                                ) as String
                                            ) == true
                                        ) "1" else "0"
                                    } else "0"
                                } else "0",
                                canSign = "1"
                            )
                        )
                    }
                    // Adds an actionable row for the current user taken from stored preferences.
                    // It has dataStatus, cannot and canSign all "1", so there is a flow entry to
                    // sign even when no server entry matched.
                    if (type == 0 && !AllSchoolSetUtils.getLeaveOrBack()) approveList.add(
                        InspectApproveList(
                            id = SPUtils.get(activity, "user_id", "") as String,
                            realname = SPUtils.get(activity, "user_name", "") as String,
                            dataStatus = "1",
                            canSign = "1",
                            cannot = "1"
                        )
                    )
                    // The approval list is its own section with the list in the third constructor
                    // slot and the key left null. mMap therefore stores it under the text "null".
                    if (approveList.isNotEmpty()) mData.add(
                        LeaveAddAll(
                            null,
                            null,
                            approveList,
                            null,
                            null,
                            null,
                            "approveList",
                            null,
                            null,
                            null,
                            4
                        )
                    )
                }
                // The map is cleared first so keys from an earlier load do not survive. Indices
                // are relative to each level, e.g. "title" maps to 0 and "leave_code" also maps to
                // 0 as the first field in its list.
                mMap.clear()
                for (index in mData.indices) {
                    mMap[mData[index].key.toString()] = index
                    val elements = mData[index].contentList
                    if (!elements.isNullOrEmpty()) {
                        for (indexTwo in elements.indices) {
                            mMap[elements[indexTwo].key.toString()] = indexTwo
                            val elementsTwo = elements[indexTwo].contentList
                            if (!elementsTwo.isNullOrEmpty()) {
                                for (indexThree in elementsTwo.indices) {
                                    mMap[elementsTwo[indexThree].key.toString()] = indexThree
                                }
                            }
                        }
                    }
                }
                LogUtil.e(mMap.toString())
                // The map is handed over after the data, and a full refresh follows because every
                // section may have changed.
                mAdapter.setNewData(mData)
                mAdapter.setMap(mMap)
                mAdapter.notifyDataSetChanged()
            }
        }
        // Only status "200" is handled; any other reply leaves the screen open with no message.
        vm.mLeaveApproveData.observe(this) {
            if (it.status == "200") {
                // The events are sticky, so receivers registered after this screen closes still
                // get them.
                EventBusUtils.sendStickyEvent(Event(6))
                EventBusUtils.sendStickyEvent(Event(17))
                EventBusUtils.sendStickyEvent(Event(11))
                EventBusUtils.sendStickyEvent(Event(12))
                finish()
                Utils.getUtils().showToast(it.message)
            }
        }
    }

    /**
     * Confirm passes "1" and reject passes "2" to initPut; both share the same opinion and
     * signature checks.
     */
    override fun initListener() {
        v.btSubmit.text = "确定"
        v.btSubmit.background =
            MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, R.color.color_theme_blue), 22F, false, 0F, 0)
        v.btSubmit.setOnClickListener {
            initPut("1")
        }
        v.btCancel.text = "拒绝"
        v.btCancel.background =
            MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(activity, R.color.color_fff),
                22F,
                true, 1F, R.color.color_theme_blue
            )
        v.btCancel.setOnClickListener {
            initPut("2")
        }
        // Each row tap stores its position and installs a new FlowListener capturing it. Flow
        // callbacks therefore work only after a row tap and always refer to the most recently
        // tapped row.
        v.recycler.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                mIndex = position
                mAdapter.setFlowListener(object : LeaveAddAllAdapter.FlowListener {
                    // Only entries with dataStatus "1" or "2" react. The popup starts from the
                    // entry's saved reason.
                    override fun getOpinionClick(adapter: BaseQuickAdapter<*, *>?, view: View?, positions: Int) {
                        mIndexTwo = positions
                        val item = mAdapter.getItem(position)
                        val flow = item?.approveList?.get(positions)
                        if (flow?.dataStatus == "1" || flow?.dataStatus == "2") {
                            val approveBottomPopup = CustomEditTextBottomPopup(activity)
                            approveBottomPopup.setComment(flow?.reason)
                            XPopup.Builder(activity).autoOpenSoftInput(true).asCustom(approveBottomPopup).show()
                            // The opinion is stored in both mReason and the entry. If no signature
                            // exists yet and the entry has status "1", signature capture starts
                            // next.
                            approveBottomPopup.setOnFinishClickListener { _, opinion ->
                                mReason = opinion
                                flow?.reason = opinion
                                if (entSign.isEmpty()) {
                                    val glm = mAdapter.getItem(position)
                                    val flowIso = glm?.approveList?.get(positions)
                                    if (flowIso?.dataStatus == "1") {
                                        checkWritePermissionsSignature(activity)
                                    }
                                }
                                mAdapter.notifyDataSetChanged()
                                // Scrolls to the last row, where the approval flow is appended.
                                if (mAdapter.data.size > 0)
                                    v.recycler.scrollToPosition(mAdapter.data.size - 1)
                            }
                        }
                    }

                    // Records which flow entry is being signed, so onActivityResult can attach the
                    // returned path to it.
                    override fun getSignatureClick(adapter: BaseQuickAdapter<*, *>?, view: View?, positions: Int) {
                        mIndexTwo = positions
                        val item = mAdapter.getItem(position)
                        val flow = item?.approveList?.get(positions)
                        if (flow?.dataStatus == "1" || flow?.dataStatus == "2") {
                            // Status "2" entries can start signing here, although the opinion path
                            // only auto-starts signing for status "1".
                            checkWritePermissionsSignature(activity)
                        }
                    }
                })
            }
        })
        // A child-view click resets mIndexTwo to -1. Any signature that returns afterwards goes
        // into the row's content instead of a flow entry.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mIndex = position
            mIndexTwo = -1
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.tv_add -> {
                    var id = ""
                    // Joins staff ids with commas, then drops the trailing one; ids 3 and 7 give
                    // "3,7,", then "3,7". A null staffList throws here.
                    for (itemPeople in mAdapter.data[mIndex].staffList!!) {
                        id = MessageFormat.format("{0}{1}", id, itemPeople.id + ",")
                    }
                    if (id.isNotEmpty()) id = id.substring(0, id.length - 1)
                    ARouter.getInstance()
                        .build("/lib_base_personal_administration/leave_management/LeavePersonActivity")
                        .withString("id", id)
                        .navigation()
                }
            }
        }
    }

    /**
     * Checks run in order: the opinion first, and only when the school setting requires it, then
     * the signature. The first failure shows a toast and sends nothing.
     */
    private fun initPut(mType: String) {
        val mOpinion = AllSchoolSetUtils.getLeaveOpinion()
        if (mOpinion && mReason.isEmpty()) {
            Utils.getUtils().showToast("请输入意见")
            return
        }
        if (entSign.isEmpty()) {
            Utils.getUtils().showToast("请签名")
            return
        }
        // Plain text part sent alongside the file part.
        val requestBodyDecl = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "signature")
        val fileList2 = ArrayList<File>()
        // Exactly one file, the signature at entSign, is wrapped as a multipart part named "file".
        fileList2.add(File(entSign))
        val listBody2 = ArrayList<MultipartBody.Part>()
        for (file in fileList2) {
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val builder2 = MultipartBody.Part.createFormData("file", file.name, requestFile)
            listBody2.add(builder2)
        }
        // The bean always carries "3" and an empty last field. Approve versus reject is told apart
        // only by mType.
        vm.getLeaveApprove(
            requestBodyDecl,
            listBody2,
            LeaveApproveBean(
                taskInstId,
                mReason,
                mId,
                "3",
                processId,
                ""
            ),
            mType
        )
    }

    /**
     * The adapter starts empty; initData later replaces its data in one call.
     */
    private fun initRecycler() {
        mAdapter = LeaveAddAllAdapter(ArrayList(), this)
        v.recycler.layoutManager = LinearLayoutManager(activity)
        v.recycler.adapter = mAdapter
        v.recycler.addItemDecoration(
            RecyclerViewDivider
                .Builder(activity)
                .setColor(ContextCompat.getColor(activity, R.color.bg_color_f1))
                .setSize(15F)
                .setOrientation(LinearLayout.VERTICAL)
                .setStyle(3)
                .build()
        )
    }

    /**
     * Back navigation simply finishes; nothing is saved.
     */
    private fun initToolbar() {
        v.timetableManager.toolbar.setNavigationOnClickListener { finish() }
        v.timetableManager.toolbarTitle.text = "销假详情"
    }

    /**
     * Request code 2 ties this method to the EasyPermissions annotation and to the permission
     * request below.
     */
    @AfterPermissionGranted(2)
    fun checkWritePermissionsSignature(activity: Activity) {
        val writePermissions = Manifest.permission.WRITE_EXTERNAL_STORAGE
        val hasPermissions = EasyPermissions.hasPermissions(activity, writePermissions)
        if (hasPermissions) {
            // Starts signature capture with request code 100, which onActivityResult matches.
            ARouter.getInstance().build("/signlibrary/SignatureActivity").navigation(activity, 100)
        } else {
            EasyPermissions.requestPermissions(
                activity, activity.getString(R.string.permission_sign),
                2, writePermissions
            )
        }
    }

    /**
     * Only a successful result with request code 100 and non-null data is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            if (mIndexTwo >= 0) {
                val item = mAdapter.getItem(mIndex)
                val flow = item?.approveList?.get(mIndexTwo)
                // A missing extra becomes the text "null" through toString, which also makes
                // entSign non-empty.
                entSign = data.getStringExtra("save_signature_path").toString()
                flow?.signFile = entSign
                // If no opinion has been entered yet for a status-"1" entry, the opinion popup
                // follows the signature. Together with the opinion path, this lets the user give
                // either one first.
                if (mReason.isEmpty() && flow?.dataStatus == "1") {
                    val approveBottomPopup = CustomEditTextBottomPopup(activity)
                    approveBottomPopup.setComment(flow?.reason)
                    XPopup.Builder(activity).autoOpenSoftInput(true).asCustom(approveBottomPopup).show()
                    approveBottomPopup.setOnFinishClickListener { _, opinion ->
                        flow?.reason = opinion
                        mReason = opinion
                        mAdapter.notifyDataSetChanged()
                        if (mAdapter.data.size > 0)
                            v.recycler.scrollToPosition(mAdapter.data.size - 1)
                    }
                }
            } else {
                // A signature taken outside the approval flow goes into the tapped row's content.
                val item = mAdapter.getItem(mIndex)
                item?.content = data.getStringExtra("save_signature_path").toString()
            }
            // Refreshes only the tapped row after storing the signature; the popup's own callback
            // refreshes the whole list.
            mAdapter.notifyItemChanged(mIndex)
        }
    }
}
