package com.calvovan.yunpingtai.activity.leave_management.selling_list

import com.calvovan.lib_common.base.BaseView
import com.calvovan.yunpingtai.bean.leave.SellingBean

/** The user's leaves waiting for their leave-back, page by page, filtered by a search text. */
interface SellingList {
    interface view : BaseView {
        fun setSelling(bean: SellingBean)
    }

    interface presenter {
        fun getSelling(page: Int, condition: String)
    }
}
