/*
 * Wraps a Retrofit timetable service so each suspend method runs one call on the IO dispatcher and
 * returns its BaseResponse unchanged. Every call passes the same stored token first, then the
 * method's own arguments. The calls share no state besides the token and need no fixed order.
 */
package com.example.lib_common_course_timetable_java.net

import com.example.lib_common_course_timetable_java.bean.ClassRoomChooseBean
import com.example.lib_common_course_timetable_java.bean.TeacherChooseBean
import com.example.lib_common_course_timetable_java.bean.TimetableClassBean
import com.example.lib_common_course_timetable_java.bean.TimetableListBean
import com.example.lib_common_course_timetable_java.bean.TimetableSchoolYearBean
import com.example.lib_common_course_timetable_java.bean.WeekBean
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimetableRepository {
    private val api = RetrofitManager.create(ApiTimetableService::class.java)
    /**
     * Read once when the repository is built and kept. A token saved later only reaches calls made
     * through a new instance. The cast throws if the stored value is not a String.
     */
    private val token = SPUtils.get(BaseApplication.mContext, "token", "") as String

    /**
     * withContext moves the network call off the caller's dispatcher, so these methods can be
     * called from the main thread.
     */
    suspend fun getYear(): BaseResponse<List<TimetableSchoolYearBean>> =
        withContext(Dispatchers.IO) { api.getYear(token) }

    suspend fun getWeek(xn: String, xq: String, lx: String): BaseResponse<WeekBean> =
        withContext(Dispatchers.IO) { api.getWeek(token, xn, xq, lx) }

    suspend fun getClass(xn: String, xq: String, type: String): BaseResponse<List<TimetableClassBean>> =
        withContext(Dispatchers.IO) { api.getClass(token, xn, xq, type) }

    /**
     * Takes the same year, term and week arguments as the two methods below. Only the last id
     * differs: classGuid here, cdGuid and jsGuid there.
     */
    suspend fun getTimetableClass(xn: String, xq: String, weekNum: String, classGuid: String): BaseResponse<List<TimetableListBean>> =
        withContext(Dispatchers.IO) { api.getTimetableClass(token, xn, xq, weekNum, classGuid) }

    suspend fun getTimetableRoom(xn: String, xq: String, weekNum: String, cdGuid: String): BaseResponse<List<TimetableListBean>> =
        withContext(Dispatchers.IO) { api.getTimetableRoom(token, xn, xq, weekNum, cdGuid) }

    suspend fun getTimetableTeacher(xn: String, xq: String, weekNum: String, jsGuid: String): BaseResponse<List<TimetableListBean>> =
        withContext(Dispatchers.IO) { api.getTimetableTeacher(token, xn, xq, weekNum, jsGuid) }

    /**
     * The params map is forwarded as is, so any required keys must come from the caller.
     */
    suspend fun changeCheckStatus(params: Map<String, String>): BaseResponse<Any> =
        withContext(Dispatchers.IO) { api.changeCheckStatus(token, params) }

    suspend fun getTeacherList(xn: String, xq: String): BaseResponse<List<TeacherChooseBean>> =
        withContext(Dispatchers.IO) { api.getTeacherList(token, xn, xq) }

    suspend fun getRoomList(xn: String, xq: String): BaseResponse<List<ClassRoomChooseBean>> =
        withContext(Dispatchers.IO) { api.getRoomList(token, xn, xq) }
}
