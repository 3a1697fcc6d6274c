package com.calvovan.yunpingtai.activity.leave_management.statistics

import com.calvovan.lib_common.base.BaseView
import com.calvovan.yunpingtai.adapter.attendance.LeaveTypeItemAdapter
import com.calvovan.yunpingtai.bean.leave.LeaveTypeStatisticsBean

/** The leaves of one leave type, handed to the row that asked for them. */
interface LeaveTypeStatistics {
    interface view : BaseView {
        fun setTypeStatistics(stats: List<LeaveTypeStatisticsBean>, listener: LeaveTypeItemAdapter.OnLeaveTypeRequestListener?)
    }
}
