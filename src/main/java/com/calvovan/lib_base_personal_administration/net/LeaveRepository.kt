/*
 * Wraps each leave, leave-back, approval, upload and attendance call of ApiLeaveService in a
 * suspend function that runs the request on Dispatchers.IO and returns its BaseResponse unchanged.
 * All methods share one api instance and one token, both set when the repository is built, and
 * every call passes that token as its first argument. No call depends on another having run first;
 * callers only need a coroutine.
 */
package com.calvovan.lib_base_personal_administration.net

import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.SPUtils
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
import com.calvovan.lib_base_personal_administration.bean.LeaveDetails
import com.calvovan.lib_base_personal_administration.bean.LeaveDetailsBean
import com.calvovan.lib_base_personal_administration.bean.LeaveTypeListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LeaveRepository {

    /**
     * Created once per repository; every method below sends its request through this instance.
     */
    private val api = RetrofitManager.create(ApiLeaveService::class.java);
    /**
     * Read once at construction, so a token saved later is only seen by a new LeaveRepository. The
     * cast throws if the stored value is not a String.
     */
    private val token = SPUtils.get(BaseApplication.mContext, "token", "") as String


    suspend fun getAddLeave(leave: Leave): BaseResponse<String> {
        // withContext suspends the caller until the request finishes on the IO pool, then hands
        // back the block's result; exceptions from the api call reach the caller.
        return withContext(Dispatchers.IO) {
            api.getAddLeave(token, leave)
        }
    }
    suspend fun getLeaveTypeList(): BaseResponse<LeaveTypeListBean> {
        return withContext(Dispatchers.IO) {
            api.getLeaveTypeList(token)
        }
    }
    /**
     * The type body and every part in the list go out in a single upload request.
     */
    suspend fun getUploadImages(type: RequestBody, nn: MutableList<MultipartBody.Part>): BaseResponse<MutableList<String>> {
        return withContext(Dispatchers.IO) {
            api.getUploadImages(token, type, nn)
        }
    }

    suspend fun getLeaveDetail(leaveDetails: LeaveDetails): BaseResponse<LeaveDetailsBean> {
        return withContext(Dispatchers.IO) {
            api.getLeaveDetail(token,leaveDetails)
        }
    }

    /**
     * Takes the same LeaveDetails body as getLeaveDetail but sends it through the leave-back
     * detail call.
     */
    suspend fun getLeaveBackDetail(leaveDetails: LeaveDetails): BaseResponse<LeaveDetailsBean> {
        return withContext(Dispatchers.IO) {
            api.getLeaveBackDetail(token,leaveDetails)
        }
    }

    /**
     * Approve and refuse share one api method, and the relative path string passed to it is the
     * only difference between getLeaveApprovalTrue and getLeaveApprovalFalse.
     */
    suspend fun getLeaveApprovalTrue(leaveApproveBean: LeaveApproveBean): BaseResponse<Any> {
        return withContext(Dispatchers.IO) {
            api.getLeaveApproval(token,"rskq/taskController/ToBeComplete",leaveApproveBean)
        }
    }
    suspend fun getLeaveApprovalFalse(leaveApproveBean: LeaveApproveBean): BaseResponse<Any> {
        return withContext(Dispatchers.IO) {
            api.getLeaveApproval(token, "rskq/taskController/refuse",leaveApproveBean)
        }
    }


    suspend fun getAddLeaveBAck(leaveBack: LeaveBack): BaseResponse<String> {
        return withContext(Dispatchers.IO) {
            api.getAddLeaveBAck(token, leaveBack)
        }
    }

    suspend fun getLeaveBAckPerson(): BaseResponse<MutableList<InspectStaffList>> {
        return withContext(Dispatchers.IO) {
            api.getLeaveBAckPerson(token)
        }
    }

    /**
     * Reuses the LeaveDetails body from the detail lookups for the cancel request.
     */
    suspend fun getLeaveCancel(leaveDetails: LeaveDetails): BaseResponse<Any> {
        return withContext(Dispatchers.IO) {
            api.getLeaveCancel(token,leaveDetails)
        }
    }

    suspend fun getAttendanceRules(): BaseResponse<MutableList<LeaveAttendanceRules>> {
        return withContext(Dispatchers.IO) {
            api.getAttendanceRules(token)
        }
    }
    suspend fun getAttendanceInfo(): BaseResponse<AttendanceUseInfoBean> {
        return withContext(Dispatchers.IO) {
            api.getAttendanceInfo(token)
        }
    }
    suspend fun getJavaStaffAttendanceList(applyTypes: ApplyTypes): BaseResponse<ApplyTypeBean> {
        return withContext(Dispatchers.IO) {
            api.getJavaStaffAttendanceList(token,applyTypes)
        }
    }

    /**
     * Returns the same ApplyTypeBean as getJavaStaffAttendanceList, but sends an ApplyAfterLeave
     * body instead of ApplyTypes.
     */
    suspend fun getJavaAfterLeaveList(applyAfterLeave: ApplyAfterLeave): BaseResponse<ApplyTypeBean> {
        return withContext(Dispatchers.IO) {
            api.getJavaAfterLeaveList(token,applyAfterLeave)
        }
    }

    /**
     * Calls the token-only getJavaAfterLeaveList on the service; its result is typed as a list of
     * AttendanceMenuInfo.
     */
    suspend fun getAttendanceMenu(): BaseResponse<MutableList<AttendanceMenuInfo>> {
        return withContext(Dispatchers.IO) {
            api.getJavaAfterLeaveList(token)
        }
    }

}
