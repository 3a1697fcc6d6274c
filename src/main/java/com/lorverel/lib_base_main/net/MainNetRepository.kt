/*
 * Wraps three ApiBaseService calls, each run on the IO dispatcher via withContext so that
 * suspending callers resume with the result. The first two send the login token stored in SPUtils.
 * The version lookup instead authenticates with AllSchoolSetUtils.getUpLoadAppToken().
 */
package com.lorverel.lib_base_main.net

import com.wellebex.lib_base_mvvm.ApiBaseService
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.bean.UpData
import com.wellebex.lib_base_tools.bean.UpDataBean
import com.wellebex.lib_base_tools.bean.UpDataFirBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainNetRepository {

    private val baseApi = RetrofitManager.create(ApiBaseService::class.java)

    /**
     * Read once, when the repository is created, so a token saved later is not seen by this
     * instance. A missing key yields the empty-string default.
     */
    private val token =
        SPUtils.get(
            BaseApplication.mContext,
            "token",
            ""
        ) as String

    suspend fun getHaveReport(): BaseResponse<Boolean> {
        return withContext(Dispatchers.IO) {
            baseApi.getHaveReport(token)
        }
    }

    /**
     * 更新APP
     */
    suspend fun getUpData(upData: UpData): BaseResponse<UpDataBean> {
        return withContext(Dispatchers.IO) {
            baseApi.getUpData(token, upData)
        }
    }

    /**
     * !获取APP版本信息
     */
    suspend fun getVersionInformation(id: String): UpDataFirBean {
        // Unlike the other two calls, this returns the bean itself rather than a BaseResponse.
        return withContext(Dispatchers.IO) {
            baseApi.getVersionInformation(id, AllSchoolSetUtils.getUpLoadAppToken())
        }
    }
}
