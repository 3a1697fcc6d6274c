/*
 * Declares the suspend HTTP calls for timetable data: school years, weeks, class, classroom and
 * teacher lists, the per-week lesson lists for one class, room or teacher, and a POST that changes
 * a sign-in status. Every call sends the token in the X-Access-Token header and the fixed header
 * "url_name:change", and wraps its parsed result in BaseResponse. Except for getYear, every call
 * needs xn and xq. The three lesson calls also take weekNum plus one guid (classGuid, cdGuid or
 * jsGuid) and share the return type List<TimetableListBean>.
 */
package com.example.lib_common_course_timetable_java.net

import com.example.lib_common_course_timetable_java.bean.ClassRoomChooseBean
import com.example.lib_common_course_timetable_java.bean.TeacherChooseBean
import com.example.lib_common_course_timetable_java.bean.TimetableClassBean
import com.example.lib_common_course_timetable_java.bean.TimetableListBean
import com.example.lib_common_course_timetable_java.bean.TimetableSchoolYearBean
import com.example.lib_common_course_timetable_java.bean.WeekBean
import com.wellebex.lib_base_tools.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiTimetableService {
    /**
     * 获取学年
     */
    @Headers("url_name:change")
    @GET("schedule/student/inquiry/getSelectXn")
    suspend fun getYear(
        @Header("X-Access-Token") token: String,
    ): BaseResponse<List<TimetableSchoolYearBean>>

    /**
     * 获取周数
     */
    @Headers("url_name:change")
    @GET("schedule/student/inquiry/getSelectWeek")
    suspend fun getWeek(
        @Header("X-Access-Token") token: String,
        @Query("xn") xn: String,
        @Query("xq") xq: String,
        @Query("lx") lx: String,
    ): BaseResponse<WeekBean>

    /**
     * 教师获取班级列表
     */
    @Headers("url_name:change")
    @GET("schedule/teacher/inquiry/getClassList")
    suspend fun getClass(
        @Header("X-Access-Token") token: String,
        @Query("xn") xn: String,
        @Query("xq") xq: String,
        @Query("type") type: String,
    ): BaseResponse<List<TimetableClassBean>>

    /**
     * 获取教室列表
     */
    @Headers("url_name:change")
    @GET("schedule/teacher/inquiry/getCdList")
    suspend fun getRoomList(
        @Header("X-Access-Token") token: String,
        @Query("xn") xn: String,
        @Query("xq") xq: String,
    ): BaseResponse<List<ClassRoomChooseBean>>

    /**
     * 获取老师列表
     */
    @Headers("url_name:change")
    @GET("schedule/teacher/inquiry/getTeacherList")
    suspend fun getTeacherList(
        @Header("X-Access-Token") token: String,
        @Query("xn") xn: String,
        @Query("xq") xq: String,
    ): BaseResponse<List<TeacherChooseBean>>

    /**
     * 获取班级课表
     */
    @Headers("url_name:change")
    @GET("schedule/teacher/inquiry/getClassLesson")
    suspend fun getTimetableClass(
        @Header("X-Access-Token") token: String,
        @Query("xn") xn: String,
        @Query("xq") xq: String,
        @Query("weekNum") weekNum: String,
        @Query("classGuid") classGuid: String,
    ): BaseResponse<List<TimetableListBean>>

    /**
     * 获取教室课表
     */
    @Headers("url_name:change")
    @GET("schedule/teacher/inquiry/getCdLesson")
    suspend fun getTimetableRoom(
        @Header("X-Access-Token") token: String,
        @Query("xn") xn: String,
        @Query("xq") xq: String,
        @Query("weekNum") weekNum: String,
        @Query("cdGuid") cdGuid: String,
    ): BaseResponse<List<TimetableListBean>>

    /**
     * 获取老师课表
     */
    @Headers("url_name:change")
    @GET("schedule/teacher/inquiry/getTeacherLesson")
    suspend fun getTimetableTeacher(
        @Header("X-Access-Token") token: String,
        @Query("xn") xn: String,
        @Query("xq") xq: String,
        @Query("weekNum") weekNum: String,
        @Query("jsGuid") jsGuid: String,
    ): BaseResponse<List<TimetableListBean>>

    /**
     * 改变签到状态
     */
    @Headers("url_name:change")
    @POST("jwgl/kbCheck/sign")
    suspend fun changeCheckStatus(
        @Header("X-Access-Token") token: String,
        @Body params: Map<String, String>,
    ): BaseResponse<Any>
}
