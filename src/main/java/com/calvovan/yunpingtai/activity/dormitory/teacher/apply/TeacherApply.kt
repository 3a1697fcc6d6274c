/*
 * Contract of the teacher's dorm application screen. getTeacherApply loads the form's options and
 * setTeacherApply receives them, possibly null. Each remaining presenter method sends one kind and
 * scope of application, and setTeacherApplySubmit reports a finished submission with no data.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.apply

import com.calvovan.lib_common.base.BaseView
import com.calvovan.yunpingtai.bean.StudentCheckInfo
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherApplyAllBean
import java.io.File

/**
 * The teacher's dorm applications: the form's options, then one submission per kind (pictures
 * are uploaded first, as imgType).
 */
interface TeacherApply {
    interface view : BaseView {
        fun setTeacherApply(t: TeacherApplyAllBean?)
        fun setTeacherApplySubmit()
    }

    interface presenter {
        fun getTeacherApply()

        /**
         * All parameters here are non-null, so callers pass "" for an unknown part.
         * studentChekInfo carries the student's current location, while buildingId, floorId and
         * roomId are the target, and theWay and type are text labels.
         */
        fun getTeacherApplyStudentDormitory(studentChekInfo: StudentCheckInfo.DataBean?, grade: String, departmentsId: String, majorId: String,
                                            classId: String, buildingId: String, floorId: String, roomId: String, studentId: String, cause: String,
                                            theWay: String, type: String, files: List<File>, imgType: String)

        /**
         * Building, floor and room are nullable, so an application for a student whose current
         * room is not found can still be sent.
         */
        fun TeacherApplySleepOut(grade: String?, departmentsId: String?, majorId: String?, classId: String?, buildingId: String?, floorId: String?, roomId: String?,
                                 studentId: String?, cause: String?, date: String?, address: String?, files: List<File>, imgType: String?)

        /**
         * Class-wide night-out: it carries only the grade-to-class path, with no building, room or
         * student.
         */
        fun TeacherApplySleepOutClass(grade: String?, departmentsId: String?, majorId: String?, classId: String?, cause: String?, date: String?, address: String?, files: List<File>, imgType: String?)

        fun TeacherApplyCheckoutDormitory(grade: String?, departmentsId: String?, majorId: String?, classId: String?, buildingId: String?, floorId: String?,
                                          roomId: String?, studentId: String?, cause: String?, date: String?, phone: String?, files: List<File>, imgType: String?)

        /**
         * Class-wide move-out: it carries only the grade-to-class path, with no building, room,
         * student or phone.
         */
        fun TeacherApplyCheckoutDormitoryClass(grade: String?, departmentsId: String?, majorId: String?, classId: String?, cause: String?, date: String?, files: List<File>, imgType: String?)

        /**
         * A stay application is built from student details typed into the form rather than from
         * the grade and class choices.
         */
        fun TeacherApplyStudentStay(jstj: String?, studentNum: String?, studentName: String?, studentPhone: String?, studentGuardianName: String?, studentGuardianPhone: String?,
                                    bestowCause: String?, bestowStartTime: String?, bestowEndTime: String?, files: List<File>, imgType: String?)
    }
}
