/*
 * Fetches employee shift-calendar data for the UI. Each public method starts a coroutine through
 * the base launch helper, asks CalendarRepository for data, and on success posts the response into
 * one shared LiveData.
 */
package com.lorverel.lib_base_calendar_java.modelview

import androidx.lifecycle.MutableLiveData
import com.lorverel.lib_base_calendar_java.bean.CalendarBean
import com.lorverel.lib_base_calendar_java.bean.NowCalendar
import com.lorverel.lib_base_calendar_java.netService.CalendarRepository
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse

/**
 * @ClassName CalendarViewModel
 */
class CalendarViewModel : BaseViewModel() {

    private val repository: CalendarRepository = CalendarRepository()

    /**
     * Both fetches write here, so the last successful response wins and observers cannot tell
     * which request produced it.
     */
    var mCalendarData: MutableLiveData<BaseResponse<CalendarBean>> = MutableLiveData()

    /**
     * 获取我-当前员工班次
     */
    fun getCalendarNow(nowCalendar: NowCalendar) {
        launch(false, block = {
            repository.getCalendarNow(nowCalendar = nowCalendar)
        }, success = {
            mCalendarData.value = it
        })
    }

    /**
     * 获取我-员工班次
     */
    fun getCalendarAll() {
        // Same flow as getCalendarNow but sends no request body, and it overwrites the same
        // LiveData.
        launch(false, block = {
            repository.getCalendarAll()
        }, success = {
            mCalendarData.value = it
        })
    }

}
