/*
 * Makes the shift-calendar network calls. Each suspend method switches to the IO dispatcher, calls
 * the Retrofit-created ApiCalendarService with the cached token, and returns the BaseResponse to
 * the caller's context.
 */
package com.lorverel.lib_base_calendar_java.netService

import com.lorverel.lib_base_calendar_java.bean.CalendarBean
import com.lorverel.lib_base_calendar_java.bean.NowCalendar
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @ClassName CalendarRepository
 */
class CalendarRepository {

    private val api: ApiCalendarService = RetrofitManager.create(ApiCalendarService::class.java)

    /**
     * Read once when the repository is built, so a token saved later is not seen by this instance.
     * The cast throws if the stored value is not a String.
     */
    private val token: String = SPUtils.get(BaseApplication.mContext, "token", "") as String

    /**
     * 获取我-当前员工班次
     */
    suspend fun getCalendarNow(nowCalendar: NowCalendar): BaseResponse<CalendarBean> =
        withContext(Dispatchers.IO) {
            api.getCalendarNow(
                token = token,
                nowCalendar = nowCalendar
            )
        }

    /**
     * 获取我-员工班次
     */
    suspend fun getCalendarAll(): BaseResponse<CalendarBean> =
        withContext(Dispatchers.IO) {
            // Sends only the token, with no calendar body.
            api.getCalendarAll(
                token = token
            )
        }

}
