/*
 * Shows the workbench as groups of functions. refresh asks the view model for the menu and, when
 * getNetworkMenuPriority is on, for the saved favourites. Each answer updates menuList or
 * commonList and calls showMenu, which rebuilds the adapter's data through WorkbenchData. menuMap
 * keeps the last grouping for the add screen. Taps on a function, and Workbench_function_jump
 * events, go to setSkip with the host's WorkbenchButtonListener, while a Workbench_function event
 * reloads everything.
 */
package com.lorverel.lib_base_workbench.fragment

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorverel.lib_base_workbench.R
import com.lorverel.lib_base_workbench.adapter.WorkbenchNetAdapter
import com.lorverel.lib_base_workbench.data.WorkbenchData
import com.lorverel.lib_base_workbench.databinding.WorkbenchFragmentNetBinding
import com.lorverel.lib_base_workbench.viewmodel.WorkbenchViewModel
import com.wellebex.lib_base_mvvm.fragment.BaseMVVMFragment
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.bean.WorkbenchNet
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import com.wellebex.lib_base_tools.cirle_button.WorkbenchButtonListener
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event

/**
 * 工作台：服务端菜单的每一项是一个分组（module 为组名，children 为其功能），由 WorkbenchData
 * 整理成分组列表，最前为“我的控制台”（常用功能）。点击功能按 setSkip 跳转。
 */
@BindEventBus
class WorkbenchNetFragment : BaseMVVMFragment<WorkbenchViewModel, WorkbenchFragmentNetBinding>() {
    private var mMoreButtonListener: WorkbenchButtonListener? = null
    private lateinit var mAdapter: WorkbenchNetAdapter
    private var menuList: List<WorkbenchNetBean> = listOf()
    private var commonList: MutableList<MultiItemEntity> = mutableListOf()
    private var menuMap = LinkedHashMap<String, WorkbenchNetBean>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the host activity implements WorkbenchButtonListener, as MainNetActivity
        // does; otherwise setSkip receives null.
        if (context is WorkbenchButtonListener) mMoreButtonListener = context
    }

    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.workbenchInclude.toolbar)
        v.workbenchInclude.toolbarTitle.text = "工作台"
        v.workbenchInclude.toolbarRightScan.visibility = View.GONE
        v.workbenchInclude.toolbarLeftImgLab.run { text = "栏目"; visibility = View.VISIBLE }
        v.workbenchInclude.toolbarRightImgLab.run { text = "添加"; visibility = View.VISIBLE }
        mAdapter = WorkbenchNetAdapter(mutableListOf())
        v.swipe.setColorSchemeColors(ContextCompat.getColor(activity, R.color.color_theme_green))
        v.recycler.layoutManager = LinearLayoutManager(activity)
        v.recycler.adapter = mAdapter
    }

    override fun initData() {
        // The PC address is fetched only when getIsNetOrJava is true, and it is kept in the
        // "pc_ip_address" setting.
        if (AllSchoolSetUtils.getIsNetOrJava()) vm.getPcUrl()
        vm.mPcUrlData.observe(this, Observer {
            if (it.result != null) SPUtils.put(activity, "pc_ip_address", it.result!!)
        })
        // 常用功能（服务端保存的“我的控制台”）
        vm.CommonMenuData.observe(this, Observer {
            if (it.result != null) {
                // A null result keeps the earlier favourites.
                commonList = WorkbenchData.getCommonWorkBench(it.result!!).toMutableList()
                showMenu()
            }
        })
        vm.mWorkbenchData.observe(this, Observer {
            // The spinner stops on every answer; a null result keeps the previous menu but still
            // redraws.
            v.swipe.isRefreshing = false
            if (it.result != null) menuList = it.result!!
            showMenu()
        })
        // The first load starts after all observers are attached.
        refresh()
    }

    override fun initListener() {
        v.swipe.setOnRefreshListener { refresh() }
        // 通知栏目的选择（FunctionInformActivity）
        v.workbenchInclude.toolbarLeftImgLab.setOnClickListener {
            ARouter.getInstance().build("/lib_base_workbench/workbench/activity/FunctionInformActivity").navigation()
        }
        // 应用添加：可选的是菜单的全部分组和功能（mMainBean 为可用的名称）
        v.workbenchInclude.toolbarRightImgLab.setOnClickListener {
            val names = ArrayList<String>()
            // Names list each group's module followed by its children's modules: group "A" with
            // children "a1" and "a2" gives A, a1, a2.
            menuMap.values.forEach { group -> names.add(group.module); group.children.forEach { names.add(it.module) } }
            // menuMap is the LinkedHashMap from the last showMenu, passed as a Serializable.
            ARouter.getInstance().build("/lib_base_workbench/workbench/activity/FunctionNetActivity")
                .withString("mMain", "我的控制台")
                .withSerializable("mMainBean", names)
                .withSerializable("mMap", menuMap)
                .navigation()
        }
        mAdapter.setWorkbenchListener(object : WorkbenchNetAdapter.WorkbenchListener {
            override fun setWorkbenchListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                setSkip(adapter.getItem(position), mMoreButtonListener)
            }
        })
    }

    override fun hideWaiting() {
        v.swipe.isRefreshing = false
    }

    override fun receiveEvent(event: Event<*>?) {
        super.receiveEvent(event)
        when (event?.type) {
            // 常用功能已修改（FunctionMenuManagementActivity / FunctionNetActivity）
            "Workbench_function" -> refresh()
            "Workbench_function_jump" -> setSkip(event.data, mMoreButtonListener)
        }
    }

    private fun refresh() {
        v.swipe.isRefreshing = true
        // With the setting off, favourites are cleared here and only the menu request runs, so
        // showMenu is called once; with it on, each of the two answers calls showMenu.
        if (AllSchoolSetUtils.getNetworkMenuPriority()) vm.getCommonlyMenuInfo() else commonList = mutableListOf()
        vm.getWorkbench(WorkbenchNet("home"))
    }

    /** 分组名去重（保留先出现的），交给 WorkbenchData 组成列表 */
    private fun showMenu() {
        // Keeps the first bean for each non-empty module name, in order: modules A, B, A and an
        // empty one give A and B, with the first A bean.
        val mNetList = mutableListOf<String>()
        val mMap = LinkedHashMap<String, WorkbenchNetBean>()
        for (bean in menuList) {
            if (bean.module.isNullOrEmpty() || mNetList.contains(bean.module)) continue
            mNetList.add(bean.module)
            mMap[bean.module] = bean
        }
        // Replaced as a whole, so the add screen gets the grouping now on screen.
        menuMap = mMap
        mAdapter.setMainBeans(mNetList, mMap)
        // WorkbenchData gets a copy of mNetList, so changes it makes to that list do not reach the
        // list the adapter holds.
        mAdapter.setNewData(WorkbenchData.getWorkbench(ArrayList(mNetList), mMap, commonList))
    }
}
