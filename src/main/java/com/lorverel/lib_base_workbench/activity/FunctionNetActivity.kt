/*
 * Lets the user choose up to eight favourite apps for the workbench by moving entries between two
 * adapter sections, then saves the choice. initView injects the route extras, builds the
 * two-section list in initRecycler and wires the toolbar; initListener then attaches the move
 * handlers to the adapter that initRecycler created. On "完成" the first section's list is saved as
 * JSON in shared preferences and a Workbench_function event is sent. When network menu priority is
 * on, the ids are first sent to the server.
 */
package com.lorverel.lib_base_workbench.activity

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.lib_base_attr.okutil.GsonUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorverel.lib_base_workbench.R
import com.lorverel.lib_base_workbench.adapter.function.FunctionAdapter
import com.lorverel.lib_base_workbench.bean.WorkbenchNetMultiItemBean
import com.lorverel.lib_base_workbench.call.FunWorkMenuCommonCall
import com.lorverel.lib_base_workbench.data.WorkbenchData
import com.lorverel.lib_base_workbench.databinding.WorkbenchActivityFunctionNetBinding
import com.lorverel.lib_base_workbench.preaent.FunWorkMenuCommonPresent
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.SPUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import com.wellebex.lib_base_tools.bean.WorkbenchTitleBean
import com.wellebex.lib_base_tools.eventbus.Event
import com.wellebex.lib_base_tools.eventbus.EventBusUtils
import java.util.ArrayList
import java.util.LinkedHashMap

class FunctionNetActivity : BaseActivity<WorkbenchActivityFunctionNetBinding>() {

    /**
     * Filled from the intent extra of the same name when inject runs in initView.
     */
    @JvmField
    @Autowired
    var mMain: String? = ""

    @JvmField
    @Autowired
    var mMainBean: ArrayList<String>? = ArrayList()

    @JvmField
    @Autowired
    var mMap: LinkedHashMap<String, WorkbenchNetBean>? = LinkedHashMap()

    /**
     * Section 0 data: favourites built from mMainBean.
     */
    private var mTopList: List<MultiItemEntity>? = null

    /**
     * Section 1 data: the remaining apps, built from mMainBean and mMap.
     */
    private var mBottomList: List<MultiItemEntity>? = null

    private var mList: MutableList<WorkbenchNetMultiItemBean>? = null

    private var mAdapter: FunctionAdapter? = null

    override fun initView() {

        // Must run first, because initRecycler reads mMainBean and mMap.
        ARouter.getInstance().inject(this)

        // The preference name joins user_name and user_id with an underscore, e.g. "u" and "7"
        // give "u_7", the same as the save in initToolbar.
        val str =
            SPUtils.get(
                BaseApplication.mContext,
                "${SPUtils.get(BaseApplication.mContext, "user_name", "")}_${SPUtils.get(BaseApplication.mContext, "user_id", "")}",
                "my_workbench_list",
                ""
            ).toString()
        // Only logs counts; an empty string means nothing has been saved for this user yet.
        if (str.isNotEmpty()) {
            val map = Gson().fromJson<List<WorkbenchContentBean>>(
                str, object : TypeToken<List<WorkbenchContentBean>>() {}.type
            )
            Log.i("hhhhh", "全部   ${map.size}")
            Log.i("hhhhh", "常用   $mMain   ${mMainBean!!.size}")
        }

        //沉浸式
        StatusBarUtil.setTransparentForWindow(this)
        // Pads the toolbar so it sits below the status bar once the window is transparent.
        StatusBarUtil.setPaddingTop(activity, v.functionManager.toolbar)

        initToolbar()

        initRecycler()
    }

    /**
     * 点击事件
     */
    override fun initListener() {
        // Each handler moves one entry between section 1 and section 0; both read the first
        // sub-item list of each section's WorkbenchTitleBean.
        mAdapter?.setFlowListener(object : FunctionAdapter.FlowListener {
            override fun onFlowClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                //添加app
                val mTop = (mAdapter?.getItem(1)?.list?.get(0) as WorkbenchTitleBean).subItems
                val mBottom = (mAdapter?.getItem(0)?.list?.get(0) as WorkbenchTitleBean).subItems
                // Section 0 is capped at 8: with 7 entries a tap moves one (7→8), and with 8 the
                // toast shows and nothing moves.
                if ((mBottom[0]?.list?.size ?: 0) >= 8) {
                    Utils.getUtils().showToast("最多添加8个")
                    return
                }
                // The entry is added before it is removed, so `position` still points at it in the
                // source list.
                mBottom[0]?.list?.add(mTop[0]?.list?.get(position) as WorkbenchContentBean)
                mTop[0]?.list?.removeAt(position)
                // Both sections change, so the whole list is refreshed.
                mAdapter?.notifyDataSetChanged()
            }

            override fun onFlowTopClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                //移除app
                val mTop = (mAdapter?.getItem(1)?.list?.get(0) as WorkbenchTitleBean).subItems
                val mBottom = (mAdapter?.getItem(0)?.list?.get(0) as WorkbenchTitleBean).subItems
                // Removal from section 0 back to section 1 has no limit.
                mTop[0]?.list?.add(mBottom[0]?.list?.get(position) as WorkbenchContentBean)
                mBottom[0]?.list?.removeAt(position)
                mAdapter?.notifyDataSetChanged()
            }
        })
    }



    /**
     * 初始化数据
     */
    private fun initRecycler() {
        mTopList = WorkbenchData.getWorkbenchTop("常用应用", mMainBean)
        mBottomList = WorkbenchData.getWorkbenchBottom(mMainBean as MutableList<String>, mMap)

        mList = ArrayList()
        // Type 0 is the favourites section and type 1 is the rest; the handlers and the save
        // depend on this order.
        mList?.add(WorkbenchNetMultiItemBean(0, "", mTopList as ArrayList<MultiItemEntity>))
        mList?.add(WorkbenchNetMultiItemBean(1, "", mBottomList as ArrayList<MultiItemEntity>))
        mAdapter = mList?.let { FunctionAdapter(it) }
        v.apply {
            functionRecycler.layoutManager = LinearLayoutManager(activity)
            functionRecycler.adapter = mAdapter
            // Adds a 15-unit vertical divider between the two sections.
            functionRecycler.addItemDecoration(
                RecyclerViewDivider.Builder(activity)
                    .setColor(ContextCompat.getColor(activity, R.color.bg_color_f1))
                    .setSize(15f).setOrientation(LinearLayoutManager.VERTICAL)
                    .setStyle(2).build()
            )
        }
    }

    /**
     * 标题栏
     */
    private fun initToolbar() {
        v.functionManager.apply {
            toolbarTitle.text = "应用添加"
            toolbar.setOnClickListener { finish() }
            toolbarRightTv.text = "完成"
            // Saves the current section 0 list, not the state the screen opened with.
            toolbarRightTv.setOnClickListener {

                val str =
                    SPUtils.get(activity, "user_name", "").toString() + "_" + SPUtils.get(
                        activity,
                        "user_id",
                        ""
                    ) as String

                // The JSON list stored here is the List<WorkbenchContentBean> that initView reads
                // back.
                val data = mAdapter?.getItem(0)?.list?.get(0) as WorkbenchTitleBean
                val mMap = Gson().toJson(data.subItems[0]?.list)

                // Deferred so it runs only after the server accepts the ids, or at once when
                // network priority is off.
                val save = {
                    SPUtils.put(activity, str, "my_workbench_list", mMap)

                    EventBusUtils.sendEvent(Event("Workbench_function", ""))

                    finish()
                }
                // Favourites come from the server: send the chosen ids first (as FunctionMenuManagementActivity does), then save.
                if (AllSchoolSetUtils.getNetworkMenuPriority()) {
                    // On failure only a toast shows: nothing is stored and the screen stays open.
                    FunWorkMenuCommonPresent(object : FunWorkMenuCommonCall {
                        override fun getSubMenu(res: String) = save()
                        override fun getSubMenuFail(msg: String) = Utils.getUtils().showToast(msg)
                    }).getLveApply(GsonUtil.gsonToString(data.subItems[0]?.list?.map { it.id }))
                } else save()
            }
        }
    }
}
