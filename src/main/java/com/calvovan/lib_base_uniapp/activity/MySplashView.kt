/*
 * Shows a custom loading view while the uni-app mini program starts, and removes it when the SDK
 * closes the splash. getSplashView creates and stores the view, and onCloseSplash removes that
 * stored view, so getSplashView has to run first.
 */
package com.calvovan.lib_base_uniapp.activity

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.wellebex.lib_base_tools.R
import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView

/**
 * 自定义启动过渡页面
 */
class  MySplashView : IDCUniMPAppSplashView {

    var splashView: FrameLayout? = null

    override fun getSplashView(
            context: Context?,
            appid: String?,
            wgtPath: String?,
            defaultSplashIcon: String?
    ): View {
        // Needs a non-null context: with null, splashView stays null and the later !! throws. The
        // inflated loading layout is centred at its own wrap-content size inside this full
        // container.
        splashView = context?.let { FrameLayout(it) }
        val content: View = View.inflate(context, R.layout.lib_base_res_uni_loading, null)
        val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        splashView!!.addView(content, params)
        return splashView!!
    }

    override fun onCloseSplash(rootView: ViewGroup) {
        rootView.removeView(splashView)
    }
}
