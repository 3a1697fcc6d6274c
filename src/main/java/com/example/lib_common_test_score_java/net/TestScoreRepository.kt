/*
 * Wraps a Retrofit service for transcript, statistics, score approval, resit and upload calls
 * behind suspend functions. Each public method switches to the IO dispatcher with withContext and
 * calls the matching service method with the stored token as its first argument. It then returns
 * the service's BaseResponse unchanged. The only shared state is the service instance and the
 * token, both set when the repository is built, and no method depends on another having run first.
 */
package com.example.lib_common_test_score_java.net

import com.example.lib_common_test_score_java.bean.Resit
import com.example.lib_common_test_score_java.bean.ResitBean
import com.example.lib_common_test_score_java.bean.ResitStatistics
import com.example.lib_common_test_score_java.bean.ResitStatisticsBean
import com.example.lib_common_test_score_java.bean.SemesterBean
import com.example.lib_common_test_score_java.bean.SemesterInfo
import com.example.lib_common_test_score_java.bean.Transcript
import com.example.lib_common_test_score_java.bean.TranscriptBean
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.SPUtils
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * token is a val set once at construction, so a token saved after this instance exists is not
 * sent; only a new repository picks it up. The cast to String throws ClassCastException if the
 * stored value has another type.
 */
class TestScoreRepository {
    /**
     * Created once per repository through RetrofitManager, so every method here shares this one
     * service proxy.
     */
    private val api: ApiTestScoreService = RetrofitManager.create(ApiTestScoreService::class.java)

    // Token read once from shared preferences when the repository is created
    private val token =
        SPUtils.get(BaseApplication.mContext, "token", "") as String

    /**
     * Any exception from the service call leaves withContext and reaches the caller, because
     * nothing here catches or wraps it.
     */
    suspend fun getTranscript(transcript: Transcript): BaseResponse<TranscriptBean> = withContext(Dispatchers.IO) {
        api.getTranscript(token, transcript)
    }

    /**
     * Takes no request object, so the token alone is sent.
     */
    suspend fun getRecently(): BaseResponse<List<RecentlyBean>> = withContext(Dispatchers.IO) {
        api.getRecently(token)
    }

    suspend fun getClassInfo(classInfo: ClassInfo): BaseResponse<List<ClassInfoBean>> = withContext(Dispatchers.IO) {
        api.getClassInfo(token, classInfo)
    }

    /**
     * Returns the same ClassInfoBean list type as getClassInfo, but sends a CourseInfo request to
     * a different service method.
     */
    suspend fun getCourseInfo(courseInfo: CourseInfo): BaseResponse<List<ClassInfoBean>> = withContext(Dispatchers.IO) {
        api.getCourseInfo(token, courseInfo)
    }

    suspend fun getTestStatistics(testStatistics: TestStatistics): BaseResponse<List<TestStatisticsBean>> = withContext(Dispatchers.IO) {
        api.getTestStatistics(token, testStatistics)
    }

    /**
     * Takes the same TestStatistics request as getTestStatistics but calls a separate service
     * method that yields TestScoreStatisticsBean items.
     */
    suspend fun getTestScoreStatistics(testStatistics: TestStatistics): BaseResponse<List<TestScoreStatisticsBean>> = withContext(Dispatchers.IO) {
        api.getTestScoreStatistics(token, testStatistics)
    }

    suspend fun getSingleSubject(singleSubjectInfo: SingleSubjectInfo): BaseResponse<List<SingleSubjectBean>> = withContext(Dispatchers.IO) {
        api.getSingleSubject(token, singleSubjectInfo)
    }

    suspend fun getSemester(semesterInfo: SemesterInfo): BaseResponse<List<SemesterBean>> = withContext(Dispatchers.IO) {
        api.getSemester(token, semesterInfo)
    }

    /**
     * Like getRecently, this sends only the token.
     */
    suspend fun getScoreApprovalList(): BaseResponse<List<ScoreApprovalListBean>> = withContext(Dispatchers.IO) {
        api.getScoreApprovalList(token)
    }

    suspend fun getScoreApprovalCourse(scoreApprovalCourse: ScoreApprovalCourse): BaseResponse<ScoreApprovalCourseBean> = withContext(Dispatchers.IO) {
        api.getScoreApprovalCourse(token, scoreApprovalCourse)
    }

    suspend fun getScoreApprovalDetail(scoreApprovalDetail: ScoreApprovalDetail): BaseResponse<ScoreApprovalDetailBean> = withContext(Dispatchers.IO) {
        api.getScoreApprovalDetail(token, scoreApprovalDetail)
    }

    suspend fun getScoreApprovalDetailStatistics(scoreApprovalDetailStatistics: ScoreApprovalDetailStatistics): BaseResponse<ScoreApprovalDetailStatisticsBean> = withContext(Dispatchers.IO) {
        api.getScoreApprovalDetailStatistics(token, scoreApprovalDetailStatistics)
    }

    /**
     * Sends the submission body, but the payload is typed Any, so callers get no typed result
     * beyond the response wrapper.
     */
    suspend fun getScoreApprovalDetailSubmit(scoreApprovalDetailSubmit: ScoreApprovalDetailSubmit): BaseResponse<Any> = withContext(Dispatchers.IO) {
        api.getScoreApprovalDetailSubmit(token, scoreApprovalDetailSubmit)
    }

    /**
     * type and nn are forwarded as already-built multipart pieces, so callers must create the
     * RequestBody and Parts themselves. The declared result is a list of strings.
     */
    suspend fun getUploadImages(type: RequestBody, nn: List<MultipartBody.Part>): BaseResponse<List<String>> = withContext(Dispatchers.IO) {
        api.getUploadImages(token, type, nn)
    }


    suspend fun getResit(resit: Resit): BaseResponse<ResitBean> = withContext(Dispatchers.IO) {
        api.getResit(token, resit)
    }

    /**
     * Follows the same pattern as getResit, with a statistics request and a ResitStatisticsBean
     * result.
     */
    suspend fun getResitStatistics(resitStatistics: ResitStatistics): BaseResponse<ResitStatisticsBean> = withContext(Dispatchers.IO) {
        api.getResitStatistics(token, resitStatistics)
    }


}
