package com.calvovan.yunpingtai.activity.dormitory.teacher.check.student

import com.calvovan.lib_common.base.BaseView
import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckListBean

/** Sending the absence message to the guardians of the chosen students. */
interface SendCheckShort {
    interface view : BaseView {
        fun setSendCheckShort(t: SimpleResponse?)
    }

    interface presenter {
        fun getSendCheckShort(list: List<TeacherCheckListBean>)
    }
}
