/*
 * Login screen that signs a user in by account and password against one of two back ends, by a WX
 * authorization code, or automatically from intent extras, then saves the session through SPUtils
 * keys and opens the main screen. initView prepares device identity and either clears or reuses a
 * saved login. initData observes the view model's LiveData results and writes token, ids and
 * roles. initListener wires the inputs, QR scanning and a hidden server-address dialog. Address
 * changes go through changeUrl and changeBaseUrl into the "ip_address" key. The login observers
 * end in startMain, which asks for push consent once before getStartApp navigates and finishes.
 */
package com.wellebex.lib_common_login.login

import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_base_attr.dialog.RemindDialog
import com.example.lib_base_attr.utils.DialogAttrUtils
import com.example.lib_base_attr.utils.ToastUtil
import com.lorverel.base_scan.ScanManager
import com.lxj.xpopup.XPopup
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.AppManager
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.MyDeviceTool
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.UpDataFirBean
import com.wellebex.lib_base_tools.tools.MD5Utils
import com.wellebex.lib_common_login.R
import com.wellebex.lib_common_login.WXLoginManager
import com.wellebex.lib_common_login.bean.AutoUser
import com.wellebex.lib_common_login.bean.User
import com.wellebex.lib_common_login.bean.UserBean
import com.wellebex.lib_common_login.bean.UserNet
import com.wellebex.lib_common_login.bean.UserNetBean
import com.wellebex.lib_common_login.databinding.LoginActivityLoginBinding
import com.wellebex.lib_common_login.view.CustomLoginAddressBottomPopup
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject

@Route(path = "/lib_common_login/login/LoginActivity")
class LoginActivity : BaseMVVMActivity<LoginModel, LoginActivityLoginBinding>() {
    //wx api
    private var mAPI: IWXAPI? = null

    /**
     * Counts taps on the logo area. Only the sixth tap opens the address popup, and dismissing the
     * popup resets the count to 0, so a seventh tap without a dismiss does nothing.
     */
    var mClickNum: Int = 0
    /**
     * Mirrors of the two input fields, refreshed by mTextWatcher on each edit. Both stay null
     * until a field first changes.
     */
    private var userName: String? = null
    private var passWord: String? = null
    /**
     * Created only after the user accepts push consent, to delay navigation. onDestroy cancels it.
     */
    private var mTimer: Timer? = null
    /**
     * Device identity sent with the account login. The login button refuses to proceed while any
     * of these three values is empty.
     */
    private var phoneEquipmentId = ""
    private var equipmentName = ""
    private var equipmentType = ""

    /******** 自动登录相关 ********/
    @JvmField
    var isLogout: Boolean? = false

    /**
     * Server address from the intent. autoLogin passes it to changeUrl, and skips that step when
     * it is null or empty.
     */
    @JvmField
    var appUrl: String? = ""

    /**
     * autoLogin requests userAutoLogin only when both this value and loginUUid are non-empty.
     */
    @JvmField
    var loginUserId: String? = ""

    @JvmField
    var loginUUid: String? = ""

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        // "Agree" is compared as text against "0". Any stored choice, 1 for accepted or 2 for
        // refused in openHintDialog, removes the push alias.
        if (!TextUtils.equals(
                SPUtils.get(this, "Agree", 0)
                    .toString(), "0"
            )
        ) {
            // 停止接收通知
            JPushInterface.deleteAlias(
                activity,
                1 //可以为任意整型
            )

        }
        if (isLogout == true) {
            SPUtils.remove(activity, "is_login")
            SPUtils.remove(activity, "token")
        } else {
            // A saved login jumps to the main screen with isInit true, so a push_message extra is
            // forwarded. The rest of initView still runs afterwards.
            if (SPUtils.get(activity, "is_login", false) as Boolean) {
                startMain(true)
            }
        }
        //设置字体样式
        val antonRegular: Typeface =
            Typeface.createFromAsset(assets, "font/FZY4JW_min.ttf")
        v.loginAppName.typeface = antonRegular
        // The title comes from build config: "app_nav_name" when getNavPageTitle is true,
        // otherwise "app_name". changeUrl repeats the same choice.
        val app_school_name = if (AllSchoolSetUtils.getNavPageTitle())
            Utils.getUtils().getBuildConfigValue("app_nav_name") as String
        else Utils.getUtils().getBuildConfigValue("app_name") as String
        v.loginAppName.text = app_school_name
        v.loginEditBg.background =
            MyDrawableUtils.setDrawable(
                activity,
                ContextCompat.getColor(activity, R.color.color_fff),
                17F,
                false,
                0F,
                0
            )
        v.loginButton.background = MyDrawableUtils.setDrawable(
            activity,
            ContextCompat.getColor(activity, R.color.color_theme_blue),
            22F,
            false,
            0F,
            0
        )
        MyDrawableUtils.setTextViewDrawable(
            activity,
            v.loginUserName,
            R.mipmap.ic_login_name,
            0,
            14
        )
        MyDrawableUtils.setTextViewDrawable(
            activity,
            v.loginUserPassword,
            R.mipmap.ic_login_password,
            0,
            14
        )
        //显示隐藏扫码入口
        if (Utils.getUtils().isNewApp()) {
            v.ivScan.visibility = View.VISIBLE
        }
        // Debug builds use a fixed id here in place of the Android ID.
        phoneEquipmentId =
            if (Utils.getBuildIsDebug()) "86ea9c772144fbb2" else MyDeviceTool.getAndroidId(this)
        equipmentType = MyDeviceTool.getSystemModel()
        equipmentName = MyDeviceTool.getSystemManufacturer()
        // The version request is sent only when getIsNetOrJava is true and an upload app id is
        // set. Its result reaches upDataObserver in initData.
        if (AllSchoolSetUtils.getIsNetOrJava())
            if (AllSchoolSetUtils.getUpLoadAppId().isNotEmpty()) vm.getVersionInformation(
                AllSchoolSetUtils.getUpLoadAppId()
            )
        // The WX API is created and registered only for the new app. Otherwise mAPI stays null.
        if (Utils.getUtils().isNewApp()) {
            mAPI = WXLoginManager.getInstance().createAPI(this)
            WXLoginManager.getInstance().register(mAPI, this)
        }
    }

    override fun initData() {
        //微信登录
        vm.wxLoginData.observe(this, { it ->
            if (it.status == "200" || it.status == "401") {
                val response = it.result as BaseResponse<UserBean>?
                if (response != null) {
                    val user = response.result!!
                    SPUtils.put(activity, "token", response.token)
                    // Stores the checkbox state at the moment the result arrives. On the next
                    // launch initListener reads it to decide whether to refill the fields.
                    SPUtils.put(activity, "remember", v.loginCheckBox.isChecked)
                    SPUtils.put(activity, "is_login", true)
                    SPUtils.put(activity, "avatar", user.cardId.toString())
                    SPUtils.put(activity, "user_id", user.userid)
                    SPUtils.put(activity, "personnel_id", user.rsid.toString())
                    SPUtils.put(activity, "user_name", user.yhxm.toString())
                    SPUtils.put(
                        activity, "is_generation",
                        response.isGeneration.toString()
                    )
                    SPUtils.put(activity, "role_Ids", user.roleids.toString())
                    SPUtils.put(
                        activity,
                        "role_Names",
                        user.roleNames.toString()
                    )
                    SPUtils.put(activity, "zzGuid", user.zzGuid.toString())
                    SPUtils.put(
                        activity,
                        "IDENTITY_TYPE",
                        user.identity.toString()
                    )
                    SPUtils.put(activity, "username", user.username)
                    // Clears the stored WX code once it has produced a login.
                    WXLoginManager.getInstance().setWXCode("")
                    startMain()
                } else {
                    ARouter.getInstance().build("/lib_common_login/login/WXLoginActivity")
                        .navigation()
                    ToastUtil.showShort("微信账号未绑定用户，请先绑定！")
                }
            } else if (!TextUtils.isEmpty(it.message)) {
                ToastUtil.showShort(it.message)
            }
        })
        //账号密码登录结果
        val responseObserver =
            Observer<BaseResponse<UserBean>> { it: BaseResponse<UserBean> ->
                val user: UserBean = it.result ?: return@Observer
                if (it.status == "200") {
                    SPUtils.put(activity, "token", it.token)
                    SPUtils.put(activity, "remember", v.loginCheckBox.isChecked)
                    SPUtils.put(activity, "is_login", true)
                    SPUtils.put(activity, "avatar", user.cardId.toString())
                    SPUtils.put(activity, "user_id", user.userid)
                    SPUtils.put(activity, "personnel_id", user.rsid.toString())
                    SPUtils.put(activity, "user_name", user.yhxm.toString())
                    SPUtils.put(
                        activity,
                        "is_generation",
                        it.isGeneration.toString()
                    )
                    SPUtils.put(activity, "role_Ids", user.roleids.toString())
                    SPUtils.put(
                        activity,
                        "role_Names",
                        user.roleNames.toString()
                    )
                    SPUtils.put(activity, "zzGuid", user.zzGuid.toString())
                    SPUtils.put(
                        activity,
                        "IDENTITY_TYPE",
                        user.identity.toString()
                    )
                    // Saves the user name as typed, not as the server returns it, so the refill in
                    // initListener shows what the user entered.
                    SPUtils.put(
                        activity, "username",
                        userName
                    )
                    // The password is kept only while "remember" is checked. Otherwise any
                    // password saved earlier is removed.
                    if (v.loginCheckBox.isChecked) SPUtils.put(activity, "passWord", passWord) else SPUtils.remove(activity, "passWord")
                    startMain()
                }
            }
        vm.requestParamLiveData.observe(this, responseObserver)
        // 网关登录结果
        val netLoginObserver =
            Observer<UserNetBean> { it: UserNetBean ->
                SPUtils.put(
                    activity,
                    "remember",
                    v.loginCheckBox.isChecked
                )
                SPUtils.put(activity, "is_login", true)
                SPUtils.put(activity, "user_id", it.mUserName)
                SPUtils.put(activity, "user_name", it.mUserTrueName)
                SPUtils.put(
                    activity,
                    "DepartmentID",
                    it.mDepartmentId
                )
                SPUtils.put(activity, "username", userName)
                if (v.loginCheckBox.isChecked) SPUtils.put(activity, "passWord", passWord) else SPUtils.remove(activity, "passWord")
                if (!TextUtils.isEmpty(it.isGeneration))
                    SPUtils.put(
                        activity, "is_generation",
                        it.isGeneration
                    )
                startMain()
            }
        vm.mLoginNetData.observe(this, netLoginObserver)
        val upDataObserver = Observer<UpDataFirBean> { it: UpDataFirBean ->
            val mChangelog: String? = it.mChangelog
            if (!mChangelog.isNullOrEmpty()) {
                val urls = mChangelog.split("\n")
                if (urls.isNotEmpty()) {
                    urls.forEach {
                        if (it.contains("http") || it.contains("https")) {
                            if (it.contains("jeecg-boot")) {
                                if (SPUtils.get(activity, "FIR_address", "") != it) {
                                    SPUtils.put(activity, "ip_address", it)
                                    SPUtils.put(activity, "FIR_address", it)
                                }
                            }
                        }
                    }
                }
            }
        }
        // 从版本信息的更新日志中读取服务地址
        vm.mUpDataFirData.observe(this, upDataObserver)
    }

    override fun initListener() {
        v.loginUserName.addTextChangedListener(mTextWatcher)
        v.loginUserPassword.addTextChangedListener(mTextWatcher)
        // Hides the scan entry right away, then applies the scanned text. Any exception while
        // reading or applying it shows the bad-QR toast.
        v.ivScan.setOnClickListener {
            //立即创建隐藏
            ScanManager.getInstance().setGoneView(v.ivScan)
            ScanManager.getInstance().startScan {
                try {
                    val content: String = it.content
                    changeUrl(content, true)
                } catch (e: Exception) {
                    Utils.getUtils().showToast("二维码有误")
                }
            }
        }
        //回显用户名和密码
        if (SPUtils.get(
                activity,
                "remember",
                false
            ) as Boolean
        ) {
            v.loginUserName.setText(
                SPUtils.get(
                    activity,
                    "username",
                    ""
                ) as String
            )
            v.loginUserPassword.setText(
                SPUtils.get(activity, "passWord", "") as String
            )
        }
        // The code returned by requestWXLogin goes to checkBindingLogin, whose answer arrives
        // through wxLoginData.
        v.ivWxLogin.setOnClickListener {
            //点击微信执行方法
            WXLoginManager.getInstance().requestWXLogin(mAPI) {
                vm.checkBindingLogin(it)
            }
        }
        // When getIsNetOrJava is true, the account API is called with device info; when it is
        // false, the gateway login is used. The password is sent unchanged if getMD5Password is
        // true and MD5-hashed otherwise. The non-null assertions rely on the button being enabled
        // only once the watcher has set both values.
        v.loginButton.setOnClickListener {
            if (AllSchoolSetUtils.getIsNetOrJava()) {
                if (phoneEquipmentId.isEmpty() || equipmentType.isEmpty() || equipmentName.isEmpty()) {
                    Utils.getUtils().showToast("请绑定设备")
                    return@setOnClickListener
                }
                vm.getLogin(
                    User(
                        userName!!,
                        if (AllSchoolSetUtils.getMD5Password()) passWord!! else MD5Utils.md5(passWord),
                        phoneEquipmentId,
                        equipmentType,
                        equipmentName
                    )
                )
            } else {//网关登录
                vm.getNetLogin(
                    UserNet(
                        "173",
                        userName!!,
                        if (AllSchoolSetUtils.getMD5Password()) passWord!! else MD5Utils.md5(
                            passWord
                        )
                    )
                )
            }
        }
        //切换域名
        v.layoutLoginLogo.setOnClickListener {
            mClickNum++
            if (mClickNum == 6) {
                val baseUrl = Utils.getUtils().getBuildBaseUrl()
                var comment =
                    if (TextUtils.isEmpty(baseUrl)) "链接地址示例:http://192.168.5.29:8088/jeecg-boot/" else "当前链接:$baseUrl"
                val customAddressPopup =
                    CustomLoginAddressBottomPopup(activity, comment)
                val asCustom = XPopup.Builder(activity).autoOpenSoftInput(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(customAddressPopup)
                asCustom.show()
                customAddressPopup.setOnFinishClickListener(object :
                    CustomLoginAddressBottomPopup.OnFinishClickListener {
                    override fun onDismiss() {
                        mClickNum = 0
                    }
                    override fun onFinishClick(et_comment: EditText, content: String) {
                        if (!TextUtils.isEmpty(content)) {
                            // A bare scheme is rejected. Any other non-empty input is normalized
                            // by changeBaseUrl before the popup closes.
                            if ("http://" == content || "https://" == content) {
                                Utils.getUtils().showToast("请输入正确的登录链接")
                                return
                            }
                            changeBaseUrl(content)
                            asCustom.dismiss()
                        } else
                            Utils.getUtils().showToast("请输入地址")

                    }

                })
            }
        }
        // Auto login runs last in listener setup, and only for the new app.
        if (Utils.getUtils().isNewApp()) {
            autoLogin()
        }
    }

    /**
     * Called on every keystroke in either field. It rereads both fields and enables the button
     * only while both are non-empty.
     */
    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            userName = v.loginUserName.text.toString()
            passWord = v.loginUserPassword.text.toString()
            v.loginButton.isEnabled =
                !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord)
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * 根据传入的appUrl和用户信息设置基础url并自动登录
     */
    private fun autoLogin() {
        //先解析URL，设置基础url
        if (!TextUtils.isEmpty(appUrl)) {
             AppManager.getAppManager().finishOtherActivity(this::class.java)
            Log.i("hhhhh", "autoLogin-changeUrl")
            // isShowToast is false here, so text without the "hxkr:" prefix is ignored silently.
            changeUrl(appUrl!!, false)
        }
        // Both ids are required. If either is empty, no auto-login request is sent.
        if (!TextUtils.isEmpty(loginUserId) && !TextUtils.isEmpty(loginUUid)) {
            Log.i("hhhhh", "autoLogin-userAutoLogin")
            vm.userAutoLogin(AutoUser(loginUserId!!, loginUUid!!))
        }
    }

    private fun getAppName(): String {
        var AppName = SPUtils.get(activity, "app_school_name", "") as String
        if (TextUtils.isEmpty(AppName)) {
            AppName = Utils.getUtils().getBuildConfigValue("app_name") as String
        }
        return AppName
    }

    /**
     * 判断二维码格式，并执行相应的跳转（学校二维码格式 = hxkr:xxxx&xxx&xxx，依次为URL、学校编码和学校名称）
     * @param urlStr 二维码内容，http地址或者别的内容
     * @param isShowToast 是否显示toast
     */
    private fun changeUrl(urlStr: String, isShowToast: Boolean) {
        // The part after the prefix is split on "&". For example, "hxkr:host&A1&School" gives url
        // "host", code "A1" and name "School". Missing parts become "".
        if (urlStr.startsWith("hxkr:")) {
            var title = ""
            var urls = urlStr.replace("hxkr:", "");
            var urlBase = urls.split("&")


            val url = urlBase[0]
            val code = if (urlBase.size > 1) urlBase[1] else ""
            val name = if (urlBase.size > 2) urlBase[2] else ""


            Log.i("hhhhh-IP", url)
            Log.i("hhhhh-code", code)
            Log.i("hhhhh-name", name)
            changeBaseUrl(url)

            SPUtils.put(activity, "app_school_code", code)
            SPUtils.put(activity, "app_school_name", name)

            title = if (AllSchoolSetUtils.getNavPageTitle())
                Utils.getUtils().getBuildConfigValue("app_nav_name") as String
            else Utils.getUtils().getBuildConfigValue("app_name") as String
            // The title is recomputed from build config only; the school name just saved is not
            // used for it.
            v.loginAppName.text = title

            // The toast shows the school code, not the address.
            if (isShowToast) Utils.getUtils().showToast(code);

        } else {
            if (isShowToast) Utils.getUtils().showToast(urlStr)
        }
    }

    private fun changeBaseUrl(content: String) {
        var url: String = content
        if (!content.startsWith("http://") && !content.startsWith("https://")) {//请输入的不是以http开头的需要进行手动拼装
            url = "http://$content"
        }
        if (url.endsWith("/jeecg-boot"))
            url = url.replace("/jeecg-boot", "/jeecg-boot/")
        if (!url.endsWith("/jeecg-boot/")) {
            if (AllSchoolSetUtils.getIsNetOrJava())
                url += "/jeecg-boot/"
            else {//非jeecg-boot服务的baseurl以 '/' 结尾
                if (!url.endsWith("/"))
                    url += "/"
            }
        }
        if (url.endsWith("//jeecg-boot/"))
            url = url.replace("//jeecg-boot/", "/jeecg-boot/")
        SPUtils.put(activity, "ip_address", url)
    }

    /**
     * If "Agree" is still 0, push consent has not been asked yet, so the dialog comes first.
     * Otherwise the app navigates directly.
     */
    private fun startMain(isInit: Boolean = false) {
        if (TextUtils.equals(
                SPUtils.get(this, "Agree", 0).toString(),
                "0"
            )
        ) {
            openHintDialog(isInit)
        } else {
            getStartApp(isInit)
        }
    }

    /**
     * Accepting starts push, stores 1, and navigates after 1500 ms on the Timer's thread. Refusing
     * stores 2 and navigates at once. Because the dialog is not cancelable, one of the two paths
     * runs.
     */
    fun openHintDialog(isInit: Boolean = false) {
        DialogAttrUtils.remindDialog(
            this,
            "温馨提示",
            "极光推送将获取用户IMEI和MAC地址，用以在平台绑定和识别用户身份，给用户推送教务审批信息和校园消息，是否允许？",
            "同意", "拒绝",
            false,
            object : RemindDialog.Builder.ChoiceClickListener {
                override fun onClickListener() {
                    JPushInterface.init(applicationContext)
                    SPUtils.put(activity, "Agree", 1)
                    mTimer = Timer()
                    val mTimerTask: TimerTask =
                        object : TimerTask() {
                            override fun run() { //定义并创建一个匿名的TimerTask类对象
                                getStartApp(isInit)
                            }
                        }
                    mTimer!!.schedule(mTimerTask, 1500)
                }

                override fun onCancelListener() {
                    SPUtils.put(activity, "Agree", 2)
                    getStartApp(isInit)
                }
            })
    }

    /**
     * push_message is forwarded only when isInit is true, which is the case for the saved-login
     * jump from initView. finish always runs, so the login screen is closed after navigation.
     */
    internal fun getStartApp(isInit: Boolean = false) {
        //外面接收push_message字段
        val pushMessage = intent.getStringExtra("push_message")
        if (isInit && pushMessage != null) {
            ARouter.getInstance().build("/lib_base_main/MainNetActivity")
                .withString("push_message", pushMessage).navigation()
        } else {
            ARouter.getInstance().build("/lib_base_main/MainNetActivity").navigation()
        }
        finish()
    }

    private fun startZJKUniApp() {
        val schoolType = Utils.getUtils().getBuildConfigValue("FLAVOR") as String
        val path = "pages/zjk/zjk-index?schoolType=$schoolType"
        val extraData = JSONObject()
        extraData.put("IP", UrlUtil.getUrls())
        extraData.put("token", SPUtils.get(activity, "token", ""))
        extraData.put("personnelId", SPUtils.get(activity, "user_id", ""))
        extraData.put("name", SPUtils.get(activity, "user_name", ""))
        extraData.put("account", SPUtils.get(activity, "username", ""))
        extraData.put("schoolType", schoolType)
        CognitionPracticeActivity.startUniApp(
            this,
            path,
            "__UNI__441CA46",
            "",
            extraData
        )
    }

    /**
     * Cancels the timer so a pending delayed navigation does not fire after the activity is
     * destroyed within the 1500 ms window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
    }
}
