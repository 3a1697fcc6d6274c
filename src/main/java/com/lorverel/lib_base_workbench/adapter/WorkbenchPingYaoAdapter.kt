/*
 * Shows each WorkbenchNetBean as a first-level module with a title row and a nested list of its
 * children. The children are deduplicated by module and passed to WorkbenchData.getWorkbench. The
 * result is drawn by a fresh WorkbenchNetAdapter on every bind. Collapsed rows are tracked by
 * layout position in unExpandedPos. A title tap toggles that row's entry and re-binds the row.
 */
package com.lorverel.lib_base_workbench.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorverel.lib_base_workbench.R
import com.lorverel.lib_base_workbench.data.WorkbenchData
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean

/**
 * 平遥现代 根据控制台 :三级菜单(包含在二级菜单下) + 平铺结构
 */

class WorkbenchPingYaoAdapter(data: MutableList<WorkbenchNetBean>) : BaseQuickAdapter<WorkbenchNetBean, BaseViewHolder>(R.layout.workbench_item_pingyao_recycler,data) {
    /**
     * Handed to each nested WorkbenchNetAdapter when its row is bound, so setting it later only
     * reaches rows bound afterwards.
     */
    private var mWorkbenchListener: WorkbenchNetAdapter.WorkbenchListener? = null
    /**
     * Holds the positions of collapsed rows; a position missing from the set counts as expanded,
     * so every row starts open.
     */
    private val unExpandedPos: HashSet<Int> = HashSet<Int>()
    override fun convert(helper: BaseViewHolder, item: WorkbenchNetBean) {
        //一级目录的title 展开的箭头 recycler
        helper.setText(R.id.tv_menu_name,item.module)
            .setText(R.id.tv_menu_title_arrow,if (!unExpandedPos.contains(helper.layoutPosition)) "收起" else "展开")
        MyDrawableUtils.setTextViewDrawable(
            mContext,
            helper.getView(R.id.tv_menu_title_arrow),
            if (!unExpandedPos.contains(helper.layoutPosition)) R.mipmap.lib_base_layout_gray_down else R.mipmap.lib_base_layout_gray_right,
            2,7)
        //recycler
        if (item.children!!.isNotEmpty()) {
            //将子菜单按模块去重后交给子列表展示
            val view = helper.getView<RecyclerView>(R.id.workbench_recycler)
            val list: MutableList<String> = ArrayList<String>()
            val map: MutableMap<String, WorkbenchNetBean> = LinkedHashMap<String, WorkbenchNetBean>()
            // Keeps the first bean of each module and skips blank modules: children with modules
            // A, B, A and "" give list [A, B], with A mapped to the first A bean.
            for (bean in item.children!!) {
                if (TextUtils.isEmpty(bean.module)) continue  //去掉空分类
                if (!list.contains(bean.module)) {
                    list.add(bean.module)
                    map[bean.module] = bean
                }
            }
            //去重之后的集合
            val data = WorkbenchData.getWorkbench(list,map,ArrayList<MultiItemEntity>())
            val adapter = WorkbenchNetAdapter(data)
            // Must run before the nested RecyclerView binds rows, since
            // WorkbenchNetAdapter.convert reads these values when it builds each inner grid.
            adapter.setMainBeans(list,map)
            adapter.setWorkbenchListener(mWorkbenchListener)
            val layoutManager: LinearLayoutManager = LinearLayoutManager(mContext)
            view.layoutManager = layoutManager
            view.adapter = adapter

            //根据展开状态显示或隐藏子列表
            if (!unExpandedPos.contains(helper.layoutPosition)) {
                view.visibility=View.VISIBLE
            } else {
                view.visibility=View.GONE
            }

            // Toggles this row's position in the set. notifyItemChanged then re-runs convert,
            // which updates the arrow and the list visibility.
            helper.getView<LinearLayout>(R.id.ll_menu_title).setOnClickListener(View.OnClickListener {
                if (!unExpandedPos.contains(helper.layoutPosition)){
                    unExpandedPos.add(helper.layoutPosition)
                } else {
                    unExpandedPos.remove(helper.layoutPosition)
                }
                notifyItemChanged(helper.layoutPosition)
            })
        } else {
            // The adapter is cleared so a recycled view doesn't keep showing the nested list of
            // the row it held before.
            val view = helper.getView<RecyclerView>(R.id.workbench_recycler)
            view.adapter = null
            view.visibility = View.GONE
        }

    }
    /**
     * Resets every row to expanded. Because the set is keyed by position, stale entries would
     * otherwise collapse whatever row later takes that position.
     */
    fun cleanUnExpandedPos() {
        unExpandedPos.clear()
    }

    fun setWorkbenchListener(mFlowClick: WorkbenchNetAdapter.WorkbenchListener?) {
        mWorkbenchListener = mFlowClick
    }



}
