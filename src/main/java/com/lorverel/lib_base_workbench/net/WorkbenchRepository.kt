/*
 * Wraps the workbench Retrofit service so that each request runs on Dispatchers.IO and sends the
 * same saved token. Callers await each suspend function from a coroutine and get the service's
 * BaseResponse back unchanged.
 */
package com.lorverel.lib_base_workbench.net

import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.bean.InformColumn
import com.wellebex.lib_base_tools.bean.InformColumnBean
import com.wellebex.lib_base_tools.bean.MenuClickRecord
import com.wellebex.lib_base_tools.bean.WorkbenchNet
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkbenchRepository {
    private val api: ApiWorkbenchService = RetrofitManager.create(ApiWorkbenchService::class.java)
    /**
     * The token is read once, when the repository is built, so a later change in SPUtils is not
     * seen by this instance. The cast throws if the stored value is not a String.
     */
    private val token = SPUtils[BaseApplication.mContext, "token", ""] as String
    suspend fun getWorkbench(workbenchNet: WorkbenchNet): BaseResponse<MutableList<WorkbenchNetBean>> {
        // Switching to Dispatchers.IO keeps the blocking call off the caller's thread. Any
        // exception the service throws is rethrown to the awaiting caller.
        return withContext(Dispatchers.IO) {
            api.getWorkbench(token, workbenchNet)
        }
    }
    suspend fun getInformColumn(informColumn: InformColumn): BaseResponse<List<InformColumnBean>>{
        return withContext(Dispatchers.IO){
            api.getInformColumn(token, informColumn)
        }
    }
    suspend fun getPcUrl(): BaseResponse<String> {
        return withContext(Dispatchers.IO) {
            api.getPcUrl(token)
        }
    }

    suspend fun getClickRecord(menuClickRecord: MenuClickRecord): BaseResponse<String> {
        return withContext(Dispatchers.IO) {
            api.getClickRecord(token,menuClickRecord)
        }
    }
    suspend fun getCommonlyMenuInfo(): BaseResponse<List<WorkbenchNetBean>> {
        return withContext(Dispatchers.IO) {
            api.getCommonlyMenuInfo(token)
        }
    }
}
