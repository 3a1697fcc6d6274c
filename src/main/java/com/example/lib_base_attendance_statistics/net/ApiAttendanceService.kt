package com.example.lib_base_attendance_statistics.net

import com.example.lib_base_attendance_statistics.bean.AttendanceAddNetBean
import com.example.lib_base_attendance_statistics.bean.AttendanceAddressBean
import com.example.lib_base_attendance_statistics.bean.AttendanceAllBean
import com.example.lib_base_attendance_statistics.bean.AttendanceAllListBean
import com.example.lib_base_attendance_statistics.bean.AttendanceBean
import com.example.lib_base_attendance_statistics.bean.AttendanceImage
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoListBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoNetBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoNetData
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoRulesBean
import com.example.lib_base_attendance_statistics.bean.AttendanceListNetBean
import com.example.lib_base_attendance_statistics.bean.AttendanceListNetData
import com.example.lib_base_attendance_statistics.bean.AttendanceRules
import com.example.lib_base_attendance_statistics.bean.AttendanceRulesNom
import com.example.lib_base_attendance_statistics.bean.AttendancesBean
import com.example.lib_base_attendance_statistics.bean.TimeCardListBean
import com.example.lib_base_attendance_statistics.bean.TimecardBean
import com.wellebex.lib_base_tools.BaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * 考勤接口。Paths the repository passes (@Url) are the code's own; the fixed paths below marked
 * "chosen" had no path in the tree. The .NET calls send no token and their answers are not wrapped
 * in BaseResponse.
 */
interface ApiAttendanceService {

    /** 上午/下午签到签退统计 (chosen path) */
    @Headers("url_name:change")
    @POST("rskq/statistical/getTimecardStatistics")
    suspend fun getWorkbenchsss(@Header("X-Access-Token") token: String, @Body timecardBean: TimecardBean): BaseResponse<TimeCardListBean>

    /** 打卡 */
    @Headers("url_name:change")
    @POST
    suspend fun getAttendanceAdd(@Header("X-Access-Token") token: String, @Url url: String, @Body attendanceBean: AttendanceBean): BaseResponse<Any>

    /** 打卡 (chosen path) */
    @Headers("url_name:change")
    @POST("app/attendance/saveAttendanceClock")
    suspend fun getAttendanceAdd(@Header("X-Access-Token") token: String, @Body attendanceBean: AttendanceBean): BaseResponse<Any>

    /** 打卡 (chosen path) */
    @Headers("url_name:change")
    @POST("app/attendanceCollect/saveAttendanceClock")
    suspend fun getAttendanceAdds(@Header("X-Access-Token") token: String, @Body attendancesBean: AttendancesBean): BaseResponse<Any>

    /** 打卡记录 */
    @Headers("url_name:change")
    @POST
    suspend fun getAttendanceInfo(@Url url: String, @Header("X-Access-Token") token: String, @Body attendanceInfoBean: AttendanceInfoBean): BaseResponse<List<AttendanceInfoListBean>>

    /** 考勤地点与范围 */
    @Headers("url_name:change")
    @POST
    suspend fun getAttendanceAddress(@Header("X-Access-Token") token: String, @Url url: String): BaseResponse<AttendanceAddressBean>

    /** 考勤规则 */
    @Headers("url_name:change")
    @POST
    suspend fun getAttendanceRules(@Header("X-Access-Token") token: String, @Url url: String, @Body rules: AttendanceRules): BaseResponse<List<AttendanceInfoRulesBean>>

    /** 我的考勤规则 */
    @Headers("url_name:change")
    @POST
    suspend fun getAttendanceRulesNom(@Header("X-Access-Token") token: String, @Url url: String, @Body rules: AttendanceRulesNom): BaseResponse<List<AttendanceInfoRulesBean>>

    /** 按规则的每日统计 */
    @Headers("url_name:change")
    @POST
    suspend fun getAttendanceAll(@Url url: String, @Header("X-Access-Token") token: String, @Body attendanceAllBean: AttendanceAllBean): BaseResponse<List<AttendanceAllListBean>>

    /** .NET 学生端考勤信息 (chosen path) */
    @Headers("url_name:change")
    @POST("api/Sign/GetSignInfo")
    suspend fun getAttendanceInfo(@Body attendanceInfoNetBean: AttendanceInfoNetBean): AttendanceInfoNetData

    /** .NET 签到 (chosen path) */
    @Headers("url_name:change")
    @POST("api/Sign/AddSign")
    suspend fun getAttendanceAdd(@Body attendanceAddNetBean: AttendanceAddNetBean): AttendanceInfoNetData

    /** .NET 签到记录 (chosen path) */
    @Headers("url_name:change")
    @POST("api/Sign/GetSignList")
    suspend fun getAttendanceList(@Body attendanceListNetBean: AttendanceListNetBean): AttendanceListNetData

    /** .NET 照片上传 (chosen path) */
    @Headers("url_name:change")
    @Multipart
    @POST("api/Upload/UploadFile")
    suspend fun getNetUploadImages(@Part("type") type: RequestBody, @Part parts: List<MultipartBody.Part>): AttendanceImage
}
