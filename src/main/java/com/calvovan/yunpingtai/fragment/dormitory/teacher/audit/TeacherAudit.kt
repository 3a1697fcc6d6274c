package com.calvovan.yunpingtai.fragment.dormitory.teacher.audit

import android.content.Context
import com.calvovan.lib_common.base.BaseView
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyBean

/** The dorm applications waiting for ("wait") or done by ("already") the teacher's approval. */
interface TeacherAudit {
    interface view : BaseView {
        fun setTeacherAudit(t: TeacherOneselfApplyBean?)
    }

    interface presenter {
        fun getTeacherAudit(page: Int, approveType: String, startTime: String, endTime: String, context: Context)
        fun getTeacherAudit(page: Int, approveType: String, startTime: String, endTime: String)
    }
}
