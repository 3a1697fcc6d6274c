/*
 * Declares the Retrofit endpoints this module calls for attendance, dormitory, contacts, student,
 * teaching-schedule, notice and department data, plus a base-address helper. Every endpoint is a
 * suspend POST that sends the "url_name:change" header and an X-Access-Token header. The token
 * defaults to Utils.getToken(), which Kotlin evaluates on each call unless the caller passes a
 * token. Each response is wrapped in BaseResponse with a typed bean, list or Any payload. Methods
 * that take @Url have no fixed path, so the caller supplies it at call time.
 */
package com.lorverel.lib_base_api.net

import com.lorverel.lib_base_api.bean.AttendancesEarlyBean
import com.lorverel.lib_base_api.bean.attendance.AllAttendance
import com.lorverel.lib_base_api.bean.attendance.AttendanceCollect
import com.lorverel.lib_base_api.bean.attendance.AttendanceCollectAllData
import com.lorverel.lib_base_api.bean.attendance.AttendanceCollectData
import com.lorverel.lib_base_api.bean.attendance.AttendanceHasNumber
import com.lorverel.lib_base_api.bean.daily.DailyNoticeInfoBean
import com.lorverel.lib_base_api.bean.daily.DailyNoticeList
import com.lorverel.lib_base_api.bean.dormitory.DormitoryBaseBean
import com.lorverel.lib_base_api.bean.dormitory.DormitorySearch
import com.lorverel.lib_base_api.bean.dormitory.DormitorySearchBean
import com.lorverel.lib_base_api.bean.educational.MySwitching
import com.lorverel.lib_base_api.bean.educational.MySwitchingBean
import com.lorverel.lib_base_api.bean.educational.PeriodExamine
import com.lorverel.lib_base_api.bean.educational.PeriodExamineBean
import com.lorverel.lib_base_api.bean.educational.Training
import com.lorverel.lib_base_api.bean.educational.TrainingResult
import com.lorverel.lib_base_api.bean.educational.TrainingTerm
import com.lorverel.lib_base_api.bean.educational.TrainingTermResult
import com.lorverel.lib_base_api.bean.office.CangWuOffice
import com.lorverel.lib_base_api.bean.office.CangWuOfficeResult
import com.lorverel.lib_base_api.bean.office.OfficeAllBeanNet
import com.lorverel.lib_base_api.bean.office.OfficeAllNet
import com.lorverel.lib_base_api.bean.personnel.AttendanceIsCanClockBean
import com.lorverel.lib_base_api.bean.personnel.MessageAttendanceBean
import com.lorverel.lib_base_api.bean.personnel.OrganizationalGroup
import com.lorverel.lib_base_api.bean.student.StudentInfoBean
import com.lorverel.lib_base_api.bean.student.StudentInfoDetail
import com.lorverel.lib_base_api.bean.student.StudentInfoDetailBean
import com.lorverel.lib_base_api.bean.student.StudentInfoItem
import com.lorverel.lib_base_api.bean.student.StudentSearch
import com.lorverel.lib_base_api.bean.student.StudentSearchBean
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.Utils.getToken

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

open interface ApiBaseService {
    fun getBaseUri(): String {
        // The !! throws a NullPointerException if SPUtils.get returns null, so a null result never
        // reaches the comparison. toString() turns whatever type SPUtils returns into a String.
        return if(SPUtils.get(BaseApplication.mContext, "ip_address","http://203.0.113.10:3008/jeecg-boot/")!!
                .toString() != "http://203.0.113.10:3008/jeecg-boot/"){
            // The preference is read a second time here rather than reusing the value compared
            // above, so there are two lookups per call.
            SPUtils.get(BaseApplication.mContext, "ip_address","http://203.0.113.10:3008/jeecg-boot/")!!.toString()
        }else{
            "http://203.0.113.10:3008/jeecg-boot/"
        }
    }


    /** 照片上传 */
    @Headers("url_name:change")
    @Multipart
    @POST("uploadController/upload")
    suspend fun getUploadImages(
            @Header("X-Access-Token") token: String= getToken(),
            @Part(value = "type")
            type: RequestBody,
            @Part
            parts: List<MultipartBody.Part>
    ): BaseResponse<List<String>>

    /** 人数 */
    @Headers("url_name:change")
    @POST("app/attendance/getCompanyAppClockCollect")
    suspend fun getAttendanceHasNumber(@Header("X-Access-Token")token: String = Utils.getToken()):BaseResponse<AttendanceHasNumber>
    /**
     * Posts the same AttendanceCollect body type used by the detail and clock-collect requests.
     * Here the payload comes back as a list of AllAttendance rows rather than a single object.
     */
    @Headers("url_name:change")
    @POST("app/attendance/getAttendanceStatisticsPeople")
    suspend fun getAllAttendance(@Header("X-Access-Token")token: String = Utils.getToken(),@Body attendanceCollect: AttendanceCollect
    ): BaseResponse<List<AllAttendance>>
    /** 考勤详情*/
    @Headers("url_name:change")
    @POST
    suspend fun getAttendanceAllDetails(@Header("X-Access-Token")token: String = Utils.getToken(),@Url url: String,@Body attendanceCollect: AttendanceCollect
    ): BaseResponse<List<AttendanceCollectAllData>>
    /** 是否可以打卡*/
    @Headers("url_name:change")
    @POST("rskq/attend/isCanClock")
    suspend fun getAttendanceIsCanClock(@Header("X-Access-Token")token: String = Utils.getToken()
    ): BaseResponse<AttendanceIsCanClockBean>
    /** 考勤打卡*/
    @Headers("url_name:change")
    @POST("app/attendance/getAttendanceCollect")
    suspend fun getAttendanceCollect(
            @Header("X-Access-Token") token: String= getToken(),
            @Body attendanceCollect: AttendanceCollect
    ): BaseResponse<AttendanceCollectData>

    /** 宿舍管理*/
    @Headers("url_name:change")
    @POST("app/search/getConditionData")
    suspend fun getDormitoryBase(@Header("X-Access-Token")token: String= getToken()): BaseResponse<DormitoryBaseBean>
    /**
     * Counterpart to the condition-data request above, sharing the same "app/search" prefix. It
     * posts a DormitorySearch body and returns a single DormitorySearchBean wrapper rather than a
     * list.
     */
    @Headers("url_name:change")
    @POST("app/search/searchData")
    suspend fun getDormitorySearch(
        @Header("X-Access-Token") token: String= getToken(),
        @Body dormitorySearch: DormitorySearch
    ): BaseResponse<DormitorySearchBean>

    /** 留空早打卡内容判断*/
    @Headers("url_name:change")
    @POST("rskq/attend/whetherEarly")
    suspend fun getDetermineTheEarly(@Header("X-Access-Token") token: String= getToken(),@Body attendEarly: AttendancesEarlyBean): BaseResponse<Any>
    /** 留空早打卡类型*/
    @Headers("url_name:change")
    @POST("dailyroutine/lkPost/getLkPostList")
    suspend fun getCangWuOffice(@Header("X-Access-Token")token: String= getToken(),@Body cangWuOffice: CangWuOffice): BaseResponse<CangWuOfficeResult>
    /** 获取通讯录信息*/
    @Headers("url_name:change")
    @POST("app/addressBook/getMyDepartmentMessage")
    suspend fun getOrganizational(@Header("X-Access-Token")token: String= getToken()): BaseResponse<List<OrganizationalGroup>>
    /**
     * This request has no fixed path and no body, so the whole target comes from the url argument.
     * Under standard Retrofit rules, a relative url resolves against the client's base URL, while
     * an absolute one replaces it.
     */
    @Headers("url_name:change")
    @POST
    suspend fun getMessageAttendanceStatistics(@Header("X-Access-Token")token: String= getToken(),@Url url: String
    ): BaseResponse<MessageAttendanceBean>

    /** 学生搜索*/
    @Headers("url_name:change")
    @POST("zhxy/student/getStuAddressBookList")
    suspend fun getStudentSearch(@Header("X-Access-Token")token: String= getToken(),@Body studentSearch: StudentSearchBean
    ): BaseResponse<List<StudentSearch>>
    /** 获取学生信息*/
    @Headers("url_name:change")
    @POST("zhxy/student/getStuInfo")
    suspend fun getStudentList(@Header("X-Access-Token")token: String= getToken(),@Body studentInfoBean: StudentInfoBean
    ): BaseResponse<List<StudentInfoItem>>
    /** 获取学生详细信息*/
    @Headers("url_name:change")
    @POST("zhxy/student/listStuList")
    suspend fun getStudentInfo(@Header("X-Access-Token")token: String= getToken(),@Body studentInfoDetailBean: StudentInfoDetailBean
    ): BaseResponse<List<StudentInfoDetail>>

    /**
     * Posts a PeriodExamine body to the reviewed teaching-day list endpoint and returns one
     * PeriodExamineBean wrapper. It sends the same default token header as the other methods.
     */
    @Headers("url_name:change")
    @POST("teachingday/teachingDay/getReviewedTeachingDayList")
    suspend fun getPeriodExamine(@Header("X-Access-Token")token: String= getToken(),@Body examine: PeriodExamine
    ): BaseResponse<PeriodExamineBean>

    /**一周又是什么课*/
    @Headers("url_name:change")
    @POST("roomRecord/getRoomRecordList")
    suspend fun getTraining(@Header("X-Access-Token")token: String= getToken(),@Body training: Training
    ): BaseResponse<TrainingResult>
    /**我的调换*/
    @Headers("url_name:change")
    @POST("jwSystem/newEdu_ModifyCourse/getTkList")
    suspend fun getMySwitching(@Header("X-Access-Token")token: String= getToken(),@Body mySwitching: MySwitching
    ): BaseResponse<MySwitchingBean>

    /**每日通知*/
    @Headers("url_name:change")
    @POST
    suspend fun getDailyNoticeList(@Header("X-Access-Token")token: String= getToken(),@Url url: String,@Body dailyNoticeList: DailyNoticeList): BaseResponse<List<Any>>
    /**
     * Takes the same DailyNoticeList body as getDailyNoticeList. However, its path is fixed and
     * its payload is typed as DailyNoticeInfoBean items instead of List<Any>. Callers that need
     * typed fields should therefore use this method.
     */
    @Headers("url_name:change")
    @POST("zhxy/dailyroutine/lkWork/list")
    suspend fun getDailyNoticeInfo(@Header("X-Access-Token")token: String= getToken(),@Body dailyNoticeList: DailyNoticeList): BaseResponse<List<DailyNoticeInfoBean>>

    /**学期下的学周*/
    @Headers("url_name:change")
    @POST("roomRecord/roomRecord_xnxq/getRoomRecordList_xnxq")
    suspend fun getTrainingTerm(@Header("X-Access-Token")token: String= getToken(),@Body trainingTerm: TrainingTerm): BaseResponse<TrainingTermResult>

    /** 所有部门信息*/
    @Headers("url_name:change")
    @POST
    suspend fun getOfficeAll(@Header("X-Access-Token")token: String= getToken(),@Body officeAllNet: OfficeAllNet,@Url url: String): BaseResponse<List<OfficeAllBeanNet>>
}
