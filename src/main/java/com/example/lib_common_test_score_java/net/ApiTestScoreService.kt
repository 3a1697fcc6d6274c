package com.example.lib_common_test_score_java.net

import com.example.lib_common_test_score_java.bean.Resit
import com.example.lib_common_test_score_java.bean.ResitBean
import com.example.lib_common_test_score_java.bean.ResitStatistics
import com.example.lib_common_test_score_java.bean.ResitStatisticsBean
import com.example.lib_common_test_score_java.bean.SemesterBean
import com.example.lib_common_test_score_java.bean.SemesterInfo
import com.example.lib_common_test_score_java.bean.Transcript
import com.example.lib_common_test_score_java.bean.TranscriptBean
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.ClassInfo
import com.wellebex.lib_base_tools.bean.ClassInfoBean
import com.wellebex.lib_base_tools.bean.CourseInfo
import com.wellebex.lib_base_tools.bean.RecentlyBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourse
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourseBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalDetail
import com.wellebex.lib_base_tools.bean.ScoreApprovalDetailBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalDetailStatistics
import com.wellebex.lib_base_tools.bean.ScoreApprovalDetailStatisticsBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalDetailSubmit
import com.wellebex.lib_base_tools.bean.ScoreApprovalListBean
import com.wellebex.lib_base_tools.bean.SingleSubjectBean
import com.wellebex.lib_base_tools.bean.SingleSubjectInfo
import com.wellebex.lib_base_tools.bean.TestScoreStatisticsBean
import com.wellebex.lib_base_tools.bean.TestStatistics
import com.wellebex.lib_base_tools.bean.TestStatisticsBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Test-score endpoints. getRecently, getScoreApprovalList, getScoreApprovalCourse and
 * getUploadImages use the paths the messages and base services name; the others are plain paths
 * under score/eduScoreTeacher (queries) and score/eduScoreAuditController (approval).
 */
interface ApiTestScoreService {
    /** 成绩单（按学号） */
    @Headers("url_name:change")
    @POST("score/eduScoreTeacher/getTranscript")
    suspend fun getTranscript(@Header("X-Access-Token") token: String, @Body transcript: Transcript): BaseResponse<TranscriptBean>

    /** 学年学期 */
    @Headers("url_name:change")
    @POST("score/eduScoreTeacher/getYearAndTerm")
    suspend fun getRecently(@Header("X-Access-Token") token: String): BaseResponse<List<RecentlyBean>>

    /** 班级 */
    @Headers("url_name:change")
    @POST("score/eduScoreTeacher/getClassInfo")
    suspend fun getClassInfo(@Header("X-Access-Token") token: String, @Body classInfo: ClassInfo): BaseResponse<List<ClassInfoBean>>

    /** 课程 */
    @Headers("url_name:change")
    @POST("score/eduScoreTeacher/getCourseInfo")
    suspend fun getCourseInfo(@Header("X-Access-Token") token: String, @Body courseInfo: CourseInfo): BaseResponse<List<ClassInfoBean>>

    /** 考试人数统计 */
    @Headers("url_name:change")
    @POST("score/eduScoreTeacher/getTestStatistics")
    suspend fun getTestStatistics(@Header("X-Access-Token") token: String, @Body testStatistics: TestStatistics): BaseResponse<List<TestStatisticsBean>>

    /** 分数段统计 */
    @Headers("url_name:change")
    @POST("score/eduScoreTeacher/getTestScoreStatistics")
    suspend fun getTestScoreStatistics(@Header("X-Access-Token") token: String, @Body testStatistics: TestStatistics): BaseResponse<List<TestScoreStatisticsBean>>

    /** 单科成绩 */
    @Headers("url_name:change")
    @POST("score/eduScoreTeacher/getSingleSubject")
    suspend fun getSingleSubject(@Header("X-Access-Token") token: String, @Body singleSubjectInfo: SingleSubjectInfo): BaseResponse<List<SingleSubjectBean>>

    /** 学期成绩 */
    @Headers("url_name:change")
    @POST("score/eduScoreTeacher/getSemester")
    suspend fun getSemester(@Header("X-Access-Token") token: String, @Body semesterInfo: SemesterInfo): BaseResponse<List<SemesterBean>>

    /** 成绩审核类型 */
    @Headers("url_name:change")
    @POST("score/eduScoreAuditController/getAuditTypeList")
    suspend fun getScoreApprovalList(@Header("X-Access-Token") token: String): BaseResponse<List<ScoreApprovalListBean>>

    /** 成绩审核列表 */
    @Headers("url_name:change")
    @POST("score/eduScoreAuditController/getScoreAuditList")
    suspend fun getScoreApprovalCourse(@Header("X-Access-Token") token: String, @Body scoreApprovalCourse: ScoreApprovalCourse): BaseResponse<ScoreApprovalCourseBean>

    /** 成绩审核详情（学生与审批流程） */
    @Headers("url_name:change")
    @POST("score/eduScoreAuditController/getScoreAuditDetail")
    suspend fun getScoreApprovalDetail(@Header("X-Access-Token") token: String, @Body scoreApprovalDetail: ScoreApprovalDetail): BaseResponse<ScoreApprovalDetailBean>

    /** 成绩审核详情统计 */
    @Headers("url_name:change")
    @POST("score/eduScoreAuditController/getScoreAuditStatistics")
    suspend fun getScoreApprovalDetailStatistics(@Header("X-Access-Token") token: String, @Body scoreApprovalDetailStatistics: ScoreApprovalDetailStatistics): BaseResponse<ScoreApprovalDetailStatisticsBean>

    /** 审核（同意/驳回） */
    @Headers("url_name:change")
    @POST("score/eduScoreAuditController/audit")
    suspend fun getScoreApprovalDetailSubmit(@Header("X-Access-Token") token: String, @Body scoreApprovalDetailSubmit: ScoreApprovalDetailSubmit): BaseResponse<Any>

    /** 上传签名 */
    @Multipart
    @Headers("url_name:change")
    @POST("uploadController/upload")
    suspend fun getUploadImages(@Header("X-Access-Token") token: String, @Part("type") type: RequestBody, @Part file: List<MultipartBody.Part>): BaseResponse<List<String>>

    /** 补考成绩 */
    @Headers("url_name:change")
    @POST("score/eduScoreTeacher/getResit")
    suspend fun getResit(@Header("X-Access-Token") token: String, @Body resit: Resit): BaseResponse<ResitBean>

    /** 补考统计 */
    @Headers("url_name:change")
    @POST("score/eduScoreTeacher/getResitStatistics")
    suspend fun getResitStatistics(@Header("X-Access-Token") token: String, @Body resitStatistics: ResitStatistics): BaseResponse<ResitStatisticsBean>
}
