/*
 * Shows a dormitory web page in a custom web view and links it to native features. The page
 * address is either built at once from the caller's fields or fetched through the view model, and
 * a LiveData observer loads the fetched result. A JavaScript object named "andriod" lets the page
 * close or go back, open signature capture or QR scanning, and read user info and the stored
 * location. Results from the signature and scan screens return through onActivityResult, which
 * hands them to the view model or to a page function. Location state sits at file level, so the
 * permission callbacks, the location listener and the bridge all share it.
 */
package com.lorverel.lib_base_file_read.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.lorverel.lib_base_file_read.bean.LeaveOff
import com.lorverel.lib_base_file_read.data.UrlUtils
import com.lorverel.lib_base_file_read.databinding.FileBigDataSusheBinding
import com.lorverel.lib_base_file_read.view.MyCustomWebView
import com.lorverel.lib_base_file_read.view.MyJsX5WebViewClient
import com.lorverel.lib_base_file_read.view.MyX5WebChromeClient
import com.lorverel.lib_base_file_read.view.listener.MyWebListener
import com.lorverel.lib_base_file_read.viewmodel.FileReadViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureParameterStyle
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.R
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.dialog.HintDialogUtil
import com.wellebex.lib_base_tools.picture_selector.GlideEngine
import com.wellebex.lib_base_tools.picture_selector.PictureSelectorUtils
import com.ycbjie.webviewlib.inter.InterWebListener
import com.ycbjie.webviewlib.widget.WebProgress

import java.util.ArrayList

import org.json.JSONObject

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Declared at file level so the nested, non-inner AndroidJavaScript can reach them; readers
 * outside initLocation check isInitialized first, because the client exists only after location
 * permission has led to initLocation.
 */
lateinit var mLocationClient: AMapLocationClient
lateinit var mLocationOption: AMapLocationClientOption
/**
 * Both stay 0.0 until a fix succeeds, so the page receives 0.0/0.0 when no location has arrived
 * yet.
 */
var latitude: Double = 0.0//纬度
var longitude: Double = 0.0//经度

class dormitoryBigDataFragment : BaseMVVMFragment<FileReadViewModel, FileBigDataSusheBinding>() {
    private var x5WebChromeClient: MyX5WebChromeClient? = null
    private var x5WebViewClient: MyJsX5WebViewClient? = null

    /**
     * Overwritten in initData whenever identityType is non-empty; when it is empty, the value set
     * by the caller reaches UrlUtils.getUrl unchanged.
     */
    @JvmField
    var url = ""
    @JvmField
    var name = ""
    /**
     * A non-empty value sends initData to the attendance address request; it is forced to "waichu"
     * when the bean's paperlessId equals "waichu".
     */
    @JvmField
    var addType = ""
    @JvmField
    var mLocalBean: WorkbenchContentBean? = null
    /**
     * A non-empty value, with addType empty, selects the leave-cancellation address request.
     */
    @JvmField
    var mLeaveId = ""
    /**
     * Passed by value to the bridge in initView, so changes made after initView never reach
     * close() or back().
     */
    @JvmField
    var mHopRoute = ""
    /**
     * Read once when the fragment is constructed; "2" selects a different page path than "1" or
     * any other value.
     */
    private val identityType = SPUtils.get(BaseApplication.mContext,"IDENTITY_TYPE","") as String

    private lateinit var mHintDialogUtil:HintDialogUtil

    // 获取WebView访问的地址
    private var mLoadUrl = ""
    /**
     * Holds the last address the web view reported as finished, written by finishedWebUrl.
     */
    private var mFinishLoadUrl = ""
    /**
     * Filled by getNumStyle at the start of initView, before any page can trigger the image
     * preview that uses it.
     */
    private var mPictureParameterStyle: PictureParameterStyle? = null

    /**
     * Sets up the toolbar and the preview style, and requests location, before the web view is
     * wired; if activity is null, null is registered as the JavaScript object.
     */
    override fun initView() {
        StatusBarUtil.setPaddingTop(activity,getV().fileRead.toolbar)
        activity?.let { StatusBarUtil.setTransparentForWindow(it) }
        initToolbar()
        getNumStyle()
        initPermission()
        val progress: WebProgress = getV().progress
        progress.show()
        progress.setColor(Color.BLUE, Color.RED)
        progress.setColor(Color.BLUE)

        x5WebChromeClient = getV().x5Web.x5WebChromeClient
        // Routes page load progress into the WebProgress bar and hides the bar when loading ends.
        x5WebChromeClient?.let { it.setWebListener(interWebListener) }
        x5WebViewClient = getV().x5Web.x5WebViewClient
        x5WebViewClient?.let { it.setMyWebListener(myWebListener) }
        // The page must use the exact name "andriod" to call the bridge methods.
        getV().x5Web.addJavascriptInterface(activity?.let { AndroidJavaScript(it, getV().x5Web, mHopRoute) }, "andriod")
    }

    /**
     * Chooses how the page address is obtained, then registers the observers that load fetched
     * addresses. LiveData delivers its latest value to an observer once it becomes active, so
     * registering after the request still receives the result.
     */
    override fun initData() {
        if (identityType.isNotEmpty()) {
            if (identityType == "2") {
                url = "http://192.168.100.61:5598/smart-dormitory-web/#/pages/index/index1/";
            } else if (identityType =="1") {
                url =  "http://192.168.100.61:5598/smart-dormitory-web/#/";
            } else {
                url =  "http://192.168.100.61:5598/smart-dormitory-web/#/";
            }
        }
        // A non-empty result is loaded straight away and skips every view model request below.
        mLoadUrl = UrlUtils.getUrl(activity,mLocalBean,name,url)
        Log.i("hhhhh","web在线路径  "+mLoadUrl)

        // A null paperlessId compares as false here, so addType keeps its value.
        if(mLocalBean?.paperlessId.equals("waichu")){
            addType = "waichu"
        }
        // Checked in order: addType, then mLeaveId, then paperlessId. Example: all three empty
        // calls getFlow; only paperlessId "abc" set calls getProcessDefUrl("abc").
        if(mLoadUrl.isEmpty()){
            if(addType.isEmpty()){
                if (mLeaveId.isEmpty()){
                    if (mLocalBean?.paperlessId == null || mLocalBean?.paperlessId?.isEmpty() == true){
                        getVm().getFlow()
                    }else{
                        mLocalBean?.paperlessId?.let { getVm().getProcessDefUrl(it) }
                    }
                }else{
                    getVm().getJavaAfterLeaveUrl(LeaveOff(mLeaveId))
                }
            }else{
                getVm().getJavaStaffAttendanceUrl(addType)
            }
        }else{
            getV().x5Web.loadUrl(mLoadUrl)
        }
        // Code "200" means the message is the address; any other code shows the message as a toast
        // and reloads the earlier mLoadUrl.
        getVm().mProcessDefData.observe(this, Observer {
            getVm().statusLiveData.postValue(State(CoroutineState.FINISH))
            if(it.code.equals("200")){
                mLoadUrl = it.message.toString()
            }else{
                Utils.getUtils().showToast(it.message)
            }
            getV().x5Web.loadUrl(mLoadUrl)
        })

        // An empty id shows a toast but still loads the earlier mLoadUrl; otherwise the address is
        // built from flowUrl and id.
        getVm().mFlowData.observe(this, Observer {
            getVm().statusLiveData.postValue(State(CoroutineState.FINISH))
            if (it.id.isNullOrEmpty()) {
                Utils.getUtils().showToast("流程登录失败，请重新登录")
            }else{
                mLoadUrl = UrlUtils.getPaperlessUrl(mLocalBean,name,it.flowUrl,it.id)
            }
            getV().x5Web.loadUrl(mLoadUrl)
        })

        // Unlike the two observers above, nothing is loaded when the result is null.
        getVm().mFlowWebData.observe(this, Observer {
            getVm().statusLiveData.postValue(State(CoroutineState.FINISH))
            if (it.result != null) {
                mLoadUrl = UrlUtils.getPaperlessUrl(mLocalBean,name,"",it.result as String)
                getV().x5Web.loadUrl(mLoadUrl)
            } else {
                Utils.getUtils().showToast("流程登录失败，请重新登录")
            }
        })

        // Passes only the first entry of the signature result to the page's getSignature function.
        getVm().mSignatureData.observe(this, Observer {
            if (!it.result.isNullOrEmpty() && it.result!!.isNotEmpty()) {
                getV().x5Web.evaluateJavascript("getSignature('${it.result!![0]}')")
            }
        })
        // Logs only the address set so far in this method; fetched addresses arrive later through
        // the observers.
        Log.i("hhhhhh","流程路径  "+mLoadUrl)
    }

    /**
     * 自定义Toolbar View
     */
    private fun initToolbar() {
        // Falls back to a fixed title when name is empty and hides the scan button.
        getV().fileRead.apply {
            toolbar.setBackgroundResource(R.color.ba_tab_bar)
            toolbarRightScan.isVisible = false
            toolbarTitle.apply {
                name.takeIf { it.isNotEmpty() }?.let {
                    text = it
                } ?: run {
                    text = "公寓大数据"
                }
            }
        }
    }

    /**
     * JavaScript is switched on here and off in onStop, so page scripts and bridge calls run only
     * while the fragment is started.
     */
    override fun onResume() {
        super.onResume()
        if (null != getV().x5Web) {
            getV().x5Web.settings.javaScriptEnabled = true
        }
    }

    override fun onStop() {
        super.onStop()
        if (null != getV().x5Web) {
            getV().x5Web.settings.javaScriptEnabled = false
        }
    }

    /**
     * Removes the video view before destroying the web view; a failure there is logged, so the
     * location client is still released and super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            x5WebChromeClient?.let {
                it.removeVideoView()
            }
            getV().x5Web?.destroy()
        } catch (e: Exception) {
            LogUtil.e(e.message)
        }
        if (::mLocationClient.isInitialized) {
            mLocationClient.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * File chooser codes go to the matching upload method of the chrome client. Codes 100 and 1111
     * are the request codes used by OpenSignatureVC and checkCameraPermissions, and they are
     * handled only when the result is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MyX5WebChromeClient.FILE_CHOOSER_RESULT_CODE) {
            getV().x5Web.x5WebChromeClient.uploadMessage(data, resultCode)
        } else if (requestCode == MyX5WebChromeClient.FILE_CHOOSER_RESULT_CODE_5) {
            getV().x5Web.x5WebChromeClient.uploadMessageForAndroid5(data, resultCode)
        } else if (requestCode == MyX5WebChromeClient.FILE_CHOOSER_RESULT_CODE_6) {
            getV().x5Web.x5WebChromeClient.uploadMessageForAndroid6(data, resultCode)
        } else if (requestCode == MyX5WebChromeClient.FILE_CHOOSER_RESULT_CODE_7) {
            getV().x5Web.x5WebChromeClient.uploadMessageForAndroid7(data, resultCode)
        }

        //扫码已经签名数据返回
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // An empty list is still sent when no path comes back.
                    val list = ArrayList<String>()
                    if (data != null) {
                        val savePath = data.getStringExtra("save_signature_path")
                        if (savePath != null) {
                            list.add(savePath)
                        }
                    }
                    getVm().getSignatureData("signIn", list)
                }

                1111 -> {
                    if (data != null) {
                        val result = data.getStringExtra("scan_result")
                        // 扫码内容作为JS字符串字面量传入，避免注入
                        getV().x5Web.evaluateJavascript("qrCodeResult(${JSONObject.quote(result.toString())})")
                    }
                }
            }
        }
    }

    /**
     * showWebUrl opens a one-image full-screen preview when the address contains "fileName" and
     * either ".jpg" or ".png" anywhere in it, including the query.
     */
    private val myWebListener: MyWebListener = object : MyWebListener {
        override fun showWebUrl(url: String) {
            if (url.contains("fileName")) {
                if (url.contains(".jpg") || url.contains(".png")){
                    val mData = ArrayList<LocalMedia>()
                    mData.add(LocalMedia().apply { path = url; duration = 3000; isChecked = true; position = 0; num = 1; chooseModel = 1 })
                    PictureSelector.create(activity)
                        .themeStyle(R.style.picture_default_style)
                        .setPictureStyle(mPictureParameterStyle)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, mData)
                }
            }
        }

        // Runs on every finished load, so the scan button is hidden again after each page.
        override fun finishedWebUrl(url: String) {
            LogUtil.e("finishedWebUrl" + url + "   \n  finishedWebUrl" + "mLoadUrl" + mLoadUrl)
            mFinishLoadUrl = url
            getV().fileRead.toolbarRightScan.isVisible = false
        }
    }

    /**
     * Only progress is shown; error views and page titles are ignored.
     */
    private val interWebListener: InterWebListener = object : InterWebListener {
        override fun hindProgressBar() {
            getV().progress.hide()
        }

        override fun showErrorView(type: Int) {
        }

        override fun showTitle(title: String) {}
        override fun startProgress(newProgress: Int) {
            getV().progress.setWebProgress(newProgress)
        }
    }

    class AndroidJavaScript(private val mActivity: Activity, private val webView: MyCustomWebView, private val mHopRoute: String?) {

        /**
         * 由JS 到Android原生
         */
        private fun getScreenData(data: String) {
        }

        /**
         * 关闭
         */
        @JavascriptInterface
        fun close() {
            // Without a route the activity finishes; with one, the activity opens the route and
            // stays open, unlike back().
            if (mHopRoute.isNullOrEmpty()){
                mActivity.finish()
            }else{
                LogUtil.e("close进来了我发起的")
                val postcard = ARouter.getInstance().build(mHopRoute)
                postcard.withString("name", "我发起的")
                postcard.withInt("number", 0).withInt("mIndex", 0).navigation()
            }
        }

        /**
         * 返回
         */
        @JavascriptInterface
        fun back() {
            // Without a route, web history is used before the activity finishes; with one, the
            // activity opens the route and then finishes.
            if (mHopRoute.isNullOrEmpty()){
                if (webView.canGoBack()){
                    webView.goBack()
                }else{
                    mActivity.finish()
                }
            }else{
                val postcard = ARouter.getInstance().build(mHopRoute)
                postcard.withString("name", "我发起的")
                postcard.withInt("number", 0).withInt("mIndex", 0).navigation()
                mActivity.finish()
            }

        }

        /**
         * 签名
         */
        @JavascriptInterface
        fun OpenSignatureVC() {
            // Request code 100 matches the signature branch of onActivityResult, and storage
            // permission is requested with code 2.
            val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (EasyPermissions.hasPermissions(mActivity, *perms)) {
                ARouter.getInstance()
                    .build("/signlibrary/SignatureActivity").navigation(mActivity, 100)
            } else {
                EasyPermissions.requestPermissions(
                    mActivity, mActivity.getString(R.string.permission_sign), 2, *perms
                )
            }
        }

        /**
         * 消息推送
         */
        @JavascriptInterface
        fun postMessage(data: String) {
            getScreenData(data)
        }

        /**
         * 将注册信息返回js
         */
        @JavascriptInterface
        fun hk_getUserInfo(): String {
            // Returns a JSON string with ip, token, userName and an always empty mUserPhone, read
            // at call time.
            val jsonObject = JSONObject()
            jsonObject.put("ip",Utils.getUtils().getBuildBaseUrl())
            jsonObject.put("token", SPUtils.get(mActivity,"token","") as String)
            jsonObject.put("userName", SPUtils.get(mActivity,"user_name","") as String)
            jsonObject.put("mUserPhone", "")
            return jsonObject.toString()
        }

        /**
         * 将当前位置返回js
         */
        @JavascriptInterface
        fun getCurrentPosition(): String {
            // startLocation only begins a new fix. The returned values are those stored by an
            // earlier listener callback, and the new fix updates later calls.
            if (::mLocationClient.isInitialized) {
                mLocationClient.startLocation()
            }
            val jsonObject = JSONObject()
            jsonObject.put("latitude", latitude)
            jsonObject.put("longitude", longitude)
            LogUtil.e(jsonObject.toString())
            return jsonObject.toString()
        }

        /**
         * 扫码
         */
        @JavascriptInterface
        fun openQRCode() {
            checkCameraPermissions()
        }

        /**
         * Code 1 here matches the permission request below. A granted camera permission opens the
         * scanner with request code 1111, which onActivityResult handles.
         */
        @AfterPermissionGranted(1)
        private fun checkCameraPermissions() {
            val perms = arrayOf(Manifest.permission.CAMERA)
            if (EasyPermissions.hasPermissions(mActivity, *perms)) {
                ARouter.getInstance()
                    .build("/app/scan/ScanActivity").withInt("type",1111)
                    .navigation(mActivity,1111)
            } else {
                EasyPermissions.requestPermissions(
                    mActivity, mActivity.getString(R.string.permission_camera), 1, *perms
                )
            }
        }
    }

    /**
     * Stops the client after each callback, so each startLocation produces at most one fix.
     * Coordinates change only on errorCode 0; any exception is printed and swallowed.
     */
    private var mLocationListener =
        AMapLocationListener { amapLocation ->
            if (amapLocation != null) {
                try {
                    mLocationClient.stopLocation() //停止定位
                    if (amapLocation.errorCode == 0) {
                        longitude = amapLocation.longitude
                        latitude = amapLocation.latitude
                    } else {
                        //定位失败
                        Log.e(
                            "AmapError", "location Error, ErrCode:"
                                    + amapLocation.errorCode + ", errInfo:"
                                    + amapLocation.errorInfo
                        )
                        mHintDialogUtil.HintOk(activity, "温馨提示", "获取位置失败,请检查是否打开定位")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Starts with high accuracy, a 30 s HTTP timeout, a 3 s interval and no cache. It then sets a
     * second option object that sets only the sign-in purpose, and restarts the client.
     */
    private fun initLocation() {
        //初始化 定位
        mLocationClient = AMapLocationClient(activity)
        //设置定位回调监听  0
        mLocationClient.setLocationListener(mLocationListener)
        //初始化AMapLocationClientOption对象 1
        mLocationOption = AMapLocationClientOption()
        //设置定位模式  2
        mLocationOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // 设置定位请求超时时间，单位是毫秒
        mLocationOption.httpTimeOut = 30000
        mLocationOption.interval = 3000
        mLocationOption.setLocationCacheEnable(false)
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.startLocation()
        val signConfig = AMapLocationClientOption()
        //签到定位的场景
        signConfig.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        mLocationClient.setLocationOption(signConfig)
        mLocationClient.stopLocation()
        mLocationClient.startLocation()
    }

    /**
     * From API 23, both location permissions are checked and the missing ones are requested with
     * code 99. Below 23, location starts directly. A detached fragment makes activity!! throw, and
     * the exception is printed.
     */
    private fun initPermission() {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                val permissons = ArrayList<String>()
                val permission1 =
                    activity!!.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                if (permission1 != PackageManager.PERMISSION_GRANTED) {
                    permissons.add(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                val permission2 =
                    activity!!.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                if (permission2 != PackageManager.PERMISSION_GRANTED) {
                    permissons.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                if (permission1 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED) {
                    initLocation()
                } else {
                    if (permissons.size >= 0) {
                        requestPermissions(
                            permissons.toTypedArray(),
                            99
                        )
                    }
                }
            } else {
                initLocation()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Code 2 starts location whatever the result. Code 99 starts it only when every result is
     * granted. Example: fine granted and coarse denied gives count 1 against size 2, so location
     * does not start; an empty result gives 0 == 0, so it does.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2 -> {
                initLocation()
            }
            99 -> {
                var count = 0
                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        count++
                    }
                }
                if (grantResults.size == count) {
                    initLocation()
                }
            }
        }
    }
    private fun getNumStyle() {
        mPictureParameterStyle = PictureSelectorUtils.getNumStyle(activity)
    }
}
