/*
 * Keeps http, https and file: pages inside the view, hands other schemes to the system, and tells
 * an optional listener when each page starts and finishes.
 */
package com.lorverel.lib_base_file_read.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.lorverel.lib_base_file_read.view.listener.MyWebListener
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 网页加载：http(s) 地址在本页打开，其他协议（tel:、mailto: 等）交给系统；
 * 每个地址开始加载与加载完成时告知 MyWebListener。
 */
class MyJsX5WebViewClient(private val webView: WebView, private val context: Context?) : WebViewClient() {

    private var myWebListener: MyWebListener? = null

    fun setMyWebListener(listener: MyWebListener?) {
        myWebListener = listener
    }

    /**
     * Returning false lets the view load the page itself; any other scheme, such as "tel:123",
     * becomes an ACTION_VIEW intent, and returning true keeps the view from loading it.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:")) {
            return false
        }
        try {
            // A null context opens nothing; an exception for a scheme no app handles is caught and
            // logged.
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        myWebListener?.showWebUrl(url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        myWebListener?.finishedWebUrl(url)
    }
}
