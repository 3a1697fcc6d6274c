package com.example.lib_common_course_switching_java.net

import com.example.lib_common_course_switching_java.bean.MySwitchingApply
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyClassBean
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyCourse
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyCourseBean
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyCourseNew
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyCourseNewBean
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyRoom
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyRoomBean
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyTeacher
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyTeacherBean
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.MySwitching
import com.wellebex.lib_base_tools.bean.MySwitchingBean
import com.wellebex.lib_base_tools.bean.MySwitchingSubmit
import com.wellebex.lib_base_tools.bean.MySwitchingType
import com.wellebex.lib_base_tools.bean.MySwitchingTypeBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Course-change endpoints. courseList is the path the messages service names; the others are
 * plain paths beside it under zhxy/tiaoke.
 */
interface ApiCourseSwitchingService {
    /** 我的调课申请（分页） */
    @Headers("url_name:change")
    @POST("zhxy/tiaoke/courseList")
    suspend fun getMySwitching(@Header("X-Access-Token") token: String, @Body mySwitching: MySwitching): BaseResponse<MySwitchingBean>

    /** 调课类型 */
    @Headers("url_name:change")
    @POST("zhxy/tiaoke/typeList")
    suspend fun getMySwitchingType(@Header("X-Access-Token") token: String, @Body mySwitchingType: MySwitchingType): BaseResponse<List<MySwitchingTypeBean>>

    /** 撤回申请 */
    @Headers("url_name:change")
    @POST("zhxy/tiaoke/revoke")
    suspend fun getMySwitchingSubmit(@Header("X-Access-Token") token: String, @Body ids: MySwitchingSubmit): BaseResponse<Any>

    /** 提交调课申请 */
    @Headers("url_name:change")
    @POST("zhxy/tiaoke/apply")
    suspend fun getMySwitchingApplySubmit(@Header("X-Access-Token") token: String, @Body mySwitchingApply: MySwitchingApply): BaseResponse<Any>

    /** 调课前班级 */
    @Headers("url_name:change")
    @POST("zhxy/tiaoke/classList")
    suspend fun getMySwitchingApplyClass(@Header("X-Access-Token") token: String): BaseResponse<List<MySwitchingApplyClassBean>>

    /** 调课前课程 */
    @Headers("url_name:change")
    @POST("zhxy/tiaoke/courseBefore")
    suspend fun getMySwitchingApplyCourse(@Header("X-Access-Token") token: String, @Body mySwitchingApplyCourse: MySwitchingApplyCourse): BaseResponse<List<MySwitchingApplyCourseBean>>

    /** 调课后课程（可调至的节次） */
    @Headers("url_name:change")
    @POST("zhxy/tiaoke/courseAfter")
    suspend fun getMySwitchingApplyCourseNew(@Header("X-Access-Token") token: String, @Body mySwitchingApplyCourseNew: MySwitchingApplyCourseNew): BaseResponse<List<MySwitchingApplyCourseNewBean>>

    /** 可用教室 */
    @Headers("url_name:change")
    @POST("zhxy/tiaoke/roomList")
    suspend fun getMySwitchingApplyRoom(@Header("X-Access-Token") token: String, @Body mySwitchingApplyRoom: MySwitchingApplyRoom): BaseResponse<List<MySwitchingApplyRoomBean>>

    /** 可代课教师 */
    @Headers("url_name:change")
    @POST("zhxy/tiaoke/teacherList")
    suspend fun getMySwitchingApplyTeacher(@Header("X-Access-Token") token: String, @Body mySwitchingApplyTeacher: MySwitchingApplyTeacher): BaseResponse<List<MySwitchingApplyTeacherBean>>
}
