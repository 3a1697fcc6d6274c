/*
 * Exposes leave, leave-cancellation, approval and attendance requests to the UI. Each call goes to
 * one LeaveRepository, and the response is published into a LiveData field that screens observe.
 * Most methods hand a repository call and a result callback to the inherited launch helper. Three
 * methods instead run their own coroutine: they upload images first, check the upload status, and
 * only then submit the dependent request. Those three also report progress through the inherited
 * statusLiveData as REFRESH, then TOKEN_ERROR for status "401", ERROR for other non-"200"
 * statuses, and FINISH. Several methods write into the same LiveData, so an observer sees
 * whichever response arrived last.
 */
package com.calvovan.lib_base_personal_administration.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.error.ErrorUtil
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.ApplyTypeBean
import com.wellebex.lib_base_tools.bean.ApplyTypes
import com.calvovan.lib_base_personal_administration.bean.ApplyAfterLeave
import com.calvovan.lib_base_personal_administration.bean.AttendanceMenuInfo
import com.calvovan.lib_base_personal_administration.bean.AttendanceUseInfoBean
import com.calvovan.lib_base_personal_administration.bean.InspectStaffList
import com.calvovan.lib_base_personal_administration.bean.Leave
import com.calvovan.lib_base_personal_administration.bean.LeaveApproveBean
import com.calvovan.lib_base_personal_administration.bean.LeaveAttendanceRules
import com.calvovan.lib_base_personal_administration.bean.LeaveBack
import com.calvovan.lib_base_personal_administration.bean.LeaveData
import com.calvovan.lib_base_personal_administration.bean.LeaveDetails
import com.calvovan.lib_base_personal_administration.bean.LeaveDetailsBean
import com.calvovan.lib_base_personal_administration.bean.LeaveTypeListBean
import com.calvovan.lib_base_personal_administration.net.LeaveRepository
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each instance owns its own repository. The LiveData fields are public vars, so replacing one
 * after observers attach would leave those observers watching the old instance.
 */
class LeaveViewModel: BaseViewModel() {

    private val repository: LeaveRepository = LeaveRepository()
    /**
     * Written by both getAddLeave overloads: the plain one and the one that uploads images first.
     */
    var mLeaveAddData: MutableLiveData<BaseResponse<String>> = MutableLiveData()
    /**
     * Written by getAddLeaveBAck and by getLeaveBack, so both cancellation paths report here.
     */
    var mLeaveBackData: MutableLiveData<BaseResponse<String>> = MutableLiveData()
    var mLeaveApproveData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    var mLeaveTypeListData: MutableLiveData<BaseResponse<LeaveTypeListBean>> = MutableLiveData()
    var mLeaveDetailsData: MutableLiveData<BaseResponse<LeaveDetailsBean>> = MutableLiveData()
    var mLeaveBackDetailsData: MutableLiveData<BaseResponse<LeaveDetailsBean>> = MutableLiveData()
    var mLeavePersonData: MutableLiveData<BaseResponse<MutableList<InspectStaffList>>> = MutableLiveData()
    var mLeaveCancelData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    var mLeaveAttendanceRulesData: MutableLiveData<BaseResponse<MutableList<LeaveAttendanceRules>>> = MutableLiveData()
    var mAttendanceUseInfoData: MutableLiveData<BaseResponse<AttendanceUseInfoBean>> = MutableLiveData()
    /**
     * Shared by getJavaAfterLeaveList and getJavaStaffAttendanceList; if both are in flight, the
     * later response overwrites the earlier one.
     */
    var mApplyTypeData: MutableLiveData<BaseResponse<ApplyTypeBean>> = MutableLiveData()

    var mAttendanceMenuData: MutableLiveData<BaseResponse<MutableList<AttendanceMenuInfo>>> = MutableLiveData()

    /**
     * 申请事后
     */
    fun getJavaAfterLeaveList(applyAfterLeave: ApplyAfterLeave) {
        // Passes false as the first argument to the inherited launch, unlike the methods that
        // supply only the named block; the callback stores the response unchanged.
        launch(false, { repository.getJavaAfterLeaveList(applyAfterLeave) }, { result ->
            mApplyTypeData.value = result
        })
    }

    /**
     * 申请 考勤  /
     * 申请出差
     */
    fun getJavaStaffAttendanceList(applyTypes: ApplyTypes) {
        launch(false, { repository.getJavaStaffAttendanceList(applyTypes) }, { result ->
            mApplyTypeData.value = result
        })
    }

    /**
     * 用户剩余事假 病假 年假
     */
    fun getAttendanceInfo() {
        launch(block = { repository.getAttendanceInfo() }) { result ->
            mAttendanceUseInfoData.value = result
        }
    }

    /**
     * 获取请假规则
     */
    fun getAttendanceRules() {
        launch(block = { repository.getAttendanceRules() }) { result ->
            mLeaveAttendanceRulesData.value = result
        }
    }

    /**
     * 已批请假取消
     */
    fun getLeaveCancel(leaveDetails: LeaveDetails) {
        // Takes the same LeaveDetails argument type as getLeaveDetail and getLeaveBackDetail, but
        // its response goes to mLeaveCancelData.
        launch(block = { repository.getLeaveCancel(leaveDetails) }) { result ->
            mLeaveCancelData.value = result
        }
    }

    /**
     * 获取销假人
     */
    fun getLeaveBAckPerson() {
        launch(block = { repository.getLeaveBAckPerson() }) { result ->
            mLeavePersonData.value = result
        }
    }

    /**
     * 申请销假
     */
    fun getAddLeaveBAck(leaveBack: LeaveBack) {
        launch(block = { repository.getAddLeaveBAck(leaveBack) }) { result ->
            mLeaveBackData.value = result
        }
    }

    /**
     * 请假详情
     */
    fun getLeaveDetail(leaveDetails: LeaveDetails) {
        launch(block = { repository.getLeaveDetail(leaveDetails) }) { result ->
            mLeaveDetailsData.value = result
        }
    }

    /**
     * 销假详情
     */
    fun getLeaveBackDetail(leaveDetails: LeaveDetails) {
        // Uses the same request type as getLeaveDetail but publishes into mLeaveBackDetailsData,
        // so the two detail screens do not overwrite each other.
        launch(block = { repository.getLeaveBackDetail(leaveDetails) }) { result ->
            mLeaveBackDetailsData.value = result
        }
    }

    /***
     * 正常申请请假
     */
    fun getAddLeave(leave: Leave) {
        launch(block = { repository.getAddLeave(leave) }) { result ->
            mLeaveAddData.value = result
        }
    }




    /**
     * 获取请假类型
     */
    fun getLeaveTypeList() {
        launch(block = { repository.getLeaveTypeList() }) { result ->
            mLeaveTypeListData.value = result
        }
    }

    /**
     * 上传图片后申请请假
     */
    fun getAddLeave(
            type: RequestBody,
            image: MutableList<MultipartBody.Part>,
            leave: Leave
    ) {
        // viewModelScope runs on the main dispatcher, so the direct .value assignments below
        // happen on the main thread while the repository calls suspend. The coroutine is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                statusLiveData.postValue(State(CoroutineState.REFRESH))

                // Upload step; its status string, not an exception, decides which branch runs
                // next.
                val result = repository.getUploadImages(type, image)

                // Only the exact string "200" counts as success. "401" maps to TOKEN_ERROR and any
                // other value maps to ERROR; in those cases the leave is never submitted.
                if (result.status == "200") {

                    // Re-serialises the upload result, whatever its shape, to JSON so
                    // LeaveData.getLeaveData can combine it with the form held in leave.
                    val toJson = Gson().toJson(result.result)
                    val leaveData = LeaveData.getLeaveData(toJson, leave)
                    // The add request runs only after a successful upload; if it throws, the
                    // remaining posts are skipped and control goes to the catch block.
                    mLeaveAddData.value = repository.getAddLeave(leaveData)

                    statusLiveData.postValue(State(CoroutineState.FINISH))

                } else if (result.status == "401") {
                    statusLiveData.postValue(State(CoroutineState.TOKEN_ERROR, message = result.message))
                } else {
                    statusLiveData.postValue(State(CoroutineState.ERROR, message = result.message))
                }
                // Posted after every branch that does not throw, so on success FINISH is posted a
                // second time, and on failure it follows TOKEN_ERROR or ERROR.
                statusLiveData.postValue(State(CoroutineState.FINISH))
            } catch (t: Throwable) {
                // Any Throwable from the upload, JSON serialisation or the follow-up request is
                // handed to ErrorUtil together with statusLiveData.
                ErrorUtil.getError(t, statusLiveData)
            }
        }
    }

    /**
     * 审批通过  不通过
     */
    fun getLeaveApprove(
            type: RequestBody,
            image: MutableList<MultipartBody.Part>,
            leaveApproveBean: LeaveApproveBean,
            opinion: String,
    ) {
        viewModelScope.launch {
            try {
                statusLiveData.postValue(State(CoroutineState.REFRESH))

                val result = repository.getUploadImages(type, image)

                if (result.status == "200") {
                    // Only the first uploaded URL is kept. An upload result that is not a List, or
                    // an empty list, throws here and ends in the catch block instead of an
                    // approval call.
                    leaveApproveBean.imgUrl = (result.result as List<String>)[0]
                    // Exactly "1" selects the approve-true request; any other opinion, such as
                    // "0", selects approve-false. Both results land in mLeaveApproveData.
                    mLeaveApproveData.value = if (opinion == "1") {
                        repository.getLeaveApprovalTrue(leaveApproveBean)
                    } else {
                        repository.getLeaveApprovalFalse(leaveApproveBean)
                    }

                    statusLiveData.postValue(State(CoroutineState.FINISH))

                } else if (result.status == "401") {
                    statusLiveData.postValue(State(CoroutineState.TOKEN_ERROR, message = result.message))
                } else {
                    statusLiveData.postValue(State(CoroutineState.ERROR, message = result.message))
                }
                statusLiveData.postValue(State(CoroutineState.FINISH))
            } catch (t: Throwable) {
                ErrorUtil.getError(t, statusLiveData)
            }
        }
    }

    /**
     * 上传图片后申请销假
     */
    fun getLeaveBack(
            type: RequestBody,
            image: MutableList<MultipartBody.Part>,
            leaveBack: LeaveBack
    ) {
        viewModelScope.launch {
            try {
                statusLiveData.postValue(State(CoroutineState.REFRESH))

                val result = repository.getUploadImages(type, image)
                if (result.status == "200") {
                    val toJson = Gson().toJson(result.result)
                    // Stores the whole upload result as a JSON string, e.g. a two-URL list becomes
                    // the text ["u1","u2"], rather than one URL as getLeaveApprove does.
                    leaveBack.picUrl = toJson
                    // Same request as getAddLeaveBAck, so observers of mLeaveBackData cannot tell
                    // which path produced the response.
                    mLeaveBackData.value = repository.getAddLeaveBAck(leaveBack)
                    statusLiveData.postValue(State(CoroutineState.FINISH))
                } else if (result.status == "401") {
                    statusLiveData.postValue(State(CoroutineState.TOKEN_ERROR, message = result.message))
                } else {
                    statusLiveData.postValue(State(CoroutineState.ERROR, message = result.message))
                }

                statusLiveData.postValue(State(CoroutineState.FINISH))
            } catch (t: Throwable) {
                ErrorUtil.getError(t, statusLiveData)
            }
        }
    }


    /**
     * 考勤 公告 申请
     */
    fun getAttendanceMenu() {
        // Same false-flag launch form as the apply-type queries; the menu entries are stored
        // unchanged in mAttendanceMenuData.
        launch(false, { repository.getAttendanceMenu() }, { result ->
            mAttendanceMenuData.value = result
        })
    }

}
