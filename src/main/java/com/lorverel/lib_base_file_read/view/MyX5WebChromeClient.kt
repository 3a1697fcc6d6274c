/*
 * Implements a chrome client for the X5 WebView that reports load progress and page titles to an
 * InterWebListener, asks for coarse location permission, and handles upload requests from web
 * pages. Upload requests come in through the openFileChooser overloads, which take a single-Uri
 * callback, or through onShowFileChooser, which takes a Uri-array callback. Either path stores the
 * callback and shows a bottom dialog offering camera, gallery, file and cancel, and each choice
 * starts an Activity for result with one of the companion request codes. Nothing in this class
 * receives those results, so the host Activity has to pass the returned Intent and result code to
 * the matching uploadMessage method. That method answers the callback, clears it and closes the
 * dialog. The photo path is shared through the companion's mCurrentPhotoPath: initCamera sets it
 * and the two camera result methods read it.
 */
package com.lorverel.lib_base_file_read.view

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Message
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.lorverel.lib_base_file_read.R
import com.wellebex.lib_base_tools.LogUtil
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebStorage
import com.tencent.smtt.sdk.WebView
import com.ycbjie.webviewlib.inter.InterWebListener
import com.ycbjie.webviewlib.inter.VideoWebListener
import com.ycbjie.webviewlib.utils.X5LogUtils
import com.ycbjie.webviewlib.video.VideoWebChromeClient

import java.io.File

@Suppress("UNUSED_PARAMETER", "RedundantOverride")
class MyX5WebChromeClient
constructor(
        private val webView: WebView,
        private val context: Context?
) : VideoWebChromeClient(context) {

    // Receives progress, title and error notifications. It is optional, and while it is null those
    // events are only logged or ignored.
    private var webListener: InterWebListener? = null
    // Once set to true it is never reset, so the progress bar is hidden at most once for the life
    // of this client, not once per page.
    private var isShowContent: Boolean = false

    /**
     * 设置网页加载监听
     */
    fun setWebListener(listener: InterWebListener?) {
        // Can be set or replaced at any time. Later progress and title events go to the new
        // listener.
        this.webListener = listener
    }

    /**
     * 视频全屏播放的监听
     */
    fun setVideoWebListener(videoWebListener: VideoWebListener?) {
        // Forwards to VideoWebChromeClient, which handles full-screen video.
        setVideoListener(videoWebListener)
    }

    // Forwards the flag to VideoWebChromeClient's custom-video handling.
    fun setShowCustomVideo(showCustomVideo: Boolean) {
        setCustomVideo(showCustomVideo)
    }

    // Every progress value goes to startProgress. The first value above 95 also calls
    // hindProgressBar. For example, 96 hides the bar, and a later 100 only updates progress.
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (webListener != null) {
            webListener!!.startProgress(newProgress)
            if (newProgress > 95) {
                if (!isShowContent) {
                    webListener!!.hindProgressBar()
                    isShowContent = true
                }
            }
        }
    }

    // A title containing "404" or the second marker text is treated as an error page. It calls
    // showErrorView(1002) instead of showTitle, so a title like "404 Not Found" is never
    // displayed.
    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        if (!title.contains("404") && !title.contains("网页无法打开")) {
            if (webListener != null) {
                webListener!!.showTitle(title)
            }
        } else {
            if (webListener != null) {
                webListener!!.showErrorView(1002)
            }
        }

        X5LogUtils.i("-------onReceivedTitle-------$title----${view.url}")
    }

    override fun onJsConfirm(
            webView: WebView,
            s: String,
            s1: String,
            jsResult: JsResult
    ): Boolean {
        return super.onJsConfirm(webView, s, s1, jsResult)
    }

    override fun onJsPrompt(
            webView: WebView,
            url: String,
            message: String,
            defaultValue: String,
            jsPromptResult: JsPromptResult
    ): Boolean {
        return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult)
    }

    override fun onJsAlert(
            webView: WebView,
            s: String,
            s1: String,
            jsResult: JsResult
    ): Boolean {
        return super.onJsAlert(webView, s, s1, jsResult)
    }

    override fun onJsBeforeUnload(webView: WebView, s: String, s1: String, jsResult: JsResult)
            : Boolean {
        return super.onJsBeforeUnload(webView, s, s1, jsResult)
    }

    override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            geolocationPermissionsCallback: GeolocationPermissionsCallback
    ) {
        // The superclass runs first. The permission request below only asks Android for the
        // permission and does not answer geolocationPermissionsCallback itself.
        super.onGeolocationPermissionsShowPrompt(origin, geolocationPermissionsCallback)
        //地理位置权限
        if (Build.VERSION.SDK_INT >= 23 &&
                ActivityCompat.checkSelfPermission(
                        context!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            val activity = context
            // requestPermissions needs an Activity. With any other Context no request is made, and
            // the answer arrives in that Activity's onRequestPermissionsResult under
            // REQUEST_LOCATION.
            if (activity is Activity) {
                ActivityCompat.requestPermissions(
                        activity as Activity,
                        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                        REQUEST_LOCATION
                )
            }

        }
    }

    /**
     * 选择上传
     */
    fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
        // acceptType is ignored, and every single-Uri request gets the same full dialog.
        initDialog(uploadMsg)
    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
        initDialog(uploadMsg)
    }

    override fun openFileChooser(
            uploadMsg: ValueCallback<Uri>,
            acceptType: String,
            capture: String
    ) {
        initDialog(uploadMsg)
    }


    /**
     * 选择上传
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    // Pending callback for onShowFileChooser requests. It is answered with an array, and an empty
    // array means nothing was chosen.
    private var mUploadMessageForAndroid5: ValueCallback<Array<Uri>>? = null

    // Shared by both dialog builders, so a new request replaces the reference to any earlier
    // dialog.
    private var mDialog: Dialog? = null


    private fun initDialog(uploadMsg: ValueCallback<Uri>) {
        // The callback is stored before the Activity check. Without an Activity no dialog is
        // shown, but the callback stays pending.
        this.mUploadMessage = uploadMsg
        if (context !is Activity) {
            return
        }
        val view = View.inflate(context as Activity, R.layout.file_layout_dialog, null)
        mDialog = Dialog(this.context, R.style.dialog)
        mDialog!!.addContentView(
                view,
                LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
        )

        mDialog?.setContentView(view)
        //控制相机选项
        val btn = mDialog?.findViewById<Button>(R.id.btn_camera)
        btn?.setOnClickListener {
            // The callback is stored again on click because a result method or the dismiss
            // listener may have cleared the field since the dialog was built. takePhoto then
            // starts the camera with request code 4, whose result suits uploadMessageForAndroid7.
            this.mUploadMessage = uploadMsg
            takePhoto(FILE_CHOOSER_RESULT_CODE_7)
        }
        //控制相册
        val btn1 = mDialog?.findViewById<Button>(R.id.btn_gallery)
        // Gallery and file both use request code 1 with a single-Uri callback, so their results go
        // through uploadMessage.
        btn1?.setOnClickListener { openFileChooserImpl(uploadMsg) }
        //控制从文件中获取
        val btn2 = mDialog?.findViewById<Button>(R.id.btn_file)
        btn2?.setOnClickListener { openFileChooserImpls(uploadMsg) }


        val btn3 = mDialog?.findViewById<Button>(R.id.btn_cancel)
        btn3?.setOnClickListener {
            // cancel also dismisses, so the cancel listener runs first and clears the callback,
            // and the dismiss listener then finds it null.
            mDialog?.cancel()
            mDialog?.dismiss()
        }


        mDialog?.setOnDismissListener {
            // Closing the dialog without a choice answers the page with null so the upload request
            // finishes. The result methods clear mUploadMessage before closing the dialog, so this
            // listener never sends a second value.
            mUploadMessage?.onReceiveValue(null)
            mUploadMessage = null
        }
        mDialog?.setOnCancelListener {
            mUploadMessage?.onReceiveValue(null)
            mUploadMessage = null
        }


        // Gravity and full screen width make the dialog a bottom sheet. Assigning attributes back
        // to the window applies the changed width.
        val window = mDialog?.window!!
        window.setGravity(Gravity.BOTTOM)
        window.attributes.width = (this.context as Activity).resources.displayMetrics.widthPixels
        window.attributes = window.attributes
        mDialog?.show()
    }


    override fun onShowFileChooser(
            webView: WebView, uploadMsg: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        X5LogUtils.i("${fileChooserParams.acceptTypes[0]}-------onShowFileChooser-------")
        val mType: Int = when {
            fileChooserParams.acceptTypes[0].contains("camera") -> 0
            fileChooserParams.acceptTypes[0].contains("image") -> 1
            else -> 2
        }
        initDialog5(uploadMsg, mType)
        // Returning true tells the web view that this client will answer uploadMsg, either through
        // a result method or through the dialog's dismiss and cancel listeners.
        return true
    }

    private fun initDialog5(uploadMsg: ValueCallback<Array<Uri>>, mType: Int) {
        // Same flow as initDialog, but for the array callback. mType decides which buttons are
        // visible.
        this.mUploadMessageForAndroid5 = uploadMsg
        if (context !is Activity) {
            return
        }
        val view = View.inflate(context as Activity, R.layout.file_layout_dialog, null)
        mDialog = Dialog(this.context, R.style.dialog)
        mDialog!!.addContentView(
                view,
                LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
        )

        mDialog?.setContentView(view)
        //控制相机选项
        val btn = mDialog?.findViewById<Button>(R.id.btn_camera)
        btn?.setOnClickListener {
            this.mUploadMessageForAndroid5 = uploadMsg
            // Request code 3 leads to uploadMessageForAndroid6, which reads the photo from
            // mCurrentPhotoPath.
            takePhoto(FILE_CHOOSER_RESULT_CODE_6)
        }
        //控制相册
        val btn1 = mDialog?.findViewById<Button>(R.id.btn_gallery)
        // Type 0 hides the gallery option.
        btn1?.visibility = if (mType == 0) View.GONE else View.VISIBLE
        btn1?.setOnClickListener { openFileChooserImplForAndroid5(uploadMsg) }
        //控制从文件中获取
        val btn2 = mDialog?.findViewById<Button>(R.id.btn_file)
        // Types 0 and 1 hide the file option, so type 0 offers camera and cancel, type 1 adds
        // gallery, and type 2 shows every option.
        btn2?.visibility = if (mType == 0 || mType == 1) View.GONE else View.VISIBLE
        btn2?.setOnClickListener { openFileChooserImplForAndroid5s(uploadMsg) }

        val btn3 = mDialog?.findViewById<Button>(R.id.btn_cancel)
        btn3?.setOnClickListener {
            mDialog?.cancel()
            mDialog?.dismiss()
        }


        mDialog?.setOnDismissListener {
            LogUtil.e("setOnDismissListener")
            // An empty array, not null, is sent when the user closes the dialog. The result
            // methods null the field before closing the dialog, so this does not fire after a real
            // result.
            mUploadMessageForAndroid5?.onReceiveValue(arrayOf())
            mUploadMessageForAndroid5 = null

        }
        mDialog?.setOnCancelListener {
            LogUtil.e("setOnCancelListener")
            mUploadMessageForAndroid5?.onReceiveValue(arrayOf())
            mUploadMessageForAndroid5 = null

        }


        val window = mDialog?.window!!
        window.setGravity(Gravity.BOTTOM)
        window.attributes.width = (this.context as Activity).resources.displayMetrics.widthPixels
        window.attributes = window.attributes
        mDialog?.show()
    }

    override fun getVisitedHistory(valueCallback: ValueCallback<Array<String>>) {
        super.getVisitedHistory(valueCallback)
    }

    override fun getDefaultVideoPoster(): Bitmap {
        return super.getDefaultVideoPoster()
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        val message = consoleMessage.message()
        val level = consoleMessage.messageLevel()
        val sourceId = consoleMessage.sourceId()
        // Logs the message text and source, then leaves the handling to the superclass.
        X5LogUtils.i("-------onConsoleMessage-------$message----$sourceId")
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onJsTimeout(): Boolean {
        // The superclass decides the return value, and it is only logged here.
        val b = super.onJsTimeout()
        X5LogUtils.i("-------onJsTimeout----js是否超时---$b")
        return b
    }

    override fun onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt()
    }

    override fun onReachedMaxAppCacheSize(
            spaceNeeded: Long,
            totalUsedQuota: Long,
            quotaUpdater: WebStorage.QuotaUpdater
    ) {
        super.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater)
    }

    override fun onExceededDatabaseQuota(
            url: String,
            databaseIdentifier: String,
            quota: Long,
            estimatedDatabaseSize: Long,
            totalQuota: Long,
            quotaUpdater: WebStorage.QuotaUpdater
    ) {
        super.onExceededDatabaseQuota(
                url,
                databaseIdentifier,
                quota,
                estimatedDatabaseSize,
                totalQuota,
                quotaUpdater
        )
    }


    override fun onReceivedIcon(webView: WebView, bitmap: Bitmap) {
        super.onReceivedIcon(webView, bitmap)
    }

    override fun onReceivedTouchIconUrl(webView: WebView, url: String, precomposed: Boolean) {
        super.onReceivedTouchIconUrl(webView, url, precomposed)
    }

    override fun onCreateWindow(
            webView: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
    ): Boolean {
        return super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg)
    }

    override fun onRequestFocus(webView: WebView) {
        super.onRequestFocus(webView)
    }

    override fun onCloseWindow(webView: WebView) {
        super.onCloseWindow(webView)
    }

    override fun onPermissionRequest(permissionRequest: PermissionRequest) {
        super.onPermissionRequest(permissionRequest)
    }

    override fun onPermissionRequestCanceled(permissionRequest: PermissionRequest) {
        super.onPermissionRequestCanceled(permissionRequest)
    }


    /**
     * 文件管理器
     */
    private fun openFileChooserImpl(uploadMsg: ValueCallback<Uri>) {
        // Without an Activity nothing starts and the stored callback stays pending. The chooser
        // limits picks to openable images, and the result comes back under request code 1.
        if (context is Activity) {
            mUploadMessage = uploadMsg
            //选择图片
            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
            galleryIntent.type = "image/*"
            (context as Activity).startActivityForResult(
                    Intent.createChooser(galleryIntent, "文件选择"),
                    FILE_CHOOSER_RESULT_CODE
            )
        }
    }

    /**
     * 文件管理器
     */
    private fun openFileChooserImpls(uploadMsg: ValueCallback<Uri>) {
        if (context is Activity) {
            mUploadMessage = uploadMsg
            //选择文件
            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
            galleryIntent.type = "*/*"
            (context as Activity).startActivityForResult(
                    Intent.createChooser(galleryIntent, "文件选择"),
                    FILE_CHOOSER_RESULT_CODE
            )
        }
    }

    /**
     * 文件管理器android 5.0以上
     */
    private fun openFileChooserImplForAndroid5(uploadMsg: ValueCallback<Array<Uri>>) {
        // Builds the chooser by hand with EXTRA_INTENT and EXTRA_TITLE instead of
        // Intent.createChooser. The image result comes back under request code 2 and fits
        // uploadMessageForAndroid5.
        if (context is Activity) {
            mUploadMessageForAndroid5 = uploadMsg
            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            contentSelectionIntent.type = "image/*"
            val intent = Intent(Intent.ACTION_CHOOSER)
            intent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            intent.putExtra(Intent.EXTRA_TITLE, "图片选择")
            (context as Activity).startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE_5)
        }
    }

    /**
     * 文件管理器android 5.0以上
     */
    private fun openFileChooserImplForAndroid5s(uploadMsg: ValueCallback<Array<Uri>>) {
        // Any-type variant of openFileChooserImplForAndroid5. It shares request code 2, so both go
        // through uploadMessageForAndroid5.
        if (context is Activity) {
            mUploadMessageForAndroid5 = uploadMsg
            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            contentSelectionIntent.type = "*/*"

            val intent = Intent(Intent.ACTION_CHOOSER)
            intent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            intent.putExtra(Intent.EXTRA_TITLE, "文件选择")
            (context as Activity).startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE_5)
        }
    }


    /**
     * 选择拍照
     */
    private fun takePhoto(i: Int) {
        // context!! throws if this client was built with a null Context. The camera still launches
        // when no activity resolves but the device reports a camera feature.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(context!!.packageManager) != null) {
            initCamera(i, context, takePictureIntent)
        } else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            initCamera(i, context, takePictureIntent)
        }
    }

    private fun initCamera(i: Int, context: Context, takePictureIntent: Intent) {
        // The name is JPEG_ + current millis + .jpg, e.g. JPEG_1700000000000.jpg. On R and up it
        // is placed inside the app-specific Downloads folder; earlier versions use Pictures on
        // shared storage.
        mCurrentPhotoPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path
                    + File.separator + "JPEG_" + System.currentTimeMillis() + ".jpg")
        } else {
            Environment.getExternalStorageDirectory().toString() + File.separator + "Pictures" + File.separator + "JPEG_" + System.currentTimeMillis() + ".jpg"
        }
        // Both branches use the same file. The path is stored in the companion so the result
        // methods can rebuild the Uri after the camera returns.
        val mPhotoFile = File(mCurrentPhotoPath)
        val photoURI: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context.applicationContext, context.applicationInfo.packageName + ".provider", mPhotoFile)
        } else {
            Uri.fromFile(mPhotoFile)

        }
        // With EXTRA_OUTPUT set, the camera writes the image to photoURI instead of returning it
        // in the result Intent, which is why the photo result methods ignore intent.data.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        (context as Activity).startActivityForResult(takePictureIntent, i)

    }

    /**
     * 获取选择项
     */
    fun uploadMessage(intent: Intent?, resultCode: Int) {
        // Without a pending single-Uri callback the result is dropped. The dialog is also left
        // open, because the closing calls come after this check.
        if (mUploadMessage == null) {
            return
        }
        // A missing Intent or any result other than RESULT_OK sends null, which tells the page
        // nothing was chosen.
        val result = if (intent == null || resultCode != Activity.RESULT_OK) {
            null
        } else {
            intent.data
        }
        mUploadMessage!!.onReceiveValue(result)
        // The field is cleared before closing the dialog so the dismiss and cancel listeners do
        // not answer the callback a second time.
        mUploadMessage = null
        mDialog?.cancel()
        mDialog?.dismiss()
    }

    // For the array callback a missing result becomes an empty array. A picked item becomes a
    // one-element array.
    fun uploadMessageForAndroid5(intent: Intent?, resultCode: Int) {
        if (mUploadMessageForAndroid5 == null) {
            return
        }
        val result = if (intent == null || resultCode != Activity.RESULT_OK) {
            null
        } else {
            intent.data
        }
        if (result != null) {
            mUploadMessageForAndroid5!!.onReceiveValue(arrayOf(result))
        } else {
            mUploadMessageForAndroid5!!.onReceiveValue(arrayOf())
        }
        mUploadMessageForAndroid5 = null
        mDialog?.cancel()
        mDialog?.dismiss()
    }

    // Camera result for array callbacks. The data comes from the file at mCurrentPhotoPath, not
    // from the Intent. It always uses Uri.fromFile, even on versions where initCamera handed the
    // camera a FileProvider Uri.
    fun uploadMessageForAndroid6(intent: Intent?, resultCode: Int) {
        if (mUploadMessageForAndroid5 == null) {
            return
        }
        val mPhotoFile = File(mCurrentPhotoPath)
        // Any result other than RESULT_OK sends an empty array, whether or not a file was written
        // at that path.
        val result: Uri? = if (resultCode != Activity.RESULT_OK) {
            null
        } else {
            Uri.fromFile(mPhotoFile)
        }
        if (result != null) {
            mUploadMessageForAndroid5!!.onReceiveValue(arrayOf(result))
        } else {
            mUploadMessageForAndroid5!!.onReceiveValue(arrayOf())
        }
        mUploadMessageForAndroid5 = null
        mDialog?.cancel()
        mDialog?.dismiss()
    }

    // Single-Uri counterpart of uploadMessageForAndroid6. It sends a file Uri for
    // mCurrentPhotoPath on RESULT_OK and null otherwise.
    fun uploadMessageForAndroid7(intent: Intent?, resultCode: Int) {
        if (mUploadMessage == null) {
            return
        }
        val mPhotoFile = File(mCurrentPhotoPath)
        val result = if (resultCode != Activity.RESULT_OK) {
            null
        } else {
            Uri.fromFile(mPhotoFile)
        }
        mUploadMessage!!.onReceiveValue(result)
        mUploadMessage = null
        mDialog?.cancel()
        mDialog?.dismiss()
    }

    companion object {

        /**
         * Request codes: 1 is the single-Uri gallery or file pick, 2 is the array gallery or file
         * pick, 3 is the camera for array callbacks, and 4 is the camera for single-Uri callbacks.
         * They are mutable vars and are only told apart by value, so they must stay distinct.
         */
        var FILE_CHOOSER_RESULT_CODE = 1
        var FILE_CHOOSER_RESULT_CODE_5 = 2
        var FILE_CHOOSER_RESULT_CODE_6 = 3
        var FILE_CHOOSER_RESULT_CODE_7 = 4

        // 拍照保存路径
        var mCurrentPhotoPath = ""
        /**
         * Request code for the coarse-location permission asked in
         * onGeolocationPermissionsShowPrompt.
         */
        const val REQUEST_LOCATION = 100
    }

}
