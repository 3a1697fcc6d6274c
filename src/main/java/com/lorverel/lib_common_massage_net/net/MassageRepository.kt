/*
 * MassageRepository fetches approval, attendance, notice and service-hall data by calling Retrofit
 * service methods and returning their BaseResponse results unchanged. It holds two instances of
 * the same ApiMassageService interface, built by two RetrofitManager factory methods, and a token
 * read once from SPUtils when the repository is constructed. Each suspend method switches to
 * Dispatchers.IO, passes the token as the first argument with the caller's request object or fixed
 * values, and returns the service result. Nothing here caches, maps or catches, so any exception
 * from a service call reaches the caller of the suspend method.
 */
package com.lorverel.lib_common_massage_net.net

import com.lorverel.lib_common_massage_net.bean.FlowWebStatus
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.bean.ApplyTypeBean
import com.wellebex.lib_base_tools.bean.ApplyTypes
import com.wellebex.lib_base_tools.bean.AssetApproval
import com.wellebex.lib_base_tools.bean.AssetApprovalBean
import com.wellebex.lib_base_tools.bean.AssetApprovalMine
import com.wellebex.lib_base_tools.bean.AssetApprovalMineBean
import com.wellebex.lib_base_tools.bean.BanshiDating
import com.wellebex.lib_base_tools.bean.BgHuiYiApl
import com.wellebex.lib_base_tools.bean.BgMyFaWenBean
import com.wellebex.lib_base_tools.bean.BgShowWenApl
import com.wellebex.lib_base_tools.bean.CarExamineItemBean
import com.wellebex.lib_base_tools.bean.ConductApprove
import com.wellebex.lib_base_tools.bean.ConductApproveBean
import com.wellebex.lib_base_tools.bean.CreditApply
import com.wellebex.lib_base_tools.bean.CreditApplyBean
import com.wellebex.lib_base_tools.bean.DormApprove
import com.wellebex.lib_base_tools.bean.DormApproveBean
import com.wellebex.lib_base_tools.bean.ExamApply
import com.wellebex.lib_base_tools.bean.ExamApplyBean
import com.wellebex.lib_base_tools.bean.HjhqBanshiDatingRecord
import com.wellebex.lib_base_tools.bean.HuiYiBean
import com.wellebex.lib_base_tools.bean.InforApprovalDating
import com.wellebex.lib_base_tools.bean.InformColumn
import com.wellebex.lib_base_tools.bean.InformContentBean
import com.wellebex.lib_base_tools.bean.InformWait
import com.wellebex.lib_base_tools.bean.InformWaitBean
import com.wellebex.lib_base_tools.bean.InternshipApproval
import com.wellebex.lib_base_tools.bean.InternshipApprovalBean
import com.wellebex.lib_base_tools.bean.LeaveApply
import com.wellebex.lib_base_tools.bean.LeaveApplyBean
import com.wellebex.lib_base_tools.bean.LeaveBackCancel
import com.wellebex.lib_base_tools.bean.LeaveBackCancelBean
import com.wellebex.lib_base_tools.bean.MoneyBackApply
import com.wellebex.lib_base_tools.bean.MoneyBackParams
import com.wellebex.lib_base_tools.bean.MoralApprove
import com.wellebex.lib_base_tools.bean.MoralApproveBean
import com.wellebex.lib_base_tools.bean.MyAttendanceStatistics
import com.wellebex.lib_base_tools.bean.MyAttendanceStatisticsBean
import com.wellebex.lib_base_tools.bean.MyLeave
import com.wellebex.lib_base_tools.bean.MyLeaveBean
import com.wellebex.lib_base_tools.bean.MySwitching
import com.wellebex.lib_base_tools.bean.MySwitchingBean
import com.wellebex.lib_base_tools.bean.NewBanshiDatingItem
import com.wellebex.lib_base_tools.bean.NoticeList
import com.wellebex.lib_base_tools.bean.PingYaoMenuBean
import com.wellebex.lib_base_tools.bean.RecentlyBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourse
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourseBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalListBean
import com.wellebex.lib_base_tools.bean.ShowWenAplBean
import com.wellebex.lib_base_tools.bean.StayingApply
import com.wellebex.lib_base_tools.bean.StayingApplyBean
import com.wellebex.lib_base_tools.bean.StudentAplYulan
import com.wellebex.lib_base_tools.bean.StudentAplYulanBean
import com.wellebex.lib_base_tools.bean.StudentApplyApl
import com.wellebex.lib_base_tools.bean.StudentApplyAplBean
import com.wellebex.lib_base_tools.bean.StudentDormRatingApl
import com.wellebex.lib_base_tools.bean.StudentDormRatingAplRecord
import com.wellebex.lib_base_tools.bean.TiaokeApl
import com.wellebex.lib_base_tools.bean.TiaokeAplBean
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MassageRepository {

    /**
     * Default service instance; every method in this class uses it except
     * getNewBanShiDaTingReceive and getNewBanShiDaTingSubmit.
     */
    private val api: ApiMassageService = RetrofitManager.create(ApiMassageService::class.java)

    /**
     * A second instance of the same interface built by RetrofitManager.createNewBsdtApi, so the
     * two NewBanShiDaTing calls get whatever configuration that factory applies. Calling one of
     * those interface methods through api instead would change which configuration is used.
     */
    private val newBsdtApi: ApiMassageService = RetrofitManager.createNewBsdtApi(ApiMassageService::class.java)

    /**
     * Read once when the repository is created and never refreshed. An instance built before a
     * token is saved keeps the default value for its whole life, so code that saves a new token
     * must also create a new repository for later calls to send it.
     */
    private val token = SPUtils.get(BaseApplication.mContext, "token", "") as String

    /**
     * withContext(Dispatchers.IO) runs the blocking or suspending service call on the IO pool and
     * resumes the caller on its own dispatcher with the result. Every method below follows this
     * same pattern.
     */
    suspend fun getMyAttendanceStatistics(myAttendanceStatistics: MyAttendanceStatistics): BaseResponse<MyAttendanceStatisticsBean> = withContext(
        Dispatchers.IO){
        api.getMyAttendanceStatistics(token, myAttendanceStatistics)
    }

    suspend fun getPingYaoMenuInfo(): BaseResponse<List<PingYaoMenuBean>> = withContext(
        Dispatchers.IO){
        api.getPingYaoMenuInfo(token)
    }

    suspend fun getPingYaoNoticeInfo(): BaseResponse<NoticeList> = withContext(
        Dispatchers.IO){
        // The values 1 and 3 are fixed here and passed after the token, so callers of
        // getPingYaoNoticeInfo cannot change them.
        api.getPingYaoNoticeInfo(token, 1, 3)
    }

    suspend fun getCommonlyMenuInfo(): BaseResponse<List<WorkbenchNetBean>> = withContext(
        Dispatchers.IO){
        api.getCommonlyMenuInfo(token)
    }

    suspend fun getLeave(myLeave: MyLeave): BaseResponse<MyLeaveBean> = withContext(
        Dispatchers.IO){
        // The string literal is passed as the third argument of getLeave. Changing it affects only
        // this call, because no other method here passes a path-like string.
        api.getLeave(token, myLeave, "rskq/myApproved/getMyApproved")
    }

    suspend fun getJavaStaffAttendanceList(applyTypes: ApplyTypes): BaseResponse<ApplyTypeBean> = withContext(
        Dispatchers.IO){
        api.getJavaStaffAttendanceList(token, applyTypes)
    }

    suspend fun getInterApproval(internshipApproval: InternshipApproval): BaseResponse<InternshipApprovalBean> = withContext(
        Dispatchers.IO){
        api.getInterApproval(token, internshipApproval)
    }

    suspend fun getConductAudit(conductApprove: ConductApprove): BaseResponse<ConductApproveBean> = withContext(
        Dispatchers.IO){
        api.getConductAudit(token, conductApprove)
    }

    /**
     * Takes the same ConductApprove request and returns the same ConductApproveBean type as
     * getConductAudit. The two differ only in which service method they call.
     */
    suspend fun getConductAuditClass(conductApprove: ConductApprove): BaseResponse<ConductApproveBean> = withContext(
        Dispatchers.IO){
        api.getConductAuditClass(token, conductApprove)
    }

    suspend fun getStuApplyApl(studentApplyApl: StudentApplyApl): BaseResponse<StudentApplyAplBean> = withContext(
        Dispatchers.IO){
        api.getStuApplyApl(token, studentApplyApl)
    }

    suspend fun getXsCepinYulan(studentAplYulan: StudentAplYulan): BaseResponse<StudentAplYulanBean> = withContext(
        Dispatchers.IO){
        api.getXsCepinYulan(token, studentAplYulan)
    }

    /**
     * Forwards to api.getBjCepin, not to a method named like this one. The request and result
     * types match those of getXsCepinYulan.
     */
    suspend fun getBjCepinYulan(studentAplYulan: StudentAplYulan): BaseResponse<StudentAplYulanBean> = withContext(
        Dispatchers.IO){
        api.getBjCepin(token, studentAplYulan)
    }

    suspend fun tiaokeApl(apl: TiaokeApl): BaseResponse<List<TiaokeAplBean>> = withContext(
        Dispatchers.IO){
        api.tiaokeApl(token, apl)
    }

    /**
     * The parameter is named studentApplyApl but its type is StudentDormRatingApl. It is forwarded
     * unchanged.
     */
    suspend fun getStuDormRatingApl(studentApplyApl: StudentDormRatingApl): BaseResponse<List<StudentDormRatingAplRecord>> = withContext(
        Dispatchers.IO){
        api.getStuDormRatingApl(token, studentApplyApl)
    }

    suspend fun getInformContent(informColumn: InformColumn): BaseResponse<List<InformContentBean>> = withContext(
        Dispatchers.IO){
        api.getInformContent(token, informColumn)
    }

    suspend fun getInformWait(informWait: InformWait): BaseResponse<InformWaitBean> = withContext(
        Dispatchers.IO){
        api.getInformWait(token, informWait)
    }

    /**
     * Uses the same InformWait request and InformWaitBean result as getInformWait and calls
     * getInformDone instead, so one request object can be passed to both methods.
     */
    suspend fun getInformDone(informWait: InformWait): BaseResponse<InformWaitBean> = withContext(
        Dispatchers.IO){
        api.getInformDone(token, informWait)
    }

    suspend fun getDormApprove(dormApprove: DormApprove): BaseResponse<DormApproveBean> = withContext(
        Dispatchers.IO){
        api.getDormApprove(token, dormApprove)
    }

    suspend fun getMoralApprove(moralApprove: MoralApprove): BaseResponse<MoralApproveBean> = withContext(
        Dispatchers.IO){
        api.getMoralApprove(token, moralApprove)
    }

    suspend fun getMySwitching(mySwitching: MySwitching): BaseResponse<MySwitchingBean> = withContext(
        Dispatchers.IO){
        api.getMySwitching(token, mySwitching)
    }

    suspend fun getRecently(): BaseResponse<List<RecentlyBean>> = withContext(
        Dispatchers.IO){
        api.getRecently(token)
    }

    suspend fun getScoreApprovalList(): BaseResponse<List<ScoreApprovalListBean>> = withContext(
        Dispatchers.IO){
        api.getScoreApprovalList(token)
    }

    suspend fun getScoreApprovalCourse(scoreApprovalCourse: ScoreApprovalCourse): BaseResponse<ScoreApprovalCourseBean> = withContext(
        Dispatchers.IO){
        api.getScoreApprovalCourse(token, scoreApprovalCourse)
    }

    suspend fun getLeaveBackCancelList(backCancel: LeaveBackCancel): BaseResponse<LeaveBackCancelBean> = withContext(
        Dispatchers.IO){
        api.getLeaveBackCancelList(token, backCancel)
    }

    /**
     * The repository method name differs from the service method it calls, getLeaveList. The
     * credit, exam and staying methods below follow the same pattern and forward to the matching
     * *ApplyList service methods.
     */
    suspend fun getLeaveApprovalCourse(leaveApply: LeaveApply): BaseResponse<LeaveApplyBean> = withContext(
        Dispatchers.IO){
        api.getLeaveList(token, leaveApply)
    }

    /**
     * getAssetAplRecord forwards to api.getAssetRecord. The Pingyao pair below reuses the same
     * request and result types with different service methods.
     */
    suspend fun getAssetAplRecord(assetApproval: AssetApproval): BaseResponse<AssetApprovalBean> = withContext(
        Dispatchers.IO){
        api.getAssetRecord(token, assetApproval)
    }

    suspend fun getMineAssetRecord(assetApprovalMine: AssetApprovalMine): BaseResponse<AssetApprovalMineBean> = withContext(
        Dispatchers.IO){
        api.getMineAssetRecord(token, assetApprovalMine)
    }

    suspend fun getPingyaoAssetRecord(assetApproval: AssetApproval): BaseResponse<AssetApprovalBean> = withContext(
        Dispatchers.IO){
        api.getPingyaoAssetRecord(token, assetApproval)
    }

    suspend fun getPingyaoMineAssetRecord(assetApprovalMine: AssetApprovalMine): BaseResponse<AssetApprovalMineBean> = withContext(
        Dispatchers.IO){
        api.getPingyaoMineAssetRecord(token, assetApprovalMine)
    }

    suspend fun getCreditApprovalCourse(creditApply: CreditApply): BaseResponse<CreditApplyBean> = withContext(
        Dispatchers.IO){
        api.getCreditApplyList(token, creditApply)
    }

    suspend fun getExamApprovalCourse(examApply: ExamApply): BaseResponse<ExamApplyBean> = withContext(
        Dispatchers.IO){
        api.getExamApplyList(token, examApply)
    }

    suspend fun getStayApprovalCourse(stayingApply: StayingApply): BaseResponse<StayingApplyBean> = withContext(
        Dispatchers.IO){
        api.getStayApplyList(token, stayingApply)
    }

    /**
     * The type string is forwarded as given. The result is a list of FlowWebStatus, the only type
     * here imported from this module's own bean package.
     */
    suspend fun getFlowWebStatus(type: String): BaseResponse<List<FlowWebStatus>> = withContext(
        Dispatchers.IO){
        api.getFlowWebStatus(token, type)
    }

    suspend fun getShouWenApl(showWenApl: BgShowWenApl): BaseResponse<List<ShowWenAplBean>> = withContext(
        Dispatchers.IO){
        api.getShouWenApl(token, showWenApl)
    }

    /**
     * The only method that takes loose values instead of a request bean. All four are passed after
     * the token in the same order they are declared, so reordering the parameters here would
     * silently swap them in the request.
     */
    suspend fun getFaWenApl(auditStatus: String, kindName: String, pageNo: Int, pageSize: Int): BaseResponse<BgMyFaWenBean> = withContext(
        Dispatchers.IO){
        api.getFaWenApl(token, auditStatus, kindName, pageNo, pageSize)
    }

    suspend fun getHuiYiApl(huiyiApl: BgHuiYiApl): BaseResponse<List<HuiYiBean>> = withContext(
        Dispatchers.IO){
        api.getHuiyiApl(token, huiyiApl)
    }

    /**
     * msg_type is forwarded unchanged. getInformationApproval and getCarExamine pass their
     * msg_type the same way.
     */
    suspend fun getBanShiDaTing(msg_type: String): BaseResponse<BanshiDating> = withContext(
        Dispatchers.IO){
        api.getBanShiDaTing(token, msg_type)
    }

    /**
     * Sends only the token, through newBsdtApi. No paging or filter values can be supplied by the
     * caller.
     */
    suspend fun getNewBanShiDaTingReceive(): BaseResponse<List<NewBanshiDatingItem>> = withContext(
        Dispatchers.IO){
        newBsdtApi.getNewBanShiDaTingReceive(token)
    }

    /**
     * Same shape as getNewBanShiDaTingReceive; only the service method differs.
     */
    suspend fun getNewBanShiDaTingSubmit(): BaseResponse<List<NewBanshiDatingItem>> = withContext(
        Dispatchers.IO){
        newBsdtApi.getNewBanShiDaTingSubmit(token)
    }

    suspend fun getHjhqBanShiDaTing(type: String): BaseResponse<HjhqBanshiDatingRecord> = withContext(
        Dispatchers.IO){
        // Fixed values 1 and 50 are passed before the caller's type. For example,
        // getHjhqBanShiDaTing("x") calls getHjhqBanShiDaTing(token, 1, 50, "x").
        api.getHjhqBanShiDaTing(token, 1, 50, type)
    }

    suspend fun getMoneyBackApply(type: String): BaseResponse<MoneyBackApply> = withContext(
        Dispatchers.IO){
        // Here the fixed values 1 and 10 travel inside a MoneyBackParams object rather than as
        // separate arguments. getMoneyBackApply("x") therefore sends MoneyBackParams(1, 10, "x")
        // together with the token.
        val params = MoneyBackParams(1, 10, type)
        api.getMoneyBackApply(token, params)
    }

    suspend fun getInformationApproval(msg_type: String): BaseResponse<InforApprovalDating> = withContext(
        Dispatchers.IO){
        api.getInformationApproval(token, msg_type)
    }

    /**
     * Returns a list of CarExamineItemBean directly instead of a wrapper object. Paging values, if
     * any, are not set in this class.
     */
    suspend fun getCarExamine(msg_type: String): BaseResponse<List<CarExamineItemBean>> = withContext(
        Dispatchers.IO){
        api.getCarExamine(token, msg_type)
    }

}
