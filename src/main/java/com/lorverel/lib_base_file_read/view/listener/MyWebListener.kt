/*
 * Notified when a page starts loading and when it finishes, with its address.
 */
package com.lorverel.lib_base_file_read.view.listener

/**
 * 网页地址变化：开始加载某地址、某地址加载完成
 */
interface MyWebListener {
    fun showWebUrl(url: String)

    fun finishedWebUrl(url: String)
}
