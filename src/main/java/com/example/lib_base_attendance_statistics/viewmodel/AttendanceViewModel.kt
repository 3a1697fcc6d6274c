/*
 * Runs each attendance request in viewModelScope and publishes its answer to a LiveData field that
 * the screens observe. Most calls go through the base class's launch, with a request block reading
 * from AttendanceRepository or BaseRepository and a result block that stores the answer. The .NET
 * list call, the combined clock-place load and the early check run their own coroutines instead.
 * The clock-in call chains two requests, a photo upload and then the save, and routes an upload
 * failure into the same LiveData as the save's answer.
 */
package com.example.lib_base_attendance_statistics.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.lib_base_attendance_statistics.bean.AttendanceAllBean
import com.example.lib_base_attendance_statistics.bean.AttendanceAllListBean
import com.example.lib_base_attendance_statistics.bean.Attendance
import com.example.lib_base_attendance_statistics.bean.AttendanceBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoListBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoRulesBean
import com.example.lib_base_attendance_statistics.bean.AttendanceListNetBean
import com.example.lib_base_attendance_statistics.bean.AttendanceListNetData
import com.example.lib_base_attendance_statistics.bean.AttendancesBean
import com.example.lib_base_attendance_statistics.bean.TimeCardListBean
import com.example.lib_base_attendance_statistics.bean.TimecardBean
import com.example.lib_base_attendance_statistics.net.AttendanceRepository
import com.lorverel.lib_base_api.bean.attendance.AllAttendance
import com.lorverel.lib_base_api.bean.attendance.AttendanceCollect
import com.lorverel.lib_base_api.bean.attendance.AttendanceCollectAllData
import com.lorverel.lib_base_api.bean.attendance.AttendanceCollectData
import com.lorverel.lib_base_api.bean.attendance.AttendanceHasNumber
import com.lorverel.lib_base_api.net.BaseRepository
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.error.ErrorUtil
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.BaseResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 考勤：one LiveData per request; each keeps the latest answer. The repositories are visible to the
 * fetch helpers in this package (fetchAttendanceAddress, fetchAttendanceIsCanClock,
 * fetchEarlyAttendance).
 */
class AttendanceViewModel : BaseViewModel() {

    /**
     * Public so that the package's fetch helpers can reach them; each ViewModel creates its own
     * instances.
     */
    val repository = AttendanceRepository()
    val baseRepository = BaseRepository()

    val mAttendanceInfoData = MutableLiveData<BaseResponse<List<AttendanceInfoListBean>>>()
    /**
     * Shared by getAttendanceRules and getAttendanceRulesNom, so observers get whichever answer
     * arrived last and cannot tell the two apart.
     */
    val mAttendanceRulesData = MutableLiveData<BaseResponse<List<AttendanceInfoRulesBean>>>()
    val mAttendanceListNetData = MutableLiveData<AttendanceListNetData>()
    val mAttendanceAllData = MutableLiveData<BaseResponse<List<AttendanceAllListBean>>>()
    val mTimeCardData = MutableLiveData<BaseResponse<TimeCardListBean>>()
    val mAttendanceCollectData = MutableLiveData<BaseResponse<AttendanceCollectData>>()
    val mAttendanceAllDetailsData = MutableLiveData<BaseResponse<List<AttendanceCollectAllData>>>()
    val mAllAttendanceData = MutableLiveData<BaseResponse<List<AllAttendance>>>()

    /** 打卡页：考勤地点与是否可打卡 (either may be null when its request failed) */
    val mAttendanceData = MutableLiveData<Attendance>()
    val mAttendanceHasNumberData = MutableLiveData<BaseResponse<AttendanceHasNumber>>()
    /** 早退判定：null when the request failed */
    val mEarlyData = MutableLiveData<BaseResponse<Any>?>()
    val mAttendanceAddData = MutableLiveData<BaseResponse<Any>>()

    fun getAttendanceInfo(attendanceInfoBean: AttendanceInfoBean) {
        launch(false, { repository.getAttendanceInfo(attendanceInfoBean) }) { mAttendanceInfoData.value = it }
    }

    fun getAttendanceRules() {
        launch(false, { repository.getAttendanceRules() }) { mAttendanceRulesData.value = it }
    }

    fun getAttendanceRulesNom() {
        launch(false, { repository.getAttendanceRulesNom() }) { mAttendanceRulesData.value = it }
    }

    /** .NET 签到记录; the answer is not wrapped in BaseResponse. */
    fun getAttendanceList(attendanceListNetBean: AttendanceListNetBean) {
        viewModelScope.launch {
            // runCatching turns any thrown error into onFailure, where ErrorUtil reports it on
            // statusLiveData. On success the status is set to FINISH before the data is posted.
            runCatching { repository.getAttendanceList(attendanceListNetBean) }
                .onSuccess {
                    statusLiveData.value = State(CoroutineState.FINISH)
                    mAttendanceListNetData.value = it
                }
                .onFailure { ErrorUtil.getError(it, statusLiveData) }
        }
    }

    fun getAttendanceAll(attendanceAllBean: AttendanceAllBean) {
        launch(false, { repository.getAttendanceAll(attendanceAllBean) }) { mAttendanceAllData.value = it }
    }

    fun getTimecardStatistics(timecardBean: TimecardBean) {
        launch(false, { repository.getTimecardStatistics(timecardBean) }) { mTimeCardData.value = it }
    }

    fun getAttendanceCollect(attendanceCollect: AttendanceCollect) {
        launch(false, { baseRepository.getAttendanceCollect(attendanceCollect) }) { mAttendanceCollectData.value = it }
    }

    fun getAttendanceAllDetails(url: String, attendanceCollect: AttendanceCollect) {
        launch(false, { baseRepository.getAttendanceAllDetails(url, attendanceCollect) }) { mAttendanceAllDetailsData.value = it }
    }

    fun getAllAttendance(attendanceCollect: AttendanceCollect) {
        launch(false, { baseRepository.getAllAttendance(attendanceCollect) }) { mAllAttendanceData.value = it }
    }

    /** Loads the clock-in place and whether the user may clock in today, both at once. */
    fun getAttendance() {
        viewModelScope.launch {
            // Both requests start before either is awaited, so they run at the same time. The
            // LiveData is set once, after both answers are in.
            val address = async { fetchAttendanceAddress() }
            val canClock = async { fetchAttendanceIsCanClock() }
            mAttendanceData.value = Attendance(address.await(), canClock.await())
        }
    }

    /** 今日/本月打卡次数 */
    fun getAttendanceHasNumber() {
        launch(false, { baseRepository.getAttendanceHasNumber() }) { mAttendanceHasNumberData.value = it }
    }

    fun getEarlyAttendance(settingId: String) {
        // Each call posts one value when it completes, so two quick calls post in the order their
        // requests finish.
        viewModelScope.launch { mEarlyData.value = fetchEarlyAttendance(settingId) }
    }

    /**
     * 打卡: uploads the photo (when there is one) as type "attendance", then saves the clock with
     * the photo's url; the attendanceCollect schools send the other body.
     */
    fun getAttendanceAdd(settingId: String, address: String, latitudeAndLongitude: String, photoPath: String?) {
        launch(true, {
            // Stays empty when no photo was given, so the save is sent with an empty picture.
            var picture = ""
            if (!photoPath.isNullOrEmpty()) {
                val upload = baseRepository.getUploadImages("attendance", listOf(photoPath))
                // A status other than "200" or an empty url list stops here. return@launch ends
                // the request block with a BaseResponse that carries the upload's status and
                // message and a null result. The result block posts it to mAttendanceAddData like
                // a save answer, and no save is sent.
                if (upload.status != "200" || upload.result.isNullOrEmpty()) {
                    return@launch BaseResponse<Any>(status = upload.status, message = upload.message, result = null)
                }
                // Only the first url is used, matching the single path uploaded.
                picture = upload.result!![0]
            }
            // When getJavaAttendance() is true, the AttendancesBean body goes through
            // getAttendanceAddss; otherwise the AttendanceBean body goes through getAttendanceAdd.
            // Both carry the same four values in a different order.
            if (AllSchoolSetUtils.getJavaAttendance()) {
                repository.getAttendanceAddss(AttendancesBean(address, picture, settingId, latitudeAndLongitude))
            } else {
                repository.getAttendanceAdd(AttendanceBean(settingId, address, latitudeAndLongitude, picture))
            }
        }) { mAttendanceAddData.value = it }
    }
}
