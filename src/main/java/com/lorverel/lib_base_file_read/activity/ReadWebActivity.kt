/*
 * Hosts an X5 web page for workflow and form screens. The page address is either built from the
 * intent fields or fetched through the view model, and the page can call back into native code.
 * initData resolves the address; when a request is needed, a LiveData observer loads the returned
 * URL. The page reaches native code through the AndroidJavaScript bridge, registered as "andriod",
 * for closing, signing, titles, user info, uni-app launch, QR scanning and location. Signature and
 * scan screens return through onActivityResult, and their results are pushed back into the page
 * with evaluateJavascript. Location uses a file-level AMap client and file-level coordinates that
 * are shared by every instance and read by the bridge.
 */
package com.lorverel.lib_base_file_read.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.example.lib_base_attr.utils.DialogUtil
import com.lorverel.lib_base_file_read.bean.LeaveOff
import com.lorverel.lib_base_file_read.bean.WebTitleViewInfo
import com.lorverel.lib_base_file_read.data.UrlUtils
import com.lorverel.lib_base_file_read.databinding.FileActivityReadWebBinding
import com.lorverel.lib_base_file_read.view.MyCustomWebView
import com.lorverel.lib_base_file_read.view.MyJsX5WebViewClient
import com.lorverel.lib_base_file_read.view.MyX5WebChromeClient
import com.lorverel.lib_base_file_read.view.listener.MyWebListener
import com.lorverel.lib_base_file_read.viewmodel.FileReadViewModel
import com.lorverel.lib_base_main.activity.MainNetActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureParameterStyle
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.GsonMvvmUtil
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.AppManager
import com.wellebex.lib_base_tools.LocationHelper
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyPermissionsTool
import com.wellebex.lib_base_tools.R
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.dialog.HintDialogUtil
import com.wellebex.lib_base_tools.picture_selector.GlideEngine
import com.wellebex.lib_base_tools.picture_selector.PictureSelectorUtils
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity
import com.tbruyelle.rxpermissions.RxPermissions
import com.ycbjie.webviewlib.inter.InterWebListener
import com.ycbjie.webviewlib.widget.WebProgress

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions

/**
 * This file-level client is shared by all instances and by the bridge's getCurrentPosition.
 * initLocation creates it, and onDestroy destroys it and sets it back to null so the next request
 * builds a new one.
 */
private var mLocationClient //声明AMapLocationClient类对象
        : AMapLocationClient? = null
private var mLocationOption //声明mLocationOption对象
        : AMapLocationClientOption? = null

 /**
  * Written only by mLocationListener, after a fix with errorCode 0. Both stay 0.0 until the first
  * such fix and keep their values across activity instances.
  */
 var longitude = 0.0 //经度
 var latitude = 0.0  //纬度

class ReadWebActivity : BaseMVVMActivity<FileReadViewModel, FileActivityReadWebBinding>() {

    private lateinit var mHintDialogUtil: HintDialogUtil
    @JvmField
    var name: String = ""
    @JvmField
    var url: String = ""
    @JvmField
    var addType: String = ""
    @JvmField
    var mLeaveId: String = ""
    @JvmField
    var mHopRoute: String = ""
    @JvmField
    var mLocalBean: WorkbenchContentBean? = null

    private var mPictureParameterStyle: PictureParameterStyle? = null
    /**
     * mLoadUrl is the entry page and decides whether the close button shows. mFinishLoadUrl is the
     * last page that finished loading, which the back handling compares with url.
     */
    private var mLoadUrl = ""
    private var mFinishLoadUrl = ""
    private var x5WebChromeClient  : MyX5WebChromeClient?= null
    private var x5WebViewClient    : MyJsX5WebViewClient?= null


    /**
     * Page scripts call these methods through the "andriod" object. Any view change is posted with
     * runOnUiThread, and activity navigation goes through ARouter.
     */
    class AndroidJavaScript(private val mActivity: Activity, private val webView: MyCustomWebView, private val mHopRoute: String?, private val barTitle : TextView) {

        @JavascriptInterface
        fun close() {
            Log.i("hhhh", "close  $mHopRoute")
            // Without a hop route the page simply finishes. With one, it opens that route with
            // fixed extras and leaves this activity on the stack.
            if (mHopRoute.isNullOrEmpty()) {
                mActivity.finish()
            } else {
                ARouter.getInstance()
                    .build(mHopRoute)
                    .withString("name", "我发起的")
                    .withInt("number", 0)
                    .withInt("mIndex", 0)
                    .navigation()
            }
        }

        @JavascriptInterface
        fun back() {
            Log.i("hhhh", "back  $mHopRoute")
            mActivity.finish()
        }

        @JavascriptInterface
        fun OpenSignatureVC() {
            // Request code 100 returns the signature in onActivityResult. Request code 2 is
            // handled in onRequestPermissionsResult, which opens the same screen once permission
            // is granted.
            if (EasyPermissions.hasPermissions(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ARouter.getInstance().build("/signlibrary/SignatureActivity")
                    .navigation(mActivity, 100)
            } else {
                EasyPermissions.requestPermissions(
                    mActivity,
                    mActivity.getString(R.string.permission_sign),
                    2,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }

        @JavascriptInterface
        fun postMessage(data: String) {
            getScreenData(data)
        }

        /*页面消息：function 为 title 时设置标题栏文字*/
        private fun getScreenData(data: String?) {
            if (data != null){
                // Expects JSON carrying function and parameters. For example,
                // {"function":"title","parameters":"Form"} sets the toolbar title to "Form", and
                // any other function is ignored.
                val dataInfo = GsonMvvmUtil.GsonToBean(data, WebTitleViewInfo::class.java)
                if (dataInfo?.function != null && dataInfo.function == "title")
                    mActivity.runOnUiThread { barTitle.text = dataInfo.parameters }
            }
        }

        @JavascriptInterface
        fun hk_getUserInfo(): String {
            // Returns a JSON string straight to the page script. mUserPhone is always empty.
            val jsonObject = JSONObject()
            jsonObject.put("ip", Utils.getUtils().buildBaseUrl)
            jsonObject.put("token", SPUtils.get(mActivity, "token", "") as String)
            jsonObject.put("userName", SPUtils.get(mActivity, "user_name", "") as String)
            jsonObject.put("mUserPhone", "")
            return jsonObject.toString()
        }

        /**
         * 打开uni-app
         *
         * @param uniAppId    appId
         * @param openPageUrl 地址、路径
         */
        @JavascriptInterface
        fun openUniAPP(uniAppId: String, openPageUrl: String) {
            Log.i("openUniAPP", uniAppId)
            Log.i("openUniAPP", openPageUrl)
            try {
                // Both "account" and "xuehao" are filled from the same "username" preference.
                val jsonObject = JSONObject()
                jsonObject.put("action", "redirect")
                jsonObject.put("IP", UrlUtil.getUrls())
                jsonObject.put("token", SPUtils[mActivity, "token", ""])
                jsonObject.put("personnelId", SPUtils[mActivity, "user_id", ""])
                jsonObject.put("name", SPUtils[mActivity, "user_name", ""])
                jsonObject.put("account", SPUtils[mActivity, "username", ""])
                jsonObject.put("xuehao", SPUtils[mActivity, "username", ""])
                jsonObject.put("isGeneration", SPUtils[mActivity, "is_generation", ""])
                // Launches from MainNetActivity when AppManager still holds one, and from this
                // activity otherwise.
                val activity: Activity = AppManager.getAppManager().getActivity(
                    MainNetActivity::class.java
                ) ?: mActivity
                CognitionPracticeActivity.startUniApp(
                    activity,
                    openPageUrl,
                    uniAppId,
                    "",
                    jsonObject
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * 打开二维码扫描
         */
        @JavascriptInterface
        fun openQRCode() {
            checkCameraPermissions()
        }

        private fun checkCameraPermissions() {
            if (EasyPermissions.hasPermissions(
                    mActivity, android.Manifest.permission.CAMERA
                )
            ) {
                // Request code 1111 is read in onActivityResult and forwarded to the page's
                // qrCodeResult.
                ARouter.getInstance()
                    .build("/app/scan/ScanActivity")
                    .withInt("type", 1111)
                    .navigation(mActivity, 1111)
            }else{
                mActivity.runOnUiThread {
                    // When permission is missing, an explanation dialog comes first, then the
                    // RxPermissions request. A denial leads to nothing.
                    DialogUtil.showTipDialog(
                        mActivity,
                        "需要您的同意才能使用相机，相机权限用于二维码扫描功能。"
                    ) { _, _ ->
                        val rxPermission = RxPermissions(mActivity)
                        rxPermission
                            .request(android.Manifest.permission.CAMERA)
                            .subscribe { aBoolean ->
                                if (aBoolean) {
                                    ARouter.getInstance()
                                        .build("/app/scan/ScanActivity")
                                        .withInt("type", 1111)
                                        .navigation(mActivity, 1111)
                                }
                            }
                    }
                }

            }
        }

        @JavascriptInterface
        fun getCurrentPosition(): String {
            // On the first call the permission and location setup is posted to the UI thread, and
            // this call does not wait for it. The startLocation call below is skipped while the
            // client is still null.
            if (mLocationClient == null) {
                (mActivity as? ReadWebActivity)?.run { runOnUiThread { initPermission() } }
            }
            mLocationClient?.startLocation()
            // The returned coordinates are whatever the listener stored last, so early calls
            // return 0.0, 0.0.
            val jsonObject = JSONObject()
            jsonObject.put("latitude", latitude)
            jsonObject.put("longitude", longitude)
            LogUtil.e(jsonObject.toString())
            return jsonObject.toString()
        }

    }


    /**
     * 只需要实现该接口就可以实现相关功能了
     */
    private val myWebListener: MyWebListener = object : MyWebListener {
        override fun showWebUrl(url: String) {
              // The close button shows only after navigating away from the entry page.
              getV().fileRead.toolbarClose.visibility =
                  if (url == mLoadUrl) View.INVISIBLE else View.VISIBLE
            // A URL with "fileName" and ".jpg" or ".png" opens a native preview of that single
            // image. For example, ".../get?fileName=a.png" is previewed. The page navigation
            // itself is not cancelled here.
            if (url.contains("fileName") && (url.contains(".jpg") || url.contains(".png"))) {
                val localMediaList: MutableList<LocalMedia> = ArrayList<LocalMedia>()
                localMediaList.add(LocalMedia().apply { path = url; duration = 3000; isChecked = true; position = 0; num = 1; chooseModel = 1 })
                PictureSelector.create(getActivity())
                    .themeStyle(R.style.picture_default_style)
                    .setPictureStyle(mPictureParameterStyle)
                    .isNotPreviewDownload(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0,localMediaList)
            }
        }

        override fun finishedWebUrl(url: String) {
            LogUtil.e("finishedWebUrl" + url + "   \n  finishedWebUrl" + "mLoadUrl" + mLoadUrl)
            mFinishLoadUrl = url
            if (!AllSchoolSetUtils.getIsNetOrJava()){
                if (name == "报名列表"){
                    // Under this configuration, on the list screen, the right-hand button shows
                    // only while the entry page is loaded.
                    getV().fileRead.toolbarRightTv.visibility = if (url == mLoadUrl) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }


    /**
     * 只需要实现该接口就可以实现相关功能了
     */
    private val interWebListener: InterWebListener = object : InterWebListener {
        override fun startProgress(newProgress: Int) {
            getV().progress.setWebProgress(newProgress)
        }

        override fun hindProgressBar() {
            getV().progress.hide()
        }

        override fun showErrorView(type: Int) {
        }

        override fun showTitle(title: String) {
        }
    }

    override fun initView() {
        MyPermissionsTool.with(this)
            .addPermission(Manifest.permission.ACCESS_NETWORK_STATE)
            .initPermission()
        StatusBarUtil.setPaddingTop(getActivity(), getV().fileRead.toolbar)
        StatusBarUtil.setTransparentForWindow(getActivity())
        initToolbar()
        getNumStyle()
        val webProgress: WebProgress = getV().progress
        webProgress.show()
        webProgress.setColor(Color.BLUE, Color.RED)
        webProgress.setColor(Color.BLUE)
        // Listeners are attached to the clients the custom WebView already owns, so progress and
        // URL events reach this activity.
        x5WebChromeClient = getV().x5Web.x5WebChromeClient
        x5WebChromeClient?.setWebListener(interWebListener)
        x5WebViewClient = getV().x5Web.x5WebViewClient
        x5WebViewClient?.setMyWebListener(myWebListener)
        // Pages must use the name "andriod" exactly, because it is the key the bridge is
        // registered under.
        getV().x5Web.addJavascriptInterface(AndroidJavaScript(getActivity(), getV().x5Web, mHopRoute,getV().fileRead.toolbarTitle),"andriod")
    }

    override fun initData() {
        // A non-empty result is loaded directly. Otherwise one request is chosen in this order:
        // addType, then mLeaveId, then paperlessId, then the generic flow.
        mLoadUrl = UrlUtils.getUrl(getActivity(), mLocalBean, name, url)
        Log.i("hhhhh", "web在线路径  $mLoadUrl")
        // A paperlessId of "waichu" forces the staff attendance request, even when mLeaveId is
        // set.
        if (mLocalBean?.paperlessId == "waichu"){
            addType = "waichu"
        }
        if (mLoadUrl.isEmpty()){
            if (addType.isEmpty()){
                if (mLeaveId.isEmpty()){
                    if (mLocalBean?.paperlessId.isNullOrEmpty()){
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
        // Registered after the request is issued. LiveData still hands the latest value to a new
        // observer, so an early reply is not lost.
        getVm().mProcessDefData.observe(this, Observer {
            getVm().statusLiveData.postValue(State(CoroutineState.FINISH))
            // A code of "200" carries the page URL in message. On any other code a toast shows,
            // and the existing mLoadUrl is loaded again.
            if (it.code == "200"){
                mLoadUrl = it.message.toString()
            }else{
                Utils.getUtils().showToast(it?.message)
            }
            getV().x5Web.loadUrl(mLoadUrl)
        })

        getVm().mFlowData.observe(this, Observer {
            getVm().statusLiveData.postValue(State(CoroutineState.FINISH))
           // A missing id keeps the old mLoadUrl, and that address is still loaded below.
           if (it.id.isNullOrEmpty()){
               Utils.getUtils().showToast("流程登录失败，请重新登录")
           }else{
               mLoadUrl = UrlUtils.getPaperlessUrl(mLocalBean, name,it.flowUrl, it.id)
           }
            getV().x5Web.loadUrl(mLoadUrl)
        })

        getVm().mFlowWebData.observe(this, Observer {
            getVm().statusLiveData.postValue(State(CoroutineState.FINISH))
            if (it.result != null){
                mLoadUrl = UrlUtils.getPaperlessUrl(mLocalBean, name, "", (it.result) as String)
                getV().x5Web.loadUrl(mLoadUrl)
            }else{
                Utils.getUtils().showToast("流程登录失败，请重新登录")
            }
        })

        getVm().mSignatureData.observe(this, Observer {
            if (!it.result.isNullOrEmpty()){
                // Only the first stored signature is passed to the page's getSignature.
                getV().x5Web.evaluateJavascript("getSignature('${(it.result)!![0]}')")
            }
        })
        Log.i("hhhhhh", "流程路径  $mLoadUrl")
    }

    private fun initToolbar() {
        val toolbarBinding: LibBaseLayoutToolbarBackCommonBinding = getV().fileRead
        if (AllSchoolSetUtils.getPingYaoXianDaiFun()){
            toolbarBinding.toolbar.setBackgroundColor(resources.getColor(R.color.color_theme_green))
        }
        if (name.isNotEmpty()){
            toolbarBinding.toolbarTitle.text = name
        }else{
            toolbarBinding.toolbarTitle.text = "流程中心"
        }
        toolbarBinding.toolbarClose.text = "关闭"
        toolbarBinding.toolbarClose.setOnClickListener { v: View? -> finish() }
        // Finishes when the last loaded page is the intent url. Otherwise it steps back through
        // the web history and finishes only when there is none. For example, if the page navigated
        // from url to a detail page, one tap goes back and a second tap finishes.
        toolbarBinding.toolbar.setNavigationOnClickListener { v: View? ->  if (mFinishLoadUrl == url) {
            finish()
        } else {
            if (getV().x5Web.canGoBack()) {
                getV().x5Web.goBack()
            } else {
                finish()
            }
        } }
        // The sign-up button is added only for the list screen under this configuration. It opens
        // another ReadWebActivity that carries the user id in the query string.
        if (!AllSchoolSetUtils.getIsNetOrJava()){
           if (name == "报名列表"){
               toolbarBinding.toolbarRightTv.text = "报名"
               toolbarBinding.toolbarRightTv.setOnClickListener(View.OnClickListener { v ->
                   ARouter.getInstance().build("/lib_base_file_read/activity/ReadWebActivity")
                       .withString(
                           "name",
                           "报名"
                       ).withString(
                           "url",
                           "https://portal.example/SignStudent/page/page/signUpHome_content.html?userid=" + SPUtils[getActivity(), "user_id", ""] + "&from=pc"
                       ).navigation()
               })
           }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //点击返回按钮
        Log.i("hhhhh", "uuuuuuuuuuuuuuuuu  $keyCode   $event")

        // Key code 4 is KEYCODE_BACK and gets the same logic as the toolbar's navigation icon. The
        // method returns false for every key.
        if (keyCode == 4) {
            if (mFinishLoadUrl == url) {
                finish()
            } else {
                if (getV().x5Web.canGoBack()) {
                    getV().x5Web.goBack()
                } else {
                    finish()
                }
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        LocationHelper.getInstance().onResume()
        if (getV().x5Web != null) {
            // JavaScript is enabled again on resume because onStop turns it off while the page is
            // hidden.
            getV().x5Web.settings.javaScriptEnabled = true
        }
    }

    override fun onPause() {
        super.onPause()
        LocationHelper.getInstance().onPause()
    }

    override fun onStop() {
        super.onStop()
        if (getV().x5Web != null) {
            getV().x5Web.settings.javaScriptEnabled = false
        }
    }

    override fun onDestroy() {
        try {
            // Each step runs inside the try, so a failure is logged and super.onDestroy is still
            // called.
            x5WebChromeClient?.removeVideoView()
            getV().x5Web?.destroy()
            mLocationClient?.onDestroy()
            // Setting the shared client to null makes the next getCurrentPosition build a fresh
            // one, instead of using a destroyed one.
            mLocationClient = null
        } catch (e: Exception) {
            LogUtil.e(e.message)
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {

            // File chooser results are forwarded whatever the result code, so the chrome client
            // can complete or cancel the page's pending upload.
            MyX5WebChromeClient.FILE_CHOOSER_RESULT_CODE ->
                getV().x5Web.x5WebChromeClient.uploadMessage(data, resultCode)
            MyX5WebChromeClient.FILE_CHOOSER_RESULT_CODE_5 ->
                getV().x5Web.x5WebChromeClient.uploadMessageForAndroid5(data, resultCode)
            MyX5WebChromeClient.FILE_CHOOSER_RESULT_CODE_6 ->
                getV().x5Web.x5WebChromeClient.uploadMessageForAndroid6(data, resultCode)
            MyX5WebChromeClient.FILE_CHOOSER_RESULT_CODE_7 ->
                getV().x5Web.x5WebChromeClient.uploadMessageForAndroid7(data, resultCode)


        }
        // Signature and scan results are used only when the screen returned RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // When the path extra is missing, an empty list is sent.
                    val signImage: MutableList<String> = ArrayList<String>()
                    if (data != null) {
                        data.getStringExtra("save_signature_path")?.let {
                            signImage.add(
                                it
                            )
                        }
                    }
                    getVm().getSignatureData("signIn", signImage)
                }
                1111 -> {
                    if (data != null) {
                        val result: String? = data.getStringExtra("scan_result")
                        // 扫码内容作为 JS 字符串字面量转义后传入
                        getV().x5Web.evaluateJavascript("qrCodeResult(" + JSONObject.quote(result.toString()) + ")")
                    }
                }
            }
        }

    }

    private var mLocationListener = AMapLocationListener { location ->
        if (null != location) {
            try {
                if (mLocationClient != null) {
                    // Stops after the first callback, so each startLocation gives at most one
                    // stored fix.
                    mLocationClient!!.stopLocation()
                }
                //解析定位结果
                if (location.errorCode == 0) {   //解析定位结果
                    longitude = location.longitude
                    latitude = location.latitude
                } else {
                    Log.e(
                        "AmapError",
                        "location Error, ErrCode:"
                                + location.errorCode
                                + ", errInfo:"
                                + location.errorInfo
                    )
                    mHintDialogUtil.HintOk(getActivity(), "温馨提示", "获取位置失败,请检查是否打开定位")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 检查手机设备设置中中GPS和网络是否打开
     */
    private fun checkLocation() {
        // The client is set up only when LocationHelper reports that location services pass its
        // check.
        if (LocationHelper.getInstance().check(true)) {
            initLocation()
        }
    }

    private fun initLocation() {
        // Any earlier client is destroyed before a new one takes its place in the shared variable.
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(getActivity())
        if (mLocationClient != null) {
            mLocationClient!!.setLocationListener(mLocationListener)
        }
        //初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位间隔,单位毫秒
        mLocationOption?.interval = 3000
        //设置联网超时时间,单位毫秒
        mLocationOption?.httpTimeOut = 30000
        //关闭定位缓存
        mLocationOption?.isLocationCacheEnable = false
        //给定位客户端设置定位参数
        mLocationClient?.setLocationOption(mLocationOption)
        //启动定位
        if (mLocationClient != null) {
            mLocationClient!!.startLocation()
        }


        //设置定位场景为签到
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        mLocationClient?.setLocationOption(mLocationOption)


        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.startLocation()
        }
    }

    private fun initPermission() {
        try {
            // LocationHelper's callback starts location on its own once it reports true. The
            // permission check below can also reach checkLocation.
            LocationHelper.getInstance().init(getActivity()) { aBoolean ->
                if (aBoolean) {
                    initLocation()
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val lists: MutableList<String> = ArrayList()
                // Despite its name, storagePermission holds the fine-location result. Each
                // permission that is not granted is collected for one request under code 99.
                val storagePermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                    lists.add(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                val coarsePermission = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                if (coarsePermission != PackageManager.PERMISSION_GRANTED) {
                    lists.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                if (storagePermission == PackageManager.PERMISSION_GRANTED && coarsePermission == PackageManager.PERMISSION_GRANTED) {
                    checkLocation()
                } else {
                    DialogUtil.showTipDialog(
                        getActivity(),
                        "需要您的同意才能使用定位，定位权限用于提交申请时获取当前位置。"
                    ) { dialog, which ->
                        val mList = lists.size
                        val array = arrayOfNulls<String>(mList)
                        for (index in lists.indices) {
                            array[index] = lists[index]
                        }
                        requestPermissions(array, 99)
                    }
                }
            } else {
                //直接走下面流程
                checkLocation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Code 2 reopens the signature screen if the first result is a grant. Code 99 runs
     * checkLocation only when every result is a grant.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ARouter.getInstance().build("/signlibrary/SignatureActivity").navigation(this, 100)
            }
            99 -> {
                // Counts grants and compares the count with the number of results. For example, 1
                // grant out of 2 does nothing. An empty grantResults gives 0 == 0, so
                // checkLocation still runs.
                var index = 0
                for (result in grantResults) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        index++
                    }
                }
                if (grantResults.size == index) {
                    checkLocation()
                }
            }
        }
    }

    private fun getNumStyle() {
        // The preview style used by showWebUrl's image preview.
        mPictureParameterStyle = PictureSelectorUtils.getNumStyle(getActivity())
    }

}
