/*
 * Signs the user in by account and password against one of two backends, chosen by
 * AllSchoolSetUtils.getIsNetOrJava(), or automatically when another app passes a user id and uuid,
 * and keeps the resulting session in SPUtils. initView either wipes the stored session (on
 * "isLogout") or skips the form when "is_login" is already set. initListener wires the fields and
 * sends the request, and the two LiveData observers in initData store whichever login answer
 * arrives. Each of these paths ends in startMain, which asks for push consent while "Agree" is
 * still 0, then openMain routes to MainNetActivity and finishes this screen. Six taps on the logo
 * open a sheet that rewrites the stored server address.
 */
package com.wellebex.lib_common_login.login

import android.graphics.Typeface
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_base_attr.dialog.RemindDialog
import com.example.lib_base_attr.utils.DialogAttrUtils
import cn.jpush.android.api.JPushInterface
import com.lxj.xpopup.XPopup
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.MyDeviceTool
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.tools.MD5Utils
import com.wellebex.lib_common_login.bean.AutoUser
import com.wellebex.lib_common_login.bean.User
import com.wellebex.lib_common_login.bean.UserNet
import com.wellebex.lib_common_login.databinding.LoginActivityPingyaoBinding
import com.wellebex.lib_common_login.view.CustomLoginAddressBottomPopup

/**
 * The PingYao school's login screen (AllSchoolSetUtils.getPingYaoXianDaiFun()): the same account,
 * gateway and auto login as LoginActivity, on its own layout.
 */
class PingYaoLoginActivity : BaseMVVMActivity<LoginModel, LoginActivityPingyaoBinding>() {
    /**
     * Logo taps counted toward the hidden address sheet; only the sheet's onDismiss sets it back
     * to 0.
     */
    private var clickNum = 0
    private val userName get() = v.loginUserName.text.toString()
    private val passWord get() = v.loginUserPassword.text.toString()
    /**
     * When getMD5Password() is true the typed text is sent as it is; otherwise its MD5Utils digest
     * is sent.
     */
    private val sendPassword get() = if (AllSchoolSetUtils.getMD5Password()) passWord else MD5Utils.md5(passWord)

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        // Logging out removes only is_login and token; username and any remembered passWord stay,
        // so initListener can still prefill the fields.
        if (intent.getBooleanExtra("isLogout", false)) {
            SPUtils.remove(activity, "is_login")
            SPUtils.remove(activity, "token")
        } else if (SPUtils.get(activity, "is_login", false) as Boolean) {
            // An existing session skips the form, but it still goes through the push-consent check
            // in startMain.
            startMain()
        }
        v.tvAppName.typeface = Typeface.createFromAsset(assets, "font/FZY4JW_min.ttf")
        // The title is the BuildConfig field app_nav_name or app_name; the as String cast requires
        // that field to exist and be a String.
        v.tvAppName.text = Utils.getUtils().getBuildConfigValue(
            if (AllSchoolSetUtils.getNavPageTitle()) "app_nav_name" else "app_name"
        ) as String
    }

    override fun initData() {
        // Only status "200" with a non-null result counts as a login; any other answer leaves the
        // screen unchanged and shows nothing here.
        vm.requestParamLiveData.observe(this) {
            val user = it.result
            if (it.status == "200" && user != null) {
                SPUtils.put(activity, "token", it.token)
                SPUtils.put(activity, "remember", v.loginCheckBox.isChecked)
                SPUtils.put(activity, "is_login", true)
                // Nullable fields are stored through toString(), so a missing value is stored as
                // the text "null" rather than skipped.
                SPUtils.put(activity, "avatar", user.cardId.toString())
                SPUtils.put(activity, "user_id", user.userid)
                SPUtils.put(activity, "personnel_id", user.rsid.toString())
                SPUtils.put(activity, "user_name", user.yhxm.toString())
                SPUtils.put(activity, "is_generation", it.isGeneration.toString())
                SPUtils.put(activity, "role_Ids", user.roleids.toString())
                SPUtils.put(activity, "role_Names", user.roleNames.toString())
                SPUtils.put(activity, "zzGuid", user.zzGuid.toString())
                SPUtils.put(activity, "IDENTITY_TYPE", user.identity.toString())
                SPUtils.put(activity, "username", userName)
                // The typed password (not sendPassword) is kept only while remember is checked;
                // otherwise any earlier saved one is removed.
                if (v.loginCheckBox.isChecked) SPUtils.put(activity, "passWord", passWord) else SPUtils.remove(activity, "passWord")
                startMain()
            }
        }
        // Gateway answer: stored with no status check here; is_generation is overwritten only when
        // the answer carries a non-empty value.
        vm.mLoginNetData.observe(this) {
            SPUtils.put(activity, "remember", v.loginCheckBox.isChecked)
            SPUtils.put(activity, "is_login", true)
            SPUtils.put(activity, "user_id", it.mUserName)
            SPUtils.put(activity, "user_name", it.mUserTrueName)
            SPUtils.put(activity, "DepartmentID", it.mDepartmentId)
            SPUtils.put(activity, "username", userName)
            if (v.loginCheckBox.isChecked) SPUtils.put(activity, "passWord", passWord) else SPUtils.remove(activity, "passWord")
            if (!TextUtils.isEmpty(it.isGeneration)) SPUtils.put(activity, "is_generation", it.isGeneration)
            startMain()
        }
    }

    override fun initListener() {
        // Each edit of either field re-checks the button, so it is enabled only while both fields
        // are non-empty.
        v.loginUserName.doAfterTextChanged { updateButton() }
        v.loginUserPassword.doAfterTextChanged { updateButton() }
        // Prefill runs after the watchers are attached, so setText already updates the button; the
        // call to updateButton below covers the case where nothing is remembered.
        if (SPUtils.get(activity, "remember", false) as Boolean) {
            v.loginUserName.setText(SPUtils.get(activity, "username", "") as String)
            v.loginUserPassword.setText(SPUtils.get(activity, "passWord", "") as String)
        }
        updateButton()
        v.loginPasswordEye.setOnClickListener {
            // The password counts as shown while HideReturnsTransformationMethod is set; each tap
            // swaps to the other method, flips the eye's selected state and puts the cursor back
            // at the end of the text.
            val shown = v.loginUserPassword.transformationMethod is HideReturnsTransformationMethod
            v.loginUserPassword.transformationMethod = if (shown) PasswordTransformationMethod.getInstance()
            else HideReturnsTransformationMethod.getInstance()
            v.loginPasswordEye.isSelected = !shown
            v.loginUserPassword.setSelection(v.loginUserPassword.text.length)
        }
        v.loginButton.setOnClickListener {
            if (AllSchoolSetUtils.getIsNetOrJava()) {
                // Debug builds send a fixed device id in place of the Android id.
                val deviceId = if (Utils.getBuildIsDebug()) "86ea9c772144fbb2" else MyDeviceTool.getAndroidId(this)
                vm.getLogin(User(userName, sendPassword, deviceId, MyDeviceTool.getSystemModel(), MyDeviceTool.getSystemManufacturer()))
            } else {
                vm.getNetLogin(UserNet("173", userName, sendPassword))
            }
        }
        v.ivLoginLogo.setOnClickListener {
            // Pre-increment makes the sixth tap open the sheet; later taps do nothing until
            // onDismiss resets the count.
            if (++clickNum == 6) showAddressPopup()
        }
        val loginUserId = intent.getStringExtra("loginUserId")
        val loginUUid = intent.getStringExtra("loginUUid")
        // Auto login needs the new app and both extras; a non-empty appUrl is saved as the server
        // address before the request is made.
        if (Utils.getUtils().isNewApp() && loginUserId != null && loginUUid != null) {
            intent.getStringExtra("appUrl")?.takeIf { it.isNotEmpty() }?.let { changeBaseUrl(it) }
            vm.userAutoLogin(AutoUser(loginUserId, loginUUid))
        }
    }

    private fun updateButton() {
        v.loginButton.isEnabled = userName.isNotEmpty() && passWord.isNotEmpty()
    }

    private fun showAddressPopup() {
        // The sheet's hint shows the current build base URL, or an example when that is empty.
        val baseUrl = Utils.getUtils().getBuildBaseUrl()
        val popup = CustomLoginAddressBottomPopup(
            activity,
            if (TextUtils.isEmpty(baseUrl)) "链接地址示例:http://192.168.5.29:8088/jeecg-boot/" else "当前链接:$baseUrl"
        )
        val shown = XPopup.Builder(activity).autoOpenSoftInput(true).dismissOnTouchOutside(false).asCustom(popup)
        shown.show()
        popup.setOnFinishClickListener(object : CustomLoginAddressBottomPopup.OnFinishClickListener {
            override fun onDismiss() {
                clickNum = 0
            }

            override fun onFinishClick(et_comment: EditText, content: String) {
                when {
                    // An empty input or a bare scheme gets a toast and the sheet stays open;
                    // anything else is saved, and dismissing the sheet resets clickNum through
                    // onDismiss.
                    content.isEmpty() -> Utils.getUtils().showToast("请输入地址")
                    content == "http://" || content == "https://" -> Utils.getUtils().showToast("请输入正确的登录链接")
                    else -> {
                        changeBaseUrl(content)
                        shown.dismiss()
                    }
                }
            }
        })
    }

    /** Same normalisation as LoginActivity: http(s)://host/jeecg-boot/ (or a trailing '/' for the gateway). */
    private fun changeBaseUrl(content: String) {
        var url = if (content.startsWith("http://") || content.startsWith("https://")) content else "http://$content"
        if (url.endsWith("/jeecg-boot")) url += "/"
        if (!url.endsWith("/jeecg-boot/")) {
            if (AllSchoolSetUtils.getIsNetOrJava()) url += "/jeecg-boot/" else if (!url.endsWith("/")) url += "/"
        }
        SPUtils.put(activity, "ip_address", url.replace("//jeecg-boot/", "/jeecg-boot/"))
    }

    private fun startMain() {
        // Agree is 0 until the dialog is answered; 1 (accepted) and 2 (refused) both skip the
        // dialog from then on.
        if (SPUtils.get(activity, "Agree", 0).toString() != "0") return openMain()
        DialogAttrUtils.remindDialog(
            this, "温馨提示",
            "极光推送将获取用户IMEI和MAC地址，用以在平台绑定和识别用户身份，给用户推送教务审批信息和校园消息，是否允许？",
            "同意", "拒绝", false,
            object : RemindDialog.Builder.ChoiceClickListener {
                override fun onClickListener() {
                    // Push is initialised only after consent; a refusal still opens the main
                    // screen.
                    JPushInterface.init(applicationContext)
                    SPUtils.put(activity, "Agree", 1)
                    openMain()
                }

                override fun onCancelListener() {
                    SPUtils.put(activity, "Agree", 2)
                    openMain()
                }
            })
    }

    private fun openMain() {
        val push = intent.getStringExtra("push_message")
        val card = ARouter.getInstance().build("/lib_base_main/MainNetActivity")
        // A push payload that reached the login screen is passed on to the main screen; finish
        // takes the login screen off the back stack.
        if (push != null) card.withString("push_message", push)
        card.navigation()
        finish()
    }
}
