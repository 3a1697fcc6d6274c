/*
 * Holds the timetable screen's state: each public method starts one repository request and puts
 * the response into its own LiveData for the UI to observe. Most methods pass the request and a
 * callback that stores the result to the launch helper inherited from BaseViewModel. getWeekAll
 * instead runs two week requests at once in viewModelScope and reports progress itself through the
 * inherited statusLiveData. Three timetable queries share mListData, so observers see only the
 * response that arrived last.
 */
package com.example.lib_common_course_timetable_java.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.lib_common_course_timetable_java.bean.ClassRoomChooseBean
import com.example.lib_common_course_timetable_java.bean.TeacherChooseBean
import com.example.lib_common_course_timetable_java.bean.TimetableClassBean
import com.example.lib_common_course_timetable_java.bean.TimetableListBean
import com.example.lib_common_course_timetable_java.bean.TimetableSchoolYearBean
import com.example.lib_common_course_timetable_java.bean.WeekAllBean
import com.example.lib_common_course_timetable_java.bean.WeekBean
import com.example.lib_common_course_timetable_java.net.TimetableRepository
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.error.ErrorUtil
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class TimetableViewModel : BaseViewModel() {

    /**
     * One repository per view model instance; every request method below delegates to it.
     */
    private val repository = TimetableRepository()
    var mYearData: MutableLiveData<BaseResponse<List<TimetableSchoolYearBean>>> = MutableLiveData()
    var mClassData: MutableLiveData<BaseResponse<List<TimetableClassBean>>> = MutableLiveData()
    var mTeacherData: MutableLiveData<BaseResponse<List<TeacherChooseBean>>> = MutableLiveData()
    var mClassRoomData: MutableLiveData<BaseResponse<List<ClassRoomChooseBean>>> = MutableLiveData()
    var mWeekData: MutableLiveData<BaseResponse<WeekBean>> = MutableLiveData()
    /**
     * Holds a plain WeekAllBean rather than a BaseResponse, and only getWeekAll fills it.
     */
    var mWeekAllData: MutableLiveData<WeekAllBean> = MutableLiveData()
    var mChangeStatusResult: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    /**
     * Written by getTimetableTeacher, getTimetableClass and getTimetableRoom alike, so the last
     * response to arrive overwrites the others regardless of call order.
     */
    var mListData: MutableLiveData<BaseResponse<List<TimetableListBean>>> = MutableLiveData()


    fun getYear() {
        launch({
            repository.getYear()
        }, {
            mYearData.value = it
        })
    }

    /**
     * lx goes to the repository unchanged; getWeekAll shows the two values it uses.
     */
    fun getWeek(
        xn: String,
        xq: String,
        lx: String
    ) {
        launch({
            repository.getWeek(xn,xq,lx)
        }, {
            mWeekData.value = it
        })
    }

    fun getWeekAll(
        xn: String,
        xq: String
    ) {
        viewModelScope.launch {
            try {
                // REFRESH is posted before either request starts, and FINISH only after both
                // results are stored, so a failure leaves FINISH unposted.
                statusLiveData.postValue(State(state = CoroutineState.REFRESH))
                // lx "1" asks for the current week, "0" for all weeks
                coroutineScope {
                    val async1 = async {
                        repository.getWeek(xn,xq,"1")
                    }
                    val async2 = async {
                        repository.getWeek(xn,xq,"0")
                    }
                    // The result of each response is forced with !!, so a null result throws here
                    // and takes the same error path as a failed request. Assigning value directly
                    // relies on viewModelScope running on the main thread.
                    mWeekAllData.value = WeekAllBean(async1.await().result!!.weekData,
                                                    async2.await().result!!.weekData)
                }
                statusLiveData.postValue(State(state = CoroutineState.FINISH))
            }catch (e:Throwable){
                // Every failure, including that null result, is passed to ErrorUtil with
                // statusLiveData, and mWeekAllData keeps its previous value.
                ErrorUtil.getError(e,statusLiveData)
            }

        }
    }


    /**
     * Unlike the timetable queries, this takes no week number, only xn and xq.
     */
    fun getTeacherList(
        xn: String,
        xq: String,
    ){
        launch({
            repository.getTeacherList(xn,xq)
        },{
            mTeacherData.value = it
        })
    }
    fun getRoomList(
        xn: String,
        xq: String,
    ){
        launch({
            repository.getRoomList(xn,xq)
        },{
            mClassRoomData.value = it
        })
    }

    fun getClass(
        xn: String,
        xq: String,
        type: String
    ){
        launch({
            repository.getClass(xn,xq,type)
        },{
            mClassData.value = it
        })
    }

    fun getTimetableTeacher(
        xn:String,
        xq:String,
        weekNum:String,
        jsGuid:String
    ){
        launch({
            repository.getTimetableTeacher(xn,xq,weekNum,jsGuid)
        },{
            mListData.value = it
        })
    }
    fun getTimetableClass(
        xn:String,
        xq:String,
        weekNum:String,
        classGuid:String
    ){
        launch({
            repository.getTimetableClass(xn,xq,weekNum,classGuid)
        },{
            mListData.value = it
        })
    }
    /**
     * The three timetable queries differ only in the repository call and the id passed as the last
     * argument.
     */
    fun getTimetableRoom(
        xn:String,
        xq:String,
        weekNum:String,
        cdGuid:String
    ){
        launch({
            repository.getTimetableRoom(xn,xq,weekNum,cdGuid)
        },{
            mListData.value = it
        })
    }

    /**
     * The map is passed to the repository as given, and the raw response is stored without being
     * inspected.
     */
    fun changeCheckStatus(params: Map<String, String>) {
        launch({
            repository.changeCheckStatus(params)
        },{
            mChangeStatusResult.value = it
        })
    }


}
