/*
 * Listens for the picture library's delete-preview broadcast and applies the deletion to both the
 * shared image grid adapter and the LeaveAdd item's path list. The adapter is reached through a
 * Ref.ObjectRef, so each broadcast acts on whatever adapter that holder points to at the time.
 */
package com.calvovan.lib_base_personal_administration.adapter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.picture_selector.GridImageAdapter
import com.calvovan.lib_base_personal_administration.bean.LeaveAdd
import kotlin.jvm.internal.Ref

class DeletePreviewReceiver(private val mAdapter: Ref.ObjectRef<GridImageAdapter>, private val item: LeaveAdd) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "com.luck.picture.lib.action.delete_preview_position") {
            var bundle = intent.extras
            val position = bundle!!.getInt("position")
            // A position at or past the end of the grid's data is ignored, leaving both the
            // adapter and the item unchanged.
            if (position < mAdapter.element.data.size) {
                mAdapter.element.remove(position)
                mAdapter.element.notifyItemRemoved(position)
                //string格式
                if (item.imageList != null) {
                    item.imageList!!.clear()
                }
                for (localMedia: LocalMedia in mAdapter.element.data) {
                    val path = CommonUtils.returnImagePath(localMedia)
                    if (!TextUtils.isEmpty(path)) {
                        item.imageList?.add(path)
                    }
                }
            }
        }

    }
}
