/*
 * Exposes workbench network requests to the UI: each public method hands a repository call and a
 * result handler to the inherited launch, and the handler stores the BaseResponse in that
 * request's own LiveData field for views to observe. All five requests share one private
 * repository, and no call depends on another, so they can be made in any order.
 */
package com.lorverel.lib_base_workbench.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorverel.lib_base_workbench.net.WorkbenchRepository
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.InformColumn
import com.wellebex.lib_base_tools.bean.InformColumnBean
import com.wellebex.lib_base_tools.bean.MenuClickRecord
import com.wellebex.lib_base_tools.bean.WorkbenchNet
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean

class WorkbenchViewModel : BaseViewModel() {
    private val repository: WorkbenchRepository = WorkbenchRepository()

    /**
     * These fields are var, so assigning a new LiveData leaves observers of the old one without
     * updates; only the value should be replaced.
     */
    var mWorkbenchData: MutableLiveData<BaseResponse<MutableList<WorkbenchNetBean>>> = MutableLiveData()

    var mColumnData: MutableLiveData<BaseResponse<List<InformColumnBean>>> = MutableLiveData()

    var mPcUrlData: MutableLiveData<BaseResponse<String>> = MutableLiveData()

    var CommonMenuData: MutableLiveData<BaseResponse<List<WorkbenchNetBean>>> = MutableLiveData()

    var ClickRecordData: MutableLiveData<BaseResponse<String>> = MutableLiveData()

    fun getWorkbench(workbenchNet: WorkbenchNet) {
        // The leading false is also passed in getClickRecord and getCommonlyMenuInfo, while
        // getInformColumn and getPcUrl use launch without it.
        launch(false, {
            repository.getWorkbench(workbenchNet)
        }, {
            // setValue must run on the main thread, so this handler relies on launch calling it
            // there.
            mWorkbenchData.setValue(it)
        })

    }

    fun getInformColumn(informColumn: InformColumn) {
        launch({
            repository.getInformColumn(informColumn)
        }, {
            mColumnData.setValue(it)
        })
    }

    fun getPcUrl() {
        launch({
            repository.getPcUrl()
        }, {
            mPcUrlData.setValue(it)
        })
    }

    fun getClickRecord(menuClickRecord: MenuClickRecord) {
        launch(false, {
            repository.getClickRecord(menuClickRecord)
        }, {
            ClickRecordData.setValue(it)
        })
    }

    fun getCommonlyMenuInfo() {
        launch(false, {
            repository.getCommonlyMenuInfo()
        }, {
            CommonMenuData.setValue(it)
        })
    }

}
