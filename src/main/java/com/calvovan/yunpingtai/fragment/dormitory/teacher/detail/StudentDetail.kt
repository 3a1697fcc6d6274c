package com.calvovan.yunpingtai.fragment.dormitory.teacher.detail

import com.calvovan.lib_common.base.BaseView
import com.calvovan.yunpingtai.bean.dormitory.teacher.StudentDetailBean

/** A student's roll-call counts for the current day, week or month ("Day", "Week", "Month"). */
interface StudentDetail {
    interface view : BaseView {
        fun setTeacherStudentDetail(t: StudentDetailBean?)
    }

    interface presenter {
        fun getTeacherStudentDetail(studentCode: String, type: String)
    }
}
