package com.wellebex.lib_base_mvvm.error

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_tools.LogUtil
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns a failed request into the State the base activity/fragment observers act on:
 * 401 -> TOKEN_ERROR (toast + exit dialog), other HTTP errors and unreadable data -> SERVER_ERROR,
 * network failures -> ERROR, a cancelled coroutine -> MORE_ERROR (no toast).
 */
object ErrorUtil {

    fun getError(e: Throwable, statusLiveData: MutableLiveData<State>) {
        LogUtil.e("请求异常 $e")
        statusLiveData.postValue(getErrorResult(e).let {
            State(
                when {
                    e is CancellationException -> CoroutineState.MORE_ERROR
                    it.code == 401 -> CoroutineState.TOKEN_ERROR
                    e is IOException -> CoroutineState.ERROR
                    else -> CoroutineState.SERVER_ERROR
                }, it.errMsg
            )
        })
    }

    private fun getErrorResult(e: Throwable): ErrorResult = when (e) {
        is HttpException -> ErrorResult(
            e.code(), serverMessage(e) ?: if (e.code() == 401) "登录已失效，请重新登录" else "服务器异常(${e.code()})"
        )
        is SocketTimeoutException -> ErrorResult(0, "网络连接超时，请稍后重试")
        is UnknownHostException, is ConnectException -> ErrorResult(0, "网络连接失败，请检查网络或服务器地址")
        is IOException -> ErrorResult(0, "网络异常，请稍后重试")
        is JsonParseException -> ErrorResult(0, "数据解析错误")
        else -> ErrorResult(0, e.message ?: "请求失败")
    }

    /** The "message" of a jeecg-boot style JSON error body, if there is one. */
    private fun serverMessage(e: HttpException): String? = try {
        e.response()?.errorBody()?.string()?.let {
            JsonParser.parseString(it).asJsonObject.get("message")?.takeIf { m -> !m.isJsonNull }?.asString
        }?.takeIf { it.isNotEmpty() }
    } catch (t: Exception) {
        null
    }
}
