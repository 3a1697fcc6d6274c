package com.calvovan.yunpingtai.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.calvovan.yunpingtai.R
import pub.devrel.easypermissions.EasyPermissions

/**
 * Helpers of the dormitory and leave screens. Those that lib_base_tools' CommonUtils already has
 * are handed to it.
 */
object CommonUtils {

    @JvmStatic
    fun isListNotNull(list: List<*>?): Boolean = com.wellebex.lib_base_tools.CommonUtils.isListNotNull(list)

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) = com.wellebex.lib_base_tools.CommonUtils.hideSoftKeyboard(activity)

    @JvmStatic
    fun glideImage(context: Context, imageView: ImageView, url: String?) =
        com.wellebex.lib_base_tools.CommonUtils.glideImage(context, imageView, url)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Opens the signature screen (its result, request code 100, carries "save_signature_path");
     * without the storage permission it asks for it first (request code 2).
     */
    @JvmStatic
    fun checkWritePermissionsSignature(activity: Activity) {
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(activity, *perms)) {
            ARouter.getInstance().build("/signlibrary/SignatureActivity").navigation(activity, 100)
        } else {
            EasyPermissions.requestPermissions(activity, activity.getString(R.string.permission_sign), 2, *perms)
        }
    }
}
