/*
 * Takes a photo through the legacy Camera API, previewed on a SurfaceView, stamps a time, date,
 * address, user-name and app-name overlay onto it, saves it, and returns a compressed copy's path
 * to the caller. The activity registers itself as the surface callback. The camera opens in
 * surfaceCreated, is sized and starts previewing in surfaceChanged, and is released in
 * surfaceDestroyed. The shutter's PictureCallback decodes the JPEG bytes, then saves() rotates the
 * bitmap and renders the overlay; createWaterMaskBitmap composes the two off the main thread, and
 * save() writes the file and shows it. The confirm button compresses that file and returns its
 * path as the result. The handlers share mCamera, mCameraId, bitmap, createWaterMaskLeftTop and
 * mSavePath, and every coroutine launched on jop stops when it is cancelled in onDestroy.
 */
package com.wellebex.lib_base_mvvm.watermark

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.hardware.Camera
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.wellebex.lib_base_mvvm.R
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_mvvm.databinding.ActivityWatermarkBinding
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.ImgUtils
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.Utils

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WatermarkActivity : BaseActivity<ActivityWatermarkBinding>(), SurfaceHolder.Callback {
    /**
     * Null whenever the camera has been released or failed to open; most uses check it or reopen
     * it first.
     */
    private var mCamera: Camera? = null
    private var mSurfaceHolder: SurfaceHolder? = null
    /**
     * Holds 0 or 1, toggled by the camera-switch button together with bBack, and compared with
     * CAMERA_FACING_BACK (0) in saves().
     */
    private var mCameraId = 0
    /**
     * First holds the path returned by ImgUtils.saveImage for the watermarked photo, then is
     * replaced by the compressed copy's path before it is returned.
     */
    internal var mSavePath: String? = null
    /**
     * Parent job for coroutines started with CoroutineScope(jop); those scopes name no dispatcher,
     * so their bodies run on Dispatchers.Default.
     */
    private val jop: CompletableJob by lazy { Job() }
    private val delayDuration = 1000L
    private var cameraInfo = Camera.CameraInfo()
    /**
     * The decoded capture; saves() replaces it with the rotated (and, for the other camera,
     * flipped) version.
     */
    var bitmap: Bitmap? = null
    var createWaterMaskLeftTop: Bitmap? = null
    /**
     * Set once the shutter is pressed; decides whether the cancel button goes back to the preview
     * or finishes the activity.
     */
    private var isRephotograph = false
    var mAddress = ""
    private var bBack = true

    override fun initView() {
        v.surfaceView.apply {
            isFocusable = true
            // Every touch asks for an autofocus; returning false leaves the touch event
            // unconsumed.
            setOnTouchListener { v, event ->
                mCamera?.autoFocus(autoFocusCallback)
                false
            }
        }
        mCameraId = 0
        mSurfaceHolder = v.surfaceView.holder
        mSurfaceHolder?.apply {
            setKeepScreenOn(true)
            setFormat(PixelFormat.TRANSLUCENT)
            // From here the surface callbacks drive opening, sizing and starting the camera.
            addCallback(this@WatermarkActivity)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            // Opening throws if the camera is busy or not permitted; the exception is only printed
            // and mCamera stays null.
            mCamera = Camera.open(mCameraId)
            Camera.getCameraInfo(mCameraId, cameraInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        // Preview and picture sizes must be set before startPreview is called.
        setSize(holder)
        mCamera?.let { c ->
            mSurfaceHolder?.let { sh ->
                startPreview(c, sh)
            }
        }
    }

    private fun setSize(holder: SurfaceHolder) {
        val previewSize = mCamera?.let { getCameraPreviewSize(it, holder) }
        val cameraParams = mCamera!!.parameters
        LogUtil.e("${previewSize!!.width}, ${previewSize.height}")
        cameraParams.setPreviewSize(previewSize.width, previewSize.height)
        // The picture size equals the preview size when the camera supports it, so captured
        // photos then have the preview's dimensions.
        if (cameraParams.supportedPictureSizes?.contains(previewSize) == true) {
            cameraParams.setPictureSize(previewSize.width, previewSize.height)
        }
        // Parameters are a copy, so changes only take effect once they are written back to the
        // camera.
        mCamera?.parameters = cameraParams
    }


    /**
     * Stops and releases the camera so other apps can use it; clearing the field lets onStart
     * reopen it.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mCamera?.let {
            it.stopPreview()
            it.release()
            mCamera = null
        }
    }

    /**
     * Returns the first supported size, in the order the camera lists them, where either side
     * reaches the surface's. For example, with a 1080x1920 surface and sizes [640x480, 1280x720],
     * 640x480 fails both checks and 1280x720 is taken because 1280 >= 1080. If no size qualifies,
     * the last one in the list is used.
     */
    private fun getCameraPreviewSize(camera: Camera, mSurfaceHolder: SurfaceHolder): Camera.Size {
        val sizes = camera.parameters.supportedPreviewSizes
        val screenRect = mSurfaceHolder.surfaceFrame
        val screenWidth = screenRect.width()
        val screenHeight = screenRect.height()
        for (s in sizes) {
            LogUtil.e("${s.width} ${s.height}")
            if (s.width >= screenWidth || s.height >= screenHeight) {
                return s
            }
        }
        return sizes[sizes.size - 1]
    }

    override fun onStart() {
        super.onStart()
        // Devices without any camera feature skip opening entirely.
        if (!checkCameraHardware(this)) {
            return
        }
        if (mCamera == null) openCamera()
    }

    override fun onDestroy() {
        // Cancelling the parent job stops the clock loop and any pending composition or save.
        jop.cancel()
        super.onDestroy()
    }


    /**
     * Refreshes cameraInfo and opens the camera when returning to the activity; attaching the
     * preview surface is left to startPreview.
     */
    private fun openCamera() {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(mCameraId, info)
        cameraInfo = info
        mCamera = Camera.open(mCameraId)
        mCamera?.startPreview()
    }

    private fun startPreview(camera: Camera, surfaceHolder: SurfaceHolder) {
        // The preview must be rotated to match the current display rotation before it is shown.
        camera.setDisplayOrientation(setCameraDisplayOrientation())
        try {
            camera.setPreviewDisplay(surfaceHolder)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        camera.startPreview()
    }

    /**
     * Converts the display rotation to degrees and combines it with the sensor orientation. A back
     * camera with sensor orientation 90 at ROTATION_0 gives (90 - 0 + 360) % 360 = 90. A front
     * camera with orientation 270 gives (270 + 0) % 360 = 270, then (360 - 270) % 360 = 90, which
     * makes up for the mirrored preview.
     */
    private fun setCameraDisplayOrientation(): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(mCameraId, info)
        val rotation = windowManager.defaultDisplay.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        var result: Int
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360
            result = (360 - result) % 360
        } else {
            result = (info.orientation - degrees + 360) % 360
        }
        return result
    }

    private fun checkCameraHardware(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    /**
     * The focus result is ignored; the callback only exists because autoFocus requires one.
     */
    private val autoFocusCallback = Camera.AutoFocusCallback { success, camera -> }

    /**
     * Updates the clock once per delayDuration on the main thread, then calls itself, which
     * launches a new coroutine on jop. The loop therefore runs until jop is cancelled, and the
     * stack does not grow.
     */
    private fun initTime(time: TextView) {
        CoroutineScope(jop).launch {
            delay(delayDuration)
            withContext(Dispatchers.Main) {
                time.text = DateUtil.currentDate("HH:mm")
            }
            initTime(time)
        }
    }

    override fun initListener() {
        val time = v.info.time
        initTime(time)
        val info = v.info
        info.timeYear.text =
            "${DateUtil.currentDate("yyyy.MM.dd")} ${DateUtil.currentDate("EEEE")}"
        // Takes the address from the "mAddress" extra if present, otherwise keeps the current
        // value.
        mAddress = intent.getStringExtra("mAddress") ?: mAddress
        info.address.text = mAddress
        v.wCancel.setOnClickListener {
            if (isRephotograph) {
                // A camera released after a failed capture is opened again first.
                if (mCamera == null) {
                    mCamera = Camera.open(mCameraId)
                    mCamera?.let { startPreview(it, v.surfaceView.holder) }
                }
                // Puts the screen back into preview mode, clears the user name and restarts the
                // preview. Tap-to-focus is re-attached here because saves() removed it.
                mCamera?.let {
                    v.wCancel.text = "取消"
                    v.imageTake.visibility = View.GONE
                    v.surfaceView.visibility = View.VISIBLE
                    v.takePicture.visibility = View.VISIBLE
                    v.icCut.visibility = View.VISIBLE
                    v.wShow.visibility = View.GONE
                    v.info.userName.text = ""
                    v.info.constraintLayout.visibility = View.VISIBLE
                    isRephotograph = false
                    it.startPreview()
                    v.surfaceView.setOnTouchListener { _, _ ->
                        mCamera!!.autoFocus(autoFocusCallback)
                        false
                    }
                }
            } else finish()
        }
        v.takePicture.setOnClickListener {
            // Hiding the shutter prevents a second capture while this one is being processed.
            v.takePicture.visibility = View.INVISIBLE
            isRephotograph = true
            v.info.userName.text = SPUtils.get(activity, "user_name", "").toString()
            // Only the JPEG callback is supplied; shutter and raw callbacks are null.
            mCamera?.takePicture(null, null, Camera.PictureCallback { b, c ->
                bitmap = BitmapFactory.decodeByteArray(b, 0, b.size)
                bitmap?.let {
                    saves()
                } ?: run {
                    c.stopPreview()
                    c.release()
                    mCamera = null
                }
            })
        }
        /*
           切换摄像头
         */
        v.icCut.setOnClickListener {
            // Only one Camera instance can be held, so the current one is released before the
            // other id is opened.
            if (mCamera != null) {
                mCamera?.release()
                mCamera = null
            }
            if (bBack) {
                mCameraId = 1
                bBack = false
            } else {
                mCameraId = 0
                bBack = true
            }
            mCamera = Camera.open(mCameraId)
            // Re-derives preview and picture sizes for the newly opened camera from the surface
            // frame.
            setSize(v.surfaceView.holder)
            mCamera?.let {
                startPreview(it, v.surfaceView.holder)
            }
        }

        v.wShow.setOnClickListener {
            // Runs the compression off the main thread.
            GlobalScope.launch {
                val files = File(activity.externalCacheDir?.absolutePath, "signImg")
                if (!files.exists()) files.mkdirs()
                val img = System.currentTimeMillis().toString() + ".jpg"
                var file = File(files, img)
                Log.i("uuuuuuuuuu", "pppppppp $img")
                file = try {
                    // Compresses the saved watermarked image with Compressor's default constraints
                    // and writes it to the timestamped file in signImg; on failure a toast is
                    // shown and nothing is returned.
                    Compressor.compress(activity, File(mSavePath)) {
                        default()
                        destination(file)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        Utils.getUtils().showToast("保存失败")
                    }
                    return@launch
                }
                mSavePath = file.path
                Log.i("uuuuuuuuuu", "WWWWWWWWWWW $mSavePath")
                if (mSavePath != null) {
                    val intent = Intent()
                    // The caller reads the compressed file's path from the "save_signature_path"
                    // extra.
                    intent.putExtra("save_signature_path", mSavePath)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    Utils.getUtils().showToast("保存失败")
                }
            }

        }
    }

    /*
    将view转化为bitmap
     */
    private fun viewConversionBitmap(bitmap: Bitmap, v: View): Bitmap {
        // Lays the view out at the photo's size and draws it into a new ARGB bitmap of the same
        // size; pixels the view does not draw stay transparent.
        val width = bitmap.width
        val height = bitmap.height
        LogUtil.e("水印 $width $height")
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        v.layout(0, 0, width, height)
        v.draw(canvas)
        LogUtil.e("水印 ${bmp.width} ${bmp.height}")
        return bmp
    }

    /*
        保存到本地
         */
    internal fun save() {
        // Without write-storage permission only a toast is shown; the review UI set up in saves()
        // is still displayed.
        val status = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (status != PackageManager.PERMISSION_GRANTED) Utils.getUtils().showToast("没有读写存储的权限")
        else {
            CoroutineScope(jop).launch {
                // Writes the composed image at quality 100 and keeps the returned path for the
                // confirm step.
                mSavePath = ImgUtils.saveImage(
                    activity,
                    createWaterMaskLeftTop,
                    100,
                    "JPG"
                )
                withContext(Dispatchers.Main) {
                    // Loading goes through Glide on the main thread because it updates the review
                    // ImageView.
                    Glide.with(activity).load(mSavePath).into(v.imageTake)
                }
            }
        }
    }

    /*
     *bitmap旋转
     */
    private fun saves() {
        // Uses the same angle as the preview so the saved photo matches what was on screen.
        val degrees = setCameraDisplayOrientation()
        LogUtil.e("angle$degrees")
        if (degrees != 0) {
            val width = this.bitmap!!.width
            val height = this.bitmap!!.height


            if (mCameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
                val matrix = Matrix()
                // Rotates about (width, height), then shifts the result so it lands at the canvas
                // origin. For a 4000x3000 photo at 90 degrees, the rotation's translation is
                // (7000, -1000). postTranslate(3000 - 7000, 0 + 1000) leaves (3000, 0), so (0,0)
                // maps to (3000,0) and (4000,3000) maps to (0,4000), which fits a 3000x4000
                // canvas.
                matrix.setRotate(degrees.toFloat(), width.toFloat(), height.toFloat())
                var w = width
                var h = height
                var offsetX = 0f
                var offsetY = 0f
                if (degrees == 90) {
                    offsetX = height.toFloat()
                    w = height
                    h = width
                } else if (degrees == 270) {
                    // At 270 degrees the shift is (0, width), so points map to (y, width - x)
                    // inside the swapped canvas.
                    offsetY = width.toFloat()
                    w = height
                    h = width
                } else if (degrees == 180) {
                    offsetX = width.toFloat()
                    offsetY = height.toFloat()
                }
                val mValues = FloatArray(9)
                matrix.getValues(mValues)
                val x = mValues[Matrix.MTRANS_X]
                val y = mValues[Matrix.MTRANS_Y]
                matrix.postTranslate(offsetX - x, offsetY - y)
                // For 90 and 270 degrees the canvas has its sides swapped to hold the rotated
                // photo.
                val canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(canvasBitmap)
                canvas.drawBitmap(this.bitmap!!, matrix, null)
                canvas.save()
                canvas.restore()
                bitmap = canvasBitmap
            } else {//前置旋转 镜像翻过来
                // For the other camera, the photo is rotated and then flipped vertically.
                // createBitmap with a matrix computes the output bounds itself, so no manual
                // offset is needed.
                val matrix = Matrix()
                matrix.setRotate(degrees.toFloat())
                matrix.postScale(1f, -1f)   //镜像垂直翻转
                bitmap = Bitmap.createBitmap(
                    this.bitmap!!, 0, 0,
                    width, height, matrix, true
                )

            }
        }
        // Tap-to-focus is turned off while the captured photo is under review.
        v.surfaceView.setOnTouchListener(null)
        // Inflated without a parent and filled with values at capture time; the time text is
        // larger than the other fields.
        val view = layoutInflater.inflate(R.layout.layout_time_watermark, null)
        view.findViewById<TextView>(R.id.time).apply {
            text = DateUtil.currentDate("HH:mm")
            textSize = 36F
        }
        view.findViewById<TextView>(R.id.time_year).apply {
            text = "${DateUtil.currentDate("yyyy.MM.dd")} ${DateUtil.currentDate("EEEE")}"
            textSize = 14F
        }
        view.findViewById<TextView>(R.id.address).apply {
            text = mAddress
            textSize = 14F
        }
        view.findViewById<TextView>(R.id.user_name).apply {
            text = SPUtils.get(activity, "user_name", "").toString()
            textSize = 14F
        }
        view.findViewById<TextView>(R.id.name_c).apply {
            text = Utils.getAppName(activity)
            textSize = 14F
        }
        // The overlay takes exactly the photo's width and at most its height.
        val wSpec = View.MeasureSpec.makeMeasureSpec(bitmap!!.width, View.MeasureSpec.EXACTLY)
        val hSpec = View.MeasureSpec.makeMeasureSpec(bitmap!!.height, View.MeasureSpec.AT_MOST)
        view.measure(wSpec, hSpec)
        view.layout(0, 0, view.measuredHeight, view.measuredWidth)
        view.isDrawingCacheEnabled = true
        val watermark = viewConversionBitmap(bitmap!!, view)
        // Composition runs asynchronously, so the review UI below appears before the file is
        // saved.
        createWaterMaskLeftTop(bitmap, watermark)
        // Switches to review mode: the cancel button becomes a retake button, the camera switch is
        // hidden, and confirm and the captured image are shown.
        v.wCancel.text = "重拍"
        v.icCut.visibility = View.GONE
        v.wShow.visibility = View.VISIBLE
        v.imageTake.visibility = View.VISIBLE
        v.info.constraintLayout.visibility = View.GONE
    }

    fun createWaterMaskLeftTop(src: Bitmap?, watermark: Bitmap) {
        createWaterMaskBitmap(src, watermark)
    }

    /**
     * With a null source nothing is composed and save() never runs. Otherwise the photo and then
     * the overlay are drawn at the top-left corner of a new bitmap of the source's size and
     * config.
     */
    private fun createWaterMaskBitmap(src: Bitmap?, watermark: Bitmap) {
        if (null == src) {
            return
        }
        val w = src.width
        val h = src.height
        LogUtil.e("照片 $w $h")
        CoroutineScope(jop).launch {
            val newb = Bitmap.createBitmap(w, h, src.config)
            val cv = Canvas(newb)
            cv.drawBitmap(src, 0F, 0F, null)
            cv.drawBitmap(watermark, 0F, 0F, null)
            cv.save()
            cv.restore()
            // The result is stored and save() is called on the main thread, because save() shows a
            // toast and updates views.
            withContext(Dispatchers.Main) {
                createWaterMaskLeftTop = newb
                save()
            }
        }
    }
}
