package com.wellebex.zhungeerqi.net

import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.lib_common.net.ResponseData
import com.wellebex.zhungeerqi.bean.replace.ReplaceListBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** Requests of the zhungeerqi screens. */
interface ApiZhunGeErQiService {

    /** 我的顶课（state 1）/被顶课（state 2）列表 */
    @Headers("url_name:change")
    @GET("replace/myList")
    fun getReplaceMyList(
        @Header("X-Access-Token") token: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("state") state: String,
        @Query("beginTime") beginTime: String,
        @Query("endTime") endTime: String
    ): Call<ResponseData<ReplaceListBean>>

    /** 顶课通知标为已读 */
    @Headers("url_name:change")
    @POST("replace/read")
    fun getReplaceMyListRead(@Header("X-Access-Token") token: String, @Query("dkId") dkId: String): Call<SimpleResponse>

    /** 党建文件记为已学 */
    @Headers("url_name:change")
    @POST("party/fileStudy/add")
    fun getStudyAdd(@Header("X-Access-Token") token: String, @Query("fileId") fileId: String): Call<SimpleResponse>
}
