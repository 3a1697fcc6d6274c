package com.lorverel.base_scan

import android.app.Activity
import android.content.Intent
import android.view.View
import cn.bertsir.zbar.Qr.ScanResult
import com.example.lib_base_attr.okutil.AppCost
import com.wellebex.lib_base_tools.AppManager
import com.wellebex.lib_base_tools.BaseApplication
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Opens the scanner (ScanNewActivity) and hands its result on: to the callback of startScan, to
 * the open mini-program for startScanFromUni (event "openScan", {"result": code}), or, when the
 * scanner was opened by its route, back to the caller as the extra "scan_result".
 */
class ScanManager private constructor() {

    companion object {
        const val EXTRA_MODE = "scan_mode"
        private const val MODE_CALLBACK = "callback"
        private const val MODE_UNI = "uni"
        private val instance = ScanManager()

        @JvmStatic
        fun getInstance(): ScanManager = instance
    }

    private var callback: ((ScanResult) -> Unit)? = null
    private var goneView: WeakReference<View>? = null

    /** Hides view at once; it shows again when the scanner closes. */
    fun setGoneView(view: View) {
        view.visibility = View.GONE
        goneView = WeakReference(view)
    }

    fun startScan(callback: (ScanResult) -> Unit) {
        this.callback = callback
        open(MODE_CALLBACK)
    }

    fun startScanFromUni() {
        open(MODE_UNI)
    }

    private fun open(mode: String) {
        val context = AppManager.getAppManager().currentActivity() ?: BaseApplication.mContext
        val intent = Intent(context, ScanNewActivity::class.java).putExtra(EXTRA_MODE, mode)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The scanner read a code; it closes. */
    internal fun onResult(activity: Activity, mode: String?, result: ScanResult) {
        when (mode) {
            MODE_CALLBACK -> {
                val call = callback
                callback = null
                call?.invoke(result)
            }
            MODE_UNI -> AppCost.uniMP?.sendUniMPEvent("openScan", JSONObject().put("result", result.content))
            else -> activity.setResult(Activity.RESULT_OK, Intent().putExtra("scan_result", result.content))
        }
        activity.finish()
    }

    internal fun onClosed() {
        goneView?.get()?.visibility = View.VISIBLE
        goneView = null
    }
}
