/*
 * Confirming this hint dialog asks the details screen's view model to cancel the leave whose id
 * the screen holds, and dismissing it does nothing.
 */
package com.calvovan.lib_base_personal_administration.activity

import com.wellebex.lib_base_tools.dialog.HintDialogUtil
import com.calvovan.lib_base_personal_administration.bean.LeaveDetails

class LeaveCancelDialog(private val detailsActivity: LeaveDetailsActivity) : HintDialogUtil() {
    override fun toDo() {
        detailsActivity.vm.getLeaveCancel(LeaveDetails(detailsActivity.mId))
    }

    override fun toCancle() {

    }
}
