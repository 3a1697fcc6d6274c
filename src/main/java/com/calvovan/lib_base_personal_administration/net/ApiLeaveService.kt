package com.calvovan.lib_base_personal_administration.net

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
import com.calvovan.lib_base_personal_administration.bean.LeaveDetails
import com.calvovan.lib_base_personal_administration.bean.LeaveDetailsBean
import com.calvovan.lib_base_personal_administration.bean.LeaveTypeListBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/** Staff leave and leave-back requests (请销假). */
interface ApiLeaveService {

    /** 申请请假 */
    @Headers("url_name:change")
    @POST("rskq/leave/add")
    suspend fun getAddLeave(@Header("X-Access-Token") token: String, @Body leave: Leave): BaseResponse<String>

    /** 请假类型与教师信息 */
    @Headers("url_name:change")
    @POST("rskq/leave/getLeaveTypeList")
    suspend fun getLeaveTypeList(@Header("X-Access-Token") token: String): BaseResponse<LeaveTypeListBean>

    /** 图片上传 (type "signature" / "leaveBack", parts named "file") */
    @Headers("url_name:change")
    @Multipart
    @POST("uploadController/upload")
    suspend fun getUploadImages(
        @Header("X-Access-Token") token: String,
        @Part("type") type: RequestBody,
        @Part parts: MutableList<MultipartBody.Part>
    ): BaseResponse<MutableList<String>>

    /** 请假详情 */
    @Headers("url_name:change")
    @POST("rskq/leave/getLeaveDetail")
    suspend fun getLeaveDetail(@Header("X-Access-Token") token: String, @Body leaveDetails: LeaveDetails): BaseResponse<LeaveDetailsBean>

    /** 销假详情 */
    @Headers("url_name:change")
    @POST("rskq/leaveBack/getLeaveBackDetail")
    suspend fun getLeaveBackDetail(@Header("X-Access-Token") token: String, @Body leaveDetails: LeaveDetails): BaseResponse<LeaveDetailsBean>

    /** 审批：url 为 rskq/taskController/ToBeComplete（同意）或 rskq/taskController/refuse（拒绝） */
    @Headers("url_name:change")
    @POST
    suspend fun getLeaveApproval(
        @Header("X-Access-Token") token: String,
        @Url url: String,
        @Body leaveApproveBean: LeaveApproveBean
    ): BaseResponse<Any>

    /** 申请销假，返回销假 id */
    @Headers("url_name:change")
    @POST("rskq/leaveBack/add")
    suspend fun getAddLeaveBAck(@Header("X-Access-Token") token: String, @Body leaveBack: LeaveBack): BaseResponse<String>

    /** 可选的销假审批人 */
    @Headers("url_name:change")
    @POST("rskq/leaveBack/getAuditPerson")
    suspend fun getLeaveBAckPerson(@Header("X-Access-Token") token: String): BaseResponse<MutableList<InspectStaffList>>

    /** 撤销请假 */
    @Headers("url_name:change")
    @POST("rskq/leave/cancel")
    suspend fun getLeaveCancel(@Header("X-Access-Token") token: String, @Body leaveDetails: LeaveDetails): BaseResponse<Any>

    /** 考勤规则 */
    @Headers("url_name:change")
    @POST("rskq/attend/getAttendanceRules")
    suspend fun getAttendanceRules(@Header("X-Access-Token") token: String): BaseResponse<MutableList<LeaveAttendanceRules>>

    /** 学校位置与销假范围 */
    @Headers("url_name:change")
    @POST("rskq/attend/getlatitudeAndLongitude")
    suspend fun getAttendanceInfo(@Header("X-Access-Token") token: String): BaseResponse<AttendanceUseInfoBean>

    /** 考勤申请列表（按类型） */
    @Headers("url_name:change")
    @POST("zhxy/awsRskq/query/list")
    suspend fun getJavaStaffAttendanceList(@Header("X-Access-Token") token: String, @Body applyTypes: ApplyTypes): BaseResponse<ApplyTypeBean>

    /** 事后申请列表 */
    @Headers("url_name:change")
    @POST("zhxy/awsRskq/query/afterLeaveList")
    suspend fun getJavaAfterLeaveList(@Header("X-Access-Token") token: String, @Body applyAfterLeave: ApplyAfterLeave): BaseResponse<ApplyTypeBean>

    /** 考勤 公告 申请菜单 */
    @Headers("url_name:change")
    @POST("zhxy/awsRskq/query/menu")
    suspend fun getJavaAfterLeaveList(@Header("X-Access-Token") token: String): BaseResponse<MutableList<AttendanceMenuInfo>>
}
