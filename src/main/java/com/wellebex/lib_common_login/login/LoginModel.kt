/*
 * Runs the login screen's network calls in viewModelScope and publishes each answer through
 * LiveData. Account login and auto login both feed requestParamLiveData. The WeChat check and
 * binding both feed wxLoginData, with the binding rewrapped into the check's nested shape. The
 * gateway login and version query post their own status updates instead of going through launch.
 */
package com.wellebex.lib_common_login.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.error.ErrorUtil
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.UpDataFirBean
import com.wellebex.lib_common_login.bean.AutoUser
import com.wellebex.lib_common_login.bean.User
import com.wellebex.lib_common_login.bean.UserBean
import com.wellebex.lib_common_login.bean.UserNet
import com.wellebex.lib_common_login.bean.UserNetBean
import com.wellebex.lib_common_login.bean.WXUser
import com.wellebex.lib_common_login.net.LoginRepository
import kotlinx.coroutines.launch

class LoginModel : BaseViewModel() {

    private val repository = LoginRepository()

    /** 账号密码登录、自动登录的结果 */
    val requestParamLiveData: MutableLiveData<BaseResponse<UserBean>> = MutableLiveData()

    /** 微信登录、绑定的结果：result 为登录结果，微信未绑定用户时为空 */
    val wxLoginData: MutableLiveData<BaseResponse<BaseResponse<UserBean>>> = MutableLiveData()

    /** 网关登录成功的结果 */
    val mLoginNetData: MutableLiveData<UserNetBean> = MutableLiveData()

    val mUpDataFirData: MutableLiveData<UpDataFirBean> = MutableLiveData()

    fun getLogin(user: User) {
        // This shares requestParamLiveData with userAutoLogin, so observers cannot tell which call
        // answered.
        launch({ repository.getLogin(user) }, { requestParamLiveData.value = it })
    }

    fun userAutoLogin(user: AutoUser) {
        launch({ repository.userAutoLogin(user) }, { requestParamLiveData.value = it })
    }

    fun checkBindingLogin(code: String) {
        launch({ repository.checkBindingLogin(code) }, { wxLoginData.value = it })
    }

    /** The binding answers with the login itself; it is handed on as the result of its own envelope. */
    fun userBindingLogin(user: WXUser) {
        launch({ repository.userBindingLogin(user) }, {
            // Copies success, timestamp, status and message from the answer onto a new envelope
            // and nests the answer as its result.
            wxLoginData.value = BaseResponse(it.success, it.timestamp, it.status, it.message, result = it)
        })
    }

    /** The gateway answers in its own form: only a "200" status is a login, else its msg is shown. */
    fun getNetLogin(user: UserNet) {
        viewModelScope.launch {
            runCatching {
                statusLiveData.postValue(State(CoroutineState.REFRESH))
                repository.getNetLogin(user)
            }.onSuccess {
                // The status is compared as the string 200. Any other value posts ERROR with mMsg
                // and leaves mLoginNetData unchanged.
                if (it.mStatus == "200") {
                    statusLiveData.postValue(State(CoroutineState.FINISH))
                    // setValue delivers at once while postValue waits for the main thread, so
                    // observers see the data before FINISH.
                    mLoginNetData.value = it
                } else {
                    statusLiveData.postValue(State(CoroutineState.ERROR, it.mMsg))
                }
            }.onFailure {
                // Thrown errors, network failures included, go to ErrorUtil along with
                // statusLiveData.
                ErrorUtil.getError(it, statusLiveData)
            }
        }
    }

    /**
     * !获取APP版本信息
     */
    fun getVersionInformation(id: String) {
        viewModelScope.launch {
            runCatching {
                // START is posted here, where getNetLogin posts REFRESH instead.
                statusLiveData.postValue(State(CoroutineState.START))
                repository.getVersionInformation(id)
            }.onSuccess {
                statusLiveData.postValue(State(CoroutineState.FINISH))
                // The ordering matches getNetLogin, so the data is delivered before FINISH.
                mUpDataFirData.value = it
            }.onFailure {
                ErrorUtil.getError(it, statusLiveData)
            }
        }
    }
}
