/*
 * Wraps each endpoint of ApiYunPingTaiService in a cold Observable. The private call helper waits
 * until subscription, runs the Retrofit call with execute() on the subscribing thread, and emits
 * the parsed body or fails. The token is read from the stored settings inside each request lambda,
 * so a token stored later is seen by the next subscription. The nested objects group the requests
 * by screen and build each body as a map of the keys the server expects. The page size is fixed at
 * 11.
 */
package com.calvovan.yunpingtai.net

import android.content.Context
import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.lib_common.net.ResponseData
import com.calvovan.yunpingtai.bean.StudentCheckInfo
import com.calvovan.yunpingtai.bean.dormitory.supervisor.StatisticsKnowingDataBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorInquireSearchBean
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckListBean
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.SPUtils
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.HttpException
import java.io.File

/**
 * The requests of the dormitory, leave and document screens as RxJava 2 Observables: each runs
 * its Retrofit call when subscribed, with the token stored at that time; an HTTP error status
 * arrives as HttpException. Lists are paged by 11.
 */
object ServerApi {
    /**
     * Created through RetrofitManager on the first request, then shared by every group.
     */
    private val api by lazy { RetrofitManager.create(ApiYunPingTaiService::class.java) }
    /**
     * A getter, not a stored value: each use reads the settings again through the application
     * context.
     */
    private val token get() = tokenOf(BaseApplication.mContext)
    /**
     * Reads settings key "token" with "" as the default. A null result also becomes "", so the
     * header value is never null.
     */
    private fun tokenOf(context: Context?) = SPUtils.get(context, "token", "")?.toString() ?: ""

    /**
     * fromCallable runs nothing until subscribed, and each subscription calls request() again to
     * build a fresh Call, since a Retrofit Call can be executed only once. execute() blocks the
     * subscribing thread, so the subscriber's schedulers decide where the network work runs.
     */
    private fun <T : Any> call(request: () -> Call<T>): Observable<T> = Observable.fromCallable {
        val response = request().execute()
        // Retrofit gives a null body for a non-2xx status. That case, or any other null body, ends
        // the Observable with an HttpException wrapping the response.
        response.body() ?: throw HttpException(response)
    }

    /** 宿舍 */
    object Dormitory {
        @JvmStatic
        fun getConditionData() = call { api.getConditionData(token, emptyMap()) }

        @JvmStatic
        fun searchData(page: Int, bean: SupervisorInquireSearchBean) = call {
            // Example: page 2 sends {"page":2,"size":11,...}. The eight filter values are taken
            // from the bean as they are.
            api.searchData(token, mapOf("page" to page, "size" to 11, "grade" to bean.grade, "deptId" to bean.deptId,
                "majorId" to bean.majorId, "classId" to bean.classId, "buildingId" to bean.buildingId,
                "roomName" to bean.roomName, "studentCode" to bean.studentCode, "studentName" to bean.studentName))
        }

        @JvmStatic
        fun getCheckByStudentCode(page: Int, startTime: String, endTime: String, studentCode: String) = call {
            // Paged with pageNo and pageSize, unlike searchData. The times and the student code
            // pass through unchanged.
            api.getCheckByStudentCode(token, mapOf("pageNo" to page, "pageSize" to 11, "startTime" to startTime,
                "endTime" to endTime, "studentCode" to studentCode))
        }

        /** buildingType "1" male, "2" female, "3" mixed buildings. */
        @JvmStatic
        fun SupervisorStatisticsApartment(recordTime: String, buildingType: String) = call {
            // This overload sends a buildingType. The overload below leaves the key out of the
            // body instead of sending an empty value.
            api.getStatisticsApartment(token, mapOf("recordTime" to recordTime, "buildingType" to buildingType))
        }

        @JvmStatic
        fun SupervisorStatisticsApartment(recordTime: String) = call {
            api.getStatisticsApartment(token, mapOf("recordTime" to recordTime))
        }

        @JvmStatic
        fun Building(recordTime: String, buildingId: String) = call {
            // buildingId, floorId and roomId step from building to floor to room for one
            // recordTime, and each level is a separate request.
            api.getStatisticsBuilding(token, mapOf("recordTime" to recordTime, "buildingId" to buildingId))
        }

        @JvmStatic
        fun Room(recordTime: String, floorId: String) = call {
            api.getStatisticsRoom(token, mapOf("recordTime" to recordTime, "floorId" to floorId))
        }

        @JvmStatic
        fun Knowing(recordTime: String, roomId: String) = call {
            api.getStatisticsKnowing(token, mapOf("recordTime" to recordTime, "roomId" to roomId))
        }

        /** Sets the status ("0".."4") of every student of the list. */
        @JvmStatic
        fun saveStudentCheck(list: List<StatisticsKnowingDataBean>, statusId: String) = call {
            // The list goes whole under "studentList", so an empty list still makes a request.
            api.saveStudentCheck(token, mapOf("studentList" to list, "statusId" to statusId))
        }

        @JvmStatic
        fun saveStudentNewCheck(bean: StatisticsKnowingDataBean, statusId: String) = call {
            // Sends one student under "student", with a statusId like saveStudentCheck's.
            api.saveStudentNewCheck(token, mapOf("student" to bean, "statusId" to statusId))
        }

        @JvmStatic
        fun TeacherCheck(recordTime: String) = call { api.getTeacherCheck(token, mapOf("recordTime" to recordTime)) }

        @JvmStatic
        fun TeacherCheckList(studentCodes: String) = call {
            // studentCodes is passed as the single string the caller built.
            api.getTeacherCheckList(token, mapOf("studentCodes" to studentCodes))
        }

        @JvmStatic
        fun sendCheckShort(list: List<TeacherCheckListBean>) = call {
            api.sendCheckShort(token, mapOf("studentList" to list))
        }

        /** type "Day", "Week" or "Month". */
        @JvmStatic
        fun TeacherStudentDetail(studentCode: String, type: String) = call {
            api.getTeacherStudentDetail(token, mapOf("studentCode" to studentCode, "type" to type))
        }

        /** The options of the application form. */
        @JvmStatic
        fun TeacherApply() = call { api.getTeacherApply(token, emptyMap()) }

        /** 调宿 (room change) of a student; theWay and type as the form chose them. */
        @JvmStatic
        fun TeacherApplyStudentDormitory(checkInfo: StudentCheckInfo.DataBean?, grade: String, departmentsId: String, majorId: String,
                                         classId: String, buildingId: String, floorId: String, roomId: String, studentId: String,
                                         cause: String, theWay: String, img: String, type: String) = call {
            // All thirteen values go into the body; checkInfo may be null and is put into the map
            // as null.
            api.applyStudentDormitory(token, mapOf("checkInfo" to checkInfo, "grade" to grade, "departmentsId" to departmentsId,
                "majorId" to majorId, "classId" to classId, "buildingId" to buildingId, "floorId" to floorId, "roomId" to roomId,
                "studentId" to studentId, "cause" to cause, "theWay" to theWay, "img" to img, "type" to type))
        }

        /** 外宿 (out overnight) of a student. */
        @JvmStatic
        fun TeacherApplySleepOut(grade: String?, departmentsId: String?, majorId: String?, classId: String?, buildingId: String?,
                                 floorId: String?, roomId: String?, studentId: String?, cause: String?, date: String?, img: String,
                                 address: String?) = call {
            // Every argument except img may be null, and a null is put into the map as it is.
            api.applySleepOut(token, mapOf("grade" to grade, "departmentsId" to departmentsId, "majorId" to majorId, "classId" to classId,
                "buildingId" to buildingId, "floorId" to floorId, "roomId" to roomId, "studentId" to studentId, "cause" to cause,
                "date" to date, "img" to img, "address" to address))
        }

        /** 外宿 of a whole class. */
        @JvmStatic
        fun TeacherApplySleepOutClass(grade: String?, departmentsId: String?, majorId: String?, classId: String?, cause: String?,
                                      date: String?, img: String, address: String?) = call {
            api.applySleepOutClass(token, mapOf("grade" to grade, "departmentsId" to departmentsId, "majorId" to majorId,
                "classId" to classId, "cause" to cause, "date" to date, "img" to img, "address" to address))
        }

        /** 退宿 (move out) of a student. */
        @JvmStatic
        fun TeacherApplyCheckoutDormitory(grade: String?, departmentsId: String?, majorId: String?, classId: String?, buildingId: String?,
                                          floorId: String?, roomId: String?, studentId: String?, cause: String?, date: String?,
                                          img: String, phone: String?) = call {
            // This form carries phone where the sleep-out forms carry address.
            api.applyCheckoutDormitory(token, mapOf("grade" to grade, "departmentsId" to departmentsId, "majorId" to majorId,
                "classId" to classId, "buildingId" to buildingId, "floorId" to floorId, "roomId" to roomId, "studentId" to studentId,
                "cause" to cause, "date" to date, "img" to img, "phone" to phone))
        }

        /** 退宿 of a whole class. */
        @JvmStatic
        fun TeacherApplyCheckoutDormitoryClass(grade: String?, departmentsId: String?, majorId: String?, classId: String?, cause: String?,
                                               date: String?, img: String) = call {
            api.applyCheckoutDormitoryClass(token, mapOf("grade" to grade, "departmentsId" to departmentsId, "majorId" to majorId,
                "classId" to classId, "cause" to cause, "date" to date, "img" to img))
        }

        /** 留宿 (stay in the dorm) of a student over a period. */
        @JvmStatic
        fun TeacherApplyStudentStay(jstj: String?, studentNum: String?, studentName: String?, studentPhone: String?,
                                    studentGuardianName: String?, studentGuardianPhone: String?, bestowCause: String?,
                                    bestowStartTime: String?, bestowEndTime: String?, img: String) = call {
            // The body keys match the parameter names one for one, jstj included.
            api.applyStudentStay(token, mapOf("jstj" to jstj, "studentNum" to studentNum, "studentName" to studentName,
                "studentPhone" to studentPhone, "studentGuardianName" to studentGuardianName,
                "studentGuardianPhone" to studentGuardianPhone, "bestowCause" to bestowCause,
                "bestowStartTime" to bestowStartTime, "bestowEndTime" to bestowEndTime, "img" to img))
        }

        /** The applications the user started. */
        @JvmStatic
        fun TeacherOneselfApply(page: Int, startTime: String, endTime: String) = call {
            api.getTeacherOneselfApply(token, mapOf("pageNo" to page, "pageSize" to 11, "startTime" to startTime, "endTime" to endTime))
        }

        /** The applications waiting for ("wait") or done by ("already") the user's approval. */
        @JvmStatic
        fun TeacherAudit(page: Int, applyState: String, startTime: String, endTime: String) =
            audit({ token }, page, applyState, startTime, endTime)

        /** As above, with the token stored in the given context's settings. */
        @JvmStatic
        fun TeacherAudit(page: Int, applyState: String, startTime: String, endTime: String, context: Context) =
            audit({ tokenOf(context) }, page, applyState, startTime, endTime)

        /**
         * The token arrives as a function and is called inside call's lambda, so both TeacherAudit
         * overloads read it at subscription, not when the Observable is built. Example:
         * TeacherAudit(1, "wait", s, e) sends
         * {"pageNo":1,"pageSize":11,"applyState":"wait","startTime":s,"endTime":e}.
         */
        private fun audit(token: () -> String, page: Int, applyState: String, startTime: String, endTime: String) = call {
            api.getTeacherAudit(token(), mapOf("pageNo" to page, "pageSize" to 11, "applyState" to applyState,
                "startTime" to startTime, "endTime" to endTime))
        }

        /** Approves ("pass") or refuses ("refuse") a task, with the opinion and the signature's URL. */
        @JvmStatic
        fun commitTask(content: String, approveType: String, taskInstId: String?, id: String?, processId: String?, type: String?,
                       imgUrl: String?) = call {
            // taskInstId, id, processId, type and imgUrl may be null and go into the map as they
            // are.
            api.commitTask(token, mapOf("content" to content, "approveType" to approveType, "taskInstId" to taskInstId, "id" to id,
                "processId" to processId, "type" to type, "imgUrl" to imgUrl))
        }
    }

    /** 上传 */
    object UploadFile {
        /** Uploads the pictures as imgType; the result lists their URLs. */
        @JvmStatic
        fun UploadImages(files: List<File>, imgType: String?): Observable<ResponseData<List<String>>> = call {
            // The parts are built inside the callable, so the files are read only on subscription.
            // Each part is named "file" and keeps the file's own name. An empty list sends no file
            // parts at all.
            val parts = files.map {
                MultipartBody.Part.createFormData("file", it.name, it.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
            }
            // A null imgType is sent as an empty text part, so the "type" part is always present.
            api.uploadImages(token, (imgType ?: "").toRequestBody("text/plain".toMediaTypeOrNull()), parts)
        }
    }

    /** 请销假 */
    object LeaveManagement {
        /** The leaves waiting for their leave-back; condition filters by text. */
        @JvmStatic
        fun getSelling(page: Int, condition: String) = call {
            // Returns a page of 11 filtered by condition; an empty condition is sent as it is.
            api.getSelling(token, mapOf("pageNo" to page, "pageSize" to 11, "condition" to condition))
        }

        /** The figures of a month ("yyyy-MM"). */
        @JvmStatic
        fun getAttendanceSkyNum(date: String) = call { api.getAttendanceSkyNum(token, mapOf("date" to date)) }
    }

    /** 公文 */
    object Dispatch {
        /**
         * Each document request sends the id, plus type for Circulate and Examine.
         */
        @JvmStatic
        fun DraftDetails(id: String) = call { api.getDraftDetails(token, mapOf("id" to id)) }

        @JvmStatic
        fun Circulate(id: String, type: String) = call { api.getCirculate(token, mapOf("id" to id, "type" to type)) }

        @JvmStatic
        fun Examine(id: String, type: String) = call { api.getExamine(token, mapOf("id" to id, "type" to type)) }

        /** The examine result: opinion (shyj), agreed (isagree) and the signed file's id ("" if none). */
        @JvmStatic
        fun ExamineSubmit(id: String, shyj: String, isagree: String, type: String, fileId: String) = call {
            // shyj and isagree go under those names. getExamineReadSubmit below sends the same
            // three keys but no type or fileId.
            api.examineSubmit(token, mapOf("id" to id, "shyj" to shyj, "isagree" to isagree, "type" to type, "fileId" to fileId))
        }

        @JvmStatic
        fun getExamineReadSubmit(id: String, shyj: String, isagree: String) = call {
            api.examineReadSubmit(token, mapOf("id" to id, "shyj" to shyj, "isagree" to isagree))
        }
    }

    /** Uploads a signed document file as type ("fw" dispatch); the result is its file id. */
    @JvmStatic
    fun Incoming_Dispatch_Sign(type: String, file: File): Observable<ResponseData<String>> = call {
        // Sends one file part named "file" with the file's name, and type as a text part. The file
        // is read when the Observable is subscribed.
        api.uploadSign(token, type.toRequestBody("text/plain".toMediaTypeOrNull()),
            MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull())))
    }
}
