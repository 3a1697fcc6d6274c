package com.calvovan.yunpingtai.activity.dormitory.supervisor.inquire.clocking_in

import com.calvovan.lib_common.base.BaseView
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ClockingInSearchBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorInquireSearchBean

/** The students found by the dorm attendance query, page by page. */
interface ClockingIn {
    interface view : BaseView {
        fun setClockingIn(t: ClockingInSearchBean?)
    }

    interface presenter {
        fun getClockingIn(page: Int, supervisorInquireSearchBean: SupervisorInquireSearchBean)
    }
}
