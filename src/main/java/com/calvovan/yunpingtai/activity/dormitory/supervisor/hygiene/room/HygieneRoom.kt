package com.calvovan.yunpingtai.activity.dormitory.supervisor.hygiene.room

import com.calvovan.lib_common.base.BaseView

/** Contract of the hygiene scoring screen (room); the screen has no request yet. */
interface HygieneRoom {
    interface view : BaseView {
        fun setHygieneRoom()
    }

    interface presenter
}
