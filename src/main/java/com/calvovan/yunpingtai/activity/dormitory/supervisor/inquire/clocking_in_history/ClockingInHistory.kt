package com.calvovan.yunpingtai.activity.dormitory.supervisor.inquire.clocking_in_history

import com.calvovan.lib_common.base.BaseView
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ClockingInHistoryBean

/** A student's dorm attendance history between two days, page by page. */
interface ClockingInHistory {
    interface view : BaseView {
        fun setClockingInHistory(t: ClockingInHistoryBean)
    }

    interface presenter {
        fun getClockingInHistory(page: Int, startTime: String, endTime: String, studentCode: String)
    }
}
