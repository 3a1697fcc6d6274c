/*
 * Streams a file from a URL into app storage and reports to a listener. download picks the folder,
 * builds a request with the X-Access-Token header and enqueues it on the one shared OkHttpClient.
 * OkHttp then runs onResponse or onFailure on a background thread. The body is copied in 8 KB
 * chunks while bytes are counted. Each listener call is posted through main, so progress, success
 * and failure reach the listener on the main thread in the order they were posted.
 */
package com.wellebex.lib_base_tools.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.wellebex.lib_base_tools.Utils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads a file into the app's files folder dirName under the name fileName, sending the
 * login token. The listener is called on the main thread.
 */
class DownloadUtil private constructor() {
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    companion object {
        private val instance by lazy { DownloadUtil() }

        @JvmStatic
        fun get(): DownloadUtil = instance
    }

    interface OnDownloadListener {
        fun onDownloadSuccess(path: String)

        /** progress in percent; sum bytes of total received so far. */
        fun onDownloading(progress: Int, sum: Long, total: Long)

        fun onDownloadFailed(e: Exception)
    }

    fun download(context: Context, url: String, fileName: String, dirName: String, listener: OnDownloadListener) {
        // getExternalFilesDir gives null when external storage is unavailable, and the internal
        // files folder is used then.
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, dirName)
        val request = Request.Builder().url(url).header("X-Access-Token", Utils.getToken()).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { listener.onDownloadFailed(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // Non-2xx codes become an IOException, so they reach onDownloadFailed through
                    // the same catch as read and write errors.
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                    val body = response.body ?: throw IOException("empty body")
                    dir.mkdirs()
                    val file = File(dir, fileName)
                    val total = body.contentLength()
                    var sum = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                sum += n
                                // This is a frozen copy, because the posted lambda runs later
                                // while sum keeps growing.
                                val done = sum
                                // contentLength is -1 when the size is unknown, which leaves
                                // progress at 0. With total 20000, the first 8192 bytes give
                                // 8192*100/20000 = 40.
                                val progress = if (total > 0) (done * 100 / total).toInt() else 0
                                main.post { listener.onDownloading(progress, done, total) }
                            }
                        }
                    }
                    main.post { listener.onDownloadSuccess(file.absolutePath) }
                } catch (e: Exception) {
                    main.post { listener.onDownloadFailed(e) }
                } finally {
                    // Releases the connection on the success and failure paths alike.
                    response.close()
                }
            }
        })
    }
}
