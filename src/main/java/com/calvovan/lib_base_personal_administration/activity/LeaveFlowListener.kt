/*
 * Handles taps on the opinion and signature fields of one row in the details screen's adapter. The
 * row is fixed by the constructor's position, while each callback's positions picks an entry in
 * that row's approveList. Both callbacks first store positions in the screen's mIndexTwo so its
 * later signature steps can find the entry. Entries whose dataStatus is neither "1" nor "2" get no
 * reaction.
 */
package com.calvovan.lib_base_personal_administration.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup
import com.calvovan.lib_base_personal_administration.adapter.LeaveAddAllAdapter

class LeaveFlowListener(
    private val detailsActivity: LeaveDetailsActivity,
    private val position: Int
) : LeaveAddAllAdapter.FlowListener {

    override fun getOpinionClick(adapter: BaseQuickAdapter<*, *>?, view: View?, positions: Int) {
        detailsActivity.mIndexTwo = positions
        val item = detailsActivity.mAdapter.getItem(position)
        val approveListDTO = item?.approveList?.get(positions)
        if (approveListDTO?.dataStatus == "1" || approveListDTO?.dataStatus == "2") {
            // The popup opens prefilled with the entry's stored reason, and the soft keyboard
            // opens with it.
            val edit = CustomEditTextBottomPopup(detailsActivity.activity)
            edit.setComment(approveListDTO?.reason)
            XPopup.Builder(detailsActivity.activity)
                .autoOpenSoftInput(true)
                .asCustom(edit)
                .show()
            // When the popup finishes, the text goes into both the screen's mReason and the entry
            // itself, so the redraw below shows it.
            edit.setOnFinishClickListener { _, content ->

                detailsActivity.mReason = content
                approveListDTO?.reason = content
                // A signature is requested here only if the screen has no entSign yet and the
                // entry's status is "1"; status "2" just keeps the text.
                if (detailsActivity.entSign.isNullOrEmpty()) {
                    //没有领导签名，设置签名必须先判断
                    val item = detailsActivity.mAdapter.getItem(position)
                    val approveListDTO = item?.approveList?.get(positions)
                    if (approveListDTO?.dataStatus == "1") {
                        detailsActivity.checkWritePermissionsSignature(detailsActivity.activity)
                    }

                }
                // The whole list is redrawn and scrolled to its last row; the size check stops a
                // scroll to -1 when the list is empty.
                detailsActivity.mAdapter.notifyDataSetChanged()
                if (detailsActivity.mAdapter.data.size > 0) {
                    detailsActivity.v.recycler.scrollToPosition(detailsActivity.mAdapter.data.size - 1)
                }

            }
        }
    }

    override fun getSignatureClick(adapter: BaseQuickAdapter<*, *>?, view: View?, positions: Int) {
        detailsActivity.mIndexTwo = positions
        val item = detailsActivity.mAdapter.getItem(position)
        val approveListDTO = item?.approveList?.get(positions)
        if (approveListDTO?.dataStatus == "1" || approveListDTO?.dataStatus == "2") {
            // Unlike the opinion tap, no text is collected here: an allowed status leads straight
            // to the screen's permission check for signing.
            detailsActivity.checkWritePermissionsSignature(detailsActivity.activity)
        }
    }
}
