/*
 * Static helpers for screens: date and version text, network and location checks, keyboard hiding,
 * choosing which file of a picked picture to send, and Glide loading of plain and round pictures.
 * The plain and round loaders turn a null address into "" and hand it to ImgUtils.
 * glideShowImgOrName loads by itself with the login token as a header and shows a name label while
 * the picture is missing. The object has no fields, so calls share no state.
 */
package com.wellebex.lib_base_tools

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.pm.PackageInfoCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.luck.picture.lib.entity.LocalMedia
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommonUtils {

    /**
     * A new SimpleDateFormat is made on each call, in the device's locale; pattern uses its
     * letters, as in Constants.YEAR_MONTH_DAYS.
     */
    @JvmStatic
    fun formatTime(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** The app's version code, as text. */
    @JvmStatic
    fun getVersionCode(context: Context): String =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toString()

    /**
     * A null versionName comes back as "".
     */
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** Whether the device has a connected network. */
    @JvmStatic
    fun isConn(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or one that is not connected, gives false.
        return cm.activeNetworkInfo?.isConnected == true
    }

    /** Whether location by GPS or by network is switched on. */
    @JvmStatic
    fun isOPenGPS(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough: with only network location on, this is true.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @JvmStatic
    fun isListNotNull(list: List<*>?): Boolean = !list.isNullOrEmpty()

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        // With no activity or nothing focused there is no window token to hide with, so it
        // returns.
        val view = activity?.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The file to send for a picked picture: compressed, else cropped, else the original. */
    @JvmStatic
    fun returnImagePath(media: LocalMedia): String = when {
        // The compressed file is used only when isCompressed is set and its path is non-empty;
        // otherwise the cut path, then androidQToPath, then path, and "" when path is null. Not
        // compressed but cut with cutPath "x" gives "x".
        media.isCompressed && !media.compressPath.isNullOrEmpty() -> media.compressPath
        media.isCut && !media.cutPath.isNullOrEmpty() -> media.cutPath
        !media.androidQToPath.isNullOrEmpty() -> media.androidQToPath
        else -> media.path ?: ""
    }

    /**
     * A null url is passed on as "".
     */
    @JvmStatic
    fun glideImage(context: Context, imageView: ImageView, url: String?) =
        ImgUtils.glideImage(context, imageView, url ?: "")

    @JvmStatic
    fun glideCircleImage(context: Context, imageView: ImageView, url: String?) =
        ImgUtils.glideCircleImage(context, imageView, url ?: "")

    /** The signed-in user's own picture (setting "avatar"), round. */
    @JvmStatic
    fun glideSelfCircleImage(context: Context, imageView: ImageView) =
        glideCircleImage(context, imageView, SPUtils.get(context, "avatar", "")?.toString())

    /**
     * Loads a round picture from url (sent with the login token); while there is none, the
     * name in nameView stands in for it.
     */
    @JvmStatic
    fun glideShowImgOrName(context: Context, imageView: ImageView, url: String?, nameView: TextView) {
        // Shown first, so the name stands in until a load succeeds.
        nameView.visibility = View.VISIBLE
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any earlier Glide load into this reused view before the picture is
            // blanked.
            Glide.with(context).clear(imageView)
            imageView.setImageDrawable(null)
            return
        }
        // The Utils.getToken value goes as the X-Access-Token request header.
        val headers = LazyHeaders.Builder().addHeader("X-Access-Token", Utils.getToken()).build()
        Glide.with(context).load(GlideUrl(url, headers))
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    nameView.visibility = View.VISIBLE
                    // Returning false lets Glide still apply its own failure handling to the
                    // target.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // The name hides once the picture is ready; false lets Glide put it into
                    // imageView.
                    nameView.visibility = View.GONE
                    return false
                }
            })
            .into(imageView)
    }
}
