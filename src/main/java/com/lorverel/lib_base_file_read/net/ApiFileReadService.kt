package com.lorverel.lib_base_file_read.net

import com.lorverel.lib_base_file_read.bean.DispatchFile
import com.lorverel.lib_base_file_read.bean.DispatchFileBean
import com.lorverel.lib_base_file_read.bean.LeaveOff
import com.wellebex.lib_base_tools.BaseResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 附件与流程中心的地址
 */
interface ApiFileReadService {
    /** 下载文件 */
    @Streaming
    @GET
    fun getFile(@Header("X-Access-Token") token: String, @Url url: String): Call<ResponseBody>

    /** 公文附件 */
    @Headers("url_name:change")
    @POST("app/file/getDispatchFile")
    suspend fun getDispatchFile(
        @Header("X-Access-Token") token: String,
        @Body dispatchFile: DispatchFile
    ): BaseResponse<DispatchFileBean>

    /** 流程中心登录，得到会话 id */
    @Headers("url_name:change")
    @GET("app/flow/getFlowWeb")
    suspend fun getFlowWeb(@Header("X-Access-Token") token: String): BaseResponse<String>

    /** 流程中心地址 */
    @Headers("url_name:change")
    @GET("app/flow/getFlowWebUrl")
    suspend fun getFlowWebUrl(@Header("X-Access-Token") token: String): BaseResponse<String>

    /** 某流程定义的发起地址（在 message 中） */
    @Headers("url_name:change")
    @GET("app/flow/getProcessDefUrl")
    suspend fun getProcessDefUrl(
        @Header("X-Access-Token") token: String,
        @Query("id") mId: String
    ): BaseResponse<String>

    /** 考勤申请（如外出）的流程地址（在 message 中） */
    @Headers("url_name:change")
    @GET("app/flow/getStaffAttendanceUrl")
    suspend fun getJavaStaffAttendanceUrl(
        @Header("X-Access-Token") token: String,
        @Query("addType") addType: String
    ): BaseResponse<String>

    /** 销假的流程地址（在 message 中） */
    @Headers("url_name:change")
    @POST("app/flow/getAfterLeaveUrl")
    suspend fun getJavaAfterLeaveUrl(
        @Header("X-Access-Token") token: String,
        @Body leaveOff: LeaveOff
    ): BaseResponse<String>
}
