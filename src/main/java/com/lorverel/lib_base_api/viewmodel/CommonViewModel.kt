/*
 * Publishes the results of remote requests for office documents, teaching plans, daily notices,
 * attendance, dormitories and students to the UI layer. Each public method hands its argument to
 * one shared BaseRepository inside the inherited launch helper, and its success callback stores
 * the returned BaseResponse in a dedicated MutableLiveData field. A screen observes the field
 * first and then calls the matching method; the methods share no state apart from the repository
 * and these fields. Each field keeps only the latest response, so repeated calls overwrite earlier
 * results instead of accumulating them.
 */
package com.lorverel.lib_base_api.viewmodel

import androidx.lifecycle.MutableLiveData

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
import com.lorverel.lib_base_api.net.BaseRepository
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse

/**
 * Holds no request state of its own: every method delegates to the repository, and every result
 * lives in one of the public LiveData fields below.
 */
class CommonViewModel : BaseViewModel() {

    /**
     * Created once per ViewModel and reused by every request method, so all calls from one screen
     * go through the same repository instance.
     */
    private val baseRepository = BaseRepository()

    /**
     * Fields declared with by lazy create their LiveData on first access, whether from an observer
     * or from a success callback; as val they can never be replaced, so an observer attached once
     * keeps receiving every later response.
     */
    val mOfficeDispatchNetData: MutableLiveData<BaseResponse<List<OfficeAllBeanNet>>> by lazy { MutableLiveData<BaseResponse<List<OfficeAllBeanNet>>>() }
    val mOfficeConferenceNetData: MutableLiveData<BaseResponse<List<OfficeAllBeanNet>>> by lazy { MutableLiveData<BaseResponse<List<OfficeAllBeanNet>>>() }
    val mOfficeIncomingDispatchNetData:MutableLiveData<BaseResponse<List<OfficeAllBeanNet>>> by lazy { MutableLiveData<BaseResponse<List<OfficeAllBeanNet>>>() }
    val mPeriodExamineData: MutableLiveData<BaseResponse<PeriodExamineBean>> by lazy { MutableLiveData<BaseResponse<PeriodExamineBean>>() }
    /**
     * Unlike the lazy fields, these three are created when the ViewModel is constructed and are
     * var, so assigning a new MutableLiveData leaves existing observers attached to the old
     * instance, where they get no further updates.
     */
    var mTrainingData: MutableLiveData<BaseResponse<TrainingResult>> = MutableLiveData()
    var mTrainingTermData: MutableLiveData<BaseResponse<TrainingTermResult>> = MutableLiveData()
    var mMySwitchingData: MutableLiveData<BaseResponse<MySwitchingBean>> = MutableLiveData()
    /**
     * Typed as a list of Any, so observers must cast each element themselves; getDailyNoticeList
     * and getDailyNoticeListSmall both publish here.
     */
    val mDailyNoticeListData:MutableLiveData<BaseResponse<List<Any>>> by lazy { MutableLiveData<BaseResponse<List<Any>>>() }
    val mDailyNoticeInfoData:MutableLiveData<BaseResponse<List<DailyNoticeInfoBean>>> by lazy { MutableLiveData<BaseResponse<List<DailyNoticeInfoBean>>>() }
    val mMessageAttendanceStatisticsData: MutableLiveData<BaseResponse<MessageAttendanceBean>> by lazy { MutableLiveData<BaseResponse<MessageAttendanceBean>>() }
    val mAttendanceIsCanClockData:MutableLiveData<BaseResponse<AttendanceIsCanClockBean>> by lazy { MutableLiveData<BaseResponse<AttendanceIsCanClockBean>>() }
    val mOrganizationalData:MutableLiveData<BaseResponse<List<OrganizationalGroup>>> by lazy { MutableLiveData<BaseResponse<List<OrganizationalGroup>>>() }
    val mDetermineTheEarlyData:MutableLiveData<BaseResponse<Any>> by lazy { MutableLiveData<BaseResponse<Any>>() }
    val mAttendanceCollectData:MutableLiveData<BaseResponse<AttendanceCollectData>> by lazy { MutableLiveData<BaseResponse<AttendanceCollectData>>() }
    val mAttendanceAllDetailsData:MutableLiveData<BaseResponse<List<AttendanceCollectAllData>>> by lazy { MutableLiveData<BaseResponse<List<AttendanceCollectAllData>>>() }
    val mAttendanceHasNumberData:MutableLiveData<BaseResponse<AttendanceHasNumber>> by lazy { MutableLiveData<BaseResponse<AttendanceHasNumber>>() }
    val mAllAttendanceData:MutableLiveData<BaseResponse<List<AllAttendance>>> by lazy { MutableLiveData<BaseResponse<List<AllAttendance>>>() }
    val mDormitoryBaseData: MutableLiveData<BaseResponse<DormitoryBaseBean>> by lazy { MutableLiveData<BaseResponse<DormitoryBaseBean>>() }
    val mDormitorySearchData: MutableLiveData<BaseResponse<DormitorySearchBean>> by lazy { MutableLiveData<BaseResponse<DormitorySearchBean>>() }
    val mStudentListData: MutableLiveData<BaseResponse<List<StudentInfoItem>>> by lazy { MutableLiveData<BaseResponse<List<StudentInfoItem>>>() }
    val mStudentInfoDetailData: MutableLiveData<BaseResponse<List<StudentInfoDetail>>> by lazy { MutableLiveData<BaseResponse<List<StudentInfoDetail>>>() }
    val mStudentSearchData:MutableLiveData<BaseResponse<List<StudentSearch>>> by lazy { MutableLiveData<BaseResponse<List<StudentSearch>>>() }

    /**
     * 办公 请求局发文
     */
    fun getOfficeDispatchNet(officeAllNet: OfficeAllNet) {
        // The lambda passed first runs the repository request; the second receives its
        // BaseResponse. Assigning value rather than calling postValue assumes launch invokes that
        // callback on the main thread, which LiveData.setValue requires.
        launch(false, {
            baseRepository.getOfficeDispatchNet(officeAllNet)
        }, {
            mOfficeDispatchNetData.value = it
        })
    }

    /**
     * Calls the same repository method as getOfficeDispatchNet with the same argument type, but
     * writes to mOfficeConferenceNetData, so each field shows only the results of requests made
     * through its own method.
     */
    fun getOfficeConferenceNet(officeAllNet: OfficeAllNet) {
        launch(false, {
            baseRepository.getOfficeDispatchNet(officeAllNet)
        }, {
            mOfficeConferenceNetData.value = it
        })
    }

    fun getOfficeIncomingDispatchNet(officeAllNet: OfficeAllNet) {
        launch(false, {
            baseRepository.getOfficeIncomingDispatchNet(officeAllNet)
        }, {
            mOfficeIncomingDispatchNetData.value = it
        })
    }

    /**
     * 教务 请求 阶段考试
     */
    fun getPeriodExamine(examine: PeriodExamine) {
        // The result overwrites any previous examination response, so an observer sees only the
        // response to the most recent successful call.
        launch(false, {
            baseRepository.getPeriodExamine(examine)
        }, {
            mPeriodExamineData.value = it
        })
    }

    /**
     * 教务 请求 培训计划
     */
    fun getTraining(training: Training) {
        // mTrainingData is a var, so this writes into whichever instance the field holds when the
        // callback runs, not necessarily the one an observer first subscribed to.
        launch(false, {
            baseRepository.getTraining(training)
        }, {
            mTrainingData.value = it
        })
    }

    /**
     * 教务 请求 培训学期
     */
    fun getTrainingTerm(trainingTerm: TrainingTerm) {
        // Like getTraining, this writes into a reassignable var field; observers should subscribe
        // to the instance that is current when the request completes.
        launch(false, {
            baseRepository.getTrainingTerm(trainingTerm)
        }, {
            mTrainingTermData.value = it
        })
    }


    /**
     * 教务 请求 我的轮转
     */
    fun getMySwitching(mySwitching: MySwitching) {
        // Another var-backed field; the response replaces the previous switching result.
        launch(false, {
            baseRepository.getMySwitching(mySwitching)
        }, {
            mMySwitchingData.value = it
        })
    }


    /**
     * 请求员工行政日报列表
     */
    fun getDailyNoticeList(dailyNoticeList: DailyNoticeList){
        // Shares mDailyNoticeListData with getDailyNoticeListSmall, so an observer cannot tell
        // which of the two requests produced a given response; it sees only whichever one finished
        // last.
        launch(false, {
            baseRepository.getDailyNoticeList(dailyNoticeList)
        }, {
            mDailyNoticeListData.value = it
        })
    }

    /**
     * 请求员工行政日报列表 小数据
     */
    fun getDailyNoticeListSmall(dailyNoticeList: DailyNoticeList){
        // Takes the same DailyNoticeList argument as getDailyNoticeList and publishes to the same
        // field, so this call and that one can overwrite each other's results.
        launch(false, {
            baseRepository.getDailyNoticeListSmall(dailyNoticeList)
        }, {
            mDailyNoticeListData.value = it
        })
    }

    /**
     * 请求员工日报内容列表
     */
    fun getDailyNoticeInfo(dailyNoticeList: DailyNoticeList){
        // Uses the same DailyNoticeList argument type as the list requests but publishes to its
        // own field, so these responses never collide with the list data.
        launch(false, {
            baseRepository.getDailyNoticeInfo(dailyNoticeList)
        }, {
            mDailyNoticeInfoData.value = it
        })
    }

    /**
     * 请求员工行政 消息中心 考勤信息 今日请假出差排位 !!!!!!!!!!!!
     */
    fun getMessageAttendanceStatistics(){
        // Takes no argument; the repository call decides what to fetch, and the result replaces
        // the previous statistics.
        launch(false, {
            baseRepository.getMessageAttendanceStatistics()
        }, {
            mMessageAttendanceStatisticsData.value = it
        })
    }


    /**
     * 判断今日是否可以打卡
     */
    fun getAttendanceIsCanClock(){
        // From here on, launch is called with named block and success arguments and no leading
        // false, so its first parameter takes whatever default launch declares.
        launch(block = {
            baseRepository.getAttendanceIsCanClock()
        }, success = {
            mAttendanceIsCanClockData.value = it
        })

    }

    /**
     * 请求员工考勤-分组信息
     */
    fun getOrganizational(){
        // Takes no argument; the returned group list replaces whatever the previous call
        // published.
        launch(block = {
            baseRepository.getOrganizational()
        }, success = {
            mOrganizationalData.value = it
        })
    }

    /**
     * 早起打卡
     */
    fun getDetermineTheEarly(attendEarly: AttendancesEarlyBean){
        // The payload type is Any, so observers can learn only the response wrapper's outcome
        // unless they cast the data themselves.
        launch(block = {
            baseRepository.getDetermineTheEarly(attendEarly)
        }, success = {
            mDetermineTheEarlyData.value = it
        })
    }

    /**
     * 考勤统计
     */
    fun getAttendanceCollect(attendanceCollect: AttendanceCollect){
        // Publishes one AttendanceCollectData per response, whereas getAllAttendance and
        // getAttendanceAllDetails publish lists.
        launch(block = {
            baseRepository.getAttendanceCollect(attendanceCollect)
        }, success = {
            mAttendanceCollectData.value = it
        })
    }

    /**
     * 员工考勤汇总要撒 全部明细 和 补卡 合集
     */
    fun getAttendanceAllDetails(url: String,attendanceCollect: AttendanceCollect){
        // The url string goes to the repository unchanged, so the caller chooses which endpoint
        // serves this request; responses from different urls all land in the same field.
        launch(block = {
            baseRepository.getAttendanceAllDetails(url,attendanceCollect)
        }, success = {
            mAttendanceAllDetailsData.value = it
        })
    }

    /**
     * 已赔统计 有多少
     */
    fun getAttendanceHasNumber(){
        // Takes no argument, so repeated calls refresh the same count instead of querying
        // different filters.
        launch(block = {
            baseRepository.getAttendanceHasNumber()
        }, success = {
            mAttendanceHasNumberData.value = it
        })
    }

    /**
     * 获取全部的考勤
     */
    fun getAllAttendance(attendanceCollect: AttendanceCollect){
        // Uses the same AttendanceCollect argument as getAttendanceCollect but writes a list into
        // a separate field, so both can be observed at the same time.
        launch(block = {
            baseRepository.getAllAttendance(attendanceCollect)
        }, success = {
            mAllAttendanceData.value = it
        })
    }

    /**
     * 学生的公寓 !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
     */
    fun getDormitoryBase() {
        // Takes no argument; the base dormitory data replaces the previous response on each
        // success.
        launch(block = {
            baseRepository.getDormitoryBase()
        }, success = {
            mDormitoryBaseData.value = it
        })
    }

    /**
     * 检索公寓
     */
    fun getDormitorySearch(dormitorySearch: DormitorySearch) {
        // Search results go to their own field, so a search never overwrites the data published by
        // getDormitoryBase.
        launch(block = {
            baseRepository.getDormitorySearch(dormitorySearch)
        }, success = {
            mDormitorySearchData.value = it
        })
    }

    /**
     *获取学生列表
     */
    fun getStudentList(studentInfoBean: StudentInfoBean){
        // Each call replaces the whole student list, so paging or appending has to be done by the
        // observer.
        launch(block = {
            baseRepository.getStudentList(studentInfoBean)
        }, success = {
            mStudentListData.value = it
        })
    }

    /**
     *获取学生详细信息
     */
    fun getStudentInfo(studentInfoDetailBean: StudentInfoDetailBean){
        // Although the request describes one student, the response carries a list of
        // StudentInfoDetail entries.
        launch(block = {
            baseRepository.getStudentInfo(studentInfoDetailBean)
        }, success = {
            mStudentInfoDetailData.value = it
        })
    }

    /**
     *根据学号搜索学生
     */
    fun getStudentSearch(studentSearch: StudentSearchBean){
        // Publishes to mStudentSearchData rather than mStudentListData, so search results and the
        // normal list can be observed separately.
        launch(block = {
            baseRepository.getStudentSearch(studentSearch)
        }, success = {
            mStudentSearchData.value = it
        })
    }

}
