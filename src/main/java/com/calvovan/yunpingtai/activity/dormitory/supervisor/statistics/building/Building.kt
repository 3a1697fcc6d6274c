package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics.building

import com.calvovan.lib_common.base.BaseView
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentBean

/** The floors of a building with their counts on a day. */
interface Building {
    interface view : BaseView {
        fun setBuilding(t: List<ApartmentBean>)
    }

    interface presenter {
        fun getBuilding(recordTime: String, buildingId: String)
    }
}
