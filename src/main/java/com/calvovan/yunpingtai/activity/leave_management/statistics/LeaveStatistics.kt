/*
 * Contract pairing a view that receives the month's LeaveStatisticsAllBean through setStatistics
 * with a presenter that requests it through getStatistics.
 */
package com.calvovan.yunpingtai.activity.leave_management.statistics

import com.calvovan.lib_common.base.BaseView
import com.calvovan.yunpingtai.bean.leave.LeaveStatisticsAllBean

/** A month's attendance figures (date "yyyy-MM"). */
interface LeaveStatistics {
    interface view : BaseView {
        fun setStatistics(bean: LeaveStatisticsAllBean)
    }

    interface presenter {
        fun getStatistics(date: String)
    }
}
