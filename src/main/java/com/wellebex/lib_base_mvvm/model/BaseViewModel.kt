/*
 * Gives view models a launch helper that runs a suspend request in viewModelScope, reports its
 * progress through statusLiveData, then passes the response to a caller callback. A start state is
 * posted first, the response's status string then picks the result state, and thrown exceptions go
 * with the same LiveData to ErrorUtil.
 */
package com.wellebex.lib_base_mvvm.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.error.ErrorUtil
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.SPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /**
     * Created lazily on first access. Every update uses postValue, so it can be set from any
     * thread, and only the latest pending value reaches observers if several are posted before the
     * main thread runs.
     */
    val statusLiveData: MutableLiveData<State> by lazy { MutableLiveData<State>() }

    /**
     * @param refresh 为true时发送REFRESH状态 否则发送START状态
     * @param block 真正的网络请求  包装在了runCatching里 内部可直接使用ktx协程
     * @param success 请求返回结果后的回调
     */
    fun <T>launch(
        refresh: Boolean = true,
        block: suspend CoroutineScope.() -> BaseResponse<T>,
        success: (BaseResponse<T>) -> Unit
    ) {
        viewModelScope.launch {//启动协程
            // The status post and block are both inside runCatching, so anything block
            // throws goes to onFailure. success runs in onSuccess, outside that wrapper.
            runCatching {
                if (refresh){
                    statusLiveData.postValue(State(CoroutineState.REFRESH))
                }else{
                    statusLiveData.postValue(State(CoroutineState.START))
                }
                block()
            }.onSuccess {
                Log.i("hhhhhhh","网络请求结果反馈  "+Gson().toJson(it))
                // The status is compared as a string, and both 0 and 200 count as success. Any
                // code not listed falls to ERROR with the server message.
                when(it.status){
                    "0","200"->{
                        statusLiveData.postValue(State(CoroutineState.FINISH))
                    }
                    "401"->{
                        statusLiveData.postValue(State(CoroutineState.TOKEN_ERROR,it.message))
                    }
                    "403"->{
                        statusLiveData.postValue(State(CoroutineState.MORE_ERROR,it.message))
                    }
                    "500"-> {
                        LogUtil.e(it.toString())
                        // If the is_login preference is true, the message is blanked; otherwise
                        // the server message is kept. A missing preference reads as false.
                        statusLiveData.postValue(State(CoroutineState.SERVER_ERROR,if (SPUtils.get(BaseApplication.mContext, "is_login", false) as Boolean) "" else it.message))
                    }
                    else->{
                        statusLiveData.postValue(State(CoroutineState.ERROR,it.message))
                    }
                }
                // This runs for every status, not only success, so callbacks must check it.status
                // themselves.
                success(it)
            }.onFailure {
                ErrorUtil.getError(it, statusLiveData)
            }
        }
    }

    /**
     * Shorthand that always posts REFRESH as the start state.
     */
    fun <T> launch(block: suspend CoroutineScope.() -> BaseResponse<T>, success: (BaseResponse<T>) -> Unit) = launch(true, block, success)

}
