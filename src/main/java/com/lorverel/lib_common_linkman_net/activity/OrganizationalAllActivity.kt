/*
 * Shows a company's organization structure as grouped rows and opens detail or search screens from
 * it. initView builds the adapter that initListener and the data observer rely on, so it must run
 * before either of them. initData asks LinkmanViewModel for data using parentId, then turns the
 * result into groups, each with a header list and department rows. Clicks change parentId, send
 * sticky events that carry mMap, and route to other activities. Incoming sticky events can replace
 * mMap or close the screen.
 */
package com.lorverel.lib_common_linkman_net.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorverel.lib_common_linkman_net.R
import com.lorverel.lib_common_linkman_net.adapter.OrganizationalAllAdapter
import com.lorverel.lib_common_linkman_net.bean.DeptListItem
import com.lorverel.lib_common_linkman_net.bean.EventOrganization
import com.lorverel.lib_common_linkman_net.bean.LinkmanBeans
import com.lorverel.lib_common_linkman_net.bean.LinkmanOrganizational
import com.lorverel.lib_common_linkman_net.bean.LinkmanOrganizationalTopBean
import com.lorverel.lib_common_linkman_net.bean.XiaoXingFilialeChildren
import com.lorverel.lib_common_linkman_net.bean.XiaoXingList
import com.lorverel.lib_common_linkman_net.databinding.LinkmanActivityOrganizationalAllBinding
import com.lorverel.lib_common_linkman_net.viewmodel.LinkmanViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.eventbus.BindEventBus
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils

/**
 * 组织架构全部
 */
@BindEventBus
class OrganizationalAllActivity :
    BaseMVVMActivity<LinkmanViewModel, LinkmanActivityOrganizationalAllBinding>() {
    /**
     * Set only in initRecycler; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: OrganizationalAllAdapter//组织架构
    /**
     * The Autowired injector replaces this default with the "parentId" intent extra, so it may
     * become null; clicks on headers and rows also reassign it.
     */
    @JvmField
    var parentId: String? = "1"//部门id，可选

    /**
     * Replaced by the data of the "mNumber" sticky event and passed on as it is to the detail and
     * search screens.
     */
    var mMap: MutableMap<String, LinkmanBeans>? = HashMap()


    override fun initView() {
        StatusBarUtil.setPaddingTop(getActivity(), getV().timetableManager.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        initRecycler()
    }

    override fun initListener() {
        //上部点击事件
        mAdapter.setBottomListener(object : OrganizationalAllAdapter.BottomListener {
            override fun setTopClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Clicking the item whose id is already selected does nothing.
                val bean = adapter?.data?.get(position) as LinkmanOrganizationalTopBean
                if (parentId == bean.id) {
                    return
                }
                parentId = bean.id
                // Only the "-1" header labelled "联系人", which initData adds to every group, closes
                // the screen; any other header just stores its id without reloading.
                if (parentId == "-1" && bean.name.equals("联系人")) {
                    finish()
                }
            }

            //下部点击事件
            override fun setBottomClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                val bean = adapter?.data?.get(position) as DeptListItem
                // This id becomes the route's parentId; the detail screen gets the department name
                // as mName only when the id is null or empty, and otherwise the literal "1".
                parentId = bean.mDeptId//子级id
                var list1 = arrayListOf<XiaoXingFilialeChildren>()
                // Null or empty children are sent as an empty list.
                if (!bean.mChildren.isNullOrEmpty()) {
                    list1 = bean.mChildren as ArrayList<XiaoXingFilialeChildren>
                }
                // Sticky, so the detail activity created after navigation still receives it; a
                // null mMap sends null data.
                EventBusUtils.sendStickyEvent(Event("mNumberList",
                    mMap?.let { EventOrganization(list1, it) })
                )

                //跳转到组织架构详情
                ARouter.getInstance()
                    .build("/lib_common_calendar_net/linkman/activity/OrganizationalActivity")
                    .withString("parentId", parentId)
                    .withString("mName", if (parentId.isNullOrEmpty()) bean.mDept else "1")
                    .navigation()
            }
        })
        // Search gets the current mMap through a sticky event before navigating.
        getV().toolbarSearch.setOnClickListener {
            //组织架构搜素
            EventBusUtils.sendStickyEvent(Event("mNumbers", mMap))
            ARouter.getInstance()
                .build("/lib_common_calendar_net/linkman/activity/OrganizationalSearchActivity")
                .navigation()
        }
    }

    private fun initRecycler() {
        // Starts empty; the observer in initData fills it.
        mAdapter = OrganizationalAllAdapter(ArrayList())
        val layoutManager = LinearLayoutManager(getActivity())
        getV().recycler.run {
            // Stops dividers from stacking if this runs again on the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    RecyclerViewDivider.Builder(getActivity())
                        .setColor(
                            ContextCompat.getColor(
                                getActivity(),
                                R.color.bg_color_f1
                            )
                        )
                        .setSize(15f)
                        .setOrientation(RecyclerView.VERTICAL)
                        .setStyle(2)
                        .build()
                )
            }
            this.layoutManager = layoutManager
            adapter = mAdapter
        }
    }

    override fun initData() {
        // The request is made before observing; LiveData still hands its latest value to the
        // observer once it is registered.
        initRefresh()
        //获取全部小星结果
        getVm().mAllXiaoXingData.observe(this, Observer {
            // Each XiaoXingList becomes one adapter group of header items plus rows.
            val xiaoList = arrayListOf<XiaoXingList>()
            //小星下部2级列表结果
            if (!it.company?.result?.mDeptList.isNullOrEmpty()) {
                //联系人
                val deptList = it.company?.result?.mDeptList as MutableList<DeptListItem>
                // Sorts the response's own list in place, using DeptListItem's natural ordering.
                deptList.sort()
                val linkmanList = arrayListOf<LinkmanOrganizationalTopBean>()
                linkmanList.add(LinkmanOrganizationalTopBean("-1", "联系人"))
                // The company header has an empty id.
                linkmanList.add(
                    LinkmanOrganizationalTopBean(
                        "",
                        AllSchoolSetUtils.getCompanyName()
                    )
                )
                xiaoList.add(XiaoXingList(linkmanList, deptList))
            }


            //小星2级列表结果
            if (!it.filiale?.result.isNullOrEmpty()) {
                // Each filiale becomes its own group with one synthetic row built from its name,
                // its child count as text (3 children gives "3") and the children themselves.
                it.filiale?.result!!.forEach {
                    //添加联系人顶部
                    val l = arrayListOf<LinkmanOrganizationalTopBean>()
                    l.add(LinkmanOrganizationalTopBean("-1", "联系人"))
                    l.add(LinkmanOrganizationalTopBean(it.mDeptId, it.mDept))
                    val filial = arrayListOf<DeptListItem>()
                    filial.add(
                        DeptListItem(
                            it.mDept,
                            null,
                            it.mChildren.size.toString(),
                            null,
                            "0",
                            it.mChildren
                        )
                    )
                    xiaoList.add(XiaoXingList(l, filial))
                }
            }

            // Replaces all groups; an empty response leaves the list empty.
            mAdapter.setNewData(xiaoList)
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun receiveStickyEvent(event: Event<*>?) {
        super.receiveStickyEvent(event)
        // Removing the sticky event stops it from being delivered again to later subscribers.
        if (event?.type == "mNumber") {
            mMap = event.data as MutableMap<String, LinkmanBeans>?
            EventBusUtils.removeStickyEvent(event)
        }
        // Lets other screens close this one.
        if (event?.type == "finishNumbers") {
            EventBusUtils.removeStickyEvent(event)
            finish()
        }
    }

    private fun initToolbar() {
        getV().timetableManager.toolbarTitle.text = "组织架构"
        getV().timetableManager.toolbar.setNavigationOnClickListener {
            finish()
        }
    }


    private fun initRefresh() {
        // A null parentId is sent as the text "null".
        getVm().getAllXiaoXing(LinkmanOrganizational(parentId.toString()))
    }
}
