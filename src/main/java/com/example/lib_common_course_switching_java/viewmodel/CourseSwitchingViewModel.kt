/*
 * Loads course switching data and sends applications for a screen by forwarding each request to
 * one repository and publishing the result. Each public method hands launch from BaseViewModel a
 * block that calls the repository and a callback that stores the BaseResponse in the matching
 * MutableLiveData. The screen observes those fields, so a value shows up only after the matching
 * method has been called. Both submission methods write into the same field.
 */
package com.example.lib_common_course_switching_java.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.lib_common_course_switching_java.bean.MySwitchingApply
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyClassBean
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyCourse
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyCourseBean
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyCourseNew
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyCourseNewBean
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyRoom
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyRoomBean
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyTeacher
import com.example.lib_common_course_switching_java.bean.MySwitchingApplyTeacherBean
import com.example.lib_common_course_switching_java.net.CourseSwitchingRepository
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.MySwitching
import com.wellebex.lib_base_tools.bean.MySwitchingBean
import com.wellebex.lib_base_tools.bean.MySwitchingSubmit
import com.wellebex.lib_base_tools.bean.MySwitchingTypeBean

class CourseSwitchingViewModel : BaseViewModel() {
    /**
     * One repository instance lives as long as this view model and serves every request below.
     */
    private val repository = CourseSwitchingRepository()
    /**
     * Each field holds only the latest response; a later call of the same method replaces it.
     */
    var mMySwitchingData = MutableLiveData<BaseResponse<MySwitchingBean>>()
    var mMySwitchingTypeData = MutableLiveData<BaseResponse<List<MySwitchingTypeBean>>>()
    /**
     * This field is filled by both getMySwitchingSubmit and getMySwitchingApplySubmit, so an
     * observer cannot tell from the field alone which call produced the value.
     */
    var mMySwitchingSubmitData = MutableLiveData<BaseResponse<Any>>()
    var mMySwitchingApplyCourseNewData = MutableLiveData<BaseResponse<List<MySwitchingApplyCourseNewBean>>>()
    var mMySwitchingApplyCourseData = MutableLiveData<BaseResponse<List<MySwitchingApplyCourseBean>>>()
    var mMySwitchingApplyClassData = MutableLiveData<BaseResponse<List<MySwitchingApplyClassBean>>>()
    var mMySwitchingApplyRoomData = MutableLiveData<BaseResponse<List<MySwitchingApplyRoomBean>>>()
    var mMySwitchingApplyTeacherData = MutableLiveData<BaseResponse<List<MySwitchingApplyTeacherBean>>>()

    /**
     * 获取调停课列表
     * */
    fun getMySwitching(mySwitching: MySwitching) {
        // Unlike every other method here, this call passes false as an extra first argument to
        // launch.
        launch(false, {
            repository.getMySwitching(mySwitching)
        }, {
            // Assigning value uses the LiveData main-thread setter, so this callback must run on
            // the main thread.
            mMySwitchingData.value = it
        })
    }

    /**
     * 获取调停课类型
     * */
    fun getMySwitchingType() {
        launch({
            repository.getMySwitchingType()
        }, {
            mMySwitchingTypeData.value = it
        })
    }

    /**
     * 取消申请
     * */
    fun getMySwitchingSubmit(ids: MySwitchingSubmit) {
        launch({
            repository.getMySwitchingSubmit(ids)
        }, {
            // The cancel result goes into the submit field shared with getMySwitchingApplySubmit.
            mMySwitchingSubmitData.value = it
        })
    }

    /**
     * 提交申请
     * */
    fun getMySwitchingApplySubmit(mySwitchingApply: MySwitchingApply) {
        launch({
            repository.getMySwitchingApplySubmit(mySwitchingApply)
        }, {
            // Overwrites any cancel result still held in the same field.
            mMySwitchingSubmitData.value = it
        })
    }

    /**
     * 获取教室教学班
     * */
    fun getMySwitchingApplyClass() {
        launch({
            repository.getMySwitchingApplyClass()
        }, {
            mMySwitchingApplyClassData.value = it
        })
    }

    /**
     * 获取教室教学班课程
     * */
    fun getMySwitchingApplyCourse(mySwitchingApplyCourse: MySwitchingApplyCourse) {
        launch({
            repository.getMySwitchingApplyCourse(mySwitchingApplyCourse)
        }, {
            // The course list for this request goes into its own field, separate from the result
            // of getMySwitchingApplyCourseNew.
            mMySwitchingApplyCourseData.value = it
        })
    }

    /**
     * 获取教室教学班课程
     * */
    fun getMySwitchingApplyCourseNew(mySwitchingApplyCourseNew: MySwitchingApplyCourseNew) {
        launch({
            repository.getMySwitchingApplyCourseNew(mySwitchingApplyCourseNew)
        }, {
            // The course list from the new request type is kept apart from
            // mMySwitchingApplyCourseData, so the two do not overwrite each other.
            mMySwitchingApplyCourseNewData.value = it
        })
    }

    /**
     * 获取可用教室
     * */
    fun getMySwitchingApplyRoom(mySwitchingApplyRoom: MySwitchingApplyRoom) {
        launch({
            repository.getMySwitchingApplyRoom(mySwitchingApplyRoom)
        }, {
            // Rooms returned for the given request replace any earlier room list.
            mMySwitchingApplyRoomData.value = it
        })
    }

    /**
     * 获取教师
     * */
    fun getMySwitchingApplyTeacher(mySwitchingApplyTeacher: MySwitchingApplyTeacher) {
        launch({
            repository.getMySwitchingApplyTeacher(mySwitchingApplyTeacher)
        }, {
            // Teachers returned for the given request replace any earlier teacher list.
            mMySwitchingApplyTeacherData.value = it
        })
    }
}
