/*
 * Declares the Retrofit endpoints that ServerApi calls. Each method is a POST that carries the
 * token in the X-Access-Token header and a body map that Retrofit's converter writes out, and it
 * returns a Call that ServerApi runs synchronously. Reads come back wrapped in ResponseData of a
 * bean, while saves and submits return the bare SimpleResponse. Every method carries the same
 * url_name header. The two multipart uploads at the end send a text "type" part beside their file
 * parts instead of a map body.
 */
package com.calvovan.yunpingtai.net

import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.lib_common.net.ResponseData
import com.calvovan.yunpingtai.bean.Dispatch.CirculateDetailBean
import com.calvovan.yunpingtai.bean.Dispatch.DraftDetailBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ClockingInHistoryBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ClockingInSearchBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.StatisticsKnowingBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorInquireBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorStatisticsApartmentBean
import com.calvovan.yunpingtai.bean.dormitory.teacher.StudentDetailBean
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherApplyAllBean
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckBean
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckListBean
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyBean
import com.calvovan.yunpingtai.bean.leave.LeaveStatisticsAllBean
import com.calvovan.yunpingtai.bean.leave.SellingBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Requests of the dormitory, leave and document screens (see ServerApi). Each body is a JSON
 * object of the fields ServerApi names; the two search paths are the ones lib_base_api uses too.
 */
interface ApiYunPingTaiService {

    @Headers("url_name:change")
    @POST("app/search/getConditionData")
    fun getConditionData(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<SupervisorInquireBean>>

    /**
     * This call is paged with "page" and "size", not the "pageNo"/"pageSize" keys of the other
     * paged calls. ServerApi fills the remaining keys from a SupervisorInquireSearchBean.
     */
    @Headers("url_name:change")
    @POST("app/search/searchData")
    fun searchData(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<ClockingInSearchBean>>

    /**
     * Returns one student's check history between a start time and an end time, paged with pageNo
     * and pageSize.
     */
    @Headers("url_name:change")
    @POST("app/dormitory/search/getCheckByStudentCode")
    fun getCheckByStudentCode(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<ClockingInHistoryBean>>

    /**
     * Both ServerApi overloads use this endpoint; the body holds buildingType only when the caller
     * gives one.
     */
    @Headers("url_name:change")
    @POST("app/dormitory/statistics/getApartment")
    fun getStatisticsApartment(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<SupervisorStatisticsApartmentBean>>

    /**
     * Building and room statistics both use ApartmentBean as their list element. The body names
     * the building here and the floor in getStatisticsRoom.
     */
    @Headers("url_name:change")
    @POST("app/dormitory/statistics/getBuilding")
    fun getStatisticsBuilding(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<List<ApartmentBean>>>

    @Headers("url_name:change")
    @POST("app/dormitory/statistics/getRoom")
    fun getStatisticsRoom(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<List<ApartmentBean>>>

    /**
     * Returns the students of one room, keyed by roomId in the body.
     */
    @Headers("url_name:change")
    @POST("app/dormitory/statistics/getRoomStudent")
    fun getStatisticsKnowing(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<StatisticsKnowingBean>>

    /**
     * Sets one status for a whole list sent under "studentList". The next endpoint does the same
     * for a single student sent under "student".
     */
    @Headers("url_name:change")
    @POST("app/dormitory/check/saveStudentCheck")
    fun saveStudentCheck(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<SimpleResponse>

    @Headers("url_name:change")
    @POST("app/dormitory/check/saveOneStudentCheck")
    fun saveStudentNewCheck(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<SimpleResponse>

    /**
     * Class check figures for a recordTime. getTeacherCheckList then takes the student codes as a
     * single string under "studentCodes".
     */
    @Headers("url_name:change")
    @POST("app/dormitory/teacher/getClassCheck")
    fun getTeacherCheck(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<List<TeacherCheckBean>>>

    @Headers("url_name:change")
    @POST("app/dormitory/teacher/getStudentCheckList")
    fun getTeacherCheckList(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<List<TeacherCheckListBean>>>

    /**
     * Sends the chosen TeacherCheckListBean rows under "studentList".
     */
    @Headers("url_name:change")
    @POST("app/dormitory/teacher/sendCheckShort")
    fun sendCheckShort(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<SimpleResponse>

    /**
     * The body holds studentCode and a type of "Day", "Week" or "Month".
     */
    @Headers("url_name:change")
    @POST("app/dormitory/teacher/getStudentCheckDetail")
    fun getTeacherStudentDetail(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<StudentDetailBean>>

    /**
     * Called with an empty map. The answer carries the form data that the apply endpoints below
     * submit against.
     */
    @Headers("url_name:change")
    @POST("app/dormitory/apply/getApplyFormData")
    fun getTeacherApply(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<TeacherApplyAllBean>>

    /**
     * The apply endpoints differ by path and body keys. The single-student forms carry building,
     * floor, room and student ids; the "Class" variants stop at class level.
     */
    @Headers("url_name:change")
    @POST("app/dormitory/apply/changeDormitory")
    fun applyStudentDormitory(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<SimpleResponse>

    @Headers("url_name:change")
    @POST("app/dormitory/apply/sleepOut")
    fun applySleepOut(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<SimpleResponse>

    @Headers("url_name:change")
    @POST("app/dormitory/apply/sleepOutClass")
    fun applySleepOutClass(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<SimpleResponse>

    @Headers("url_name:change")
    @POST("app/dormitory/apply/checkoutDormitory")
    fun applyCheckoutDormitory(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<SimpleResponse>

    @Headers("url_name:change")
    @POST("app/dormitory/apply/checkoutDormitoryClass")
    fun applyCheckoutDormitoryClass(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<SimpleResponse>

    /**
     * Unlike the other applies, this form names the student and the guardian with their phones and
     * gives a start time and an end time.
     */
    @Headers("url_name:change")
    @POST("app/dormitory/apply/studentStay")
    fun applyStudentStay(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<SimpleResponse>

    /**
     * getMyApply and getWaitTask both answer with TeacherOneselfApplyBean; getWaitTask also
     * filters by applyState.
     */
    @Headers("url_name:change")
    @POST("app/approved/getMyApply")
    fun getTeacherOneselfApply(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<TeacherOneselfApplyBean>>

    @Headers("url_name:change")
    @POST("app/approved/getWaitTask")
    fun getTeacherAudit(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<TeacherOneselfApplyBean>>

    /**
     * The body identifies the task by taskInstId, id and processId, next to the opinion and the
     * approve type.
     */
    @Headers("url_name:change")
    @POST("app/approved/commitTask")
    fun commitTask(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<SimpleResponse>

    /**
     * Returns leaves awaiting their leave-back, paged and filtered by a condition text.
     */
    @Headers("url_name:change")
    @POST("app/leave/getLeaveBackWaitList")
    fun getSelling(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<SellingBean>>

    @Headers("url_name:change")
    @POST("app/leave/getMonthStatistics")
    fun getAttendanceSkyNum(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<LeaveStatisticsAllBean>>

    /**
     * getDraftDetails and getExamine both answer with DraftDetailBean; getCirculate and getExamine
     * also take a type.
     */
    @Headers("url_name:change")
    @POST("app/dispatch/getDraftDetails")
    fun getDraftDetails(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<DraftDetailBean>>

    @Headers("url_name:change")
    @POST("app/dispatch/getCirculate")
    fun getCirculate(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<CirculateDetailBean>>

    @Headers("url_name:change")
    @POST("app/dispatch/getExamine")
    fun getExamine(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseData<DraftDetailBean>>

    /**
     * examineSubmit carries the fileId of an uploaded signed file, which examineReadSubmit lacks.
     * Both return SimpleResponse.
     */
    @Headers("url_name:change")
    @POST("app/dispatch/examineSubmit")
    fun examineSubmit(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<SimpleResponse>

    @Headers("url_name:change")
    @POST("app/dispatch/examineReadSubmit")
    fun examineReadSubmit(@Header("X-Access-Token") token: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Call<SimpleResponse>

    /** Pictures (parts named "file"): their URLs come back, in the order sent. */
    @Headers("url_name:change")
    @Multipart
    @POST("uploadController/upload")
    fun uploadImages(@Header("X-Access-Token") token: String, @Part("type") type: RequestBody, @Part parts: List<MultipartBody.Part>): Call<ResponseData<List<String>>>

    /** A signed document file: its file id comes back. */
    @Headers("url_name:change")
    @Multipart
    @POST("app/dispatch/uploadSign")
    fun uploadSign(@Header("X-Access-Token") token: String, @Part("type") type: RequestBody, @Part part: MultipartBody.Part): Call<ResponseData<String>>
}
