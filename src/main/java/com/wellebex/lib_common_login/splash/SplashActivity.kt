/*
 * Splash screen that runs setup on launch and then sends the user to the login route. On the first
 * launch of a newer version code it resets the stored "ip_address" to the build's BASE_URL. When
 * configured, it asks the view model for version data, and initData may replace that address from
 * a changelog line. Until the "is_read_service_agreement" flag is set, it shows an agreement
 * dialog. Otherwise it waits three seconds on a coroutine under jop, which onDestroy cancels.
 */
package com.wellebex.lib_common_login.splash

import android.app.Dialog
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.SpannableStringUtils
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_common_login.R
import com.wellebex.lib_common_login.databinding.LoginActivitySplashBinding
import com.wellebex.lib_common_login.login.LoginModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseMVVMActivity<LoginModel, LoginActivitySplashBinding>() {
    private lateinit var mDialogAgreement: Dialog
    /**
     * Parent job of the delayed-navigation coroutine, so onDestroy can stop a navigation that is
     * still pending.
     */
    private val jop: CompletableJob by lazy { Job() }

    /**
     * Milliseconds to wait before routing to login once the agreement has been accepted.
     */
    private val splashDuration = 3_000L

    override fun initView() {
        // The version code is converted to Double so it can be compared with the stored
        // "versions_address" value, which defaults to 0.0, so a fresh install always passes.
        val s = CommonUtils.getVersionCode(getActivity()).toDouble()
        // Runs once per upgrade: a stored 12.0 against current 13 gives 12.0 < 13.0, so the
        // address is reset and 13.0 is saved; on later launches 13.0 < 13.0 is false, so a changed
        // address is kept.
        if ((SPUtils.get(getActivity(), "versions_address", 0.0) as Double) < s) {
            SPUtils.put(getActivity(), "versions_address", CommonUtils.getVersionCode(getActivity()).toDouble())
            SPUtils.put(getActivity(), "ip_address", Utils.getUtils().getBuildConfigValue("BASE_URL") as String)
        }
        // Version data is requested only when both conditions hold; the result arrives through
        // mUpDataFirData, which initData observes.
        if (AllSchoolSetUtils.getIsNetOrJava() &&
                AllSchoolSetUtils.getUpLoadAppId().isNotEmpty()) {
            LogUtil.e("俺就是个是个好几个撒娇")
            vm.getVersionInformation(AllSchoolSetUtils.getUpLoadAppId())
        }
        // The default 0 means the agreement has not been accepted yet; the confirm button stores
        // 1.
        if (SPUtils.get(getActivity(), "is_read_service_agreement", 0) as Int == 0) {
            initDialog()
        } else {
            // Waits splashDuration, then routes to login and finishes the splash so Back does not
            // return to it.
            CoroutineScope(jop).launch {
                delay(splashDuration)
                ARouter.getInstance().build(AllSchoolSetUtils.getLoginRouterPath()).navigation()
                finish()
            }
        }
    }

    override fun initData() {
        // For each emitted update, a changelog line containing both "http" and "jeecg-boot"
        // becomes ip_address. "FIR_address" remembers the last line applied, so the same line does
        // not overwrite ip_address again on later launches. If several lines match, the last one
        // is the one stored.
        vm.mUpDataFirData.observe(this) {
            val mChangelog = it.mChangelog
            if (!mChangelog.isNullOrEmpty()) {
                val split = mChangelog.split("\n")
                if (split.isNotEmpty()) {
                    split.forEach { item ->
                        if (item.contains("http") && item.contains("jeecg-boot")) {
                            if (SPUtils.get(getActivity(), "FIR_address", "") != item) {
                                SPUtils.put(getActivity(), "ip_address", item)
                                SPUtils.put(getActivity(), "FIR_address", item)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the agreement dialog. Each of the four links opens the agreement screen; cancel
     * closes the splash; confirm records acceptance and routes to login.
     */
    private fun initDialog() {
        mDialogAgreement = Dialog(getActivity(), R.style.dialog)
        val view = LayoutInflater.from(getActivity()).inflate(R.layout.lib_base_res_private_dialog, null)
        mDialogAgreement.setContentView(view)
        val constraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout)
        constraintLayout.setBackground(MyDrawableUtils.setDrawable(getActivity(), ContextCompat.getColor(getActivity(), R.color.color_fff), 10f, false, 0f, 0))
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        tvTitle.text = "隐私协议"
        val tvContent: TextView = view.findViewById(R.id.tv_content)
        // Each append followed by setClickSpan makes the bracketed title just appended clickable.
        val builder = SpannableStringUtils.getBuilder("欢迎您使用云办公教师端APP！我们非常重视您的个人信息和隐私保护，我们将通过").setLeadingMargin(80, 0)
                .append("《用户协议》").setClickSpan(clickableSpan).append("和")
                .append("《隐私政策》").setClickSpan(clickableSpan1)
                .append("帮助您了解我们收集、使用、存储、共享和保护个人信息的情况，以及您所享有的相关权利。\n" +
                        "1、为了更好的向您提供日常事务处理、协同办公、人事管理、招生迎新、教务管理等相关服务功能，我们会收集、使用必要的信息；\n" +
                        "2、基于您的授权我们可能会获取您的位置等信息，您有权拒绝或取消授权；\n" +
                        "3、我们会努力采取各种安全技术保护您的个人信息安全；\n" +
                        "4、未经您同意，我们不会从第三方处获取、共享或向其提供您的信息；\n" +
                        "5、您可以查询、更正、删除您的个人信息，我们也提供账号注销的渠道。\n\n请您阅读")
                .append("《用户协议》").setClickSpan(clickableSpan2).append("和")
                .append("《隐私政策》").setClickSpan(clickableSpan3).create()
        tvContent.text = builder
        // Without LinkMovementMethod, taps never reach the spans' onClick.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        val tvCancel: TextView = view.findViewById(R.id.tv_cancel)
        tvCancel.text = "退出"
        // Leaving writes no flag, so the dialog appears again on the next launch.
        tvCancel.setOnClickListener {
            mDialogAgreement.cancel()
            mDialogAgreement.dismiss()
            finish()
        }
        val tvConfirm: TextView = view.findViewById(R.id.tv_confirm)
        tvConfirm.text = "同意并进入"
        tvConfirm.setOnClickListener {
            mDialogAgreement.cancel()
            mDialogAgreement.dismiss()
            // The flag is stored before navigating, so the next launch takes the timed path
            // instead.
            SPUtils.put(getActivity(),"is_read_service_agreement",1)
            ARouter.getInstance().build(AllSchoolSetUtils.getLoginRouterPath()).navigation()
            finish()
        }
        // Back cannot close the dialog, so the user has to choose one of the two buttons.
        mDialogAgreement.setCancelable(false)

        mDialogAgreement.window?.apply {
            setGravity(Gravity.CENTER)
        }!!

        // Cap the dialog at 4/5 of the screen width and 2/3 of the screen height
        view.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            v?.apply {
                val height: Int = v.height
                // On a 1080x1920 screen the width is 864 and the height cap is 1280, so a
                // 1500-pixel view is clamped to 1280 while a 900-pixel view keeps 900.
                val widthSpec: Int = 4 * this@SplashActivity.resources.displayMetrics.widthPixels / 5
                val heightSpec: Int = 2 * this@SplashActivity.resources.displayMetrics.heightPixels / 3
                if (height > heightSpec) view.layoutParams = FrameLayout.LayoutParams(widthSpec, heightSpec)
                else view.layoutParams = FrameLayout.LayoutParams(widthSpec, height)
            }
        }
        mDialogAgreement.show()
    }

    /**
     * updateDrawState sets only the theme color and never calls super, so the link text is blue
     * but gets no underline from the base class.
     */
    private val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            initAgreement()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(getActivity(), R.color.color_theme_blue)
        }
    }
    private val clickableSpan1: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            initAgreement()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(getActivity(), R.color.color_theme_blue)
        }
    }

    private val clickableSpan2: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            initAgreement()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(getActivity(), R.color.color_theme_blue)
        }
    }

    private val clickableSpan3: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            initAgreement()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(getActivity(), R.color.color_theme_blue)
        }
    }

    /**
     * The route path is a fixed string here, while the login route comes from AllSchoolSetUtils.
     */
    private fun initAgreement() {
        ARouter.getInstance().build("/activity/ServiceAgreementActivity").navigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the parent job also cancels the launched child, so its navigation and finish
        // do not run after destroy.
        jop.cancel()
    }
}
