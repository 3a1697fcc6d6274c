package com.calvovan.yunpingtai.activity.dormitory.teacher.apply.me

import com.calvovan.lib_common.base.BaseView
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyBean

/** The dorm applications the teacher started, page by page, between two days. */
interface TeacherOneselfApply {
    interface view : BaseView {
        fun setTeacherOneselfApply(t: TeacherOneselfApplyBean?)
    }

    interface presenter {
        fun getTeacherOneselfApply(page: Int, startTime: String, endTime: String)
    }
}
