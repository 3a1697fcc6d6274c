/*
 * Receives the picture selector's result for the details screen. The first item's path is stored
 * as userPhoto, and an empty path shows a toast instead of calling initPutLeaveBack. Cancelling
 * only writes a log line.
 */
package com.calvovan.lib_base_personal_administration.activity

import android.util.Log

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.Utils

class PhotoResultListener(private val detailsActivity: LeaveDetailsActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>) {
        detailsActivity.userPhoto = CommonUtils.returnImagePath(result[0])
        if (detailsActivity.userPhoto.isEmpty()) {
            Utils.getUtils().showToast("请上传自拍")
            return
        }
        detailsActivity.initPutLeaveBack()
    }

    override fun onCancel() {
        Log.i(detailsActivity.javaClass.simpleName, "PictureSelector Cancel")
    }
}
