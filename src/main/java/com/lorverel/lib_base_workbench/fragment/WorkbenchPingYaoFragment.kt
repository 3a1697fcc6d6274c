/*
 * Shows a workbench menu list grouped by module, with a TabLayout whose tabs mirror the module
 * names and stay in step with the RecyclerView. initRefresh asks WorkbenchViewModel for the "home"
 * menu. The mWorkbenchData observer then collects module names, resets the adapter, saves the menu
 * and builds the tabs once. Tab selection scrolls the list, and list scrolling moves the tab
 * indicator. Event-bus messages can scroll to a module or open an item. The setSkip extension
 * decides where a tapped item leads: a web page, a child menu, a uni-app, or an ARouter route
 * looked up by reflection.
 */
package com.lorverel.lib_base_workbench.fragment

import android.content.Context
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.lib_base_attr.utils.DialogUtil
import com.google.android.material.tabs.TabLayout
import com.lorverel.lib_base_workbench.R
import com.lorverel.lib_base_workbench.adapter.WorkbenchNetAdapter
import com.lorverel.lib_base_workbench.adapter.WorkbenchPingYaoAdapter
import com.lorverel.lib_base_workbench.data.WorkbenchData
import com.lorverel.lib_base_workbench.databinding.WorkbenchFragmentPingyaoBinding
import com.lorverel.lib_base_workbench.viewmodel.WorkbenchViewModel
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.MenuClickRecord
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.bean.WorkbenchNet
import com.wellebex.lib_base_tools.cirle_button.WorkbenchButtonListener
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event
import com.tbruyelle.rxpermissions.RxPermissions
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions

/**
 * 工作台
 **/
@BindEventBus
class WorkbenchPingYaoFragment : BaseMVVMFragment<WorkbenchViewModel, WorkbenchFragmentPingyaoBinding>() {
    /**
     * Set in onAttach only when the host context implements WorkbenchButtonListener; otherwise it
     * stays null and setSkip's child-menu branch does nothing.
     */
    private var mMoreButtonListener: WorkbenchButtonListener? = null
    private lateinit var mAdapter: WorkbenchPingYaoAdapter
    /**
     * Guards against overlapping menu requests: initRefresh fires only while this is false, and
     * the data observer or hideWaiting clears it and stops the spinner.
     */
    private var isRefresh = false
    /**
     * Module name from a scroll event that arrived before any tab existed; it is replayed after a
     * data load creates tabs, and scrollMenu clears it.
     */
    private var scrollEventData = ""
    /**
     * Distinct non-empty module names in first-seen order from the latest result, used only to
     * build tab titles.
     */
    private val menuNameList: MutableList<String> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WorkbenchButtonListener) {
            mMoreButtonListener = context as WorkbenchButtonListener
        }
    }

    override fun onStop() {
        // Posts a FINISH state to the view model's status stream whenever the fragment stops,
        // before the base class handles onStop.
        vm.statusLiveData.postValue(State(CoroutineState.FINISH))
        super.onStop()
    }

    override fun initView() {
        initToolbar()
        initRecycler()
    }

    override fun initData() {
        // The PC address is requested only in Net/Java mode, but the observer below is registered
        // in every case.
        if (AllSchoolSetUtils.getIsNetOrJava()) {
            vm.getPcUrl()
        }
        vm.mPcUrlData.observe(this, Observer {
            if (it.result != null) {
                // Only a non-null result is stored under "pc_ip_address"; a null result leaves any
                // earlier value in place.
                SPUtils.put(activity, "pc_ip_address", it.result!!)
            }
        })

        initRefresh()
        vm.mWorkbenchData.observe(this, Observer {
            // The spinner is reset before the emptiness check, so an empty result still ends the
            // refresh.
            if (isRefresh) {
                isRefresh = false;
                v.swipe.isRefreshing = false
            }

            // A null or empty result leaves the current list and tabs unchanged.
            if (!it.result.isNullOrEmpty()) {
                menuNameList.clear()
                for (bean in it.result!!) {
                    val module = bean.module
                    // Example: modules A, A, B, null, A give the list A, B.
                    if (!module.isNullOrEmpty() && !menuNameList.contains(module)) {
                        menuNameList.add(module)
                    }
                }

                // Expansion state is cleared before the new rows arrive, so positions expanded in
                // the old list do not carry over.
                mAdapter.cleanUnExpandedPos() //先清除展开状态
                mAdapter.setNewData(it.result!!)
                mAdapter.notifyDataSetChanged()

                WorkbenchData.saveAllMenuData(it.result!!) // 保存菜单数据

                // Tabs are created only on the first non-empty load; later refreshes keep the
                // existing tabs even if the module list changed.
                if (v.tablayout.tabCount == 0) {
                    for (s in menuNameList) {
                        v.tablayout.addTab(v.tablayout.newTab().setText(s))
                    }
                }

                // Replays a scroll request that came in before the tabs existed.
                if (scrollEventData.isNotEmpty() && v.tablayout.tabCount > 0) {
                    scrollMenu(scrollEventData)
                }
            }
        })
    }

    override fun initListener() {
        // A pull while a request is already running is ignored by initRefresh's isRefresh guard.
        v.swipe.setOnRefreshListener {
            initRefresh()
        }

        v.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab index is used directly as the adapter position.
                scrollToRecyclerViewPosition(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        v.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down follows the last fully visible row; otherwise it follows the
                // first. If no row is fully visible, for example when one tall row fills the
                // screen, it falls back to the partly visible row.
                val manager = v.recycler.layoutManager as LinearLayoutManager
                var position = -1;
                if (dy > 0) {
                    position = manager.findLastCompletelyVisibleItemPosition()
                }else {
                    position = manager.findFirstCompletelyVisibleItemPosition()
                }
                //若为-1（即没有完全可见的项）则取可见项
                if (position == -1) {
                    if (dy > 0) {
                        position = manager.findLastVisibleItemPosition()
                    }else {
                        position = manager.findFirstVisibleItemPosition()
                    }
                }
                // setScrollPosition moves the indicator without selecting the tab, so
                // onTabSelected does not fire and the list is not scrolled back.
                v.tablayout.setScrollPosition(position, 0f, true)
            }
        })

        mAdapter.setWorkbenchListener(object : WorkbenchNetAdapter.WorkbenchListener {
            override fun setWorkbenchListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The clicked row's item goes to setSkip, which casts it to WorkbenchContentBean.
                val adapterData = adapter?.getItem(position);
                setSkip(adapterData, mMoreButtonListener);
            }
        })
    }

    override fun hideWaiting() {
        // Same reset as in the data observer, so the spinner also stops when the base class hides
        // its waiting state.
        if (isRefresh) {
            isRefresh = false
            v.swipe.isRefreshing = false
        }
    }

    override fun receiveEvent(event: Event<*>?) {
        super.receiveEvent(event);
        // For "Workbench_menu_scroll", the data is a module name: it scrolls now if tabs exist, or
        // is kept for the next data load.
        if ("Workbench_menu_scroll".equals(event!!.type)) {
            if (v.tablayout.tabCount > 0) {
                scrollMenu(event.data as String)
            }else {
                scrollEventData = event.data as String
            }
        }
        // For "Workbench_function_jump", the data is treated like a tapped item and must be a
        // WorkbenchContentBean.
        if ("Workbench_function_jump".equals(event.type)) {
            setSkip(event.data, mMoreButtonListener)
        }
    }

    private fun initToolbar() {
        // Pads the toolbar by the status bar height so it is not drawn under it.
        StatusBarUtil.setPaddingTop(activity, v.workbenchInclude.toolbar)
        v.workbenchInclude.run {
            toolbarTitle.setText("工作台")
            // The scan button appears only when the shared setting enables scanning.
            toolbarRightScan.visibility = if (AllSchoolSetUtils.getIsShowScan()) View.VISIBLE else View.GONE

            //扫码
            toolbarRightScan.setOnClickListener { checkCameraPermissions() }
        }
    }

    /**
     * mAdapter is lateinit and is read by initListener and the data observer, so this must run
     * before them.
     */
    private fun initRecycler() {
        //menu recycler
        mAdapter = WorkbenchPingYaoAdapter(ArrayList())

        v.swipe.setColorSchemeColors(ContextCompat.getColor(activity, R.color.color_theme_green));
        v.recycler.layoutManager = LinearLayoutManager(activity)
        v.recycler.adapter = mAdapter
    }

    private fun initRefresh() {
        // Outside Net/Java mode, no menu is requested and the spinner is simply turned off.
        if (AllSchoolSetUtils.getIsNetOrJava()) {
            if (!isRefresh) {
                isRefresh = true
                v.swipe.isRefreshing = true
                //请求菜单
                vm.getWorkbench(WorkbenchNet("home"))
            }
        } else {
            v.swipe.isRefreshing = false
        }
    }

    private fun checkCameraPermissions() {
        val permission = arrayOf("android.permission.CAMERA")
        // With camera permission already granted, the scanner opens at once. Otherwise, a tip
        // dialog explains the use, then requests the permission, and the scanner opens only if it
        // is granted. A denial does nothing.
        if (EasyPermissions.hasPermissions(activity, *permission)) {
            ARouter.getInstance().build("/app/scan/ScanActivity").navigation()
        } else {
            val tip = "需要您的同意才能使用相机，相机权限用于二维码扫描功能。"
            DialogUtil.showTipDialog(activity, tip) { view, pos ->
                RxPermissions(activity)
                    .request("android.permission.CAMERA")
                    .subscribe { granted ->
                        if (granted) {
                            ARouter.getInstance().build("/app/scan/ScanActivity").navigation()
                        }
                    }
            }
        }
    }

    private fun scrollMenu(menuName: String) {
        // Runs 300 ms later on the looper of the calling thread. Every tab whose text equals
        // menuName scrolls the list to that tab's index. No match only clears the pending name.
        Handler().postDelayed({
            val count = v.tablayout.getTabCount()
            if (count > 0) {
                var i = 0
                do {
                    val tab: TabLayout.Tab? = v.tablayout.getTabAt(i)
                    if(TextUtils.equals(menuName, tab?.text)) {
                        scrollToRecyclerViewPosition(i)
                    }
                    i++
                } while (i < count)
            }
            // Cleared whether or not a tab matched, so one event is replayed at most once.
            scrollEventData = ""
        }, 300) // 延时300ms
    }

    private fun scrollToRecyclerViewPosition(position: Int) {
        // Positions below zero or past the adapter's item count are ignored. Otherwise
        // scrollToPositionWithOffset with offset 0 puts that row at the top.
        if (position >= 0) {
            if (position < mAdapter!!.itemCount) {
                val layoutManager = v.recycler.layoutManager as LinearLayoutManager?
                layoutManager!!.scrollToPositionWithOffset(position, 0)
            }
        }
    }
}

    /**
     * 模块点击跳转（WorkbenchPingYaoFragment 与 WorkbenchNetFragment 共用）
     */
    internal fun BaseMVVMFragment<WorkbenchViewModel, *>.setSkip(item: Any?, mMoreButtonListener: WorkbenchButtonListener?) {
        // Precondition: item must be a WorkbenchContentBean, or this cast throws.
        val itemMenuBean = item as WorkbenchContentBean

        if (itemMenuBean.id != null) {
            // A click is reported to the view model only for a non-empty id.
            if (!itemMenuBean.id.isNullOrEmpty()) {
                //通知后台记录模块点击
                vm.getClickRecord(MenuClickRecord(itemMenuBean.id.toString()))
                vm.ClickRecordData.observe(this, Observer {
                })
            }
        }
        //添加外部链接跳转
        if (itemMenuBean.redirect != null && !itemMenuBean.redirect!!.isEmpty()) {
            if (itemMenuBean.redirect!!.contains("http://")) {
                ARouter.getInstance()
                    .build("/lib_base_file_read/activity/ReadWebActivity")
                    .withString("url", itemMenuBean.redirect)
                    .withString("name", itemMenuBean.name).navigation()
                return

            }else if (itemMenuBean.redirect!!.contains("https://")) {
                ARouter.getInstance()
                    .build("/lib_base_file_read/activity/ReadWebActivity")
                    .withString("url", itemMenuBean.redirect)
                    .withString("name", itemMenuBean.name).navigation()

                return
            }
        }
        // Items whose name contains this text open their url field, not redirect, in the same web
        // activity.
        if (itemMenuBean.name != null && itemMenuBean.name!!.contains("迎新报到")) { //迎新报到
            ARouter.getInstance()
                .build("/lib_base_file_read/activity/ReadWebActivity")
                .withString("url", itemMenuBean.url)
                .withString("name", itemMenuBean.name).navigation()
            return
        }

        LogUtil.i("hhhhh 功能菜单点击： " + itemMenuBean.name + "   滚轮子集菜单" + itemMenuBean.children)
        // Non-empty children are handed to the host listener to show a sub-menu; nothing is
        // launched here.
        if (itemMenuBean.children != null && itemMenuBean.children!!.isNotEmpty()) { //子集菜单
            LogUtil.e(itemMenuBean.children.toString())
            mMoreButtonListener?.setMoreButtonListener(itemMenuBean.children!!)
        } else {
            var uniApp = ""
            try {
                // 通过反射从 ConstantARouter 中取出路由地址
                val cls = Class.forName("com.wellebex.lib_base_tools.ConstantARouter")
                // The field name comes from urlNet or urlJava depending on the build type.
                // field[cls] reads that static String from ConstantARouter. Any failure, such as a
                // null name or a missing field, is caught and leaves uniApp empty, which sends the
                // item to the uni-app branch.
                val field =
                    cls.getField(if (Utils.getBuildIsNet()) itemMenuBean.urlNet else itemMenuBean.urlJava)
                uniApp = field[cls].toString() + ""
            } catch (e: Exception) {
            }
            Log.i("hhhhh", "uni小程序：  $uniApp")
            if (uniApp.isEmpty()) {
                Log.i("hhhh", "uni小程序： " + itemMenuBean.uniApp + "\n" + itemMenuBean.uniAppFieldName + "\n")
                if(!itemMenuBean.uniApp.isNullOrEmpty()) {
                    // Session values come from SharedPreferences, with empty strings when a key is
                    // missing, plus the build flavor as schoolType.
                    val param = JSONObject()
                    param.put("token", SPUtils.get(context, "token", ""))
                    param.put("IP", UrlUtil.getUrls())
                    param.put("action", "redirect")
                    param.put("personnelId", SPUtils.get(context, "user_id", ""))
                    param.put("name", SPUtils.get(context, "user_name", ""))
                    param.put("account", SPUtils.get(context, "username", ""))
                    param.put("zzGuid", SPUtils.get(context, "zzGuid", ""))
                    param.put("isGeneration", SPUtils.get(context, "is_generation", ""))
                    param.put("schoolType", Utils.getUtils().getBuildConfigValue("FLAVOR"))

                    var tableParams = ""
                    // For this one app id, both applicationType and applicationName must be
                    // non-empty before they are added to the JSON and the path. For other ids,
                    // uniTable gives tableName and title.
                    if(!itemMenuBean.uniAppFieldName.isNullOrEmpty() && itemMenuBean.uniAppFieldName.equals("__UNI__43A4005")) {
                        if(!itemMenuBean.applicationType.isNullOrEmpty() && !itemMenuBean.applicationName.isNullOrEmpty()) {
                            param.put("applicationType", itemMenuBean.applicationType)
                            param.put("applicationName", itemMenuBean.applicationName)

                            if (!itemMenuBean.uniApp.isNullOrEmpty()) {
                                // The separator depends on whether the path already has a query.
                                // Example: "pages/a" becomes
                                // "pages/a?applicationType=X&applicationName=Y", and "pages/a?k=1"
                                // gets "&applicationType=X&applicationName=Y".
                                tableParams = (if(itemMenuBean.uniApp!!.contains("?")) "&" else "?") +
                                        "applicationType=${itemMenuBean.applicationType}&applicationName=${itemMenuBean.applicationName}"
                            }
                        }
                    }else {
                        if(!itemMenuBean.uniTable.isNullOrEmpty()) {
                            param.put("tableName", itemMenuBean.uniTable)
                            param.put("title", itemMenuBean.name)
                            if (!itemMenuBean.uniApp.isNullOrEmpty()) {
                                tableParams = (if (itemMenuBean.uniApp!!.contains("?")) "&" else "?") +
                                        "tableName=${itemMenuBean.uniTable}&title=${itemMenuBean.name}"
                            }
                        }
                    }

                    // The launched path is uniApp plus the query built above, and the JSON params
                    // are passed along.
                    com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity.startUniApp(
                        activity, itemMenuBean.uniApp+tableParams, itemMenuBean.uniAppFieldName, "", param)
                }else if (!itemMenuBean.uniAppFieldName.isNullOrEmpty()) {
                    // With no uniApp path, the app is started by its field name alone; with
                    // neither, a toast says nothing is available.
                    com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity.startUniApp(activity, itemMenuBean.uniAppFieldName)
                }else {
                    Utils.getUtils().showToast("暂无")
                }
            } else {
                // When a route was found in Net/Java mode, the bean itself is passed as the
                // Parcelable "mLocalBean", so the item must implement Parcelable. The url extra is
                // added only when urlImage is non-empty.
                if (AllSchoolSetUtils.getIsNetOrJava()) {
                    if (itemMenuBean.urlImage.isNullOrEmpty()) {
                        //销假类型 funType
                        Log.i("hhhh", "销假类型： funType  ")
                        ARouter.getInstance()
                            .build(uniApp)
                            .withString("name", itemMenuBean.name)
                            .withParcelable("mLocalBean", item as Parcelable)
                            .navigation()
                    } else {
                        ARouter.getInstance()
                            .build(uniApp)
                            .withString("name", itemMenuBean.name)
                            .withString("url", itemMenuBean.url)
                            .withParcelable("mLocalBean", item as Parcelable)
                            .navigation()
                    }
                } else {
                    // Here "userid=" is appended to url with "?" when url has no query yet and "&" otherwise.
                    ARouter.getInstance()
                        .build(uniApp)
                        .withString("name", itemMenuBean.name)
                        .withString("url", itemMenuBean.url + (if (itemMenuBean.url?.contains("?") == true) "&" else "?") + "userid=" + SPUtils.get(context, "user_id", ""))
                        .navigation()
                }
            }
        }
    }
