/*
 * Binds a workbench list in which each outer row holds its own vertical RecyclerView: type 0 rows
 * get a FunctionListTopAdapter and type 1 rows a FunctionListBottomAdapter, both built over the
 * row bean's list. Clicks inside either inner list go through one FlowListener, to onFlowTopClick
 * or onFlowClick depending on the row type.
 */
package com.lorverel.lib_base_workbench.adapter.function

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_base_workbench.R
import com.lorverel.lib_base_workbench.bean.WorkbenchNetMultiItemBean
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.Utils

/**
 * 功能
 */
class FunctionAdapter(data: MutableList<WorkbenchNetMultiItemBean>) : BaseMultiItemQuickAdapter<WorkbenchNetMultiItemBean, BaseViewHolder>(data) {
    /**
     * This is the only receiver for inner-list clicks. While it is null, clicks are dropped. It
     * may be set before or after binding, because the lambdas read it at click time.
     */
    private var mFlowClick: FlowListener? = null
    override fun convert(helper: BaseViewHolder, item: WorkbenchNetMultiItemBean) {
        // The row type comes from the bean's getItemType. A type other than 0 or 1 binds nothing
        // here.
        when (helper.itemViewType) {
            0 -> {
                // A new inner adapter and layout manager are made on every bind, so a recycled row
                // never keeps the previous bean's list.
                val adapter = FunctionListTopAdapter(item.list)
                val recyclerView = helper.getView<RecyclerView>(R.id.recycler)
                recyclerView.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 5f, false, 0f, 0)
                recyclerView.setPadding(Utils.dipToPx(mContext, 8f), Utils.dipToPx(mContext, 8f), Utils.dipToPx(mContext, 8f), Utils.dipToPx(mContext, 8f))
                val manager = LinearLayoutManager(mContext)
                recyclerView.layoutManager = manager
                recyclerView.adapter = adapter
                adapter.expandAll()
                // The adapter, view and position passed on here come from the inner list, not from
                // this outer adapter.
                adapter.setFlowTopListener { adapter, view, position ->
                    mFlowClick?.onFlowTopClick(adapter, view, position)
                }
            }
            1 -> {
                initBottom(item, helper)
            }
        }
    }

    /**
     * The setup matches type 0 but uses the bottom adapter, and its setFlowTopListener callback is
     * sent to onFlowClick instead.
     */
    private fun initBottom(item: WorkbenchNetMultiItemBean, helper: BaseViewHolder) {
        val adapter = FunctionListBottomAdapter(item.list)
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler)
        recyclerView.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 5f, false, 0f, 0)
        recyclerView.setPadding(Utils.dipToPx(mContext, 8f), Utils.dipToPx(mContext, 8f), Utils.dipToPx(mContext, 8f), Utils.dipToPx(mContext, 8f))
        val manager = LinearLayoutManager(mContext)
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        adapter.expandAll()
        adapter.setFlowTopListener { adapter, view, position ->
            mFlowClick?.onFlowClick(adapter, view, position)
        }
    }

    /**
     * Both types inflate the same layout, so the two sections differ only in the inner adapter and
     * callback that convert chooses.
     */
    init {
        addItemType(0, R.layout.lib_base_layout_common_recycler)//常用
        addItemType(1, R.layout.lib_base_layout_common_recycler)//全部
    }

    fun setFlowListener(mFlowClick: FlowListener?) {
        this.mFlowClick = mFlowClick
    }

    interface FlowListener {
        fun onFlowClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
        fun onFlowTopClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    }
}
