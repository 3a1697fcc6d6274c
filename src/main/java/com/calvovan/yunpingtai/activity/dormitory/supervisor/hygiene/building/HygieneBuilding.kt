package com.calvovan.yunpingtai.activity.dormitory.supervisor.hygiene.building

import com.calvovan.lib_common.base.BaseView

/** Contract of the hygiene scoring screen (building); the screen has no request yet. */
interface HygieneBuilding {
    interface view : BaseView {
        fun setHygieneBuilding()
    }

    interface presenter
}
