package com.calvovan.yunpingtai.activity.dormitory.teacher.check.student

import com.calvovan.lib_common.base.BaseView
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckListBean

/** The students with given codes (comma-separated) and their day, week and month counts. */
interface CheckList {
    interface view : BaseView {
        fun setTeacherCheckList(t: List<TeacherCheckListBean>?)
    }

    interface presenter {
        fun getTeacherCheckList(studentCodes: String)
    }
}
