/*
 * Fetches and submits course-switching data through a Retrofit service. Each suspend method moves
 * to the IO dispatcher and passes the token and its request object to the matching service call.
 * It then returns the wrapped response unchanged. The token is read once, when the repository is
 * built, and every call shares it; the methods need no call order.
 */
package com.example.lib_common_course_switching_java.net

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
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.bean.MySwitching
import com.wellebex.lib_base_tools.bean.MySwitchingBean
import com.wellebex.lib_base_tools.bean.MySwitchingSubmit
import com.wellebex.lib_base_tools.bean.MySwitchingType
import com.wellebex.lib_base_tools.bean.MySwitchingTypeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseSwitchingRepository {

    /**
     * The service proxy is built once per repository and reused by every method below.
     */
    private val api = RetrofitManager.create(ApiCourseSwitchingService::class.java)
    /**
     * Read from shared preferences at construction, so this instance does not see a token saved
     * later; the cast assumes the stored value is a String.
     */
    private val token: String = SPUtils[BaseApplication.mContext, "token", ""] as String

    /**
     * withContext suspends the caller until the IO-dispatched call finishes and returns its value;
     * an exception from the call is rethrown to the caller.
     */
    suspend fun getMySwitching(mySwitching: MySwitching): BaseResponse<MySwitchingBean> = withContext(Dispatchers.IO) {
        api.getMySwitching(token, mySwitching)
    }

    suspend fun getMySwitchingType(): BaseResponse<List<MySwitchingTypeBean>> = withContext(Dispatchers.IO) {
        // A new MySwitchingType is built on each call, so callers pass nothing to shape this
        // request.
        api.getMySwitchingType(token, MySwitchingType())
    }

    /**
     * The body is typed Any, so callers can only inspect the response wrapper, not a typed
     * payload.
     */
    suspend fun getMySwitchingSubmit(ids: MySwitchingSubmit): BaseResponse<Any> = withContext(Dispatchers.IO) {
        api.getMySwitchingSubmit(token, ids)
    }

    suspend fun getMySwitchingApplySubmit(mySwitchingApply: MySwitchingApply): BaseResponse<Any> =
        withContext(Dispatchers.IO) {
            api.getMySwitchingApplySubmit(token, mySwitchingApply)
        }

    suspend fun getMySwitchingApplyClass(): BaseResponse<List<MySwitchingApplyClassBean>> =
        withContext(Dispatchers.IO) {
            // Unlike the other calls, this request sends only the token, with no request object.
            api.getMySwitchingApplyClass(token)
        }

    suspend fun getMySwitchingApplyCourse(mySwitchingApplyCourse: MySwitchingApplyCourse): BaseResponse<List<MySwitchingApplyCourseBean>> =
        withContext(Dispatchers.IO) {
            api.getMySwitchingApplyCourse(token, mySwitchingApplyCourse)
        }

    suspend fun getMySwitchingApplyCourseNew(mySwitchingApplyCourseNew: MySwitchingApplyCourseNew): BaseResponse<List<MySwitchingApplyCourseNewBean>> =
        withContext(Dispatchers.IO) {
            api.getMySwitchingApplyCourseNew(token, mySwitchingApplyCourseNew)
        }

    suspend fun getMySwitchingApplyRoom(mySwitchingApplyRoom: MySwitchingApplyRoom): BaseResponse<List<MySwitchingApplyRoomBean>> =
        withContext(Dispatchers.IO) {
            api.getMySwitchingApplyRoom(token, mySwitchingApplyRoom)
        }

    suspend fun getMySwitchingApplyTeacher(mySwitchingApplyTeacher: MySwitchingApplyTeacher): BaseResponse<List<MySwitchingApplyTeacherBean>> =
        withContext(Dispatchers.IO) {
            // The teacher query goes to the service as given; this repository adds only the token.
            api.getMySwitchingApplyTeacher(token, mySwitchingApplyTeacher)
        }

}
