/*
 * Runs each login request and the version lookup inside withContext(Dispatchers.IO) and returns
 * the service's response unchanged, so any exception from Retrofit reaches the calling coroutine.
 * Both services are created once for each repository instance.
 */
package com.wellebex.lib_common_login.net

import com.wellebex.lib_base_mvvm.ApiBaseService
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_common_login.bean.AutoUser
import com.wellebex.lib_common_login.bean.User
import com.wellebex.lib_common_login.bean.UserNet
import com.wellebex.lib_common_login.bean.WXUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepository {

    private val api = RetrofitManager.create(ApiLoginService::class.java)
    private val baseApi = RetrofitManager.create(ApiBaseService::class.java)

    suspend fun getLogin(user: User) = withContext(Dispatchers.IO) { api.appLogin(user) }

    suspend fun getNetLogin(user: UserNet) = withContext(Dispatchers.IO) { api.netLogin(user) }

    suspend fun userAutoLogin(user: AutoUser) = withContext(Dispatchers.IO) { api.userAutoLogin(user) }

    /**
     * The code goes in the body as a one-entry map under the key "code".
     */
    suspend fun checkBindingLogin(code: String) =
        withContext(Dispatchers.IO) { api.checkBindingLogin(mapOf("code" to code)) }

    suspend fun userBindingLogin(user: WXUser) = withContext(Dispatchers.IO) { api.userBindingLogin(user) }

    /** !获取APP版本信息（fir），用上传应用的token */
    suspend fun getVersionInformation(id: String) = withContext(Dispatchers.IO) {
        // The upload-app token is read from AllSchoolSetUtils on every call.
        baseApi.getVersionInformation(id, AllSchoolSetUtils.getUpLoadAppToken())
    }
}
