/*
 * Declares the workbench's Retrofit calls: the permitted menu tree, notice columns, the PC
 * address, a menu-click record and the saved favourites. Each is a POST that carries the token in
 * the X-Access-Token header along with the url_name:change header, and returns its data wrapped in
 * BaseResponse.
 */
package com.lorverel.lib_base_workbench.net

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.InformColumn
import com.wellebex.lib_base_tools.bean.InformColumnBean
import com.wellebex.lib_base_tools.bean.MenuClickRecord
import com.wellebex.lib_base_tools.bean.WorkbenchNet
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Every method suspends, so it must be called from a coroutine. The menu and favourites calls both
 * return WorkbenchNetBean items, which WorkbenchNetFragment turns into groups and favourites.
 */
interface ApiWorkbenchService {
    /** 工作台菜单（当前用户有权限的菜单树） */
    @POST("zhxy/users/permissionsApp/getMenu")
    @Headers("url_name:change")
    suspend fun getWorkbench(@Header("X-Access-Token") token: String, @Body workbenchNet: WorkbenchNet): BaseResponse<MutableList<WorkbenchNetBean>>

    /** 通知栏目 */
    @POST("zhxy/dailyroutine/lkColumn/getColumnList")
    @Headers("url_name:change")
    suspend fun getInformColumn(@Header("X-Access-Token") token: String, @Body informColumn: InformColumn): BaseResponse<List<InformColumnBean>>

    /** PC 端地址（"其他"菜单图片的前缀） */
    @POST("sys/getPcUrl")
    @Headers("url_name:change")
    suspend fun getPcUrl(@Header("X-Access-Token") token: String): BaseResponse<String>

    /** 记录菜单点击 */
    @POST("app/individualCenter/permission/clickRecord")
    @Headers("url_name:change")
    suspend fun getClickRecord(@Header("X-Access-Token") token: String, @Body menuClickRecord: MenuClickRecord): BaseResponse<String>

    /** 常用功能（我的控制台） */
    @POST("app/individualCenter/permission/getCustomPermissionList")
    @Headers("url_name:change")
    suspend fun getCommonlyMenuInfo(@Header("X-Access-Token") token: String): BaseResponse<List<WorkbenchNetBean>>
}
