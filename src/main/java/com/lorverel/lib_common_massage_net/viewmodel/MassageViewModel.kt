/*
 * Backs the messages tab. getAllData launches one coroutine that awaits every source in the order
 * the OfficeAllBean arguments are written. It then writes the filled bean to mAllData once, after
 * the last source answers. The shown sources use the view model passed to them only to reach its
 * repository or baseRepository. The other public getters are separate one-shot fetches, each
 * writing one LiveData, so they can be called in any order.
 */
package com.lorverel.lib_common_massage_net.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorverel.lib_base_api.bean.daily.DailyNoticeInfoBean
import com.lorverel.lib_base_api.bean.personnel.MessageAttendanceBean
import com.lorverel.lib_base_api.net.BaseRepository
import com.lorverel.lib_common_massage_net.bean.FlowWebStatus
import com.lorverel.lib_common_massage_net.bean.InformContentAll
import com.lorverel.lib_common_massage_net.bean.OfficeAllBean
import com.lorverel.lib_common_massage_net.bean.ScoreApprovalCourseAll
import com.lorverel.lib_common_massage_net.net.MassageRepository
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.MyAttendanceStatistics
import com.wellebex.lib_base_tools.bean.MyAttendanceStatisticsBean
import com.wellebex.lib_base_tools.bean.NoticeList
import com.wellebex.lib_base_tools.bean.PingYaoMenuBean
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourse
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import com.wellebex.lib_base_tools.bean.informationApprovalInfoMessages
import com.wellebex.lib_base_tools.bean.javaStaffAttendanceList
import com.wellebex.lib_base_tools.bean.leaveApply
import com.wellebex.lib_base_tools.bean.leaveBackCancelList
import com.wellebex.lib_base_tools.bean.mInternship
import com.wellebex.lib_base_tools.bean.mineAssetApproval
import com.wellebex.lib_base_tools.bean.moneyBackApply
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Messages tab: gathers the to-do ("待办") or done (any other type) items of every source that
 * MassageRequestUrl allows for this app into one OfficeAllBean (mAllData), plus the attendance
 * banner, the PingYao menu and notices, and the common-menu grid.
 */
class MassageViewModel : BaseViewModel() {

    /**
     * A single instance per view model, shared by the single fetches below and by every source
     * that receives this view model.
     */
    val repository = MassageRepository()
    /**
     * Used by the incoming-dispatch and period-examine sources and by
     * getMessageAttendanceStatistics.
     */
    val baseRepository = BaseRepository()

    /**
     * Lazy, so the LiveData is created on first access, whether that is an observer or the first
     * write. It holds one whole OfficeAllBean per finished getAllData call.
     */
    val mAllData: MutableLiveData<OfficeAllBean> by lazy { MutableLiveData<OfficeAllBean>() }
    val mMyAttendanceStatisticsData: MutableLiveData<BaseResponse<MyAttendanceStatisticsBean>> by lazy { MutableLiveData<BaseResponse<MyAttendanceStatisticsBean>>() }
    val mMessageAttendanceStatisticsData: MutableLiveData<BaseResponse<MessageAttendanceBean>> by lazy { MutableLiveData<BaseResponse<MessageAttendanceBean>>() }
    val pingYaoMenuData: MutableLiveData<BaseResponse<List<PingYaoMenuBean>>> by lazy { MutableLiveData<BaseResponse<List<PingYaoMenuBean>>>() }
    val pingYaoNoticeData: MutableLiveData<BaseResponse<NoticeList>> by lazy { MutableLiveData<BaseResponse<NoticeList>>() }
    val commonMenuData: MutableLiveData<BaseResponse<List<WorkbenchNetBean>>> by lazy { MutableLiveData<BaseResponse<List<WorkbenchNetBean>>>() }

    /**
     * The gate lists are keyed by the app's package name, which is the build's APPLICATION_ID (the
     * activity's package name where BuildConfig has none). Every source answers null when its gate
     * is closed or its request fails, so one failing source never hides the others.
     */
    fun getAllData(activity: Activity?, type: String) {
        // The elvis chain tries BuildConfig first and then the activity, so a null activity is
        // enough when the build value exists. toString turns whatever value comes back into the
        // key.
        val packType = (Utils.getUtils().getBuildConfigValue("APPLICATION_ID") ?: activity?.packageName ?: "").toString()
        // viewModelScope runs on the main thread and is cancelled when the view model is cleared,
        // so an unfinished collection never reaches mAllData.
        viewModelScope.launch {
            // Observers never see a partial bean. Two quick calls can finish in either order, and
            // the later one to finish wins.
            mAllData.value = allData(this, packType, type)
        }
    }

    /**
     * The casts below relabel List results as MutableList for OfficeAllBean's fields. Under
     * erasure only the BaseResponse class is checked, so no list is converted.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun allData(scope: CoroutineScope, p: String, type: String): OfficeAllBean {
        val todo = type == "待办"
        return OfficeAllBean(
            incomingDispatch = GetIncomingDispatch(p, this, type)() as BaseResponse<MutableList<com.lorverel.lib_base_api.bean.office.OfficeAllBeanNet>>?,
            dispatch = DispatchTask(p, this, type)(scope) as BaseResponse<MutableList<com.lorverel.lib_base_api.bean.office.OfficeAllBeanNet>>?,
            conference = ConferenceTask(p, this, type)(scope) as BaseResponse<MutableList<com.lorverel.lib_base_api.bean.office.OfficeAllBeanNet>>?,
            showWen = showWenApprovalFetch(p, this, type) as BaseResponse<MutableList<com.wellebex.lib_base_tools.bean.ShowWenAplBean>>?,
            faWen = GetFaWenApl(p, this, type)(),
            huiYi = GetHuiYiApl(p, this, type)() as BaseResponse<MutableList<com.wellebex.lib_base_tools.bean.HuiYiBean>>?,
            informContent = informContent(p),
            informWait = if (todo) GetInformWait(p, this)() else GetInformDone(p, this)(),
            myLeave = if (todo) myLeave(p) else null,
            applyTypeBean = javaStaffAttendanceList(p, type),
            mInternship = mInternship(p, type),
            workPost = workPost(p, type),
            otherPost = otherPost(p, this, type),
            dormApprove = DormApproveTask(p, this, type)(scope),
            conductApprove = ConductApproveTask(p, this, type)(scope),
            conductApproveClass = ConductApproveClassTask(p, this, type)(scope),
            StuApplyApl = stuApplyAplFetch(p, this, type),
            LeaveBackCancel = leaveBackCancelList(type, p),
            StuAplYulan = StudentAplYulanRequest(p, this, type)(),
            BjAplYulan = BjAplYulanRequest(p, this, type)(),
            moralApprove = moralApprove(p, type),
            tiaokeApl = bjAplYulan(p, type) as BaseResponse<MutableList<com.wellebex.lib_base_tools.bean.TiaokeAplBean>>?,
            StuDormRatingApl = stuDormRatingAplFetch(p, this, type, DateUtil.currentDate("yyyy-MM-dd"))
                    as BaseResponse<MutableList<com.wellebex.lib_base_tools.bean.StudentDormRatingAplRecord>>?,
            mySwitching = mySwitchingRecord(p, type),
            assetsApproval = AssetApprovalRequest(p, this, type)(),
            assetsMine = mineAssetApproval(p, type),
            pyAssetsApproval = pingyaoAssetRecord(p, this, type),
            pyAssetsMine = pingyaoMineAssetApproval(p, this, type),
            mySwitchingNet = mySwitchingNet(p, type, if (todo) "0" else "1", "0", "", ""),
            mySwitchingManNet = mySwitchingManNet(p, type, "", ""),
            scoreApprovalCourse = scoreApprovalCourse(p, todo),
            leaveApplyBean = leaveApply(p, type),
            creditApplyBean = CreditApplyTask(p, this, type)(scope),
            examApplyBean = GetExamApply(p, this, type)(),
            stayApplyBean = stayingApplyFetch(p, this, type),
            // The flow engine's list types, as its web lists name them (UrlUtils.getPaperlessUrl).
            flowWebUnComingBean = if (todo) flowWeb(p, "flowWebUnComingBean", "todo") else null,
            flowWebDoneBean = if (todo) null else flowWeb(p, "flowWebDoneBean", "history"),
            flowWebUnReadNoticeBean = if (todo) flowWeb(p, "flowWebUnReadNoticeBean", "unreadNotice") else null,
            periodExamineBean = periodExamine(p, this, type),
            trainingBean = trainingBeanFetch(p, this, type),
            trainingTermBean = trainingTermBeanFetch(p, this, type),
            cangWuBacklog = CangWuBackLogRequest(p, this, type)(),
            cangWuRead = CangWuReadRequest(p, this, type)(),
            banshidatingShoudao = BanShiDaTingReceiveRequest(type, p, this)(),
            banshidatingFachu = BanShiDaTingSendRequest(type, p, this)(),
            newBanshidatingShoudao = newBanShiDaTingReceive(type, p),
            newBanshidatingFachu = newBanShiDaTingSubmit(type, p, this),
            hjhqBanshidating = GetHjhqBanShiDaTing(type, p, this)(),
            moneyBackApply = moneyBackApply(p, type),
            informationApproval = informationApprovalInfoMessages(p, type),
            carExamine = CarExamineInfoMessages(p, this, type)(scope)
                    as BaseResponse<MutableList<com.wellebex.lib_base_tools.bean.CarExamineItemBean>>?
        )
    }

    /**
     * key is the gate name and listType is the value sent. A closed gate and any failure inside
     * runCatching both give null.
     */
    private suspend fun flowWeb(p: String, key: String, listType: String): BaseResponse<List<FlowWebStatus>>? =
        if (MassageRequestUrl.getWhetherRequest(p, key)) runCatching { repository.getFlowWebStatus(listType) }.getOrNull() else null

    /**
     * Notices of the columns the user picked on the workbench (FunctionInformActivity stores their
     * ids and names, comma-separated, per account).
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun informContent(p: String): MutableList<InformContentAll>? {
        // The gate is checked before SharedPreferences are read, so a closed gate costs no storage
        // access.
        if (!MassageRequestUrl.getWhetherRequest(p, "informContent")) return null
        val ctx = BaseApplication.mContext
        // Example: user name "ab" with id "7" gives the key "ab_7", so each login keeps its own
        // column choices.
        val account = "${SPUtils.get(ctx, "user_name", "")}_${SPUtils.get(ctx, "user_id", "")}"
        // Empty pieces are dropped, so an empty stored value yields an empty result list rather
        // than null.
        val ids = (SPUtils.get(ctx, account, "my_column_ids", "") as String).split(",").filter { it.isNotEmpty() }
        val names = (SPUtils.get(ctx, account, "my_column_name", "") as String).split(",")
        // Names are matched to ids by position. Example: ids "12,15" with names "Notices" give
        // ("Notices","12") and ("","15"). Each column's notices come from informContents, given
        // the full id list and that column's index, one column after another.
        return ids.indices.mapTo(mutableListOf()) {
            InformContentAll(names.getOrElse(it) { "" }, ids[it],
                informContents(ids, it) as BaseResponse<MutableList<DailyNoticeInfoBean>>?)
        }
    }

    /**
     * Score-audit courses of every audit type, for the latest year and term.
     */
    private suspend fun scoreApprovalCourse(p: String, todo: Boolean): MutableList<ScoreApprovalCourseAll>? {
        if (!MassageRequestUrl.getWhetherRequest(p, "scoreApprovalCourse")) return null
        // Only the first entry of the recent list is used. If that list is missing or empty,
        // semester and year are sent as empty strings.
        val recent = scoreApprovalTime(p, this)?.result?.firstOrNull()
        // Without the type list there is nothing to query, so the whole field is null rather than
        // an empty list.
        val types = scoreApprovalType(p, this)?.result ?: return null
        // One request per audit type, in order. Example: two types give two entries, and a request
        // that throws nulls only its own course.
        return types.mapTo(mutableListOf()) {
            ScoreApprovalCourseAll(it.showName, it.no, runCatching {
                repository.getScoreApprovalCourse(
                    ScoreApprovalCourse(it.no, 1, semester = recent?.term ?: "", type = if (todo) "0" else "1", year = recent?.year ?: "")
                )
            }.getOrNull())
        }
    }

    fun getMyAttendanceStatistics(myAttendanceStatistics: MyAttendanceStatistics) {
        launch(false, { repository.getMyAttendanceStatistics(myAttendanceStatistics) }, {
            mMyAttendanceStatisticsData.value = it
        })
    }

    /**
     * Takes no query and goes through baseRepository, unlike the other single fetches.
     */
    fun getMessageAttendanceStatistics() {
        launch(false, { baseRepository.getMessageAttendanceStatistics() }, {
            mMessageAttendanceStatisticsData.value = it
        })
    }

    /**
     * These three take no arguments and check no gate, unlike the sources of getAllData.
     */
    fun getPingYaoMenuInfo() {
        launch(false, { repository.getPingYaoMenuInfo() }, { pingYaoMenuData.value = it })
    }

    fun getPingYaoNoticeInfo() {
        launch(false, { repository.getPingYaoNoticeInfo() }, { pingYaoNoticeData.value = it })
    }

    fun getCommonlyMenuInfo() {
        launch(false, { repository.getCommonlyMenuInfo() }, { commonMenuData.value = it })
    }
}
