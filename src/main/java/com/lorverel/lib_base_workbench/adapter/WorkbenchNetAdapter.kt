/*
 * Each element of the outer list is one group's entity list, and each group is drawn as its own
 * padded 4-column grid whose rows come from a new WorkbenchNetListAdapter. setMainBeans feeds the
 * shared module names and map into every inner adapter created in convert, so it has to be called
 * before rows are bound. The outer adapter registers itself as the click listener of every inner
 * adapter. It then forwards each button click to the WorkbenchListener, if one is set.
 */
package com.lorverel.lib_base_workbench.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorverel.lib_base_workbench.R
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean

class WorkbenchNetAdapter(data: MutableList<MutableList<MultiItemEntity>>): BaseQuickAdapter<MutableList<MultiItemEntity>,BaseViewHolder>(R.layout.lib_base_layout_common_recycler,data),BaseQuickAdapter.OnItemClickListener {
    /**
     * Starts empty in init and is replaced by setMainBeans; each inner adapter gets the value held
     * at the moment its row is bound.
     */
    private var mMainBeans: List<String>
    private var mMap: Map<String, WorkbenchNetBean>

    override fun convert(helper: BaseViewHolder, item: MutableList<MultiItemEntity>) {
        // A new inner adapter is built on every bind, so a group's expand state is rebuilt from
        // the rules below each time the row is bound again.
        val adapter = WorkbenchNetListAdapter(item,mMainBeans,mMap)
        val view =helper.getView<RecyclerView>(R.id.recycler)
        view.setPadding(
            Utils.dipToPx(mContext,8f),
            Utils.dipToPx(mContext,8f),
            Utils.dipToPx(mContext,8f),
            Utils.dipToPx(mContext,8f))
        view.background = MyDrawableUtils.setDrawable(
            mContext,
            ContextCompat.getColor(mContext, R.color.color_fff),
            5f,false,0f,0)
        val layoutManager: GridLayoutManager = GridLayoutManager(mContext,4)
        view.layoutManager=layoutManager
        view.adapter=adapter
        // Type 0 entities are titles and span all 4 cells. For example, a title followed by 6
        // buttons lays out as a full title row, then rows of 4 and 2.
        adapter.setSpanSizeLookup { gridLayoutManager, position ->
            //标题占满一行(共4格)，其它项占一格
            if (item.get(position).getItemType()==0) {
                4
            } else {
                1
            }


        }
        //判断是否默认展开
        if (AllSchoolSetUtils.getMainHomeWorkShow()){
            adapter.expandAll()
        } else {
            if (helper.absoluteAdapterPosition == 1){
                adapter.expandAll()
            }
        }



        // Inner clicks reach the outside only through onItemClick below.
        adapter.setOnItemClickListener(this)
    }


    interface WorkbenchListener{
        fun setWorkbenchListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    }

    private var mWorkbenchListener: WorkbenchListener?=null

    fun setMainBeans(mainBeans: MutableList<String>, map: Map<String, WorkbenchNetBean>) {
        mMainBeans = mainBeans
        mMap = map
    }

    /**
     * Gives both fields empty values so convert still works if setMainBeans is never called.
     */
    init {
        mMainBeans = emptyList()
        mMap = HashMap<String, WorkbenchNetBean>()
    }

    /**
     * The adapter and position passed on belong to the inner grid, so a listener must read the
     * clicked entity from that adapter, not from this one.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (mWorkbenchListener != null) mWorkbenchListener!!.setWorkbenchListener(adapter, view, position)
    }

    fun setWorkbenchListener(mFlowClick: WorkbenchListener?) {
        mWorkbenchListener = mFlowClick
    }

}
