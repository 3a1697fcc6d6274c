package com.wellebex.lib_base_net.interceptor

import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Retrofit call factory that lets each request pick its server at call time. A request tagged
 * with the header `url_name` (e.g. `@Headers("url_name:change")`) loses that header and, when
 * [getNewUrl] answers an address for the tag, is sent there instead of to its built URL.
 */
abstract class ReplaceUrlCallFactory(private val client: OkHttpClient) : Call.Factory {

    override fun newCall(request: Request): Call {
        val baseUrlName = request.header(URL_NAME) ?: return client.newCall(request)
        val builder = request.newBuilder().removeHeader(URL_NAME)
        getNewUrl(baseUrlName, request)?.let { builder.url(it) }
        return client.newCall(builder.build())
    }

    /** The address to use for a request tagged [baseUrlName], or null to keep its own. */
    protected abstract fun getNewUrl(baseUrlName: String?, request: Request?): HttpUrl?

    companion object {
        const val URL_NAME = "url_name"
    }
}
