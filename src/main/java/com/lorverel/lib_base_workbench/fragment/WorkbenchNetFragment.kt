package com.lorverel.lib_base_workbench.fragment

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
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

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WorkbenchButtonListener) mMoreButtonListener = context
    }

    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.workbenchInclude.toolbar)
        v.workbenchInclude.toolbarTitle.text = "工作台"
        v.workbenchInclude.toolbarRightScan.visibility = View.GONE
        mAdapter = WorkbenchNetAdapter(mutableListOf())
        v.swipe.setColorSchemeColors(ContextCompat.getColor(activity, R.color.color_theme_green))
        v.recycler.layoutManager = LinearLayoutManager(activity)
        v.recycler.adapter = mAdapter
    }

    override fun initData() {
        if (AllSchoolSetUtils.getIsNetOrJava()) vm.getPcUrl()
        vm.mPcUrlData.observe(this, Observer {
            if (it.result != null) SPUtils.put(activity, "pc_ip_address", it.result!!)
        })
        // 常用功能（服务端保存的“我的控制台”）
        vm.CommonMenuData.observe(this, Observer {
            if (it.result != null) {
                commonList = WorkbenchData.getCommonWorkBench(it.result!!).toMutableList()
                showMenu()
            }
        })
        vm.mWorkbenchData.observe(this, Observer {
            v.swipe.isRefreshing = false
            if (it.result != null) menuList = it.result!!
            showMenu()
        })
        refresh()
    }

    override fun initListener() {
        v.swipe.setOnRefreshListener { refresh() }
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
        if (AllSchoolSetUtils.getNetworkMenuPriority()) vm.getCommonlyMenuInfo() else commonList = mutableListOf()
        vm.getWorkbench(WorkbenchNet("home"))
    }

    /** 分组名去重（保留先出现的），交给 WorkbenchData 组成列表 */
    private fun showMenu() {
        val mNetList = mutableListOf<String>()
        val mMap = LinkedHashMap<String, WorkbenchNetBean>()
        for (bean in menuList) {
            if (bean.module.isNullOrEmpty() || mNetList.contains(bean.module)) continue
            mNetList.add(bean.module)
            mMap[bean.module] = bean
        }
        mAdapter.setMainBeans(mNetList, mMap)
        mAdapter.setNewData(WorkbenchData.getWorkbench(ArrayList(mNetList), mMap, commonList))
    }
}
