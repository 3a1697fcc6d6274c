package com.wellebex.lib_base_mvvm

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.UpData
import com.wellebex.lib_base_tools.bean.UpDataBean
import com.wellebex.lib_base_tools.bean.UpDataFirBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Requests of the main screen (MainNetRepository).
 */
interface ApiBaseService {

    /** 是否有待处理的上报 */
    @Headers("url_name:change")
    @POST("app/report/getHaveReport")
    suspend fun getHaveReport(@Header("X-Access-Token") token: String): BaseResponse<Boolean>

    /** 检查APP更新 */
    @Headers("url_name:change")
    @POST("app/upGrade/checkUpGrade")
    suspend fun getUpData(@Header("X-Access-Token") token: String, @Body upData: UpData): BaseResponse<UpDataBean>

    /** 获取APP版本信息（fir） */
    @Headers("url_name:change")
    @GET("https://api.bq04.com/apps/latest/{id}")
    suspend fun getVersionInformation(@Path("id") id: String, @Query("api_token") apiToken: String): UpDataFirBean
}
