/*
 * Hosts a signature drawing surface, lets the user clear it or save it as an image, and returns
 * the saved file path to the caller. initView sets up the toolbar; initData sets the pen and sizes
 * the PaintView from the display metrics, then registers this activity as its step callback so the
 * clear button's enabled state follows the drawing. save checks the view and the storage
 * permission, shows a progress dialog, and builds and writes the bitmap in a coroutine under jop,
 * which onDestroy cancels. Leaving with a non-empty drawing asks for confirmation first.
 */
package com.wellebex.signlibrary

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.signlibrary.config.PenConfig
import com.wellebex.signlibrary.databinding.SignActivitySignatureBinding
import com.wellebex.signlibrary.util.BitmapUtil
import com.wellebex.signlibrary.view.PaintView
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CancelAdapt

class SignatureActivity :
    BaseActivity<SignActivitySignatureBinding>(),
    PaintView.StepCallback,CancelAdapt {
    /**
     * Parent job for save coroutines. It is created lazily on first use and cancelled in
     * onDestroy, so an unfinished save stops along with the activity.
     */
    private val jop: CompletableJob by lazy { Job() }
    /**
     * 0 equals Color.TRANSPARENT, so by default no background is drawn under the signature.
     */
    var bgColor = 0

    var isCrop = false
    val format = "PNG"

    var mSaveProgressDlg: ProgressDialog? = null

    var mSavePath: String? = null

    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.signatureToolbar.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
    }

    override fun onResume() {
        // Stops AutoSize's density adaptation for this activity on every resume, matching the
        // CancelAdapt marker.
        AutoSizeConfig.getInstance().stop(this)
        super.onResume()
    }
    override fun initData() {
        initPaint()

        v.signatureView.run {
            setBackgroundColor(Color.WHITE)
            // Registers this activity so that onOperateStatusChanged runs when the drawing
            // changes.
            this.setStepCallback(this@SignatureActivity)

        }

        // Sets the clear button's starting state; after this, onOperateStatusChanged keeps it in
        // sync.
        v.signatureEmpty.isEnabled = !v.signatureView.isEmpty
    }

    override fun initListener() {
        v.signatureEmpty.setOnClickListener {
            v.signatureView.reset()
        }
        v.signatureConfirm.setOnClickListener {
            save()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        jop.cancel()
    }

    private fun save() {
        if (v.signatureView.isEmpty) {
            Utils.getUtils().showToast("没有写入任何文字")
            return
        }

        // The permission is only checked, never requested. Without it the save stops with a toast.
        val permission = ContextCompat.checkSelfPermission(this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            Utils.getUtils().showToast("没有读写存储的权限")
            return
        }

        // The dialog is built once and reused by later saves.
        if (mSaveProgressDlg == null) initSaveProgressDlg()

        mSaveProgressDlg?.show()
        CoroutineScope(jop).launch {
            withContext(Dispatchers.Default) {
                try {
                    var bitmap = v.signatureView.buildAreaBitmap(isCrop)
                    // JPG has no alpha channel, so a transparent background becomes white. Since
                    // format is fixed at "PNG", this branch does not run and bgColor 0 leaves the
                    // bitmap as it is.
                    if (format == "JPG" && bgColor == Color.TRANSPARENT) bgColor = Color.WHITE
                    if (bgColor != Color.TRANSPARENT) bitmap = BitmapUtil.drawBgToBitmap(bitmap, bgColor)
                    if (bitmap != null) {
                        // The image is written at quality 100; a null path is treated as a failed
                        // save.
                        mSavePath = BitmapUtil.saveImage(activity, bitmap, 100, format)
                        if (mSavePath != null) {
                            mSaveProgressDlg?.dismiss()
                            val result = Intent()
                            // The caller reads the saved file path from the result under this key.
                            result.putExtra("save_signature_path", mSavePath)
                            setResult(Activity.RESULT_OK, result)
                            finish()
                        } else {
                            mSaveProgressDlg?.dismiss()
                            Utils.getUtils().showToast("保存失败")
                        }
                    } else {
                        // 保存失败提示
                        mSaveProgressDlg?.dismiss()
                        Utils.getUtils().showToast("保存失败")
                    }
                } catch (e: Exception) {
                    // Switches to the main thread before touching the dialog and showing the
                    // toast.
                    withContext(Dispatchers.Main) {
                        mSaveProgressDlg?.dismiss()
                        Utils.getUtils().showToast("保存失败")
                    }
                }
            }
        }
    }




    private fun initSaveProgressDlg() {
        mSaveProgressDlg = ProgressDialog(this).apply {
            setMessage("正在保存,请稍候...")
        }
        // Not cancelable, so the user cannot dismiss the dialog while a save is running.
        mSaveProgressDlg?.setCancelable(false)
    }

    private fun initPaint() {
        // Sets the shared pen size level to 1 and the colour to black before the view is
        // initialised.
        PenConfig.PAINT_SIZE_LEVEL = 1
        PenConfig.PAINT_COLOR = Color.parseColor("#000000")
        v.signatureView.init(getResizeWidth(), getResizeHeight(), "")
    }

    private fun getResizeWidth(): Int {
        val dm = resources.displayMetrics
        // If the orientation is landscape but the metrics are still portrait-shaped, the longer
        // side is used. For example, 1080x1920 in landscape gives 1920.
        val width: Int = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
            dm.widthPixels < dm.heightPixels
        ) dm.heightPixels
        else dm.widthPixels
        return (width * 1f).toInt()
    }

    // 获得调整后高度
    private fun getResizeHeight(): Int {
        val toolbarHeight =
            resources.getDimensionPixelSize(R.dimen.sign_grid_toolbar_height)
        val dm = resources.displayMetrics
        val height: Int = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
            dm.widthPixels < dm.heightPixels
        ) dm.widthPixels
        else dm.heightPixels
        // The toolbar height is subtracted. For example, a 1920 px height with a 150 px toolbar
        // gives 1770; in the swapped landscape case, 1080 gives 930.
        return ((height - toolbarHeight) * 1f).toInt()
    }

    private fun initToolbar() {
        val toolbar = v.signatureToolbar
        toolbar.toolbarTitle.setText("签名")
        toolbar.toolbar.setNavigationOnClickListener {
            // A non-empty drawing asks for confirmation; an empty one finishes at once with
            // RESULT_CANCELED.
            if (!v.signatureView.isEmpty) showQuitTip()
            else {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    /**
     * Keeps the clear button enabled only while something is drawn.
     */
    override fun onOperateStatusChanged() {
        // 当前状态的改变
        v.signatureEmpty.isEnabled = !v.signatureView.isEmpty
    }

    override fun onBackPressed() {
        // Same rule as the toolbar navigation button.
        if (!v.signatureView.isEmpty) showQuitTip()
        else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    // 显示退出提示框
    private fun showQuitTip() {
        // "Cancel" only closes the dialog; "OK" finishes with RESULT_CANCELED and discards the
        // drawing.
        val builder = AlertDialog.Builder(this)
        builder.setTitle("提示")
            .setMessage("当前签名未保存，是否退出？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                this@SignatureActivity.setResult(Activity.RESULT_CANCELED)
                finish()
            }
        builder.show()
    }
}
