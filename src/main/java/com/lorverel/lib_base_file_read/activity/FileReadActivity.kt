/*
 * Shows one document attachment, taken either from a local "file:" URL or by downloading it first,
 * and lets the user open or share the saved copy with another app. initData picks one of three
 * routes: fetch the file record by officeId through the view model and download its origpath, read
 * a local file directly, or download url under name. Each route ends by posting either pdfRunnable
 * or runnable to the main looper, depending on the extension. The field index is shared state: 0
 * means bd_file_path holds a usable local file, so the share buttons hand it to other apps, and 1
 * means the share buttons retry the download or fetch instead.
 */
package com.lorverel.lib_base_file_read.activity

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider

import com.lorverel.lib_base_file_read.bean.DispatchFile
import com.lorverel.lib_base_file_read.databinding.FileReadActivityBinding
import com.lorverel.lib_base_file_read.viewmodel.FileReadViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.UriFileUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.download.DownloadUtil
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView

import java.io.File

class FileReadActivity : BaseMVVMActivity<FileReadViewModel, FileReadActivityBinding>() {
    var url = ""
    var name = ""
    var officeId = ""

    /**
     * Starts at 1 so that a tap before any file is ready retries the download. downFile's
     * callbacks and both runnables move it to 0 on success and back to 1 on failure or an empty
     * path.
     */
    private var index = 1
    /**
     * Absolute path of the local copy that onShare and both runnables read. It is empty until the
     * local route or a successful download sets it.
     */
    var bd_file_path = ""
    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.fileRead.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        LogUtil.e("X5LogUtils" +QbSdk.isTbsCoreInited())
        // When the X5 core is not ready, the plain PDF view is shown in place of fileReadView.
        if (QbSdk.isTbsCoreInited()) {
            v.fileReadView.visibility=View.VISIBLE
            v.pdf.visibility=View.GONE
        }else {
            v.fileReadView.visibility=View.GONE
            v.pdf.visibility=View.VISIBLE
        }
        // The open/retry bar stays hidden until a runnable decides what the file supports.
        v.ll.visibility = View.GONE
        Log.i("hhhhh","rrrrrrrrrrrrrrrr ")
        initToolbar()
    }

    override fun initData() {
        // An empty url means only officeId identifies the file. The observer below downloads the
        // returned record's origpath under its title, and skips records whose result is null.
        if (url.isEmpty()) {
            vm.getDispatchFile(DispatchFile(officeId))
            vm.mDispatchFileData.observe(this) {
                if (it.result != null) {
                    downFile(it.result!!.origpath, it.result!!.title)
                }
            }
        } else {
            if (url.startsWith("file:")) {
                // A local file needs no download, so the share actions can use it at once.
                index = 0
                bd_file_path = UriFileUtil.getFileBasePath(activity) + "/" + url.substringAfterLast("/")
                val substring = url
                val last_dot_cha1 = substring.lastIndexOf('.')
                val last_dot_cha2 = substring.substring(last_dot_cha1)
                if (!TextUtils.isEmpty(last_dot_cha2) && last_dot_cha2 == ".pdf") {
                    Handler(Looper.getMainLooper()).post(pdfRunnable)
                } else {
                    Handler(Looper.getMainLooper()).post(runnable)
                }
                v.fileRead.toolbarTitle.text = url.substringAfterLast("/")
            } else {
                if (name.isEmpty()) {
                    name = "附件"
                }
                downFile(url, name)
            }
        }

    }

    override fun initListener() {
        v.ll.setOnClickListener {
            // ACTION_VIEW here opens the file in another app, while the toolbar button uses
            // ACTION_SEND. The retry branch uses the same route choice as initData.
            when (index) {
                0 -> {
                    onShare(Intent.ACTION_VIEW)
                }
                1 -> {
                    if (url.isEmpty()) vm.getDispatchFile(DispatchFile(officeId)) else downFile(url, name)
                }
            }
        }
    }

    private fun onShare(action: String) {
        val file = File(bd_file_path)
        // The check runs before any Intent is built, so a missing or never-downloaded file only
        // shows a toast.
        if (!file.exists()) {
            Utils.getUtils().showToast("无效的文件路径")
            return
        }
        val share = Intent()
        try {
            share.action = action
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                val contentUri =
                    FileProvider.getUriForFile(
                        activity,
                        activity.packageName + ".fileprovider",
                        file
                    )
                share.putExtra(Intent.EXTRA_STREAM, contentUri)
                share.data = contentUri
            } else {
                val u = Uri.fromFile(file)
                share.putExtra(Intent.EXTRA_STREAM, u)
                share.data = Uri.fromFile(file)
            }
            val compressFile = file.path
            // setDataAndType replaces the data set above and adds the MIME type, which is what
            // lets the chooser match apps. An ActivityNotFoundException from startActivity, or a
            // FileProvider error, ends in the catch below.
            share.setDataAndType(share.data, getMimeType(compressFile))//指定文件类型即可匹配到对应的应用
            startActivity(share)
        } catch (e: Exception) {
            Utils.getUtils().showToast("未找到可以打开此类文件的应用")
        }
    }

    /**
     * MediaMetadataRetriever only reads media files. For documents, setDataSource throws and the
     * type is looked up from the file extension, with "text/plain" as the last resort; it can also
     * return null when no MIME metadata is found.
     */
    fun getMimeType(filePath: String): String? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(filePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
        } catch (e: RuntimeException) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileType(filePath).lowercase()) ?: "text/plain"
        } finally {
            // Runs on both the success and the fallback path, so the retriever is freed whether or
            // not it could read the file.
            retriever.release()
        }
    }




    private fun downFile(wbfile_path: String, wbfile_name: String) {
        LogUtil.i("下载地址$wbfile_path")
        // Every path out of this method hides the dialog again: both callbacks and both
        // synchronous catch blocks.
        showWaitingDialog()
        try {
            DownloadUtil.get()
                .download(
                    activity,
                    wbfile_path,
                    wbfile_name,
                    "云办公文件管理",
                    object : DownloadUtil.OnDownloadListener {
                        override fun onDownloadSuccess(path: String) {
                            LogUtil.i("下载成功，$path")
                            // Marks the file as available before the viewer is chosen, so the
                            // share buttons work even for types the viewer rejects.
                            index = 0
                            hideWaitingDialog()
                            bd_file_path = path
                            Log.i("hhhh", "uuuuuuuuuuu  $bd_file_path")
                            // The viewer is chosen by url's extension, or by the downloaded
                            // path's on the officeId route (no url).
                            object : Thread() {
                                override fun run() {
                                    // Runs on a new thread, but only reads strings and posts to
                                    // the main looper, so all view work stays on the UI thread.
                                    if (url.isNotEmpty() || path.isNotEmpty()) {
                                        val substring = url.ifEmpty { path }
                                        val last_dot_cha1 = substring.lastIndexOf('.')
                                        val last_dot_cha2 = substring.substring(last_dot_cha1)
                                        Log.i("hhhhh", "ppppppppppp   $url")
                                        Log.i("hhhhh", "ppppppppppplastDot_cha   $last_dot_cha2")
                                        if (!TextUtils.isEmpty(last_dot_cha2) && last_dot_cha2 == ".pdf") {
                                            Handler(Looper.getMainLooper()).post(pdfRunnable)
                                        } else {
                                            Handler(Looper.getMainLooper()).post(runnable)
                                        }
                                    }
                                }
                            }.start()
                        }

                        override fun onDownloading(progress: Int, sum: Long, total: Long) {

                        }


                        override fun onDownloadFailed(e: Exception) {
                            hideWaitingDialog()

                            LogUtil.i(e.toString())
                            Utils.getUtils().showToast("下载失败")
                            // Switches the share buttons back to retrying the download.
                            index = 1
                        }

                    })
        } catch (e1: IllegalArgumentException) {
            Utils.getUtils().showToast("无效的文件路径")
            hideWaitingDialog()
            e1.printStackTrace()
        } catch (e: Exception) {
            Utils.getUtils().showToast("下载文件错误")
            hideWaitingDialog()
            LogUtil.e("下载文件错误" + Log.getStackTraceString(e))
            e.printStackTrace()
        }

    }

    //文档软件
    val runnable = Runnable {
        try {
            if (bd_file_path != "") {
                // Matching is on the lowercase suffix returned by getFileType. For example,
                // "a.DOCX" falls to the else branch.
                when (getFileType(bd_file_path)) {
                    "doc", "docx", "ppt", "pptx", "xls", "xlsx", "pdf", "epub", "chm" -> {
                        // A throwaway X5 WebView is created only to test whether the X5 extension
                        // is loaded, and is destroyed right after.
                        val x5WebView = WebView(this)
                        val hasX5 = x5WebView.x5WebViewExtension != null
                        x5WebView.destroy()
                        if (hasX5) {
                            Log.i("hhhhh", "ppppppppppppppppppppp ")
                            index = 0
                            v.ll.visibility = View.VISIBLE
                        } else {
                            //x5没有加载
                            index = 0
                            v.ll.visibility = View.VISIBLE
                            Log.i("hhhhh","vvvvvvvvvvvvvvvvv ")
                        }
                    }

                    else -> {
                        // Unsupported types still reveal the bar with index 0, so the user can
                        // hand the file to another app.
                        index = 0
                        v.ll.visibility = View.VISIBLE
                        Utils.getUtils().showToast("暂不支持")
                        Log.i("hhhhh", "yyyyyyyyyyyyyyyyy ")
                    }
                }
            } else {
                // An empty path means no download succeeded, so the bar's click retries.
                index = 1
                Utils.getUtils().showToast("文件下载失败")
            }
            Thread.sleep(0)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

    }

    //pdf
    val pdfRunnable = Runnable {
        try {
            if (bd_file_path != "") {
                // getFileType never returns null, so the null check only guards the log line.
                val fileType = getFileType(bd_file_path)
                if (fileType != null) {
                    Log.i("hhhhhhhhhh", fileType)
                }
                when (fileType) {
                    "pdf" -> {
                        v.pdf.visibility = View.VISIBLE
                        // Reads the file straight from bd_file_path. This branch does not touch
                        // index or the bar.
                        v.pdf.fromFile(File(bd_file_path))
                            .enableSwipe(true) // allows to block changing pages using swipe
                            .swipeHorizontal(false)
                            .enableDoubletap(true)
                            .defaultPage(0)
                            .enableAnnotationRendering(false)
                            .password(null)
                            .scrollHandle(null)
                            .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                            .spacing(0)
                            .load()
                    }
                    else -> {
                        index = 0
                        v.ll.visibility = View.VISIBLE
                        Log.i("hhhhh", "uuuuuuuuuuuuuuuuuuuu ")
                        Utils.getUtils().showToast("暂不支持")
                    }
                }
            } else {
                index = 1
                Utils.getUtils().showToast("文件下载失败")
            }
            Thread.sleep(0)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

    }

    /**
     * Returns the text after the last dot, or "" when the string is empty or has no dot. For
     * example, "x/y.tar.gz" gives "gz".
     */
    private fun getFileType(paramString: String): String {
        if (paramString.isEmpty()) {
            return ""
        }
        val i = paramString.lastIndexOf('.')
        if (i <= -1) {
            return ""
        }
        return paramString.substring(i + 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, on the same binding.
        v.fileReadView.stop()
    }

    private fun initToolbar() {
        v.fileRead.apply {
            // The title starts with a default and is overwritten with the file name on the local
            // route.
            toolbarTitle.text = "附件"
            toolbarRightTv.text = "分享"
            toolbarRightTv.setOnClickListener {
                when (index) {
                    0 -> {
                        onShare(Intent.ACTION_SEND)
                    }
                    1 -> {
                        if (url.isEmpty()) vm.getDispatchFile(DispatchFile(officeId)) else downFile(url, name)
                    }
                }
            }
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }
}
