package com.lorverel.lib_base_calendar_java.netService

import com.lorverel.lib_base_calendar_java.bean.CalendarBean
import com.lorverel.lib_base_calendar_java.bean.NowCalendar
import com.wellebex.lib_base_tools.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 校历
 */
interface ApiCalendarService {
    /** 某日所在月份的校历（着色日期与备注） */
    @Headers("url_name:change")
    @POST("app/calendar/getCalendarNow")
    suspend fun getCalendarNow(
        @Header("X-Access-Token") token: String,
        @Body nowCalendar: NowCalendar
    ): BaseResponse<CalendarBean>

    /** 全年校历 */
    @Headers("url_name:change")
    @POST("app/calendar/getCalendarAll")
    suspend fun getCalendarAll(@Header("X-Access-Token") token: String): BaseResponse<CalendarBean>
}
