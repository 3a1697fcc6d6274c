package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics.room

import com.calvovan.lib_common.base.BaseView
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentBean

/** The rooms of a floor with their counts on a day. */
interface Room {
    interface view : BaseView {
        fun setRoom(t: List<ApartmentBean>)
    }

    interface presenter {
        fun getRoom(recordTime: String, floorId: String)
    }
}
