package com.calvovan.yunpingtai.activity.dormitory.supervisor.hygiene.apartment

import com.calvovan.lib_common.base.BaseView

/** Contract of the hygiene scoring screen (apartment); the screen has no request yet. */
interface HygieneApartment {
    interface view : BaseView {
        fun setHygieneApartment()
    }

    interface presenter
}
