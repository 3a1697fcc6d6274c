package com.wellebex.zhungeerqi.net

import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.SPUtils
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.HttpException

/**
 * The zhungeerqi requests as RxJava 2 Observables: each runs its Retrofit call when subscribed,
 * with the token stored at that time; an HTTP error status arrives as HttpException.
 */
object ServerApiZhunGeErQi {
    private val api by lazy { RetrofitManager.create(ApiZhunGeErQiService::class.java) }
    private val token get() = SPUtils.get(BaseApplication.mContext, "token", "") as String

    /** 顶课 */
    object replace {
        /** Pages of 11, the size ReplaceListFragment takes for a full page. */
        fun getReplaceMyList(pageNo: Int, state: String, beginTime: String, endTime: String) =
            call { api.getReplaceMyList(token, pageNo, 11, state, beginTime, endTime) }

        fun getReplaceMyListRead(dkId: String) = call { api.getReplaceMyListRead(token, dkId) }
    }

    /** 党建 */
    object party {
        fun getStudyAdd(fileId: String) = call { api.getStudyAdd(token, fileId) }
    }

    private fun <T : Any> call(request: () -> Call<T>): Observable<T> = Observable.fromCallable {
        val response = request().execute()
        response.body() ?: throw HttpException(response)
    }
}
