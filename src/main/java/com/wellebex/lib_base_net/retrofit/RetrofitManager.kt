/*
 * Builds Retrofit service instances on a shared Gson that serializes nulls and registers three
 * null-handling adapter factories. The singleton Retrofit is built once on the BASE_URL
 * build-config value. createNewBsdtApi builds a fresh one on a derived base for each call. Both
 * use a ReplaceUrlCallFactory whose getNewUrl can swap the configured base for Utils.buildBaseUrl.
 * Each Retrofit gets its own OkHttpClient from genericOkClient.
 */
package com.wellebex.lib_base_net.retrofit

import android.util.Log
import com.google.gson.GsonBuilder
import com.wellebex.lib_base_net.factory.ArrayNullTypeAdapterFactory
import com.wellebex.lib_base_net.factory.CollectionNullTypeAdapterFactory
import com.wellebex.lib_base_net.factory.StringNullAdapterFactory
import com.wellebex.lib_base_net.interceptor.ReplaceUrlCallFactory
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.Utils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitManager {
    /**
     * 重写retrofit 设置动态baseURL   通过 callFactory
     */
    private val builder: Retrofit.Builder
    private val retrofit: Retrofit
    /**
     * This has to be declared above the init block. Kotlin runs property initializers and init
     * blocks in source order, and init reads gson, so moving it below would leave it null there.
     */
    private val gson = GsonBuilder().serializeNulls().registerTypeAdapterFactory(
        StringNullAdapterFactory()
    ).registerTypeAdapterFactory(
        ArrayNullTypeAdapterFactory()
    ).registerTypeAdapterFactory(
        CollectionNullTypeAdapterFactory()
    ).create()
    init {
         builder = Retrofit.Builder()
             .baseUrl(Utils.getUtils().getBuildConfigValue("BASE_URL") as String)
             .addConverterFactory(GsonConverterFactory.create(gson))
             .callFactory(object : ReplaceUrlCallFactory(genericOkClient()){
                 override fun getNewUrl(baseUrlName: String?, request: Request?):HttpUrl? {
                     // A URL is rewritten only when the runtime base differs from the build-config
                     // base and the base-url name is change; otherwise null is returned. Example:
                     // with BASE_URL A and buildBaseUrl B, A followed by api/list becomes B
                     // followed by api/list.
                     if (Utils.getUtils().buildBaseUrl != Utils.getUtils().getBuildConfigValue("BASE_URL") as String ) {
                         if (baseUrlName == "change") {//这里开始根据设置的名字来判断需要处理的域名地址
                             val oldUrl: String = request!!.url.toString()
                             Log.i("ktktchushi  ", "请求地址 oldUrl $oldUrl")
                             val newUrl: String = oldUrl.replace(Utils.getUtils().getBuildConfigValue("BASE_URL") as String, Utils.getUtils().buildBaseUrl)
                             Log.i("ktkt ", "最终地址 newUrl $newUrl")
                             return newUrl.toHttpUrl()
                         }
                     }
                     return null
                 }
             })
         retrofit = builder.build()
    }


    /**
     * 装载接口API
     */
    fun <T> create(serviceClass:Class<T>):T{return retrofit.create(serviceClass)}

    /**
     * 使用将 jeecg-boot 替换为 bsdt-api 后的地址装载接口API
     */
    fun<T> createNewBsdtApi(serviceClass:Class<T>):T{
        // Every occurrence of the first literal in BASE_URL is replaced by the second, which gives
        // this service its base.
        val bsdt: String = (Utils.getUtils().getBuildConfigValue("BASE_URL") as String).replace("jeecg-boot", "bsdt-api")
        val newBuilder = Retrofit.Builder()
            .baseUrl(bsdt)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .callFactory(object : ReplaceUrlCallFactory(genericOkClient()){
                override fun getNewUrl(baseUrlName: String?, request: Request?):HttpUrl? {
                    if (Utils.getUtils().buildBaseUrl != Utils.getUtils().getBuildConfigValue("BASE_URL") as String ) {
                        if (baseUrlName == "change") {
                            val oldUrl: String = request!!.url.toString()
                            Log.i("RetrofitManager ", "请求地址 oldUrl $oldUrl")
                            // The derived base is replaced by buildBaseUrl. The literal swap then
                            // runs again, so a runtime base still written with the old segment
                            // also points at the new one.
                            val newUrlT: String = oldUrl.replace(bsdt, Utils.getUtils().buildBaseUrl)
                                .replace("jeecg-boot", "bsdt-api")
                            Log.i("RetrofitManager ", "最终地址 newUrl $newUrlT")
                            return newUrlT.toHttpUrl()
                        }
                    }
                    return null
                }
            })
            .build()
        val newRetrofit= newBuilder
        return newRetrofit.create(serviceClass)
    }

    private fun genericOkClient():OkHttpClient{
        val httpLoggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                // 响应状态行：记录请求接口与耗时
                if (message.contains("200") && !message.startsWith("{") && !message.startsWith("[")) {
                    Log.i("", "sss请求接口、时长：  $message")
                }
                // JSON-looking bodies and any line containing 200 go to LogUtil.json; everything
                // else is logged as verbose.
                if (message.startsWith("{") && message.endsWith("}")
                    || message.startsWith("[") && message.endsWith("]")
                    || message.contains("200")
                ) {
                    LogUtil.json(message)
                }else{
                    LogUtil.verbose(message)
                }
            }
        })
        // Only an exact Boolean true for DEBUG turns on BODY logging. Any other value gives NONE,
        // and then the logger above receives nothing.
        httpLoggingInterceptor.level = if (Utils.getUtils().getBuildConfigValue("DEBUG") == true) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // Connect, read and write timeouts are each 60000 ms, which is 60 seconds.
        return OkHttpClient.Builder()
            .connectTimeout(60000, TimeUnit.MILLISECONDS)
            .readTimeout(60000, TimeUnit.MILLISECONDS)
            .writeTimeout(60000, TimeUnit.MILLISECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }
}
