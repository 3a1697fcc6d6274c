package com.wellebex.lib_common_login.net

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_common_login.bean.AutoUser
import com.wellebex.lib_common_login.bean.User
import com.wellebex.lib_common_login.bean.UserBean
import com.wellebex.lib_common_login.bean.UserNet
import com.wellebex.lib_common_login.bean.UserNetBean
import com.wellebex.lib_common_login.bean.WXUser
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Requests of the login screens.
 */
interface ApiLoginService {

    /** 账号密码登录 */
    @Headers("url_name:change")
    @POST("sys/appLogin")
    suspend fun appLogin(@Body user: User): BaseResponse<UserBean>

    /** 网关登录（网关自己的返回格式，无外层包装） */
    @Headers("url_name:change")
    @POST("sys/netLogin")
    suspend fun netLogin(@Body user: UserNet): UserNetBean

    /** 其他应用跳转过来的自动登录 */
    @Headers("url_name:change")
    @POST("sys/userAutoLogin")
    suspend fun userAutoLogin(@Body user: AutoUser): BaseResponse<UserBean>

    /** 微信code登录：result 为已绑定用户的登录结果，未绑定时为空 */
    @Headers("url_name:change")
    @POST("sys/checkBindingLogin")
    suspend fun checkBindingLogin(@Body code: Map<String, String>): BaseResponse<BaseResponse<UserBean>>

    /** 绑定微信并登录 */
    @Headers("url_name:change")
    @POST("sys/userBindingLogin")
    suspend fun userBindingLogin(@Body user: WXUser): BaseResponse<UserBean>
}
