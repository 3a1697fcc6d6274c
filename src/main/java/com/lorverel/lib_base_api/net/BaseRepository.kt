/*
 * Wraps the Retrofit ApiBaseService in suspend functions for office documents, teaching affairs,
 * daily notices, attendance, dormitories and students, each running its call on Dispatchers.IO and
 * returning the service's BaseResponse. Most methods pass their request bean straight through.
 * Some fix the endpoint path themselves, and the attendance statistics path is chosen from a
 * school setting on each call. Images upload two ways: a Retrofit multipart call whose response is
 * returned, and an OkGo multipart post whose response is handled by ImgUploadCallback. The only
 * state is the service instance, created once per repository.
 */
package com.lorverel.lib_base_api.net

import android.util.Log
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
import com.lzy.okgo.OkGo
import com.wellebex.lib_base_mvvm.net.MvvmUrlAddress
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class BaseRepository {

    /**
     * Built once when the repository is constructed; every method below goes through this one
     * instance.
     */
    private val api = RetrofitManager.create(ApiBaseService::class.java)


    /*图片上传*/
    suspend fun getUploadImages(type: String, nn: List<String>): BaseResponse<List<String>> {
        // The type text becomes its own form part, sent beside the file parts in the same
        // multipart request.
        val toRequestBody = type.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Paths become File objects without any existence check; an empty list yields no file
        // parts, so only the type part is sent.
        val asList = nn.let { list ->
            list.map {
                File(it)
            }

        }
        //添加多图
        val listParts: List<MultipartBody.Part> = asList.map {
            // asRequestBody reads the file when the body is written, so a missing or unreadable
            // path fails during the network call, not here.
            val build = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Every part uses the same field name "file" with the file's own name, so two paths
            // give two repeated "file" fields.
            MultipartBody.Part.createFormData("file", it.name, build)
        }
        // Parts are built on the caller's dispatcher; only the network call moves to IO.
        return withContext(Dispatchers.IO) {
            api.getUploadImages(type = toRequestBody, parts = listParts)
        }
    }


    /**
     * 带有具体业务的图片上传
     *
     * @param type
     * @param file_path
     * @return
     */
    suspend fun getImgUploadSingle(type: String?, file_path: List<String>?): BaseResponse<List<String>>? {
        // A null path list leaves this empty, so the post carries no files.
        val asList = ArrayList<File>()
        if (file_path != null) {
            for (file_pa in file_path) {
                asList.add(file_pa.let {
                    File(it)
                })
            }
        }
        //添加多图

        OkGo.post<String>(MvvmUrlAddress().UpImageUrl)
                .tag(this)
                .isMultipart(true)
                .headers("X-Access-Token", Utils.getToken())
                .params("leave",type)
                .addFileParams("file", asList)
                .execute(ImgUploadCallback())
        return null

    }

    /*
* 获取 办公发文
* */
    suspend fun getOfficeDispatchNet(officeAllNet: OfficeAllNet): BaseResponse<List<OfficeAllBeanNet>> {
        // No method here catches anything, so an exception thrown by the service call propagates
        // out of withContext to the caller.
        return withContext(Dispatchers.IO) {
            // Outgoing and incoming documents share getOfficeAll and its bean types and differ
            // only in path: queryGwPageList here, queryGwSwPageList below.
            api.getOfficeAll(officeAllNet = officeAllNet, url = "zhxy/officesystem/gzt_Dbxx/queryGwPageList")
        }
    }
    /*
* 获取 办公来文
* */
    suspend fun getOfficeIncomingDispatchNet(officeAllNet: OfficeAllNet): BaseResponse<List<OfficeAllBeanNet>> {
        return withContext(Dispatchers.IO) {
            api.getOfficeAll(officeAllNet = officeAllNet, url = "zhxy/officesystem/gzt_Dbxx/queryGwSwPageList")
        }
    }

    /*
* 获取 仓务
* */
    suspend fun getCangWuOffice(cangWuOffice: CangWuOffice): BaseResponse<CangWuOfficeResult> {
        return withContext(Dispatchers.IO) {
            Log.i("sssssLog ", "sss请求接口 _ 开始  办公来  ")
            api.getCangWuOffice(cangWuOffice = cangWuOffice)
        }
    }

    /*教务管理 开始*/

    //周期考核
    suspend fun getPeriodExamine(examine: PeriodExamine): BaseResponse<PeriodExamineBean> {
        return withContext(Dispatchers.IO) {
            api.getPeriodExamine(examine = examine)
        }
    }

    //培训管理
    suspend fun getTraining(training: Training): BaseResponse<TrainingResult> {
        return withContext(Dispatchers.IO) {
            api.getTraining(training = training)
        }
    }

    //阶段考核
    suspend fun getTrainingTerm(trainingTerm: TrainingTerm): BaseResponse<TrainingTermResult> {
        return withContext(Dispatchers.IO) {
            api.getTrainingTerm(trainingTerm = trainingTerm)
        }
    }

    //我的调课
    suspend fun getMySwitching(mySwitching: MySwitching): BaseResponse<MySwitchingBean> {
        return withContext(Dispatchers.IO) {
            api.getMySwitching(mySwitching = mySwitching)
        }
    }

    /*教务管理 结束*/

    //获取日常通知三级目录
    suspend fun getDailyNoticeList(dailyNoticeList: DailyNoticeList): BaseResponse<List<Any>> {
        return withContext(Dispatchers.IO) {
            // Three-level and two-level column lists use the same service method with different
            // paths. The untyped List<Any> leaves parsing to the caller.
            api.getDailyNoticeList(url = "zhxy/dailyroutine/lkColumn/getColumnListThree", dailyNoticeList = dailyNoticeList)
        }
    }
    //获取日常通知二级目录
    suspend fun getDailyNoticeListSmall(dailyNoticeList: DailyNoticeList): BaseResponse<List<Any>> {
        return withContext(Dispatchers.IO) {
            api.getDailyNoticeList(url = "zhxy/dailyroutine/lkColumn/getColumnList", dailyNoticeList = dailyNoticeList)
        }
    }

    //获取日常通知信息
    suspend fun getDailyNoticeInfo(dailyNoticeList: DailyNoticeList): BaseResponse<List<DailyNoticeInfoBean>> {
        return withContext(Dispatchers.IO) {
            api.getDailyNoticeInfo(dailyNoticeList = dailyNoticeList)
        }
    }


    /*
    * 获取考勤统计信息
    * */
    suspend fun getMessageAttendanceStatistics(): BaseResponse<MessageAttendanceBean> {
        return withContext(Dispatchers.IO) {


            // The setting is read on every call, so a change applies to the next request. A value
            // of 1 selects the collect path, 0 the plain attendance path, and any other value (for
            // example 2) the rskq path.
            val url = when (AllSchoolSetUtils.getMainStatistics()) {
                1 -> {
                    "app/attendanceCollect/getHomeStatistical"
                }
                0 -> {
                    "app/attendance/getHomeStatistical"
                }
                else -> {
                    "app/rskq/statistical/getHomeAttendanceNumber"
                }
            }
            api.getMessageAttendanceStatistics(url = url)
        }
    }

    /*判断考勤是否可签到*/
    suspend fun getAttendanceIsCanClock(): BaseResponse<AttendanceIsCanClockBean> {
        return withContext(Dispatchers.IO) {
            api.getAttendanceIsCanClock()
        }
    }

    /*获取架构组*/
    suspend fun getOrganizational(): BaseResponse<List<OrganizationalGroup>> {
        return withContext(Dispatchers.IO) {
            api.getOrganizational()
        }
    }

    /*判断早退*/
    suspend fun getDetermineTheEarly(attendEarly: AttendancesEarlyBean): BaseResponse<Any> {
        // The payload type is Any, so callers interpret the result themselves.
        return withContext(Dispatchers.IO) {
            api.getDetermineTheEarly(attendEarly = attendEarly)
        }
    }

    /*
    * 考勤采集信息统计
    * */
    suspend fun getAttendanceCollect(attendanceCollect: AttendanceCollect): BaseResponse<AttendanceCollectData> {
        return withContext(Dispatchers.IO) {
            api.getAttendanceCollect(attendanceCollect = attendanceCollect)
        }
    }

    /*
    * 考勤采集部分查看
    * */
    suspend fun getAttendanceAllDetails(url: String, attendanceCollect: AttendanceCollect): BaseResponse<List<AttendanceCollectAllData>> {
        // The caller supplies the path, so one method serves several endpoints that all take an
        // AttendanceCollect.
        return withContext(Dispatchers.IO) {
            api.getAttendanceAllDetails(url = url, attendanceCollect = attendanceCollect)
        }
    }

    /*
    * 考勤是否有考号
    * */
    suspend fun getAttendanceHasNumber(): BaseResponse<AttendanceHasNumber> {
        return withContext(Dispatchers.IO) {
            api.getAttendanceHasNumber()
        }
    }

    /*
    * 员工全部考勤记录
    * */
    suspend fun getAllAttendance(attendanceCollect: AttendanceCollect): BaseResponse<List<AllAttendance>> {
        return withContext(Dispatchers.IO) {
            // The AttendanceCollect bean here is the same request type used by the collect
            // statistics and partial-view calls.
            api.getAllAttendance(attendanceCollect = attendanceCollect)
        }
    }

    /*
    * 获取宿舍信息
    * */
    suspend fun getDormitoryBase(): BaseResponse<DormitoryBaseBean> {
        return withContext(Dispatchers.IO) {
            api.getDormitoryBase()
        }
    }

    /*
    * 搜索宿舍
    * */
    suspend fun getDormitorySearch(dormitorySearch: DormitorySearch): BaseResponse<DormitorySearchBean> {
        return withContext(Dispatchers.IO) {
            api.getDormitorySearch(dormitorySearch = dormitorySearch)
        }
    }

    /*
    * 获取学生
    *
    * */
    suspend fun getStudentList(studentInfoBean: StudentInfoBean): BaseResponse<List<StudentInfoItem>> {
        return withContext(Dispatchers.IO) {
            api.getStudentList(studentInfoBean = studentInfoBean)
        }
    }

    /*
    * 获取学生信息
    * */
    suspend fun getStudentInfo(studentInfoDetailBean: StudentInfoDetailBean): BaseResponse<List<StudentInfoDetail>> {
        return withContext(Dispatchers.IO) {
            api.getStudentInfo(studentInfoDetailBean = studentInfoDetailBean)
        }
    }

    /*
    * 查询学生
    * */
    suspend fun getStudentSearch(studentSearch: StudentSearchBean): BaseResponse<List<StudentSearch>> {
        return withContext(Dispatchers.IO) {
            api.getStudentSearch(studentSearch = studentSearch)
        }
    }

}
