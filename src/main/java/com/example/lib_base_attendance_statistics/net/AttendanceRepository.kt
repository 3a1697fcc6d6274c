/*
 * Wraps the attendance web API in suspend functions that run each call on the IO dispatcher and
 * return whatever the service returns. The stored login token is read once when the repository is
 * built and passed to every call whose service method takes it. Several methods choose a relative
 * endpoint path at call time from AllSchoolSetUtils switches, so one method can reach different
 * backend routes depending on school settings. Image upload builds its multipart parts on the
 * caller's dispatcher and switches to IO only for the request.
 */
package com.example.lib_base_attendance_statistics.net

import com.example.lib_base_attendance_statistics.bean.AttendanceAddNetBean
import com.example.lib_base_attendance_statistics.bean.AttendanceAllBean
import com.example.lib_base_attendance_statistics.bean.AttendanceBean
import com.example.lib_base_attendance_statistics.bean.AttendanceImage
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoBean
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoNetBean
import com.example.lib_base_attendance_statistics.bean.AttendanceListNetBean
import com.example.lib_base_attendance_statistics.bean.AttendanceRules
import com.example.lib_base_attendance_statistics.bean.AttendanceRulesNom
import com.example.lib_base_attendance_statistics.bean.AttendancesBean
import com.example.lib_base_attendance_statistics.bean.TimecardBean
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.SPUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AttendanceRepository {
    private val api = RetrofitManager.create(ApiAttendanceService::class.java)
    /**
     * Read only once, at construction, so a token saved after this repository is created is not
     * seen by its calls.
     */
    private val token =SPUtils.get(BaseApplication.mContext, "token", "") as String

    suspend fun getTimecardStatistics(timecardBean:TimecardBean)= withContext(Dispatchers.IO) {
        api.getWorkbenchsss(token,timecardBean)
    }



    suspend fun getAttendanceAdd(attendanceBean:AttendanceBean)= withContext(Dispatchers.IO) {
        // When getJavaZhangziRule() is true the clock-in goes to the attendanceData route;
        // otherwise it goes to the attend route.
        val url=if(AllSchoolSetUtils.getJavaZhangziRule()){
            "rskq/attendanceData/saveAttendanceClock"
        }else{
            "rskq/attend/saveAttendanceClock"
        }
        api.getAttendanceAdd(token,url,attendanceBean)
    }

    /**
     * Uses the getAttendanceAdd overload that takes no path, so the route comes from the service
     * declaration rather than from a settings switch.
     */
    suspend fun getAttendanceAdds(attendanceBean:AttendanceBean)= withContext(Dispatchers.IO) {
        api.getAttendanceAdd(token,attendanceBean)
    }

    suspend fun getAttendanceAddss(attendanceBean:AttendancesBean)= withContext(Dispatchers.IO) {
        api.getAttendanceAdds(token,attendanceBean)
    }

    suspend fun getAttendanceInfo(attendanceInfoBean:AttendanceInfoBean)= withContext(Dispatchers.IO) {
        // The setting is a string, so any value other than "0", "1" or "2" falls through to the
        // by-date statistics path.
        val url=when(AllSchoolSetUtils.getAttendanceStatistics()){
            "0"->{
                "app/rskq/statistical/getOneSelfAttendanceStatistical"
            }
            "1"->{
                "app/attendance/getCompanyClockListByUserName"
            }
            "2"->{
                "app/attendanceCollect/getAttendanceClockRecordsByTeacher"
            }
            else -> {
                "app/rskq/statistical/getStatisticalAttendanceDataByDate"
            }
        }
        api.getAttendanceInfo(url,token,attendanceInfoBean)
    }

    suspend fun getAttendanceAddress()= withContext(Dispatchers.IO) {
        // This setting is compared as an integer: 0 and 1 pick their routes, and every other value
        // uses the rskq/attend route.
        val url=when(AllSchoolSetUtils.getAttendanceLocal()){
            0->"app/attendance/getlatitudeAndLongitude"
            1->"app/attendanceCollect/getlatitudeAndLongitude"
            else -> "rskq/attend/getlatitudeAndLongitude"
        }
        api.getAttendanceAddress(token,url)
    }

    suspend fun getAttendanceRules()= withContext(Dispatchers.IO) {
        // The "/ss" route is used only when getJavaAttendance() is true; each call sends a newly
        // built default AttendanceRules body.
        val url=if(AllSchoolSetUtils.getJavaAttendance()){
            "app/attendanceCollect/getAttendanceSettingList/ss"
        }else{
            "app/rskq/statistical/getAttendanceSettingList"
        }
        val rules= AttendanceRules()
        api.getAttendanceRules(token,url,rules)
    }

    suspend fun getAttendanceRulesNom()= withContext(Dispatchers.IO) {
        // Either the ZhangziRule or the Java attendance flag selects the "/my" route; with both
        // false it uses the same path as the non-Java branch of getAttendanceRules.
        val url=if(AllSchoolSetUtils.getJavaZhangziRule()||AllSchoolSetUtils.getJavaAttendance()){
            "app/attendanceCollect/getAttendanceSettingList/my"
        }else{
            "app/rskq/statistical/getAttendanceSettingList"
        }

        api.getAttendanceRulesNom(token,url,AttendanceRulesNom())
    }

    suspend fun getAttendanceAll(attendanceAllBean:AttendanceAllBean)= withContext(Dispatchers.IO) {
        // "0" and the fallback both map to the same by-date path, so only "1" and "2" change the
        // route.
        val url= when(AllSchoolSetUtils.getAttendanceStatistics()){
            "0"->{
                "app/rskq/statistical/getStatisticalAttendanceDataByDate"
            }
            "1"->{
                "app/attendance/getCompanyAttendanceMessage"
            }
            "2"->{
                "app/attendanceCollect/getAttendanceCollect"
            }
            else -> {
                "app/rskq/statistical/getStatisticalAttendanceDataByDate"
            }
        }
        api.getAttendanceAll(url,token,attendanceAllBean)
    }

    /**
     * These bean-only overloads pass neither the token nor a path; the service method alone
     * decides the request.
     */
    suspend fun getAttendanceInfo(attendanceInfoNetBean:AttendanceInfoNetBean)= withContext(Dispatchers.IO) {
        api.getAttendanceInfo(attendanceInfoNetBean)
    }

    suspend fun getAttendanceAdd(attendanceAddNetBean:AttendanceAddNetBean)= withContext(Dispatchers.IO) {
        api.getAttendanceAdd(attendanceAddNetBean)
    }

    suspend fun getAttendanceList(attendanceListNetBean:AttendanceListNetBean)= withContext(Dispatchers.IO) {
        api.getAttendanceList(attendanceListNetBean)
    }

    /**
     * type is sent as a text form part, and each entry in nn becomes one File, so an empty list
     * produces a request with no file parts.
     */
    suspend fun getNetUploadImages(type: String, nn: List<String>): AttendanceImage {
        val userId: RequestBody = type.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val files = ArrayList<File>()
        for (info in nn) {
            files.add(File(info))
        }
        // one "file" form part per image path
        val multipartTypedOutput: MutableList<MultipartBody.Part> = ArrayList()
        for (file in files){
            // asRequestBody reads the file only when the body is written, so a missing path fails
            // during the network call rather than here.
            val file1:RequestBody= file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            multipartTypedOutput.add(MultipartBody.Part.createFormData("file",file.name,file1))
        }
         // Only the request itself runs on IO; building the parts above stays on the caller's
         // dispatcher.
         return withContext(Dispatchers.IO){
             api.getNetUploadImages(userId, multipartTypedOutput)
         }
    }

}
