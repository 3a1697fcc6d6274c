package com.calvovan.yunpingtai.adapter.attendance

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.leave.LeaveStatisticsItemBean
import com.calvovan.yunpingtai.bean.leave.LeaveTypeStatisticsBean

/** The leave types of the month: name and duration. */
class LeaveTypeItemAdapter(data: List<LeaveStatisticsItemBean>?) :
    BaseQuickAdapter<LeaveStatisticsItemBean, BaseViewHolder>(R.layout.layout_adapter_leave_statistics_type_item, data) {

    override fun convert(helper: BaseViewHolder, item: LeaveStatisticsItemBean) {
        helper.setText(R.id.leave_statistics_type_name, item.title)
            .setText(R.id.leave_statistics_type_duration, item.content)
    }

    /** Receives the leaves of a leave type once they are loaded. */
    interface OnLeaveTypeRequestListener {
        fun onRequest(list: List<LeaveTypeStatisticsBean>)
    }
}
