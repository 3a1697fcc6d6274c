/*
 * Builds grouped lists for a two-level adapter from three sources: network WorkbenchNetBean trees,
 * the bundled asset "function" read by initLocalData, and per-user JSON kept through SPUtils in a
 * store named user_name_user_id. Each group is a WorkbenchTitleBean. Its sub-items are
 * WorkbenchContentBean entries, or one wrapper bean that holds them in subBean. getCommonWorkBench
 * writes the "my_workbench_list" history. getWorkbench, getWorkbenchTop and getWorkbenchBottom
 * read it back through initUserHistory, so it has to run first for them to see this user's
 * console. getWorkbench also caches a snapshot under "Workbench_function_massage" for later runs
 * that have no network menus.
 */
package com.lorverel.lib_base_workbench.data

import android.text.TextUtils
import android.util.Log
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lorverel.lib_base_api.bean.daily.DailyNoticeListBean
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.WorkbenchCommonBean
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.bean.WorkbenchLocalBean
import com.wellebex.lib_base_tools.bean.WorkbenchLocalBeanItem
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import com.wellebex.lib_base_tools.bean.WorkbenchParamAndroidBean
import com.wellebex.lib_base_tools.bean.WorkbenchTitleBean
import com.wellebex.lib_base_tools.bean.WorkbenchTransmitBean
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import com.wellebex.lib_base_tools.json.GsonTransUtils
import java.io.InputStreamReader

object WorkbenchData {
    /**
     * Eighteen icon names that getInformBottom picks by position. Positions past the end wrap
     * round with a modulo, so the order of this list decides which column gets which icon.
     */
    private val mCommonImg = listOf(
            "common_fun_notice_icon",
            "common_fun_dempt_work_icon",
            "common_fun_school_file_icon",
            "common_fun_administrative_icon",

            "common_fun_party_icon",
            "common_fun_teaching_manager_icon",
            "common_fun_student_manager_icon",
            "common_fun_data_icon",

            "common_fun_report_icon",
            "common_fun_language_text_icon",
            "common_fun_work_icon",
            "common_fun_office_icon",

            "common_fun_today_duty_icon",
            "common_fun_publicity_column_icon",
            "common_fun_car_icon",
            "common_fun_leave_icon",
            "common_fun_office_approval_icon",
            "common_fun_administrative_icon"
    )

    /**
     * 处理常用应用（网络接口）
     */
    @JvmStatic
    fun getCommonWorkBench(
            menuList: List<WorkbenchNetBean>
    ): List<MultiItemEntity> {
        // Flat copy of every item built below. It is serialized afterwards as this user's
        // "my_workbench_list" history.
        val mContentBeanList:MutableList<WorkbenchContentBean> = mutableListOf()
        // Stays empty unless the title group below gets at least one sub-item, so an empty
        // menuList returns an empty list.
        val mWorkbenchTopList:MutableList<MultiItemEntity> = mutableListOf()
        val topItem= WorkbenchTitleBean("我的控制台")
        menuList.forEach { list ->
            var paramBean= WorkbenchParamAndroidBean()
            val android=list.android
            // The android field is free text. It is parsed only when it is non-empty and
            // GsonTransUtils.getJSONType accepts it. Otherwise paramBean keeps its default
            // routing, application name and type.
            if (!android.isNullOrEmpty()&&GsonTransUtils.getJSONType(android))paramBean = Gson().fromJson(list.android, WorkbenchParamAndroidBean::class.java)
            // The display name prefers module and falls back to name when module is null or empty.
            val contentItem=WorkbenchContentBean(
                title = "我的控制台",
                id = list.id,
                parentId = list.parentId,
                name = if (!list.module.isNullOrEmpty()) list.module else list.name,
                menuPath = list.menuUrl,
                coverImg = list.uniImage,
                isShipARouter = paramBean.shipARouterJava,
                redirect = list.redirect,
                applicationUrl = list.uniUrl,
                applicationName = paramBean.applicationName,
                applicationId = list.uniId,
                applicationTable = list.uniTable,
                type = list.menuType,
                applicationType = paramBean.applicationType,
                children = if (list.children.isNullOrEmpty()) mutableListOf() else list.children.toMutableList(),
                triggeringNetWork = paramBean.shipARouterNet,
            )
            // The same instance goes into the visible group and into the persisted list, so both
            // describe identical items.
            topItem.addSubItem(contentItem)
            mContentBeanList.add(contentItem)
        }
        if (!mWorkbenchTopList.contains(topItem))if (!topItem.subItems.isNullOrEmpty())mWorkbenchTopList.add(topItem)
        //存储我的控制台的菜单列表
        SPUtils.put(BaseApplication.mContext,"${SPUtils.get(BaseApplication.mContext,"user_name","")}_${SPUtils.get(BaseApplication.mContext,"user_id","") as String}", "my_workbench_list", Gson().toJson(mContentBeanList))
        // Sent empty: the event carries no permission names from this path, only the local config
        // and the history.
        val mNetList= mutableListOf<String>()
        val mLocalBean = initLocalData()
        // initUserHistory("0") reads back the key written just above, so the event carries this
        // call's console list as JSON.
        EventBusUtils.sendEvent(Event("Workbench_function_massage", WorkbenchCommonBean(mNetList,mLocalBean,initUserHistory("0"))))
        return mWorkbenchTopList
    }


    /**
     * 处理工作台
     * 本地，菜单
     */
    @JvmStatic
    fun getWorkbench(
            mNetList: MutableList<String>,
            mMap: MutableMap<String, WorkbenchNetBean>,
            commonList: MutableList<MultiItemEntity>
    ): MutableList<MutableList<MultiItemEntity>> {

        // Outer list of groups. Each inner list holds one WorkbenchTitleBean with its sub-items,
        // and the order here is the display order.
        val mList:MutableList<MutableList<MultiItemEntity>> = mutableListOf()
        // Parsed from the bundled asset on every call. An unreadable asset yields an empty list
        // and therefore no local groups.
        val mLocalBean = initLocalData()
        //添加我的控制台（即常用应用）
        if (!AllSchoolSetUtils.getPingYaoXianDaiFun()) {
            // The console group goes first. When the caller passes none and getIsNetOrJava is set,
            // getWorkbenchTop builds one from history with an empty filter, so every history item
            // is shown. That group is added even when it has no sub-items.
            if (commonList.size>0)mList.add(0,commonList) else if (AllSchoolSetUtils.getIsNetOrJava()) mList.add(getWorkbenchTop("我的控制台", mutableListOf()))
        }
        //处理网络请求出来的菜单（菜单优先）
        if (AllSchoolSetUtils.getNetworkMenuPriority()) {
            //先处理网络请求出来的菜单
            if (mMap.size > 0) {
                // Order matters here. addExtendFunction inserts the "其他" group at index 0 or 1,
                // right after the console. addMoreFunction then appends one group per module that
                // has children.
                addExtendFunction(mMap,mList,mNetList)
                addMoreFunction(mMap,mList,mNetList)
            } else {//没有网络请求出来的菜单 取缓存中item
                // Falls back to the last snapshot written at the end of this method. A missing or
                // empty value parses to null and falls through to the local config.
                val string = SPUtils.get(BaseApplication.mContext, "Workbench_function_massage", "") as String
                val book: WorkbenchTransmitBean? = Gson().fromJson(string, object : TypeToken<WorkbenchTransmitBean?>() {}.type)
                val netList: MutableMap<String, WorkbenchNetBean> = mutableMapOf()
                val bookMap = book?.map
                if (!bookMap.isNullOrEmpty()) {
                    addExtendFunction(bookMap, mList, mNetList)
                    addMoreFunction(bookMap, mList, mNetList)
                } else {
                    Log.i("hhhhh", "没有本地缓存菜单，取配置文件菜单")
                    // Local config path: each config category becomes a group holding its
                    // functions.
                    for (item in mLocalBean) {
                        val mChildrenList= mutableListOf<MultiItemEntity>()
                        val topItem = WorkbenchTitleBean(item.name)
                        item.function.forEach {
                            // In debug builds, or when getIsNetOrJava is false, every configured
                            // function is shown. Otherwise only functions whose name is in
                            // mNetList are shown.
                            if (Utils.getBuildIsDebug() || !AllSchoolSetUtils.getIsNetOrJava()) { //配置文件
                                topItem.addSubItem(it)
                            } else {//服务器数据
                                if (mNetList.contains(it.name)) {
                                    // Removing the matched name means a second function with the
                                    // same name is skipped, and the caller's mNetList loses every
                                    // name that was shown. Example: mNetList ["A","B"] and
                                    // functions A, A, C → one A is shown and mNetList is left as
                                    // ["B"].
                                    mNetList.remove(it.name)
                                    topItem.addSubItem(it)
                                }
                            }
                        }
                        // Groups with no surviving sub-items are dropped, so a category where no
                        // name matches adds nothing.
                        if (!mChildrenList.contains(topItem))if (!topItem.subItems.isNullOrEmpty()) {
                            mChildrenList.add(topItem)
                            mList.add(mChildrenList)
                        }
                    }
                }
                // Returns before the snapshot at the end is written, so a run without network
                // menus keeps the previously cached snapshot.
                return mList
            }
        } else {//本地菜单优先
            // Records every local function that is shown, so it can be persisted as
            // "workbench_manage_list".
            val mAddChild= mutableListOf<WorkbenchContentBean>()
            // Only the "其他" group comes from the network in this branch; modules with children are
            // not added here.
            if (mMap.size > 0) addExtendFunction(mMap, mList, mNetList)
            for (item in mLocalBean) {
                val mChildrenList= mutableListOf<MultiItemEntity>()
                val topItem = WorkbenchTitleBean(item.name)
                item.function.forEach {
                    if (Utils.getBuildIsDebug() || !AllSchoolSetUtils.getIsNetOrJava()) { //配置文件
                        topItem.addSubItem(it)
                        mAddChild.add(it)
                    } else {//服务器数据
                        // Same name matching and removal as in the network-priority fallback
                        // above, including the mutation of the caller's mNetList.
                        if (mNetList.contains(it.name)) {
                            mNetList.remove(it.name)
                            topItem.addSubItem(it)
                            mAddChild.add(it)
                        }
                    }
                }
                if (!mChildrenList.contains(topItem))if (!topItem.subItems.isNullOrEmpty()) {
                    mChildrenList.add(topItem)
                    mList.add(mChildrenList)
                }
            }
            //处理后菜单的相关内容进行缓存处理
            val string = Gson().toJson(mAddChild)
            Log.i("uuuuuuuu 菜单 ", string)
            // Overwrites this user's "workbench_manage_list" with the shown local functions only.
            SPUtils.put(BaseApplication.mContext, "${SPUtils.get(BaseApplication.mContext, "user_name", "")}_${SPUtils.get(BaseApplication.mContext, "user_id", "") as String}","workbench_manage_list",string)
        }
        //存储菜单列表
        SPUtils.put(BaseApplication.mContext, "Workbench_function_massage",Gson().toJson(WorkbenchTransmitBean(mNetList, mMap, mLocalBean, initUserHistory("0"))))
        // Both the local-priority path and the network-priority path with menus reach here. The
        // snapshot stored just above holds mNetList as left after any removals, along with the
        // incoming mMap, the local config and the console history.
        return mList
    }


    /**
     * @param mNetList      可操作的权限（网络）
     * 加载扩展应用（接口请求出来的菜单里的item）
     */
    private fun addMoreFunction(
            mMap: Map<String, WorkbenchNetBean>,
            mList: MutableList<MutableList<MultiItemEntity>>,
            mNetList: MutableList<String>) {
        // Collects every child item converted below. It replaces "workbench_manage_list" when the
        // flag check at the end allows it.
        val mAddChild= mutableListOf<WorkbenchContentBean>()

        // Groups are appended in the map's iteration order, after whatever getWorkbench and
        // addExtendFunction already placed.
        mMap.forEach { item ->
            if (item.value.children.isNullOrEmpty()) {
                // A module with no children gets no group of its own: addExtendFunction lists it
                // under "其他".
            } else {
                val mChildrenList = mutableListOf<MultiItemEntity>()
                // Each module with children becomes its own group, titled with the module name.
                // Its children are not checked against mNetList.
                val topItem = WorkbenchTitleBean(item.value.module)
                item.value.children.forEach {
                    var paramBean= WorkbenchParamAndroidBean()
                    // Same rule as in getCommonWorkBench: malformed or empty android text leaves
                    // the default parameters.
                    if (!it.android.isNullOrEmpty()&&GsonTransUtils.getJSONType(it.android))paramBean = Gson().fromJson(it.android, WorkbenchParamAndroidBean::class.java)
                    val contentItem=WorkbenchContentBean(
                        title = item.value.module,
                        name = it.module,
                        id = it.id,
                        parentId = it.parentId,
                        isShipARouter = paramBean.shipARouterJava,
                        menuPath = it.menuUrl,
                        coverImg = it.uniImage,
                        redirect = it.redirect,
                        applicationUrl = it.uniUrl,
                        applicationName = paramBean.applicationName,
                        applicationId = it.uniId,
                        applicationTable = it.uniTable,
                        type = it.menuType,
                        applicationType = paramBean.applicationType,
                        children = if (it.children.isNullOrEmpty()) mutableListOf() else it.children.toMutableList(),
                        fun_code=paramBean.fun_code,
                        triggeringNetWork = paramBean.shipARouterNet,
                    )
                    topItem.addSubItem(contentItem)
                    mAddChild.add(contentItem)
                }
                // children is non-empty in this branch and each child adds a sub-item, so this
                // group is always appended.
                if (!mChildrenList.contains(topItem)) if (!topItem.subItems.isNullOrEmpty()) {
                    mChildrenList.add(topItem)
                    mList.add(mChildrenList)
                }
            }
        }

        // Skipped when getPingYaoXianDaiFun is set, which is also the case where getWorkbench
        // builds no console group.
        if (!AllSchoolSetUtils.getPingYaoXianDaiFun()) {
            SPUtils.put(BaseApplication.mContext, "${SPUtils.get(BaseApplication.mContext, "user_name", "")}_${SPUtils.get(BaseApplication.mContext, "user_id", "") as String}","workbench_manage_list",Gson().toJson(mAddChild))
        }
    }


    /**
     * @param mNetList      可操作的权限（网络）
     * 加载扩展应用（接口请求出来的菜单里没有子项的item，归入“其他”）
     */
    private fun addExtendFunction(
            mMap: Map<String, WorkbenchNetBean>,
            mList: MutableList<MutableList<MultiItemEntity>>,
            mNetList: MutableList<String>
    ) {
        // Collects the network modules that have no children into one shared "其他" group.
        val mChildrenList = mutableListOf<MultiItemEntity>()
        val topItem = WorkbenchTitleBean("其他")
        mMap.forEach { item ->
            if (item.value.children.isNullOrEmpty()) {
                // Every nested check must pass: module, menuImage and menuUrl are non-empty,
                // neither image nor URL is "#", the module is in mNetList, and the image contains
                // .png, .jpg or .jpeg. Example: menuImage "a.png" with menuUrl "#" is skipped.
                if (!item.value.module.isNullOrEmpty()) {
                    if (!item.value.menuImage.isNullOrEmpty()) {
                        if (!item.value.menuUrl.isNullOrEmpty() && (item.value.menuImage != "#") && (item.value.menuUrl != "#")) {
                            if (mNetList.contains(item.value.module)) {
                                if (item.value.menuImage.contains(".png") || item.value.menuImage.contains(".jpg") || item.value.menuImage.contains(".jpeg")) {
                                    // Both route fields are fixed to "PATH_PDF_FLOW_WEB". A module
                                    // whose name contains "加油卡" gets imageName "ic_gasoline" and
                                    // an empty coverImg instead of the network image.
                                    val contentItem=WorkbenchContentBean(
                                            title = "其他",
                                            name = item.value.module,
                                            id = item.value.id,
                                            parentId = item.value.parentId,
                                            isShipARouter = "PATH_PDF_FLOW_WEB",
                                            imageName = if (item.value.module.contains("加油卡"))"ic_gasoline" else "",
                                            coverImg = if (item.value.module.contains("加油卡"))"" else item.value.menuImage,
                                            menuPath = item.value.menuUrl,
                                            type=item.value.menuType,
                                            redirect = item.value.redirect,
                                            children = if (item.value.children.isNullOrEmpty()) mutableListOf() else item.value.children.toMutableList(),
                                            triggeringNetWork="PATH_PDF_FLOW_WEB"
                                    )
                                    topItem.addSubItem(contentItem)
                                }
                            }
                        }
                    }
                }
            }
        }
        if (!mChildrenList.contains(topItem)) if (!topItem.subItems.isNullOrEmpty()) {
            // Example: if mList holds only the console, the group is inserted at 1; if mList is
            // empty, it goes in at 0. getWorkbench calls this before any other group exists, so
            // index 1 is right after the console.
            mChildrenList.add(topItem)
            //放在我的控制台之后，没有控制台时放在最前
            mList.add(if (mList.isEmpty()) 0 else 1, mChildrenList)
        }
    }


    /**
     * @param name          工作台标题
     * @param mNetList      可操作的权限（网络）
     * 处理顶部的常用应用
     */
    @JvmStatic
    fun getWorkbenchTop(
            name: String,
            mNetList: MutableList<String>?
    ): MutableList<MultiItemEntity> {
        val mWorkbenchTopList: MutableList<MultiItemEntity> = mutableListOf()
        //用户最近点击的item历史
        val string = initUserHistory("0")
        val topItem = WorkbenchTitleBean(name)
        // Used only when name is "常用应用". In that case matching items are wrapped in a single
        // sub-item through subBean instead of being added one by one.
        val mAddChild: MutableList<WorkbenchContentBean> = mutableListOf()

        Log.i("hhhhhhhhhhhhh","    $string")
        // Empty history, or history that is not a JSON array, yields a group with no items rather
        // than an error.
        if (string.isNotEmpty()) {
            if (GsonTransUtils.getJSONArrayType(string)) {
                val list: MutableList<WorkbenchContentBean> = Gson().fromJson(string, object : TypeToken<List<WorkbenchContentBean>>() {}.type)
                if (list.isNotEmpty()) {
                    for (item in list) {
                        if (mNetList.isNullOrEmpty()) {//mNetList为空时不做过滤
                            if (name == "常用应用") mAddChild.add(item) else topItem.addSubItem(item)
                        } else {
                            // Items are matched against mNetList by name.
                            if (mNetList.contains(item.name)) {
                                if (name == "常用应用") mAddChild.add(item) else topItem.addSubItem(item)
                            }
                        }
                    }
                }
            }
        }
        if (name == "常用应用") topItem.addSubItem(WorkbenchContentBean(subBean = mAddChild))
        // A one-element list is returned even when no item matched.
        mWorkbenchTopList.add(topItem)
        return mWorkbenchTopList
    }


    /**
     * @param mNetList      可操作的权限（网络）
     */
    @JvmStatic
    fun getWorkbenchBottom(mNetList: MutableList<String>,mMap:HashMap<String, WorkbenchNetBean>?): MutableList<MultiItemEntity> {
        val mWorkbenchBottomList: MutableList<MultiItemEntity> = mutableListOf()
        val mLocalBean = initLocalData()
        //用户最近点击的item历史
        val string = initUserHistory("0")
        Log.i("hhhhh","kkkkkkkkkk  ${Gson().toJson(mMap)}")
        if (string.isNotEmpty()) {
            if (GsonTransUtils.getJSONArrayType(string)) {
                val list: MutableList<WorkbenchContentBean> = Gson().fromJson(string, object : TypeToken<List<WorkbenchContentBean>>() {}.type)
                if (list.isNotEmpty()) {
                    list.forEach {
                        mNetList.contains(it.name)
                    }
                }
            }
        }
        // Everything below ends up inside one wrapper sub-item under the "全部应用" heading.
        val topItem = WorkbenchTitleBean("全部应用")
        // Duplicates are not removed, so the same name can appear from both the local config and
        // the network.
        val mAddChild: MutableList<WorkbenchContentBean> = mutableListOf()
        //先处理本地配置的菜单
        mLocalBean.forEach { cate ->
            //找出我们需要的item
            for (it in cate.function) {
                // Local functions pass when their name is in mNetList. Unlike getWorkbench,
                // mNetList is not modified, so two functions sharing a name are both added.
                if (mNetList.contains(it.name)) mAddChild.add(it)
            }
        }
        // When mMap is null, only the local functions appear.
        if (mMap!=null) {//遍历网络菜单 也就是其他模块 处理成我们需要的数据结构
            for (item in mMap) {
                // Children of every module are added without checking mNetList. They are titled
                // with the module name and carry none of the android parameters.
                if (!item.value.children.isNullOrEmpty()) {//设置child
                    item.value.children.forEach {
                        mAddChild.add(
                                WorkbenchContentBean(
                                        name = it.module,//标题 name
                                        id = it.id,

                                        menuPath = it.menuUrl,
                                        coverImg = it.uniImage,
                                        title=item.value.module,//模块名

                                        applicationId = it.uniId,
                                        applicationUrl = it.uniUrl,
                                        applicationTable = it.uniTable,
                                        children = if (it.children.isNullOrEmpty())mutableListOf() else it.children.toMutableList()
                                )
                        )
                    }
                } else {
                    // Childless modules go through the same checks as addExtendFunction, but
                    // without its special case for "加油卡".
                    if (!item.value.module.isNullOrEmpty()) {
                        if (!item.value.menuImage.isNullOrEmpty()) {
                            if (!item.value.menuUrl.isNullOrEmpty() && (item.value.menuImage != "#") && (item.value.menuUrl != "#")) {
                                if (mNetList.contains(item.value.module)) {
                                    if (item.value.menuImage.contains(".png") || item.value.menuImage.contains(".jpg") || item.value.menuImage.contains(".jpeg")) {
                                        mAddChild.add(
                                                WorkbenchContentBean(
                                                        name = item.value.module,//标题 name
                                                        id = item.value.id,
                                                        title = "其他",
                                                        coverImg = item.value.menuImage,//图片 url
                                                        menuPath = item.value.menuUrl,//应用跳转的路径 html
                                                        children = if (item.value.children.isNullOrEmpty()) mutableListOf() else item.value.children.toMutableList(),
                                                        isShipARouter = "PATH_PDF_FLOW_WEB",
                                                        triggeringNetWork = "PATH_PDF_FLOW_WEB"
                                                )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A single wrapper holds all items through subBean, even when the list is empty.
        topItem.addSubItem(WorkbenchContentBean(subBean = mAddChild))
        mWorkbenchBottomList.add(topItem)
        return mWorkbenchBottomList
    }


    /**
     * 本地缓存菜单
     */
    private fun initLocalData(): MutableList<WorkbenchLocalBeanItem> {
        // Any failure, such as a missing asset or JSON that does not fit WorkbenchLocalBean, is
        // caught and becomes an empty list.
        return runCatching {
            val gson = GsonBuilder().create()
            InputStreamReader(
                    BaseApplication.mContext.assets.open(
                            "function"
                    )
            ).use { reader ->
                gson.fromJson(reader, WorkbenchLocalBean::class.java)
            }
        }.getOrElse { mutableListOf() }
    }


    /**
     * 用户最近点击的item历史
     * @param index 0：工作台
     * @param index 1：咨询
     * @param index 2：咨询栏目记录
     */
    private fun initUserHistory(index:String):String{
        // Each index reads a different key from the per-user store named user_name_user_id. The
        // literal text "null", which Gson writes for a null value, is returned as an empty string.
        // Any other index also returns an empty string.
        return when (index) {
            "0" ->{val history= SPUtils.get(BaseApplication.mContext, "${SPUtils.get(BaseApplication.mContext, "user_name", "")}_${SPUtils.get(BaseApplication.mContext, "user_id", "") as String}", "my_workbench_list","") as String
                if (history!="null") history else ""
            }
            "1" -> {val history= SPUtils.get(BaseApplication.mContext, "${SPUtils.get(BaseApplication.mContext, "user_name", "")}_${SPUtils.get(BaseApplication.mContext, "user_id", "") as String}", "my_column_list","") as String
                if (history!="null") history else ""
            }
            "2" -> {val history= SPUtils.get(BaseApplication.mContext, "${SPUtils.get(BaseApplication.mContext, "user_name", "")}_${SPUtils.get(BaseApplication.mContext, "user_id", "") as String}", "my_column_ids","") as String
                if (history!="null") history else ""
            }
            else -> ""
        }
    }


    /**
     * @param mNetList      可操作的权限（网络）
     * 处理顶部的常用应用
     */
    @JvmStatic
    fun getInformTop(
            mNetList: MutableList<String>
    ): MutableList<MultiItemEntity> {
        val mWorkbenchTopList: MutableList<MultiItemEntity> = mutableListOf()
        //用户最近点击的item历史
        val string = initUserHistory("1")
        // Heading for the single wrapper sub-item built from the "my_column_list" history.
        val topItem = WorkbenchTitleBean("常用应用")
        val mAddChild: MutableList<WorkbenchContentBean> = mutableListOf()
        if (string.isNotEmpty()) {
            val list: MutableList<WorkbenchContentBean> = Gson().fromJson(string, object : TypeToken<List<WorkbenchContentBean>>() {}.type)
            if (list.isNotEmpty()) {
                for (item in list) {
                    // Unlike getWorkbenchTop, items are kept when their id, not their name,
                    // appears in mNetList.
                    if (mNetList.contains(item.id)) mAddChild.add(item)
                }
            }
        }
        // The wrapper is added even when no history item matched.
        topItem.addSubItem(WorkbenchContentBean(subBean = mAddChild))
        mWorkbenchTopList.add(topItem)
        return mWorkbenchTopList
    }
    /**
     * @param mNetList      可操作的权限（网络）
     */

    @JvmStatic
    fun getInformBottom(
            mNetList: MutableList<DailyNoticeListBean>
    ): MutableList<MultiItemEntity> {
        val mWorkbenchTopList: MutableList<MultiItemEntity> = mutableListOf()
        //用户最近点击的item历史
        val stringIds = initUserHistory("2").split(",")

        // Heading for the columns that are not yet in the user's "my_column_ids" history.
        val topItem = WorkbenchTitleBean("全部应用")
        val mAddChild: MutableList<WorkbenchContentBean> = mutableListOf()

        // Columns whose id text is in the comma-separated history are skipped. An empty history
        // splits into a single empty string, so every column with a non-empty id is listed. An
        // empty mNetList makes the range empty and the loop does nothing.
        for (k in 0..mNetList.size-1) {
            if (!stringIds.contains(mNetList[k].columnId.toString())){
                // For k below 18 this takes mCommonImg[k]; larger k wraps round. Example: k = 20 →
                // 20 % 18 = 2 → "common_fun_school_file_icon".
                val name=mCommonImg.getOrElse(k) { mCommonImg[k% mCommonImg.size] }
                // The icon name and the column name are passed by position as the first two
                // constructor arguments.
                mAddChild.add(WorkbenchContentBean(
                        name,
                        mNetList[k].columnName,
                        id = mNetList[k].columnId.toString())
                )
            }
        }
        // The result is one wrapper sub-item listing every column that is not in the history.
        topItem.addSubItem(WorkbenchContentBean(subBean = mAddChild))
        mWorkbenchTopList.add(topItem)
        return mWorkbenchTopList
    }

    // 存储全部菜单数据
    fun saveAllMenuData(allMenuData: MutableList<WorkbenchNetBean>) {
        //缓存各模块的子模块item
        val mMap: MutableMap<String, WorkbenchNetBean> = mutableMapOf()
            // Flattens the second level of the tree into a map keyed by module. A later child with
            // the same module replaces the earlier value, and children with an empty module are
            // dropped.
            for (i in allMenuData.indices) {
                for (itemChild in allMenuData[i].children) {
                    if (!TextUtils.isEmpty(itemChild.module)) {
                        mMap[itemChild.module] = itemChild
                    }
                }
            }

        val mAddChild = mutableListOf<WorkbenchContentBean>()

        // Only modules that have children contribute. Their children are converted exactly as in
        // addMoreFunction, including the android parameters.
        mMap.forEach { item ->

            if (!item.value.children.isNullOrEmpty()) {
                item.value.children.forEach {
                    var paramBean= WorkbenchParamAndroidBean()
                    val android=it.android
                    if (!android.isNullOrEmpty()&&GsonTransUtils.getJSONType(android))paramBean = Gson().fromJson(it.android, WorkbenchParamAndroidBean::class.java)
                    val contentItem=WorkbenchContentBean(
                        title = item.value.module,
                        name = it.module,
                        id = it.id,
                        parentId = it.parentId,
                        isShipARouter = paramBean.shipARouterJava,

                        menuPath = it.menuUrl,
                        coverImg = it.uniImage,
                        redirect = it.redirect,
                        applicationUrl = it.uniUrl,
                        applicationName = paramBean.applicationName,
                        applicationId = it.uniId,
                        applicationTable = it.uniTable,
                        type = it.menuType,
                        applicationType = paramBean.applicationType,
                        children = if (it.children.isNullOrEmpty()) mutableListOf() else it.children.toMutableList(),
                        fun_code=paramBean.fun_code,
                        triggeringNetWork = paramBean.shipARouterNet,
                    )
                    // Items from all modules end up in one flat list, which then replaces this
                    // user's "workbench_manage_list".
                    mAddChild.add(contentItem)
                }
            }
        }
            SPUtils.put(BaseApplication.mContext, "${SPUtils.get(BaseApplication.mContext, "user_name", "")}_${SPUtils.get(BaseApplication.mContext, "user_id", "") as String}", "workbench_manage_list", Gson().toJson(mAddChild))
    }

}
