/*
 * Starts cp and sv in onResume and stops them in onPause. It hands the first non-empty code to
 * ScanManager.onResult together with the scan_mode extra it was started with; that mode decides
 * where the result goes, and onResult finishes this screen. onDestroy calls ScanManager.onClosed
 * so a view hidden through setGoneView shows again.
 */
package com.lorverel.base_scan

import android.view.View
import android.widget.SeekBar
import com.lorverel.base_scan.databinding.ActivityScanNewBinding
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_tools.StatusBarUtil

/**
 * 扫一扫：相机预览与扫描框，闪光灯、缩放；读到的码交给 ScanManager。
 * 相册识别需要扫码库的图片解码，这里没有，故不显示相册按钮。
 */
class ScanNewActivity : BaseActivity<ActivityScanNewBinding>() {
    /**
     * Null when started without the extra, which makes ScanManager return the code as an activity
     * result.
     */
    private val mode: String? by lazy { intent.getStringExtra(ScanManager.EXTRA_MODE) }

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(this, v.flTitle)
        v.tvTitle.text = "扫一扫"
        v.tvDes.text = "将二维码放入框内，即可自动扫描"
        v.ivAlbum.visibility = View.GONE
        // progress / max then spans 0 to 1; for example, progress 40 gives a zoom of 0.4.
        v.vsbZoom.max = 100
    }

    override fun initListener() {
        v.moScannerBack.setOnClickListener { finish() }
        v.ivFlash.setOnClickListener {
            v.cp.setFlash()
            v.ivFlash.isSelected = v.cp.isFlashOn
        }
        v.vsbZoom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                v.cp.setZoom(progress / seekBar.max.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        v.cp.setScanCallback { result ->
            if (!result.content.isNullOrEmpty() && !isFinishing) {
                ScanManager.getInstance().onResult(this, mode, result)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        v.cp.start()
        v.sv.startScan()
    }

    override fun onPause() {
        super.onPause()
        v.cp.stop()
        v.sv.onPause()
    }

    override fun onDestroy() {
        // Restores the hidden view before the activity is torn down.
        ScanManager.getInstance().onClosed()
        super.onDestroy()
    }
}
