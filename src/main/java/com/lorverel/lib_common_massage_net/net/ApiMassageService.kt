package com.lorverel.lib_common_massage_net.net

import com.lorverel.lib_common_massage_net.bean.FlowWebStatus
import com.wellebex.lib_base_tools.BaseResponse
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * @desc Api网站资源访问
 */
interface ApiMassageService {

    /**
     * 资产管理-申请记录获取
     */
    @POST("asset/assets/getAssetsApply")
    @Headers("url_name:change")
    suspend fun getMineAssetRecord(
        @Header("X-Access-Token") token: String,
        @Body assetApprovalMine: AssetApprovalMine): BaseResponse<AssetApprovalMineBean>


    /**
     * 资产管理清单-全部审批
     */
    @POST("asset/assets/getAssetsApproved")
    @Headers("url_name:change")
    suspend fun getAssetRecord(
        @Header("X-Access-Token") token: String,
        @Body assetApproval: AssetApproval): BaseResponse<AssetApprovalBean>

    /**
     * 资产管理-评瑶登录获取申请记录
     */
    @POST("equipment/assets/getAssetsApply")
    @Headers("url_name:change")
    suspend fun getPingyaoMineAssetRecord(@Header("X-Access-Token") token: String,
                                         @Body assetApprovalMine: AssetApprovalMine): BaseResponse<AssetApprovalMineBean>

    /**
     * 资产管理清单-评瑶登录获取审批记录
     */
    @POST("equipment/assets/getAssetsApproved")
    @Headers("url_name:change")
    suspend fun getPingyaoAssetRecord(@Header("X-Access-Token") token: String,
                                         @Body assetApproval: AssetApproval): BaseResponse<AssetApprovalBean>
    /**
     * 获取撤销请假及请假归销假申请
     */
    @POST("studentLeaveController/listLeavePassList")
    @Headers("url_name:change")
    suspend fun getLeaveBackCancelList(
        @Header("X-Access-Token") token: String,
        @Body backCancel: LeaveBackCancel): BaseResponse<LeaveBackCancelBean>

    /**
     * 获取请假时长，地址由调用方传入
     */
    @POST
    @Headers("url_name:change")
    suspend fun getLeave( @Header("X-Access-Token") token: String, @Body myLeave: MyLeave,@Url url: String):BaseResponse<MyLeaveBean>


    /**
     * 获取首文审批申请
     */
    @POST("xtbg/xzsw/queryAll")
    @Headers("url_name:change")
    suspend fun getShouWenApl(
        @Header("X-Access-Token") token: String,
        @Body showWenApl: BgShowWenApl): BaseResponse<List<ShowWenAplBean>>

    /**
     * 获取首文发文申请
     */
    @GET("sys/draft/getDraftTableList")
    @Headers("url_name:change")
    suspend fun getFaWenApl(
        @Header("X-Access-Token") token: String,
        @Query("auditStatus") auditStatus: String,
        @Query("kindName") kindName: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int): BaseResponse<BgMyFaWenBean>

    /**
     * 获取会议申请
     */
    @POST("xtbgMeeting/list")
    @Headers("url_name:change")
    suspend fun getHuiyiApl(
        @Header("X-Access-Token") token: String,
        @Body huiyiApl: BgHuiYiApl): BaseResponse<List<HuiYiBean>>

    /**
     * 获取常用功能
     */
    @POST("app/individualCenter/permission/getCustomPermissionList")
    @Headers("url_name:change")
    suspend fun getCommonlyMenuInfo(
        @Header("X-Access-Token") token: String): BaseResponse<List<WorkbenchNetBean>>

    /**
     * 获取请假列表--申请记录
     */
    @POST("studentLeaveController/listTask")
    @Headers("url_name:change")
    suspend fun getLeaveList(
        @Header("X-Access-Token") token: String,
        @Body leaveApply: LeaveApply): BaseResponse<LeaveApplyBean>

    /**
     * 获取调课申请
     */
    @POST("tiaoKe/examine/getTiaoKeExamineList")
    @Headers("url_name:change")
    suspend fun tiaokeApl(
        @Header("X-Access-Token") token: String,
        @Body tiaokeApl: TiaokeApl): BaseResponse<List<TiaokeAplBean>>

    /**
     * 获取考试申请
     */
    @POST("score/eduScoreAuditController/getScoreMakeUpApplyLis")
    @Headers("url_name:change")
    suspend fun getExamApplyList(
        @Header("X-Access-Token") token: String,
        @Body examApply: ExamApply): BaseResponse<ExamApplyBean>


    /**
     * 获取补缴费申请
     */
    @POST("charge/wxApp/moneyBackApplyList")
    @Headers("url_name:change")
    suspend fun getMoneyBackApply(
        @Header("X-Access-Token") token: String,
        @Body params: MoneyBackParams
    ): BaseResponse<MoneyBackApply>

    /**
     * 获取培优申请
     */
    @POST("credit/teacher/splb")
    @Headers("url_name:change")
    suspend fun getCreditApplyList(
        @Header("X-Access-Token") token: String,
        @Body creditApply: CreditApply): BaseResponse<CreditApplyBean>

    /**
     * 获取继续住宿申请
     */
    @POST("zhxy/studentsystem/bestow/ssglbestow/listTask")
    @Headers("url_name:change")
    suspend fun getStayApplyList(
        @Header("X-Access-Token") token: String,
        @Body stayingApply: StayingApply): BaseResponse<StayingApplyBean>

    /**
     * 获取实习申请
     */
    @POST("zhsx/approval/list")
    @Headers("url_name:change")
    suspend fun getInterApproval(
        @Header("X-Access-Token") token: String,
        @Body internshipApproval: InternshipApproval): BaseResponse<InternshipApprovalBean>

    /**
     * 获取德育申请
     */
    @POST("zhxy/moraleducation/getApprovalStuList")
    @Headers("url_name:change")
    suspend fun getMoralApprove(
        @Header("X-Access-Token") token: String,
        @Body moralApprove: MoralApprove): BaseResponse<MoralApproveBean>

    /**
     * 获取我的调课列表
     */
    @POST("zhxy/tiaoke/courseList")
    @Headers("url_name:change")
    suspend fun getMySwitching(
        @Header("X-Access-Token") token: String,
        @Body mySwitching: MySwitching
    ):BaseResponse<MySwitchingBean>
    /**
     * 办事大厅 待审批通知数量
     */
    @GET("bsdt/information/mobile/personalCounts")
    @Headers("url_name:change")
    suspend fun getBanShiDaTing(
        @Header("X-Access-Token") token: String,
        @Query("type") msg_type: String,
    ): BaseResponse<BanshiDating>


    /**
     * 获取车辆审核流程列表
     */
    @POST("visitor/getCarExamProcess/{todo}")
    @Headers("url_name:change")
    suspend fun getCarExamine(
        @Header("X-Access-Token") token: String,
        @Path("todo") msg_type: String
    ): BaseResponse<List<CarExamineItemBean>>

    /**
     * 收文情况
     */
    @POST("zhxy/dailyroutine/lkWork/list")
    @Headers("url_name:change")
    suspend fun getInformContent(
        @Header("X-Access-Token") token: String,
        @Body informColumn: InformColumn): BaseResponse<List<InformContentBean>>

    /**
     * 获取宿舍审批待办
     */
    @POST("app/approved/getWaitTask")
    @Headers("url_name:change")
    suspend fun getDormApprove(@Header("X-Access-Token") token: String, @Body dormApprove: DormApprove): BaseResponse<DormApproveBean>

    /**
     * 流程任务查询
     */
    @POST("zhxy/process/queryProcessTask/{type}")
    @Headers("url_name:change")
    suspend fun getFlowWebStatus(
        @Header("X-Access-Token") token: String,
        @Path("type") type: String
    ):BaseResponse<List<FlowWebStatus>>

    /**
     * 获取成绩审核课程列表
     */
    @POST("score/eduScoreAuditController/getScoreAuditList")
    @Headers("url_name:change")
    suspend fun getScoreApprovalCourse(@Header("X-Access-Token") token: String, @Body scoreApprovalCourse: ScoreApprovalCourse): BaseResponse<ScoreApprovalCourseBean>

    /**
     * 获取学生的学生操评预览数据
     */
    @POST("StudentmanagementCp/zhxybasexscprecord/myHistory")
    @Headers("url_name:change")
    suspend fun getXsCepinYulan(
        @Header("X-Access-Token") token: String,
        @Body studentAplYulan: StudentAplYulan
    ): BaseResponse<StudentAplYulanBean>


    //评瑶
    /**
     * 获取当前用户菜单信息
     */
    @GET("zhxy/users/permissionsApp/getMenu")
    @Headers("url_name:change")
    suspend fun getPingYaoMenuInfo(@Header("X-Access-Token") token: String): BaseResponse<List<PingYaoMenuBean>>

    /**
     * 获取公告
     */
    @GET("zhxy/users/permissionsApp/getRelease")
    @Headers("url_name:change")
    suspend fun getPingYaoNoticeInfo(
        @Header("X-Access-Token") token: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int): BaseResponse<NoticeList>


    /**
     * 办事大厅 新-个人中心待我受理数目
     */
    @GET("bsdtAppBoot/BsdtLiuCheng/getUserReceive")
    @Headers("url_name:change")
    suspend fun getNewBanShiDaTingReceive(
        @Header("X-Access-Token") token: String
    ): BaseResponse<List<NewBanshiDatingItem>>

    /**
     * 办事大厅 新-个人中心待我申报数目
     */
    @GET("bsdtAppBoot/BsdtLiuCheng/getUserSubmit")
    @Headers("url_name:change")
    suspend fun getNewBanShiDaTingSubmit(
        @Header("X-Access-Token") token: String
    ): BaseResponse<List<NewBanshiDatingItem>>

    /**
     * 获取待读信息
     */
    @POST("zhxy/dailyroutine/lkWork/LkWorkList")
    @Headers("url_name:change")
    suspend fun getInformWait(@Header("X-Access-Token") token: String, @Body informWait: InformWait): BaseResponse<InformWaitBean>

    /**
     * 获取已读信息
     */
    @POST("zhxy/dailyroutine/lkWork/LkWorkList_yb")
    @Headers("url_name:change")
    suspend fun getInformDone(@Header("X-Access-Token") token: String, @Body informWait: InformWait): BaseResponse<InformWaitBean>

    /**
     * 获取最近班级、学年、学期信息
     */
    @POST("score/eduScoreTeacher/getYearAndTerm")
    @Headers("url_name:change")
    suspend fun getRecently(@Header("X-Access-Token") token: String): BaseResponse<List<RecentlyBean>>

    /**
     * 获取成绩审核类型列表
     */
    @POST("score/eduScoreAuditController/getAuditTypeList")
    @Headers("url_name:change")
    suspend fun getScoreApprovalList(@Header("X-Access-Token") token: String): BaseResponse<List<ScoreApprovalListBean>>

    /**
     * 获取考勤类型列表
     */
    @Headers("url_name:change")
    @POST("zhxy/awsRskq/query/list")
    suspend fun getJavaStaffAttendanceList(@Header("X-Access-Token")token:String,@Body applyTypes: ApplyTypes):BaseResponse<ApplyTypeBean>


    /**
     * 获取考勤统计记录
     */
    @Headers("url_name:change")
    @POST("rskq/statisticsController/getAttendanceStatisticsPage")
    suspend fun getMyAttendanceStatistics(@Header("X-Access-Token")token: String,@Body myAttendanceStatistics: MyAttendanceStatistics):BaseResponse<MyAttendanceStatisticsBean>

    /**
     * 办事大厅 流程待办列表
     */
    @GET("liuchengDaiban/liuchengDaiban/getLiuchengByUserId")
    @Headers("url_name:change")
    suspend fun getHjhqBanShiDaTing(
        @Header("X-Access-Token") token: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") type: String
    ): BaseResponse<HjhqBanshiDatingRecord>

    /**
     * 办事大厅 已审批信息列表
     */
    @GET("zsReleaseProcess/getAuditReleaseList")
    @Headers("url_name:change")
    suspend fun getInformationApproval(
        @Header("X-Access-Token") token: String,
        @Query("status") msg_type: String
    ): BaseResponse<InforApprovalDating>

    /**
     * 返回学生学生习操评列表
     */
    @Headers("url_name:change")
    @POST("StudentmanagementCp/zhxybasexscprecord/getCpapprove")
    suspend fun getConductAudit(
        @Header("X-Access-Token") token: String,
        @Body conductApprove: ConductApprove): BaseResponse<ConductApproveBean>

    /**
     * 获取学生的申请审批记录
     */
    @Headers("url_name:change")
    @POST("sys/student/getMyApprovedAll")
    suspend fun getStuApplyApl(
        @Header("X-Access-Token") token:String,
        @Body studentApplyApl: StudentApplyApl
    ):BaseResponse<StudentApplyAplBean>

    /**
     * 返回班级学生习操评列表
     */
    @Headers("url_name:change")
    @POST("StudentmanagementBj/zhxybasexscprecord/getCpapprove")
    suspend fun getConductAuditClass(
        @Header("X-Access-Token") token: String,
        @Body conductApprove: ConductApprove): BaseResponse<ConductApproveBean>

    /**
     *  获取学生的班级学生习操评预览数据
     */
    @Headers("url_name:change")
    @POST("StudentmanagementBj/zhxybasexscprecord/myHistory")
    suspend fun getBjCepin(
        @Header("X-Access-Token") token:String,
        @Body studentAplYulan: StudentAplYulan
    ):BaseResponse<StudentAplYulanBean>

    /**
     * 查询指定学生的卫生评比纪录
     */
    @Headers("url_name:change")
    @POST("ssgl/ssglHealthIndicatorsValue/getHealthAuditAll")
    suspend fun getStuDormRatingApl(
        @Header("X-Access-Token") token: String,
        @Body studentDormRatingApl: StudentDormRatingApl
    ): BaseResponse<List<StudentDormRatingAplRecord>>


}
