/*
 * Exposes repository results to the UI through LiveData, where each public method starts one
 * coroutine that writes its result into the matching field. The first two use BaseViewModel's
 * launch helper. The version lookup manages its own state, posting START and FINISH to
 * statusLiveData and handing failures to ErrorUtil.
 */
package com.lorverel.lib_base_main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorverel.lib_base_main.net.MainNetRepository
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.error.ErrorUtil
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.UpData
import com.wellebex.lib_base_tools.bean.UpDataBean
import com.wellebex.lib_base_tools.bean.UpDataFirBean
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    /**
     * Created together with the ViewModel, so the stored token is captured at that moment.
     */
    private val repository = MainNetRepository()

    var reportInfo: MutableLiveData<BaseResponse<Boolean>> = MutableLiveData()
    var mUpDataData: MutableLiveData<BaseResponse<UpDataBean>> = MutableLiveData()
    var mUpDataFirData: MutableLiveData<UpDataFirBean> =
        MutableLiveData()

    fun getHaveReport() {
        launch(false, { repository.getHaveReport() }, { reportInfo.value = it })
    }


    fun getUpData(upData: UpData) {
        launch(false, { repository.getUpData(upData) }, { mUpDataData.value = it })
    }

    /**
     * !获取APP版本信息
     *
     */
    fun getVersionInformation(id: String) {
        viewModelScope.launch {
            runCatching {
                // START is posted inside runCatching, so anything thrown from here through the
                // network call ends up in onFailure.
                statusLiveData.postValue(State(CoroutineState.START))
                repository.getVersionInformation(id)
            }.onSuccess {
                statusLiveData.postValue(State(CoroutineState.FINISH))
                // Sets value directly rather than posting it, which requires the main thread;
                // viewModelScope runs on the main dispatcher, and withContext returns there
                // afterwards.
                mUpDataFirData.value = it
            }.onFailure {
                ErrorUtil.getError(it, statusLiveData)
            }
        }
    }
}
