/*
 * Wraps the file-read service. Each suspend method switches to Dispatchers.IO and passes the
 * stored token, plus its own arguments, to the matching api call. The api result is returned
 * unchanged, so callers handle response codes and errors themselves.
 */
package com.lorverel.lib_base_file_read.net

import com.lorverel.lib_base_file_read.bean.DispatchFile
import com.lorverel.lib_base_file_read.bean.DispatchFileBean
import com.lorverel.lib_base_file_read.bean.LeaveOff
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call

class FileReadRepository {

    private val api = RetrofitManager.create(ApiFileReadService::class.java)

    /**
     * Read once when the repository is built, so a token saved later is not used until a new
     * instance is created.
     */
    private val token: String = SPUtils.get(BaseApplication.mContext, "token", "") as String

    /**
     * 获取文件流文件
     */
    suspend fun getFile(url: String): Call<ResponseBody> {
        // Returns an unexecuted Retrofit Call, and the caller must execute or enqueue it to fetch
        // the file.
        return withContext(Dispatchers.IO) {
            api.getFile(token, url)
        }
    }

    /**
     * 文件收发
     */
    suspend fun getDispatchFile(dispatchFile: DispatchFile): BaseResponse<DispatchFileBean> {
        return withContext(Dispatchers.IO) {
            api.getDispatchFile(token, dispatchFile)
        }
    }

    //获取FlowWeb地址
    suspend fun getFlowWeb(): BaseResponse<String> {
        return withContext(Dispatchers.IO) {
            api.getFlowWeb(token)
        }
    }

    //获取FlowWeb分页地址
    suspend fun getFlowWebUrl(): BaseResponse<String> {
        return withContext(Dispatchers.IO) {
            api.getFlowWebUrl(token)
        }
    }

    //获取流程定义地址
    suspend fun getProcessDefUrl(mId: String): BaseResponse<String> {
        return withContext(Dispatchers.IO) {
            api.getProcessDefUrl(token,mId)
        }
    }

    //获取考勤地址
    suspend fun getJavaStaffAttendanceUrl(addType:String): BaseResponse<String> {
        return withContext(Dispatchers.IO) {
            api.getJavaStaffAttendanceUrl(token,addType)
        }
    }

    /**
     * 销假
     */
    suspend fun getJavaAfterLeaveUrl(leaveOff: LeaveOff): BaseResponse<String> {
        return withContext(Dispatchers.IO) {
            api.getJavaAfterLeaveUrl(token,leaveOff )
        }
    }
}
