package com.calvovan.yunpingtai.activity.dormitory.teacher.check

import com.calvovan.lib_common.base.BaseView
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckBean

/** The roll-call counts of the teacher's classes on a day. */
interface Check {
    interface view : BaseView {
        fun setTeacherCheck(t: List<TeacherCheckBean>?)
    }

    interface presenter {
        fun getTeacherCheck(recordTime: String)
    }
}
