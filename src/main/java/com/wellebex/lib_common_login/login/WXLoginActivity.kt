/*
 * Shows a login form that links the entered account to a stored WX code and logs the user in. Text
 * changes in either field keep the cached user name and password in sync and decide whether the
 * button is enabled. On click the credentials and the code from WXLoginManager go to the view
 * model's userBindingLogin. The view model's wxLoginData result is then observed: on status "200"
 * the session and user fields are saved to SPUtils, the WX code is cleared and the main screen
 * opens; otherwise any message is shown as a toast.
 */
package com.wellebex.lib_common_login.login

import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_base_attr.utils.ToastUtil
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.AppManager
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.tools.MD5Utils
import com.wellebex.lib_common_login.R
import com.wellebex.lib_common_login.WXLoginManager
import com.wellebex.lib_common_login.bean.UserBean
import com.wellebex.lib_common_login.bean.WXUser
import com.wellebex.lib_common_login.databinding.LoginActivityLoginBinding

class WXLoginActivity : BaseMVVMActivity<LoginModel, LoginActivityLoginBinding>() {
    private var userName: String? = null
    private var passWord: String? = null
    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        val mLoginFont = Typeface.createFromAsset(assets, "font/FZY4JW_min.ttf")
        v.loginAppName.typeface = mLoginFont
        val appName: String
        // The school setting decides which build-config key supplies the title text,
        // "app_nav_name" or "app_name".
        if (AllSchoolSetUtils.getNavPageTitle()) {
            appName = Utils.getUtils().getBuildConfigValue("app_nav_name") as String
        } else {
            appName = Utils.getUtils().getBuildConfigValue("app_name") as String
        }
        v.loginAppName.text = appName
        v.loginEditBg.setBackground(MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, R.color.color_fff), 17f, false, 0f, 0))
        v.loginButton.setBackground(MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, R.color.color_theme_blue), 22f, false, 0f, 0))
        MyDrawableUtils.setTextViewDrawable(activity, v.loginUserName, R.mipmap.ic_login_name, 0, 14)
        MyDrawableUtils.setTextViewDrawable(activity, v.loginUserPassword, R.mipmap.ic_login_password, 0, 14)

        // Replaces the title and button labels set in the shared login layout.
        v.loginTv.text = "微信绑定";
        v.loginButton.text="绑定登录"
    }

    override fun initData() {

        vm.wxLoginData.observe(this) { it ->
            if (it.status == "200") {
                // Both casts assume the payload is a BaseResponse wrapping a UserBean; token and
                // isGeneration are read from the outer response, the rest from the user.
                val user = (it.result as BaseResponse<*>).result as UserBean
                SPUtils.put(activity, "token", (it.result as BaseResponse<*>).token)
                SPUtils.put(activity, "remember", v.loginCheckBox.isChecked)
                SPUtils.put(activity, "is_login", true)
                SPUtils.put(activity, "avatar", user.cardId.toString())
                SPUtils.put(activity, "user_id", user.userid)
                SPUtils.put(activity, "personnel_id", user.rsid.toString())
                SPUtils.put(activity, "user_name", user.yhxm.toString())
                SPUtils.put(activity, "is_generation", (it.result as BaseResponse<*>).isGeneration.toString())
                SPUtils.put(activity, "role_Ids", user.roleids.toString())
                SPUtils.put(activity, "role_Names", user.roleNames.toString())
                SPUtils.put(activity, "zzGuid", user.zzGuid.toString())
                SPUtils.put(activity, "IDENTITY_TYPE", user.identity.toString())
                SPUtils.put(activity, "username", userName)
                // The password is stored only when the checkbox is ticked, so a later restore
                // fills an empty string otherwise.
                SPUtils.put(activity, "passWord", if (v.loginCheckBox.isChecked) passWord else "")
                // The code is cleared once the binding login succeeds.
                WXLoginManager.getInstance().setWXCode("");
                startMain()
            }else if(!TextUtils.isEmpty(it.message)){
                ToastUtil.showShort(it.message)
            }
        }
    }

    override fun initListener() {
        v.loginUserName.addTextChangedListener(mTextWatcher)
        v.loginUserPassword.addTextChangedListener(mTextWatcher)
        // The watcher is attached above before this restore, so each setText fires onTextChanged,
        // filling userName and passWord and updating the button state.
        val isMemory = SPUtils.get(activity, "remember", false) as Boolean
        if (isMemory) {
            v.loginUserName.setText(SPUtils.get(activity, "username", "") as String)
            v.loginUserPassword.setText(SPUtils.get(activity, "passWord", "") as String)
        }

        v.loginButton.setOnClickListener {
            // userName and passWord are only assigned by the watcher, and the WX code must already
            // be set in WXLoginManager, since all three are forced non-null here.
            vm.userBindingLogin(
                WXUser(
                    userName!!,
                    // when the school setting is on, the password is sent as entered; otherwise it is MD5-hashed
                    if (AllSchoolSetUtils.getMD5Password()) passWord!! else MD5Utils.md5(passWord),
                    WXLoginManager.getInstance().getWXCode()!!
                )
            )
        }
    }

    private fun startMain() {
        // Every open activity is finished first, so this screen does not stay on the back stack
        // under the main screen.
        AppManager.getAppManager().finishAllActivity()
        ARouter.getInstance().build("/lib_base_main/MainNetActivity").navigation()
    }

    /**
     * One watcher serves both fields and re-reads both on every change, so the cached values
     * always match the current field text.
     */
    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            userName = v.loginUserName.text.toString()
            passWord = v.loginUserPassword.text.toString()
            // For example, a user name with an empty password leaves the button disabled.
            v.loginButton.setEnabled(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord))
        }

        override fun afterTextChanged(editable: Editable) {}
    }

}
