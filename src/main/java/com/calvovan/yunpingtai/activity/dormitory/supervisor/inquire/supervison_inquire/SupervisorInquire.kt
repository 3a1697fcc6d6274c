/*
 * Contract of the dorm attendance query conditions: getSupervisorInquire takes no argument, and
 * the view receives the result, which may be null.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.inquire.supervison_inquire

import com.calvovan.lib_common.base.BaseView
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorInquireBean

/** The conditions the dorm attendance query offers. */
interface SupervisorInquire {
    interface view : BaseView {
        fun setSupervisorInquire(t: SupervisorInquireBean?)
    }

    interface presenter {
        fun getSupervisorInquire()
    }
}
