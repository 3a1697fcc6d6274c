/*
 * Shows one tab of a message list, selected by the "dataType" argument that newInstance stores.
 * loadData turns on the refresh spinner and calls getAllData with that type. The mAllData observer
 * registered in initData filters each emission through MassageData.getMassageList, clears the
 * spinner, publishes the count for the "待办" tab, and swaps the rows into the adapter. Reloads
 * happen on pull-to-refresh, on resume while the tab is visible, and once on the first visibility
 * change after a hidden initView. Tapping a row opens an ARouter page or a uni-app screen,
 * launched with a JSON of stored user values.
 */
package com.lorverel.lib_common_massage_net.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lorverel.lib_common_massage_net.R
import com.lorverel.lib_common_massage_net.adapter.MessageContentAdapter
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean
import com.lorverel.lib_common_massage_net.bean.OfficeAllListBean
import com.lorverel.lib_common_massage_net.data.MassageData
import com.lorverel.lib_common_massage_net.databinding.MessageFragmentContentBinding
import com.lorverel.lib_common_massage_net.viewmodel.MassageViewModel
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.InternshipApprovalRecordsBean
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * Create it through newInstance so that "dataType" is in the arguments before onCreate reads it.
 */
class MessageContentFragment : BaseMVVMFragment<MassageViewModel, MessageFragmentContentBinding>() {
    /**
     * Read once in onCreate. When it is null, the adapter and getAllData receive "", and the
     * observer filters nothing, so only the empty row is shown.
     */
    private var mDataType: String? = null
    /**
     * Assigned in initRecycler, which initView calls. It must be assigned before initListener or
     * the observer in initData touches it.
     */
    private lateinit var mAdapter: MessageContentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mDataType = it.getString("dataType")
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i("ssss", "yyyyyyyyyyyyyyyyyyyyy  $mDataType  $isViewShow")
        //刷新数据
        if (!v.refreshMessage.isRefreshing && isViewShow) {
            loadData()
        }
    }

    /**
     * Set by initView when the view is built while hidden. The next setUserVisibleHint call
     * consumes it and loads once more.
     */
    private var isFirstRefView = false

    /**
     * Holds the last value passed to setUserVisibleHint. It starts false, so a fragment that never
     * gets that call does not reload in onResume.
     */
    private var isViewShow = false
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isViewShow = isVisibleToUser
        Log.i("ssss", "GGGGGGGGGGGGGGG  $isVisibleToUser  $mDataType")
        //刷新数据
        if (isFirstRefView) {
            isFirstRefView = false
            loadData()
        }
    }


    override fun initView() {
        if (!isViewShow) {
            isFirstRefView = true
        }
        initRecycler()
    }

    override fun initData() {
        // Each emission is filtered here by this tab's mDataType. The observer is bound to the
        // fragment itself, not its view lifecycle.
        vm.mAllData.observe(this, {
            v.refreshMessage.isRefreshing = false
            //所有的数据 ,要筛选出自己负责的类型的数据
            //接收数据的同时要通知activity刷新标签的数据
            val mList = mDataType?.let { data ->
                MassageData.getMassageList(it, data, activity)
            }
            // The count from the filtered result. It is null when mDataType is null.
            val integer = mList?.number
            // Only the "待办" tab publishes its count. It is sent as a sticky event, so a subscriber
            // that registers later still receives the latest value.
            if (TextUtils.equals(mDataType, "待办")) {
                EventBusUtils.sendStickyEvent(Event("home_message_num_refresh", false, integer))
            }
            val entities = mList?.list
            //没有数据时放一个空布局的条目
            var newList =
                if (entities.isNullOrEmpty()) {
                    java.util.ArrayList<MassageNetMultiItemBean>().apply {
                        // Type 8 falls into the click listener's empty else branch, so tapping
                        // this placeholder row does nothing.
                        add(MassageNetMultiItemBean(8))
                    }
                } else {
                    entities
                }
            // Replacing the adapter data while RecyclerView is computing a layout makes
            // RecyclerView throw, so the swap is posted until that pass ends. The
            // notifyDataSetChanged runs together with the swap, posted or not.
            if (v.recyclerMessage.isComputingLayout) {
                v.recyclerMessage.post {
                    mAdapter.setNewData(newList)
                    //更新数据的过程
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                mAdapter.setNewData(newList)
                //更新数据的过程
                mAdapter.notifyDataSetChanged()
            }
        })
        // The first fetch runs after the observer is registered, so its result reaches it. This
        // happens even for a hidden tab.
        loadData()
    }

    override fun initListener() {
        // The spinner stays on until the observer clears it.
        v.refreshMessage.setOnRefreshListener {
            loadData()
        }

        //item的点击时间
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // Any other item class throws ClassCastException, so the adapter must hold only
            // MassageNetMultiItemBean.
            item as MassageNetMultiItemBean
            // Only type 1 rows react to a tap. Every other type takes the empty else branch.
            when (item.itemType) {
                1 -> {
                    //办事申请
                    val internshipApprovalRecordsBean: InternshipApprovalRecordsBean? =
                        item.internshipApprovalRecordsBean
                    // Rows that carry an InternshipApprovalRecordsBean are routed by its applyType
                    // through navigation. All others are routed by the fields of item.list.
                    if (internshipApprovalRecordsBean != null) {
                        //有实习申请的数据

                        internshipApprovalRecordsBean.let {
                            // Skips navigation when the fragment is no longer attached to an
                            // activity.
                            if (getActivity() != null) {
                                //实习的跳转逻辑
                                navigation(
                                    item.internshipApprovalRecordsBean?.applyType.toString(), item
                                )

                            }
                        }
                    } else {
                        // When uniAppSkip is true, startUniApp receives urlHave if it is
                        // non-empty, else url. The list type is passed as the name that picks the
                        // page.
                        if (item.list?.uniAppSkip == true){
                            //跳转uni环境
                            startUniApp(if (item.list?.urlHave.isNullOrEmpty()) item.list?.url else item.list?.urlHave, item.list?.type, item.list!!)
                        }else{
                            //非实习逻辑的数据
                            if (item.list?.uniApp.isNullOrEmpty()) {
                                // This type ignores the item's url and always opens the leave list
                                // with the fixed "xiaojia" state.
                                if (item.list?.type.equals("学生销假申请")) {
                                    ARouter.getInstance()
                                        .build("/lib_common_leave/InsLeaveListActivity")
                                        .withString("leave_type_state", "xiaojia")
                                        .navigation()
                                } else {
                                    // The route is urlHave when non-empty, else url. Both index
                                    // extras are 0 on the "待办" tab and 1 on any other tab, so the
                                    // target opens on the matching tab.
                                    if (item.list != null) {
                                        ARouter.getInstance()
                                            .build(
                                                if (item.list?.urlHave.isNullOrEmpty()) {
                                                    item.list?.url
                                                } else {
                                                    item.list?.urlHave
                                                }
                                            )
                                            .withInt(
                                                "index",
                                                if (mDataType.equals("待办")) 0 else 1
                                            )
                                            .withInt(
                                                "mIndex",
                                                if (mDataType.equals("待办")) 0 else 1
                                            )
                                            .withString("name", item.name)
                                            .withString("url", item.url)
                                            .navigation()
                                    }
                                }

                            } else {
                                //跳转uni环境
                                val json = JSONObject()
                                // Each stored value defaults to "" when absent. This branch sends
                                // no zzGuid or schoolType, unlike startUniApp.
                                json.put("token", SPUtils[getActivity(), "token", ""])
                                json.put("IP", UrlUtil.getUrls())
                                json.put("action", "redirect")
                                json.put(
                                    "personnelId",
                                    SPUtils[getActivity(), "user_id", ""]
                                )
                                json.put("name", SPUtils[getActivity(), "user_name", ""])
                                json.put(
                                    "account",
                                    SPUtils[getActivity(), "username", ""]
                                )
                                json.put(
                                    "isGeneration",
                                    SPUtils[getActivity(), "is_generation", ""]
                                )
                                getActivity()?.let {
                                    // Here uniApp fills the second argument and uniAppFieldName
                                    // the third. startUniApp below puts a page path and an
                                    // "__UNI__" constant in those same positions.
                                    CognitionPracticeActivity.startUniApp(
                                        it,
                                        item.list?.uniApp,
                                        item.list?.uniAppFieldName,
                                        "",
                                        json
                                    )
                                }

                            }
                        }




                    }


                }
                else -> {
                }
            }
        }
    }

    /**
     * Must run before initListener, which attaches the click listener to mAdapter.
     */
    private fun initRecycler() {
        v.refreshMessage.setColorSchemeColors(
            ContextCompat.getColor(
                activity,
                R.color.color_theme_green
            )
        )
        // Starts with an empty list. The observer swaps in the real rows later.
        mAdapter = MessageContentAdapter(ArrayList<MassageNetMultiItemBean>(), mDataType ?: "")
        v.recyclerMessage.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
    }

    /**
     * Every reload goes through here. The spinner is switched on first, and only the mAllData
     * observer switches it off.
     */
    private fun loadData() {
        v.refreshMessage.isRefreshing = true
        vm.getAllData(activity, mDataType ?: "")
    }


    /**
     * Maps an applyType string to a screen: "" opens the apply detail page, "5" and "6" open the
     * post practice page with no item data, "11" and "12" open the inspect and safety history
     * pages with identical extras, "13" and "19" open the same report page, "14" opens the monthly
     * record, "15" opens the recommend detail, and "16" opens the post approval page. Any other
     * value does nothing. For example, a null applyType reaches this method as "null" through
     * toString at the caller and matches no case.
     */
    private fun navigation(
        it: String,
        item2: MassageNetMultiItemBean
    ) {
        Log.i("hhhh", "实习： $it   ${item2.list?.apyState}")
        when (it) {
            "", -> {
                //实习申请
                ARouter.getInstance()
                    .build("/practice_approval/activity/PracticeApplyDetailActivity")
                    .withSerializable(
                        "apl_apply_info",
                        item2.internshipApprovalRecordsBean
                    )
                    .withInt("apy_state", item2.list?.apyState ?: 1)
                    .withInt("sxType", item2.list?.practice!!)
                    .withString("applyId", "${item2.internshipApprovalRecordsBean?.applyId}")
                    .navigation()
            }

            "5", "6" -> {
                //岗位认证
                ARouter.getInstance()
                    .build("/practice_approval/PostPracticeActivity")
                    .withString("funType", "with_post")
                    .navigation()
            }
            "11" -> {
                //校内巡诊
                ARouter
                    .getInstance()
                    .build("/lib_base_enterprise/activity/InspectHistoryActivity")
                    .withString(
                        "mInspectId",
                        item2.internshipApprovalRecordsBean?.applyId
                    )
                    .withString("history", "")
                    .withString(
                        "mApplyType",
                        "${item2.internshipApprovalRecordsBean?.applyType}"
                    )
                    .withString(
                        "mAuditId",
                        "${item2.internshipApprovalRecordsBean?.auditId}"
                    )
                    .withString(
                        "applyId",
                        "${item2.internshipApprovalRecordsBean?.applyId}"
                    )
                    .navigation()
            }
            "12" -> {
                //安全巡检
                ARouter
                    .getInstance()
                    .build("/lib_base_enterprise/activity/SafetyHistoryActivity")
                    .withString(
                        "mInspectId",
                        item2.internshipApprovalRecordsBean?.applyId
                    )
                    .withString("history", "")
                    .withString(
                        "mApplyType",
                        "${item2.internshipApprovalRecordsBean?.applyType}"
                    )
                    .withString(
                        "mAuditId",
                        "${item2.internshipApprovalRecordsBean?.auditId}"
                    )
                    .withString(
                        "applyId",
                        "${item2.internshipApprovalRecordsBean?.applyId}"
                    )
                    .navigation()
            }
            "13" -> {
                //专向业务实习报告
                ARouter.getInstance()
                    .build("/practice_approval/activity/PostInternshipReportActivity")
                    .withSerializable(
                        "apl_apply_info",
                        item2.internshipApprovalRecordsBean
                    )
                    .withInt("apy_state", item2.list?.apyState ?: 1)
                    .withInt("sxType", item2.list?.practice!!)
                    .withString("applyId", "${item2.internshipApprovalRecordsBean?.applyId}")
                    .navigation()
            }
            "14" -> {

                //车间轮岗月结单
                ARouter.getInstance()
                    .build("/module_monthly_statement/MonthlyRecordDetailActivity")
                    .withString(
                        "batch_id",
                        item2.internshipApprovalRecordsBean?.batchId
                    )
                    .withString(
                        "record_date",
                        item2.internshipApprovalRecordsBean?.applyId
                    )
                    .withString(
                        "apy_state",
                        item2.internshipApprovalRecordsBean?.canAudit
                    )
                    .withString(
                        "apy_type",
                        item2.internshipApprovalRecordsBean?.applyType
                    )
                    .withString(
                        "mAuditId",
                        "${item2.internshipApprovalRecordsBean?.auditId}"
                    )
                    .withString(
                        "applyId",
                        "${item2.internshipApprovalRecordsBean?.applyId}"
                    )
                    .navigation()
            }
            "15" -> {
                //举荐就业岗位
                ARouter
                    .getInstance()
                    .build("/module_recommend/RecommendDetailActivity")
                    .withString(
                        "audit_status",
                        item2.internshipApprovalRecordsBean?.canAudit
                    )
                    .withString("bath_id", "${item2.internshipApprovalRecordsBean?.batchId}")
                    .withString("student_no", "${item2.internshipApprovalRecordsBean?.applyId}")
                    .withString(
                        "audit_id",
                        item2.internshipApprovalRecordsBean?.auditId
                    )
                    .withString(
                        "applyId",
                        "${item2.internshipApprovalRecordsBean?.applyId}"
                    )
                    .navigation()
            }
            "16" -> {
                //岗位实习审批
                ARouter.getInstance()
                    .build("/practice_approval/PostApprovalPasternActivity")
                    .withSerializable(
                        "apl_apply_info",
                        item2.internshipApprovalRecordsBean
                    )
                    .withInt("apy_state", item2.list?.apyState ?: 1)
                    .withInt("sxType", item2.list?.practice!!)
                    .withString("applyId", "${item2.internshipApprovalRecordsBean?.applyId}")
                    .navigation()

            }
            "19" -> {
                //岗位认证表
                ARouter.getInstance()
                    .build("/practice_approval/activity/PostInternshipReportActivity")
                    .withSerializable(
                        "apl_apply_info",
                        item2.internshipApprovalRecordsBean
                    )
                    .withInt("apy_state", item2.list?.apyState ?: 1)
                    .withInt("sxType", item2.list?.practice!!)
                    .withString("applyId", "${item2.internshipApprovalRecordsBean?.applyId}")
                    .navigation()
            }
            else -> {
            }
        }
    }

    /**
     * Does nothing when typeName is null. Named types use fixed paths and "__UNI__" constants.
     * "调课管理" uses the item's own fields. Any other name appends the tab to url, so url "a/b" on
     * the "待办" tab becomes "a/b?tabIndex=0".
     */
    private fun startUniApp(url:String?,typeName:String?, itemInfo: OfficeAllListBean){
        Log.i("hhhhh ", "跳转uniapp: $typeName  $url")
        if (typeName == null) {
            return
        }
        // The same JSON goes to every branch. Stored values default to "", and schoolType is
        // whatever getBuildConfigValue returns for "FLAVOR".
        val json = JSONObject()
        json.put("token", SPUtils[getActivity(), "token", ""])
        json.put("IP", UrlUtil.getUrls())
        json.put("action", "redirect")
        json.put("personnelId", SPUtils[getActivity(), "user_id", ""])
        json.put("name", SPUtils[getActivity(), "user_name", ""])
        json.put("account", SPUtils[getActivity(), "username", ""])
        json.put("isGeneration", SPUtils[getActivity(), "is_generation", ""])
        json.put("zzGuid", SPUtils[getActivity(), "zzGuid", ""])
        json.put("schoolType", Utils.getUtils().getBuildConfigValue("FLAVOR"));
        // "0" on the "待办" tab, "1" otherwise. A null mDataType also gives "1", because Kotlin's
        // nullable equals returns false.
        val tabIndex = if (mDataType.equals("待办")) "0" else "1"
        if (typeName == "学生测评") {
            //主任测评
            getActivity()?.let {
                CognitionPracticeActivity.startUniApp(
                    it,
                    "approve/conduct-approve?tabIndex=$tabIndex",
                    "__UNI__34A230F",
                    "",
                    json
                )
            }

        } else if (typeName == "班级测评") {
            //班级主任测评
            getActivity()?.let {
                CognitionPracticeActivity.startUniApp(
                    it,
                    "approve/conduct-approve?tabIndex=$tabIndex",
                    "__UNI__7BC2A0D",
                    "",
                    json
                )
            }

        } else if (typeName == "学生测评预览") {
            //主任测评
            getActivity()?.let {
                CognitionPracticeActivity.startUniApp(
                    it,
                    "index/conduct-report-history?tabIndex=${tabIndex}",
                    "__UNI__34A230F",
                    "",
                    json
                )
            }
        } else if (typeName == "班级测评预览") {
            //班级主任测评
            getActivity()?.let {
                CognitionPracticeActivity.startUniApp(
                    it,
                    "index/conduct-report-history?tabIndex=${tabIndex}",
                    "__UNI__7BC2A0D",
                    "",
                    json
                )
            }
        } else if (typeName == "学生管理") {
            // "学生管理" and "宿舍考核" share one "__UNI__" constant and differ only in the page path.
            getActivity()?.let {
                CognitionPracticeActivity.startUniApp(
                    it,
                    "apprval-record/approval-record?tabIndex=${tabIndex}",
                    "__UNI__7893E29",
                    "",
                    json
                )
            }
        } else if (typeName == "宿舍考核") {
            getActivity()?.let {
                CognitionPracticeActivity.startUniApp(
                    it,
                    "health/Health-evaluation-score-approval?tabIndex=${tabIndex}",
                    "__UNI__7893E29",
                    "",
                    json
                )
            }
        }else if (typeName == "会议管理") {
            // The conference, document and receipt pages take the tab as tabMenuIndex instead of
            // tabIndex.
            getActivity()?.let {
                CognitionPracticeActivity.startUniApp(
                    it,
                    "pages/ConferenceHome/ConferenceHome?tabMenuIndex=${tabIndex}",
                    "__UNI__70B54E1",
                    "",
                    json
                )
            }
        }else if (typeName == "行政发文") {
            //行政发文
            var sourceUrl="pages/DocumentHome/DocumentHome?tabMenuIndex=${tabIndex}"
            // When getIsCustomProcess is true, the flag follows the tab query, giving
            // "pages/DocumentHome/DocumentHome?tabMenuIndex=0&isCustomProcess=true" on the "待办"
            // tab.
            if (AllSchoolSetUtils.getIsCustomProcess()){
                sourceUrl+="&isCustomProcess=true"
            }
            getActivity()?.let {
                CognitionPracticeActivity.startUniApp(
                    it,
                    sourceUrl,
                    "__UNI__70B54E1",
                    "",
                    json
                )
            }
        }else if (typeName == "行政收文") {
            //行政收文
            var sourceUrl="pages/ReceiptHome/ReceiptHome?tabMenuIndex=${tabIndex}"
            if (AllSchoolSetUtils.getIsCustomProcess()){
                sourceUrl+="&isCustomProcess=true"
            }
            getActivity()?.let {
                CognitionPracticeActivity.startUniApp(
                    it,
                    sourceUrl,
                    "__UNI__70B54E1",
                    "",
                    json
                )
            }
        }else if (typeName == "调课管理") {
            //调课管理
            getActivity()?.let {
                // Passes itemInfo.url as is, with no tab query. The url parameter, which may have
                // come from urlHave, is not used in this branch.
                CognitionPracticeActivity.startUniApp(
                    it,
                    itemInfo.url,
                    itemInfo.uniAppFieldName,
                    "",
                    json
                )
            }
        }
        else {
            getActivity()?.let {
                CognitionPracticeActivity.startUniApp(
                    it,
                    "$url?tabIndex=${tabIndex}",
                    itemInfo.uniAppFieldName,
                    "",
                    json
                )
            }
        }
    }

    /**
     * newInstance writes the same "dataType" key that onCreate reads back, so both must change
     * together.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            MessageContentFragment().apply {
                arguments = Bundle().apply {
                    putString("dataType", param1)
                }
            }
    }
}
