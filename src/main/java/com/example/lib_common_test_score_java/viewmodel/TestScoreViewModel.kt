/*
 * Requests test score data for the score screens and publishes each answer through LiveData fields
 * that the UI observes. Most methods make a single repository call through BaseViewModel's launch
 * helper and store the response in one field. The first-entry, approval-list, approval-detail and
 * submit methods run their own coroutine in viewModelScope instead. That coroutine posts REFRESH
 * on statusLiveData, makes several calls one after another, merges their results into one bean,
 * and then posts FINISH. Any exception in that sequence goes to ErrorUtil.getError together with
 * statusLiveData, so loading and error state always travel through statusLiveData and not through
 * the data fields.
 */
package com.example.lib_common_test_score_java.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.lib_common_test_score_java.bean.FirstSemester
import com.example.lib_common_test_score_java.bean.Resit
import com.example.lib_common_test_score_java.bean.ResitBean
import com.example.lib_common_test_score_java.bean.ResitStatistics
import com.example.lib_common_test_score_java.bean.ResitStatisticsBean
import com.example.lib_common_test_score_java.bean.SemesterBean
import com.example.lib_common_test_score_java.bean.SemesterInfo
import com.example.lib_common_test_score_java.bean.Transcript
import com.example.lib_common_test_score_java.bean.TranscriptBean
import com.example.lib_common_test_score_java.net.TestScoreRepository
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.error.ErrorUtil
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.ClassInfo
import com.wellebex.lib_base_tools.bean.ClassInfoBean
import com.wellebex.lib_base_tools.bean.CourseInfo
import com.wellebex.lib_base_tools.bean.FirstSingleSubject
import com.wellebex.lib_base_tools.bean.FirstSingleSubjectBaseResponse
import com.wellebex.lib_base_tools.bean.RecentlyBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourse
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourseBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalDetailAllBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalDetailSubmit
import com.wellebex.lib_base_tools.bean.ScoreApprovalType
import com.wellebex.lib_base_tools.bean.SingleSubjectBean
import com.wellebex.lib_base_tools.bean.SingleSubjectInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody

class TestScoreViewModel : BaseViewModel() {

    /**
     * One repository per view model, created with it and shared by every request method below.
     */
    val repository = TestScoreRepository()

    /**
     * Each field keeps only the latest response, and a new result replaces the old one. The fields
     * are var, so assigning a new MutableLiveData would leave already attached observers watching
     * the old object.
     */
    var mTranscriptData: MutableLiveData<BaseResponse<TranscriptBean>> =
        MutableLiveData<BaseResponse<TranscriptBean>>()

    var mRecentlyData: MutableLiveData<BaseResponse<List<RecentlyBean>>> =
        MutableLiveData<BaseResponse<List<RecentlyBean>>>()

    var mClassInfoData: MutableLiveData<BaseResponse<List<ClassInfoBean>>> =
        MutableLiveData<BaseResponse<List<ClassInfoBean>>>()

    var mCourseInfoData: MutableLiveData<BaseResponse<List<ClassInfoBean>>> =
        MutableLiveData<BaseResponse<List<ClassInfoBean>>>()

    var mSingleSubjectData: MutableLiveData<BaseResponse<List<SingleSubjectBean>>> =
        MutableLiveData<BaseResponse<List<SingleSubjectBean>>>()

    /**
     * Holds a merged bean rather than a BaseResponse, and only getFirstSingleSubject sets it.
     */
    var mFirstSingleSubjectData: MutableLiveData<FirstSingleSubject> =
        MutableLiveData<FirstSingleSubject>()

    var mSemesterData: MutableLiveData<BaseResponse<List<SemesterBean>>> =
        MutableLiveData<BaseResponse<List<SemesterBean>>>()

    /**
     * Only getFirstSemester sets this merged bean.
     */
    var mFirstSemesterData: MutableLiveData<FirstSemester> =
        MutableLiveData<FirstSemester>()

    /**
     * Only getScoreApprovalList sets this bean, built from the results of its two fetchers.
     */
    var mScoreApprovalTypeData: MutableLiveData<ScoreApprovalType> =
        MutableLiveData<ScoreApprovalType>()

    var mScoreApprovalCourseData: MutableLiveData<BaseResponse<ScoreApprovalCourseBean>> =
        MutableLiveData<BaseResponse<ScoreApprovalCourseBean>>()

    /**
     * Only getScoreApprovalDetail sets this bean, after both its detail and statistics steps
     * succeed.
     */
    var mScoreApprovalDetailAllData: MutableLiveData<ScoreApprovalDetailAllBean> =
        MutableLiveData<ScoreApprovalDetailAllBean>()

    /**
     * Set only when the image upload in getScoreApprovalDetailSubmit answered "200" and the submit
     * call then returned.
     */
    var mScoreApprovalDetailSubmitData: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData<BaseResponse<Any>>()

    var mResitData: MutableLiveData<BaseResponse<ResitBean>> =
        MutableLiveData<BaseResponse<ResitBean>>()

    var mResitStatisticsData: MutableLiveData<BaseResponse<ResitStatisticsBean>> =
        MutableLiveData<BaseResponse<ResitStatisticsBean>>()

    /**
     * 成绩单
     */
    fun getTranscript(transcript: Transcript) {
        // The first lambda returns the repository response, and the second stores the value it
        // receives into the matching field; the same pattern repeats in the single-call methods
        // below.
        launch(
            {
                repository.getTranscript(transcript)
            }, {
                mTranscriptData.value = it
            })
    }


    /**
     * 最近查询
     */
    fun getRecently() {
        launch(
            {
                repository.getRecently()
            }, {
                mRecentlyData.value = it
            })
    }

    /**
     * 班级成绩统计Info
     */
    fun getClassInfo(classInfo: ClassInfo) {
        launch(
            {
                repository.getClassInfo(classInfo)
            }, {
                mClassInfoData.value = it
            })
    }

    /**
     * 课程成绩统计Info
     */
    fun getCourseInfo(courseInfo: CourseInfo) {
        launch(
            {
                repository.getCourseInfo(courseInfo)
            }, {
                mCourseInfoData.value = it
            })
    }

    /**
     * 单科成绩列表
     */
    fun getSingleSubject(singleSubjectInfo: SingleSubjectInfo) {
        launch(
            {
                repository.getSingleSubject(singleSubjectInfo)
            }, {
                mSingleSubjectData.value = it
            })
    }

    /**
     * 首次进入界面发起多次网络请求
     */
    fun getFirstSingleSubject(
        year: String, term: String, classGuid: String, courseGuid: String,
        order: String,
    ) {
        // viewModelScope is cancelled when the view model is cleared, and it runs on the main
        // thread, so assigning .value directly further down is allowed.
        viewModelScope.launch {
            runCatching {
                // REFRESH is posted before any request, so the UI shows loading even if the first
                // call fails at once.
                statusLiveData.postValue(State(state = CoroutineState.REFRESH))
                // The three calls run in sequence, not in parallel: each withContext suspends
                // until its call returns, so total time is the sum of all three. If one throws,
                // the later ones never start.
                val resultStatistics = withContext(Dispatchers.Default) {
                    repository.fetchSingleSubjectTestStatistics(year, term, classGuid, courseGuid)
                }
                val resultScoreStatistics = withContext(Dispatchers.Default) {
                    repository.fetchSingleSubjectTestScoreStatistics(year, term, classGuid, courseGuid)
                }
                val resultSingleSubject = withContext(Dispatchers.Default) {
                    repository.fetchSingleSubject(year, term, classGuid, courseGuid, order)
                }
                // Each response's status, message, token and code are copied as they are.
                // toMutableList copies a non-null result into a new mutable list, and a null
                // result stays null. The field is written only after all three calls succeed.
                mFirstSingleSubjectData.value =FirstSingleSubject(
                    FirstSingleSubjectBaseResponse(
                        resultStatistics.status,
                        resultStatistics.message,
                        resultStatistics.token,
                        resultStatistics.code,
                        resultStatistics.result?.toMutableList()
                    ),
                    FirstSingleSubjectBaseResponse(
                        resultScoreStatistics.status,
                        resultScoreStatistics.message,
                        resultScoreStatistics.token,
                        resultScoreStatistics.code,
                        resultScoreStatistics.result?.toMutableList()
                    ),
                    FirstSingleSubjectBaseResponse(
                        resultSingleSubject.status,
                        resultSingleSubject.message,
                        resultSingleSubject.token,
                        resultSingleSubject.code,
                        resultSingleSubject.result?.toMutableList()
                    )
                )
            }.onSuccess {
                // FINISH is posted only when all three calls and the assignment succeeded. On any
                // exception, onFailure passes it to ErrorUtil.getError, and
                // mFirstSingleSubjectData keeps its previous value.
                statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onFailure {
                (it as Throwable).let { it1 ->
                    ErrorUtil.getError(
                        it1,
                        statusLiveData
                    )
                }
            }
        }
    }

    /**
     * 学期成绩列表
     */
    fun getSemester(semesterInfo: SemesterInfo) {
        launch(
            {
                repository.getSemester(semesterInfo)
            }, {
                mSemesterData.value = it
            })
    }

    /**
     * 首次进入界面发起多次网络请求
     */
    fun getFirstSemester(
        year: String,
        term: String,
        classGuid: String,
        courseGuid: String,
        order: String,
        page: Int,
    ) {
        // Follows the same REFRESH, three sequential calls, merge, then FINISH-or-error sequence
        // as getFirstSingleSubject.
        viewModelScope.launch {
            runCatching {
                statusLiveData.postValue(State(state = CoroutineState.REFRESH))
                val resultStatistics = withContext(Dispatchers.Default) {
                    repository.fetchSemesterTestStatistics(year, term, classGuid, courseGuid)
                }
                val resultScoreStatistics = withContext(Dispatchers.Default) {
                    repository.fetchSemesterTestScoreStatistics(year, term, classGuid, courseGuid)
                }
                val resultSemester = withContext(Dispatchers.Default) {
                    // Unlike the two statistics calls, this list call gets order and page but not
                    // courseGuid.
                    repository.fetchSemester(year, term, classGuid, order, page)
                }
                // The results are passed on directly here, without the toMutableList copy used in
                // getFirstSingleSubject.
                mFirstSemesterData.value =  FirstSemester(
                    FirstSingleSubjectBaseResponse(
                        resultStatistics.status,
                        resultStatistics.message,
                        resultStatistics.token,
                        resultStatistics.code,
                        resultStatistics.result
                    ),
                    FirstSingleSubjectBaseResponse(
                        resultScoreStatistics.status,
                        resultScoreStatistics.message,
                        resultScoreStatistics.token,
                        resultScoreStatistics.code,
                        resultScoreStatistics.result
                    ),
                    FirstSingleSubjectBaseResponse(
                        resultSemester.status,resultSemester.message,resultSemester.token,
                        resultSemester.code,resultSemester.result
                    )
                )
            }.onSuccess {
                // Reached only after the merged bean was stored; otherwise the error path through
                // ErrorUtil.getError runs instead.
                statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onFailure {
                (it as Throwable).let { it1 ->
                    ErrorUtil.getError(
                        it1,
                        statusLiveData
                    )
                }
            }
        }
    }

    /**
     * 成绩审批列表
     */
    fun getScoreApprovalList() {
        viewModelScope.launch {
            runCatching {
                statusLiveData.postValue(State(state = CoroutineState.REFRESH))
                val resultStatistics = withContext(Dispatchers.Default) {
                    // Both fetchers are built with this view model, and the time fetcher starts
                    // only after the type fetcher has returned.
                    ScoreApprovalListTypeFetcher(this@TestScoreViewModel).fetch()
                }
                val resultScoreStatistics = withContext(Dispatchers.Default) {
                    ScoreApprovalListTimeFetcher(this@TestScoreViewModel).fetch()
                }
                // The bean pairs the type result first and the time result second, matching the
                // order of the two fetches.
                mScoreApprovalTypeData.value = ScoreApprovalType(
                    resultStatistics,
                    resultScoreStatistics
                )
            }.onSuccess {
                statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onFailure {
                (it as Throwable).let { it1 ->
                    ErrorUtil.getError(
                        it1,
                        statusLiveData
                    )
                }
            }
        }
    }

    /**
     * 成绩审批的课程列表
     */
    fun getScoreApprovalCourse(scoreApprovalCourse: ScoreApprovalCourse) {
        // Unlike the launch calls above, this one passes false as a leading argument before the
        // request and result lambdas.
        launch(
            false,
            {
                repository.getScoreApprovalCourse(scoreApprovalCourse)
            }, {
                mScoreApprovalCourseData.value = it
            })
    }

    /**
     * 获取成绩审批的详情
     */
    fun getScoreApprovalDetail(
        gradeType: String,
        gradeGuid: String,
        processId: String,
    ) {
        viewModelScope.launch {
            runCatching {
                statusLiveData.postValue(State(state = CoroutineState.REFRESH))
                val resultDetail = withContext(Dispatchers.Default) {
                    // The detail request comes first. The statistics fetcher then gets gradeType
                    // and gradeGuid but not processId.
                    repository.fetchScoreApprovalDetail(gradeType, gradeGuid, processId)
                }
                val resultStatistics = withContext(Dispatchers.Default) {
                    ScoreApprovalDetailStatisticsFetcher(this@TestScoreViewModel, gradeType, gradeGuid).fetch()
                }
                // The detail bean is published only after both steps have succeeded.
                mScoreApprovalDetailAllData.value = ScoreApprovalDetailAllBean(
                    resultDetail,
                    resultStatistics
                )
            }.onSuccess {
                statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onFailure {
                (it as Throwable).let { it1 ->
                    ErrorUtil.getError(
                       it1,
                        statusLiveData
                    )
                }
            }
        }
    }

    /**
     * 提交审核
     */
    fun getScoreApprovalDetailSubmit(type: RequestBody, nn: List<MultipartBody.Part>, examineAudit: ScoreApprovalDetailSubmit) {
        viewModelScope.launch {
            runCatching {
                statusLiveData.postValue(State(state = CoroutineState.REFRESH))
                // The images are uploaded before anything is submitted, because the submit payload
                // needs the returned path.
                val resultUpState = repository.getUploadImages(type, nn)
                // The status is compared as a string. Only "200" continues to the submit step, and
                // every other value ends the flow without submitting.
                when (resultUpState.status) {
                    "200" -> {
                        // The upload result is read as a list of strings, and its first entry
                        // becomes the sign path. For example, a result of ["x.png", "y.png"] sets
                        // signPath to "x.png". An empty list throws IndexOutOfBoundsException,
                        // which runCatching routes to onFailure, so nothing is submitted.
                        val data = (resultUpState.result as List<String>)[0]
                        examineAudit.signPath = data
                        // The submit response is stored as it is, and its own status is not
                        // checked here.
                        val resultSubmit = repository.getScoreApprovalDetailSubmit(examineAudit)
                        mScoreApprovalDetailSubmitData.value = resultSubmit
                        statusLiveData.postValue(State(state = CoroutineState.FINISH))
                        // The value of this when becomes the runCatching result. It is true only
                        // on this branch, so onSuccess knows whether the submit happened.
                        true
                    }
                    "401" -> {
                        // "401" posts TOKEN_ERROR with the server message and leaves
                        // mScoreApprovalDetailSubmitData untouched.
                        statusLiveData.postValue(
                            State(
                                CoroutineState.TOKEN_ERROR,
                                resultUpState.message
                            )
                        )
                        false
                    }
                    else -> {
                        // Any other status posts ERROR with the server message, again without
                        // submitting.
                        statusLiveData.postValue(State(state = CoroutineState.ERROR, resultUpState.message))
                        false
                    }
                }
            }.onSuccess {
                // Checking the flag keeps FINISH from overwriting the TOKEN_ERROR or ERROR state
                // posted by the non-"200" branches.
                if (it) statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onFailure {
                (it as Throwable).let { it1 ->
                    ErrorUtil.getError(
                        it1,
                        statusLiveData
                    )
                }
            }
        }
    }

    /**
     * 补考成绩列表
     */
    fun getResit(resit: Resit) {
        // Passes the same leading false as getScoreApprovalCourse, and stores the response in
        // mResitData.
        launch(
            false,
            {
                repository.getResit(resit)
            }, {
                mResitData.value = it
            })
    }

    /**
     * 补考成绩统计
     */
    fun getResitStatistics(resitStatistics: ResitStatistics) {
        // Same form as getResit, but the response goes into mResitStatisticsData.
        launch(
            false,
            {
                repository.getResitStatistics(resitStatistics)
            }, {
                mResitStatisticsData.value = it
            })
    }
}
