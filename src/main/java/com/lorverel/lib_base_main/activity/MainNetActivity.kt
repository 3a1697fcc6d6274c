/*
 * Hosts the home screen. initView turns the my_tab build setting into an ordered set of tab keys
 * and builds mTabKeys, mFragments and mTabEntities side by side, so one position means one tab in
 * all three. initData handles any push message and starts a version check through either the app's
 * own server or the id from getUpLoadAppId, offering a download dialog. Each resume opens a file
 * shared into the app, a sticky event sets the messages tab's badge, and a workbench item with
 * children opens a choice dialog whose pick returns to the workbench as an event.
 */
package com.lorverel.lib_base_main.activity

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.google.gson.Gson
import com.lorverel.lib_base_main.MyTabBean
import com.lorverel.lib_base_main.MyTabBeanItem
import com.lorverel.lib_base_main.R
import com.lorverel.lib_base_main.databinding.MainActivityNetBinding
import com.lorverel.lib_base_main.viewmodel.MainViewModel
import com.lorverel.lib_common_mine_net.fragment.MineNetFragment
import com.lorverel.tim.manager.TimManager
import com.calvovan.lib_base_uniapp.UniOpenUtils
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.UriFileUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.UpData
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import com.wellebex.lib_base_tools.bean.WorkbenchParamAndroidBean
import com.wellebex.lib_base_tools.cirle_button.WorkbenchButtonListener
import com.wellebex.lib_base_tools.dialog.HintDialogUtil
import com.wellebex.lib_base_tools.dialog.RadioButtonsDialogUtils
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import com.wellebex.lib_base_tools.json.GsonTransUtils
import com.ycbjie.ycupdatelib.AppUpdateManager
import java.io.File

/**
 * 主页：底部标签（BuildConfig.my_tab 选出的 0 消息、1 工作台、2 通讯录、3 我的）与各自的页面，
 * 推送消息、分享进来的文件、版本更新检查，以及工作台子菜单的圆形选择弹窗。
 */
@BindEventBus
class MainNetActivity : BaseMVVMActivity<MainViewModel, MainActivityNetBinding>(),
    WorkbenchButtonListener {

    /** The tabs by my_tab index: icon names (mipmap) and title. */
    private val allTabs = MyTabBean().apply {
        // An item's index is its my_tab key: createFragment maps it to a page, and indexOf(0)
        // finds the messages tab.
        add(MyTabBeanItem("main_tab_message_select", "main_tab_message_unselect", "消息"))
        add(MyTabBeanItem("main_tab_workbench_select", "main_tab_workbench_unselect", "工作台"))
        add(MyTabBeanItem("main_tab_linkman_select", "main_tab_linkman_unselect", "通讯录"))
        add(MyTabBeanItem("main_tab_mine_select", "main_tab_mine_unselect", "我的"))
    }
    private val mFragments = ArrayList<Fragment>()
    private val mTabEntities = ArrayList<CustomTabEntity>()
    /** my_tab index shown at each tab position. */
    private val mTabKeys = ArrayList<Int>()

    override fun initView() {
        // Concatenation turns a missing setting into "null", which yields no keys. Example:
        // "3,1,x,1,9" gives [3, 1]; x fails to parse, 9 is out of range and the second 1 is
        // dropped.
        val keys = ("" + Utils.getUtils().getBuildConfigValue("my_tab")).split(",")
            .mapNotNull { it.trim().toIntOrNull() }.filter { it in allTabs.indices }.distinct()
        // With no valid key, all four tabs show in order 0 to 3.
        for (key in keys.ifEmpty { allTabs.indices.toList() }) {
            val item = allTabs[key]
            mTabKeys.add(key)
            mFragments.add(createFragment(key))
            mTabEntities.add(object : CustomTabEntity {
                override fun getTabTitle() = item.mTitle
                override fun getTabSelectedIcon() = Utils.getUtils().getResource(item.mMIconSelectIds)
                override fun getTabUnselectedIcon() = Utils.getUtils().getResource(item.mMIconUnSelectIds)
            })
        }
        v.mainCommonTab.setTabData(mTabEntities, this, R.id.main_frame, mFragments)
        // Logs into TimManager only when chat is enabled and no login is active yet.
        if (TimManager.getInstance().isHasChat && !TimManager.getInstance().isLogin) {
            TimManager.getInstance().timLogin(this)
        }
        // Paired with the unregister in onDestroy, which runs before super.
        UniOpenUtils.registerUniOpen(this)
    }

    override fun onDestroy() {
        UniOpenUtils.unRegisterUniOpen(this)
        super.onDestroy()
    }

    /** The page of a tab; a page whose route is not registered shows as an empty page. */
    private fun createFragment(key: Int): Fragment {
        // The PingYao setting swaps in its own message and workbench pages; keys other than 0 to 2
        // give MineNetFragment directly.
        val pingYao = AllSchoolSetUtils.getPingYaoXianDaiFun()
        val path = when (key) {
            0 -> if (pingYao) "/lib_common_massage_net/fragment/MessagePingYaoFragment"
            else "/lib_common_massage_net/fragment/MassageNetFragment"
            1 -> if (pingYao) "/lib_base_workbench/workbench/fragment/WorkbenchPingYaoFragment"
            else "/lib_base_workbench/workbench/fragment/WorkbenchNetFragment"
            2 -> "/lib_common_linkman_net/fragment/LinkmanNetFragment"
            else -> return MineNetFragment()
        }
        // A route that yields null or something that is not a Fragment becomes an empty Fragment,
        // so mFragments keeps one page per tab.
        return ARouter.getInstance().build(path).navigation() as? Fragment ?: Fragment()
    }

    override fun initData() {
        readPushMessage(intent)
        vm.mUpDataData.observe(this, Observer {
            // The own-server answer offers an update only when isUpdate is set and the address is
            // non-empty.
            val bean = it.result
            if (bean != null && bean.isUpdate && !TextUtils.isEmpty(bean.address)) {
                showUpdate(bean.describe, bean.address)
            }
        })
        vm.mUpDataFirData.observe(this, Observer {
            // A build that is not a whole number ends the check. An unparsable local version code
            // counts as 0; with build "57" and local "56" the dialog appears.
            val build = it.mBuild.toLongOrNull() ?: return@Observer
            if (build > (CommonUtils.getVersionCode(this).toLongOrNull() ?: 0L)
                && !TextUtils.isEmpty(it.mInstallUrl)
            ) {
                showUpdate(it.mChangelog, it.mInstallUrl)
            }
        })
        // An empty id sends the version name to the own server; otherwise that id's version
        // information is fetched.
        val firId = AllSchoolSetUtils.getUpLoadAppId()
        if (firId.isEmpty()) vm.getUpData(UpData(CommonUtils.getVersionName(this)))
        else vm.getVersionInformation(firId)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            setIntent(intent)
            readPushMessage(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a file shared while the app was in the background opens on
        // return.
        openSharedFile()
    }

    /** A push message: an IM message opens its chat, any other one shows the messages tab. */
    private fun readPushMessage(intent: Intent) {
        val push = intent.getStringExtra("push_message")
        if (push.isNullOrEmpty()) return
        // Removed first, so the same intent is not handled twice.
        intent.removeExtra("push_message")
        // The payload goes under "ext" in a fresh intent; when TimManager returns false, the
        // messages tab is selected if it exists.
        if (!TimManager.getInstance().parseOfflineMessage(Intent().putExtra("ext", push))) {
            val messageTab = mTabKeys.indexOf(0)
            if (messageTab >= 0) v.mainCommonTab.currentTab = messageTab
        }
    }

    /** A file shared into the app (setting open_file_path) is copied to the app's files and opened. */
    private fun openSharedFile() {
        val path = SPUtils.get(this, "open_file_path", "") as String
        if (path.isEmpty()) return
        UriFileUtil.checkPermissionsCopy(this) { granted ->
            if (granted) {
                // Cleared only after permission is granted, so after a refusal the next resume
                // asks again.
                SPUtils.remove(this, "open_file_path")
                val name = UriFileUtil.copyFile(this, path)
                val file = File(UriFileUtil.getFileBasePath(this), name)
                // FileReadActivity's injector copies these "url" and "name" extras into its
                // fields.
                ARouter.getInstance().build("/lib_base_file_read/activity/FileReadActivity")
                    .withString("url", "file://" + file.absolutePath)
                    .withString("name", name)
                    .navigation()
            }
        }
    }

    /**
     * A blank description falls back to a default question; cancelling does nothing.
     */
    private fun showUpdate(describe: String?, address: String) {
        object : HintDialogUtil() {
            override fun toDo() {
                val manager = AppUpdateManager.getInstance()
                manager.downloadApk(address, manager.checkDeleteOldApk())
            }

            override fun toCancle() {}
        }.Hint(this, "发现新版本", if (describe.isNullOrEmpty()) "是否下载安装新版本？" else describe)
    }

    override fun receiveStickyEvent(event: Event<*>?) {
        if (event?.type == "home_message_num_refresh") {
            // The data must be an Int: a positive count shows as a badge, and zero or less hides
            // it. Without a messages tab the event is ignored.
            val count = event.data as Int
            val messageTab = mTabKeys.indexOf(0)
            if (messageTab >= 0) {
                if (count > 0) v.mainCommonTab.showMsg(messageTab, count)
                else v.mainCommonTab.hideMsg(messageTab)
            }
        }
        super.receiveStickyEvent(event)
    }

    /** 工作台某功能有子菜单：圆形弹窗选择，选中的功能交给工作台跳转。 */
    override fun setMoreButtonListener(children: List<WorkbenchNetBean>) {
        if (children.isEmpty()) return
        // Every child's show is cleared and the first is set to "0", so exactly one entry carries
        // the mark when the dialog opens.
        children.forEach { it.show = "" }
        children[0].show = "0"
        object : RadioButtonsDialogUtils() {
            override fun toDo(item: Any?) {
                if (item is WorkbenchNetBean) {
                    // The pick goes back as a Workbench_function_jump event, which
                    // WorkbenchNetFragment passes to setSkip.
                    EventBusUtils.sendEvent(Event("Workbench_function_jump", toContentBean(item)))
                }
            }
        }.initRadioButtonDialog(this, children.toMutableList())
    }

    /** A server menu item as the workbench's function bean (same fields as the workbench's own list). */
    private fun toContentBean(bean: WorkbenchNetBean): WorkbenchContentBean {
        val android = bean.android
        // The android JSON is parsed only when it is non-empty and GsonTransUtils reports JSON;
        // otherwise the settings bean keeps its defaults.
        val param = if (!android.isNullOrEmpty() && GsonTransUtils.getJSONType(android))
            Gson().fromJson(android, WorkbenchParamAndroidBean::class.java) else WorkbenchParamAndroidBean()
        // name is module when that is non-empty, else name; the rest comes from the item or its
        // parsed settings.
        return WorkbenchContentBean(
            id = bean.id,
            parentId = bean.parentId,
            name = if (bean.module.isNotEmpty()) bean.module else bean.name,
            menuPath = bean.menuUrl,
            coverImg = bean.uniImage,
            isShipARouter = param.shipARouterJava,
            redirect = bean.redirect,
            applicationUrl = bean.uniUrl,
            applicationName = param.applicationName,
            applicationId = bean.uniId,
            applicationTable = bean.uniTable,
            type = bean.menuType,
            applicationType = param.applicationType,
            children = bean.children.toMutableList(),
            triggeringNetWork = param.shipARouterNet,
        )
    }
}
