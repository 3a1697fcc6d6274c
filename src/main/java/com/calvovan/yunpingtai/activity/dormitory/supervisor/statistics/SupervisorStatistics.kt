package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics

import com.calvovan.lib_common.base.BaseView
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorStatisticsApartmentBean

/** The dorm statistics of a day, for one kind of building (1 male, 2 female, 3 mixed) or all. */
interface SupervisorStatistics {
    interface view : BaseView {
        fun setSupervisorStatisticsApartment(t: SupervisorStatisticsApartmentBean?)
    }

    interface presenter {
        fun getSupervisorStatisticsApartment(recordTime: String, buildingType: String)
        fun getSupervisorStatisticsApartment(recordTime: String)
    }
}
