package com.calvovan.yunpingtai.activity.dormitory.teacher.apply.details

import com.calvovan.lib_common.base.BaseView
import com.calvovan.lib_common.helper.SimpleResponse

/** Approving ("pass") or refusing ("refuse") a task of the approval flow, with the signature. */
interface ApprovedCommitTask {
    interface view : BaseView {
        fun setApproval(simpleResponse: SimpleResponse?)
    }

    interface presenter {
        fun getApproval(content: String, approveType: String, taskInstId: String?, id: String?, processId: String?, type: String?, path: String?)
    }
}
