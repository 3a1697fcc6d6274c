/*
 * Contract for saving roll-call status. The single-student request and its setter both take a
 * KnowingAdapter.SaveStudentStatuesListener, which lets the answer reach the adapter row. The list
 * request's setter takes only the response, and both responses are SimpleResponse values that may
 * be null.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics.knowing

import com.calvovan.lib_common.base.BaseView
import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.KnowingAdapter
import com.calvovan.yunpingtai.bean.dormitory.supervisor.StatisticsKnowingDataBean

/** Saving the roll-call status ("0".."4") of one student or of a whole list. */
interface SaveStudentStatues {
    interface view : BaseView {
        fun setStudentNewStatues(t: SimpleResponse?, s: KnowingAdapter.SaveStudentStatuesListener)
        fun setStudentStatues(t: SimpleResponse?)
    }

    interface presenter {
        fun getNewStudentStatues(bean: StatisticsKnowingDataBean, id: String, s: KnowingAdapter.SaveStudentStatuesListener)
        fun getStudentStatues(list: List<StatisticsKnowingDataBean>, id: String)
    }
}
