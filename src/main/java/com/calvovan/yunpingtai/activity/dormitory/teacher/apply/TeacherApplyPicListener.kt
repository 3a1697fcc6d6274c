/*
 * Receives the picture selector's result for TeacherApplyActivity: a pick replaces the grid
 * adapter's whole list with the chosen media and redraws the grid; a cancel only logs under the
 * activity's TAG.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.apply

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.wellebex.lib_base_tools.picture_selector.GridImageAdapter
import com.calvovan.lib_common.utils.LogUtils

class TeacherApplyPicListener(activity: TeacherApplyActivity) : OnResultCallbackListener<LocalMedia> {

    private val activity: TeacherApplyActivity

    init {
        this.activity = activity
    }

    override fun onResult(result: List<LocalMedia>) {
        activity.mGridImageAdapter?.setList(result)
        activity.mGridImageAdapter?.notifyDataSetChanged()
    }

    override fun onCancel() {
        LogUtils.i(activity.TAG, "PictureSelector Cancel")
    }
}
