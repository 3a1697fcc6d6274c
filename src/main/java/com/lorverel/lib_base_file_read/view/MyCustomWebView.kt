/*
 * Sets up a web view at construction: JavaScript, DOM storage and file access on, wide viewport
 * with overview layout, and its own chrome and page clients installed. Both clients are public so
 * callers can attach listeners to them.
 */
package com.lorverel.lib_base_file_read.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

/**
 * X5 网页视图：带进度/文件选择的 MyX5WebChromeClient 与 MyJsX5WebViewClient，开启 JS 与本地存储。
 */
class MyCustomWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    /**
     * Declared before init, so both clients already exist when init installs them.
     */
    val x5WebChromeClient: MyX5WebChromeClient = MyX5WebChromeClient(this, context)
    val x5WebViewClient: MyJsX5WebViewClient = MyJsX5WebViewClient(this, context)

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        setWebChromeClient(x5WebChromeClient)
        setWebViewClient(x5WebViewClient)
    }

    /** Runs script in the page, ignoring its result. */
    fun evaluateJavascript(script: String) {
        evaluateJavascript(script, null)
    }
}
