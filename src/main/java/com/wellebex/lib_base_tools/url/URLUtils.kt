/*
 * Probes a URL with a short blocking HTTP request and keeps it only when the server answers. On a
 * failed connect, a status outside 100–399, or any exception, it returns the URL with the build
 * base URL replaced by the BASE_PC_URL build config value. Network I/O makes it unfit for the main
 * thread.
 */
package com.wellebex.lib_base_tools.url

import com.wellebex.lib_base_tools.Utils

import java.net.HttpURLConnection
import java.net.URL

object URLUtils {
    /**
     * 修改链接url
     */
    @JvmStatic
    fun getChangeUrl(urls: String): String {
        var str: String = urls
        try {
            val url = URL(urls)
            val openConnection = url.openConnection() as HttpURLConnection
            try {
                openConnection.useCaches = false
                openConnection.instanceFollowRedirects = true
                // Each of connect and read is capped at 1500 ms, so an unreachable host falls back
                // within a few seconds.
                openConnection.connectTimeout = 1500
                openConnection.readTimeout = 1500
                try {
                    openConnection.connect()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return urls.replace(
                        Utils.getUtils().buildBaseUrl,
                        Utils.getUtils()
                            .getBuildConfigValue("BASE_PC_URL") as String)
                }
                val responseCode = openConnection.responseCode
                // For example 200 or 302 keeps urls, while 404 or 500 swaps the base.
                if (responseCode !in 100..399) {
                    str = urls.replace(
                        Utils.getUtils().buildBaseUrl,
                        Utils.getUtils()
                            .getBuildConfigValue("BASE_PC_URL") as String)
                }
                return str
            } finally {
                // Runs on every return from the inner try, including the connect-failure return.
                openConnection.disconnect()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Reached when parsing, opening or reading the response code throws.
        return urls.replace(
            Utils.getUtils().buildBaseUrl,
            Utils.getUtils()
                .getBuildConfigValue("BASE_PC_URL") as String)
    }
}
