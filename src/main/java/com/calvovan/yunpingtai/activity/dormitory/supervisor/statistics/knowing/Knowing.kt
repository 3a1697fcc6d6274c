/*
 * Contract of a room's roll-call list. The request overload that takes a RoomAdapter listener has
 * a matching view setter that also receives a listener, so a request started from the adapter can
 * carry its listener through to the result.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics.knowing

import com.calvovan.lib_common.base.BaseView
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.RoomAdapter
import com.calvovan.yunpingtai.bean.dormitory.supervisor.StatisticsKnowingBean

/** The students of a room and their roll-call status on a day. */
interface Knowing {
    interface view : BaseView {
        fun setKnowing(t: StatisticsKnowingBean?)
        fun setKnowing(t: StatisticsKnowingBean?, i: RoomAdapter.OnGetStudentListRequestListener?)
    }

    interface presenter {
        fun getKnowing(recordTime: String, roomId: String)
        fun getKnowing(recordTime: String, roomId: String, onGetStudentListRequestListener: RoomAdapter.OnGetStudentListRequestListener)
    }
}
