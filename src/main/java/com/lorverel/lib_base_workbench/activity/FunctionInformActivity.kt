/*
 * Lets the user pick which notice columns appear on their workbench, up to eight of them, and
 * saves that choice. The view model loads the column list, and each result is turned into a top
 * group (the chosen columns) and a bottom group (the columns still available). Both groups go into
 * mList, which FunctionAdapter shows as two rows. Taps move a column between the groups. The "完成"
 * button stores the top group under the current account and posts a "home_function" event with the
 * chosen ids.
 */
package com.lorverel.lib_base_workbench.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.lorverel.lib_base_api.bean.daily.DailyNoticeList
import com.lorverel.lib_base_api.bean.daily.DailyNoticeListBean
import com.lorverel.lib_base_api.viewmodel.CommonViewModel
import com.lorverel.lib_base_workbench.R
import com.lorverel.lib_base_workbench.adapter.function.FunctionAdapter
import com.lorverel.lib_base_workbench.bean.WorkbenchNetMultiItemBean
import com.lorverel.lib_base_workbench.data.WorkbenchData
import com.lorverel.lib_base_workbench.databinding.WorkbenchActivityFunctionInformBinding
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.InformContentColumnModelBean
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.bean.WorkbenchTitleBean
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import java.util.ArrayList

class FunctionInformActivity : BaseMVVMActivity<CommonViewModel,WorkbenchActivityFunctionInformBinding>() {


    /**
     * Backing list for the adapter, created in initRecycler. The observer in initData clears and
     * refills it, so initRecycler must run before any result arrives, or the lateinit access
     * throws.
     */
    private lateinit var mList:MutableList<WorkbenchNetMultiItemBean>
    private var mAdapter: FunctionAdapter? = null

    /**
     * Group lists built from the latest result. They are kept here only between being built and
     * being wrapped into mList.
     */
    private var mTopList:List<MultiItemEntity>?=null
    private var mBottomList:List<MultiItemEntity>?=null

    /**
     * Makes the status bar transparent and pads the toolbar so it sits below it. initRecycler
     * creates mAdapter, which initListener and the toolbar button both need.
     */
    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(activity, v.informInclude.toolbar)
        initToolbar()
        initRecycler()
    }

    /**
     * Uses mAdapter?., so no listener is attached if the adapter has not been created yet. Adapter
     * item 0 is the top (chosen) group and item 1 is the bottom (available) group. Each group's
     * columns are in the list of subItems[0] of its first WorkbenchTitleBean.
     */
    override fun initListener() {
        mAdapter?.setFlowListener(object : FunctionAdapter.FlowListener{
            override fun onFlowClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                var list = mAdapter?.getItem(1)?.list?.get(0) as WorkbenchTitleBean
                // A missing top list counts as size 0. Example: with 8 chosen columns, tapping any
                // available one only shows the toast and nothing moves.
                if ((mAdapter?.getItem(0)?.list?.get(0) as WorkbenchTitleBean).subItems[0]?.list?.size?:0>=8) {
                    Utils.getUtils().showToast("最多添加8个")
                }else{

                    (mAdapter?.getItem(0)?.list?.get(0)as WorkbenchTitleBean).subItems[0]?.list?.let {
                        // Appends the tapped bottom column to the end of the top group, then
                        // removes it from the bottom group. With 3 chosen columns, tapping bottom
                        // position 2 leaves 4 chosen.
                        it.add(
                            list.subItems[0]?.list?.get(position) as WorkbenchContentBean
                        )
                    }
                    list.subItems[0]?.list?.removeAt(position)

                    mAdapter?.notifyDataSetChanged()
                }

            }

            // Reverse move: the tapped chosen column goes to the end of the available group. No
            // cap applies in this direction.
            override fun onFlowTopClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                var list = mAdapter?.getItem(1)?.list?.get(0) as WorkbenchTitleBean
                list.subItems[0]?.list?.let {
                    it.add(
                        (mAdapter?.getItem(0)?.list?.get(0)as WorkbenchTitleBean).subItems[0]?.list?.get(position) as WorkbenchContentBean
                    )
                }
                (mAdapter?.getItem(0)?.list?.get(0)as WorkbenchTitleBean).subItems[0]?.list?.removeAt(position)

                mAdapter?.notifyDataSetChanged()
            }
        })
    }

    override fun initData() {

        // The same flag chooses the request here and the bean shape used for parsing below, so
        // each response is read as the type its request returns.
        if (AllSchoolSetUtils.getNoticeTitle()){
            vm.getDailyNoticeListSmall(DailyNoticeList(""))
        }else{
            vm.getDailyNoticeList(DailyNoticeList(""))
        }

        vm.mDailyNoticeListData.observe(this) {
            // If the result is not a collection, or is empty, nothing is rebuilt and the screen
            // keeps its current rows.
            val result = it.result as? Collection<*>
            if (result != null && result.isNotEmpty()) {
                var list = ArrayList<String>()
                for (i in it.result as List<*>) {
                    // Each element is written back to JSON and parsed into the typed bean, so only
                    // its columnId is taken for the top group.
                    var s = Gson().toJson(i)
                    if (AllSchoolSetUtils.getNoticeTitle()){
                        list.add(
                            Gson().fromJson(
                                s,
                                InformContentColumnModelBean::class.java
                            ).columnId.toString()
                        )
                    }else{
                        LogUtil.e(i.toString())
                        list.add(Gson().fromJson(s, DailyNoticeListBean::class.java).columnId.toString())
                    }
                }
                mTopList = WorkbenchData.getInformTop(list)

                // The bottom group needs names as well as ids. In the small-notice branch, each
                // InformContentColumnModelBean is copied into a DailyNoticeListBean using its
                // columnName and columnId.
                var listT = ArrayList<DailyNoticeListBean>()
                if(AllSchoolSetUtils.getNoticeTitle()){
                    listT.clear()
                    for (i in it.result as List<*>){
                        var s = Gson().toJson(i)
                        var bean = Gson().fromJson(s,InformContentColumnModelBean::class.java)
                        listT.add(DailyNoticeListBean(bean.columnName,bean.columnId))
                    }
                }else{
                    listT.clear()
                    for (i in it.result as List<*>){
                        val s = Gson().toJson(i)
                        listT.add(Gson().fromJson(s,DailyNoticeListBean::class.java))
                    }
                }
                mBottomList = WorkbenchData.getInformBottom(listT)

                // The casts require getInformTop and getInformBottom to return java.util.ArrayList
                // instances. Type 0 is the top row and type 1 is the bottom row, matching the
                // getItem(0) and getItem(1) lookups in the listeners.
                mList.clear()
                mList.add(
                    WorkbenchNetMultiItemBean(
                        0,
                        "",
                        mTopList as java.util.ArrayList<MultiItemEntity>
                    )
                )
                mList.add(
                    WorkbenchNetMultiItemBean(
                        1,
                        "",
                        mBottomList as java.util.ArrayList<MultiItemEntity>
                    )
                )
                mAdapter?.setNewData(mList)
                mAdapter?.notifyDataSetChanged()
            }
        }
    }


    private fun initRecycler() {
        mList = ArrayList()

        mAdapter = FunctionAdapter(mList)
        v.recycler.layoutManager = LinearLayoutManager(activity)
        v.recycler.adapter = mAdapter
        // Adds a 15F-high divider between the two group rows, drawn in bg_color_f1.
        v.recycler.addItemDecoration(
            RecyclerViewDivider.Builder(activity)
                .setColor(
                    ContextCompat.getColor(
                        activity, R.color.bg_color_f1
                    )
                )
                .setSize(15F)//分割线高度
                .setOrientation(RecyclerView.VERTICAL)
                .setStyle(2)
                .build()
        )

    }

    private fun initToolbar() {
        v.informInclude.apply {
            //标题
            toolbarTitle.text = "应用添加"
            //返回
            toolbar.setOnClickListener {
                finish()
            }
            //右键
            toolbarRightTv.text = "完成"
            // Settings are stored per account, under a key made of the saved user name, an
            // underscore, and the user id.
            toolbarRightTv.setOnClickListener {
                val account = "${SPUtils.get(activity, "user_name", "")}_${
                    SPUtils.get(activity, "user_id", "") as String
                }"

                val list = ((mAdapter?.getItem(0)?.list?.get(0) as WorkbenchTitleBean).subItems[0]?.list)
                var ids = ""
                var names = ""
                // The top group is saved as JSON even when it is empty or null.
                SPUtils.put(activity, account, "my_column_list", Gson().toJson(list))
                if (!list.isNullOrEmpty()) {
                    list.forEach {
                        // Builds comma-separated strings and then drops the trailing comma.
                        // Example: ids 3 and 7 give "3,7," and then "3,7". With no chosen columns,
                        // ids and names stay "" and are still saved and sent.
                        ids += it.id.toString() + ","
                        names += it.name.toString() + ","
                    }

                    if (ids.isNotEmpty()) ids = ids.substring(0, ids.length - 1)
                    if (names.isNotEmpty()) names = names.substring(0, names.length - 1)
                }
                SPUtils.put(activity, account, "my_column_ids", ids)
                SPUtils.put(activity, account, "my_column_name", names)
                // Listeners for "home_function" receive the comma-separated ids as the event
                // payload.
                EventBusUtils.sendEvent(Event("home_function", ids))

                finish()
            }
        }
    }

}
