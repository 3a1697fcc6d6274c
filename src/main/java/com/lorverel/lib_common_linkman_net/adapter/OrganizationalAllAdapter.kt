/*
 * Binds one section of an organization view that holds two nested lists. One is a horizontal row
 * of OrganizationalChoseAdapter items from mTopList; the other is a vertical list of
 * OrganizationalTitleAdapter items from mTitleList. Clicks in either list go to one
 * BottomListener, with the nested adapter, view and position passed unchanged. The owner registers
 * that listener through setBottomListener.
 */
package com.lorverel.lib_common_linkman_net.adapter

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_common_linkman_net.R
import com.lorverel.lib_common_linkman_net.bean.XiaoXingList
import com.wellebex.lib_base_tools.MyDrawableUtils

class OrganizationalAllAdapter(data: MutableList<XiaoXingList>) :
    BaseQuickAdapter<XiaoXingList, BaseViewHolder>(R.layout.linkman_adapter_organizational_all, data) {

    /**
     * Read through ?. at click time, so a listener set after rows are bound still gets clicks, and
     * a null listener drops them.
     */
    private var mBottomClick: BottomListener? = null

    fun setBottomListener(mBottomClick: BottomListener?) {
        this.mBottomClick = mBottomClick
    }

    override fun convert(helper: BaseViewHolder, item: XiaoXingList?) {
        // A new inner adapter and layout manager are made on every bind, replacing the holder's
        // previous ones. A null item hands a null list to OrganizationalChoseAdapter.
        val titleAdapter = OrganizationalChoseAdapter(item?.mTopList)
        val recyclerLl = helper.getView<RecyclerView>(R.id.recycler_ll)
        val llm = LinearLayoutManager(mContext)
        llm.orientation = LinearLayoutManager.HORIZONTAL
        // The top row gets a 10F corner radius, and the lower list below gets 5F.
        recyclerLl.background = MyDrawableUtils.setDrawable(
            mContext, ContextCompat.getColor(
                mContext,
                R.color.color_fff
            ), 10F, false, 0F, 0
        )
        recyclerLl.layoutManager = llm
        recyclerLl.adapter = titleAdapter

        // The top-row clicks are wired to setTopClick.
        titleAdapter.setOnItemClickListener { adapter, view, position ->
            mBottomClick?.setTopClick(adapter, view, position)
        }

        // With no mTitleList this is null, so recycler_2 gets a null adapter and shows nothing,
        // and the click hookup below is skipped.
        val threeAdapter = item?.mTitleList?.let { OrganizationalTitleAdapter(it) }
        val recycler2 = helper.getView<RecyclerView>(R.id.recycler_2)
        recycler2.background = MyDrawableUtils.setDrawable(
            mContext, ContextCompat.getColor(
                mContext,
                R.color.color_fff
            ), 5F, false, 0F, 0
        )
        recycler2.layoutManager = LinearLayoutManager(mContext)
        recycler2.adapter = threeAdapter

        threeAdapter?.setOnItemClickListener { adapter, view, position ->
            mBottomClick?.setBottomClick(adapter, view, position)
        }
    }

    /**
     * Positions are indexes inside the nested list, not the outer section; the receiver uses the
     * passed adapter to find the clicked item.
     */
    interface BottomListener {
        fun setTopClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)
        fun setBottomClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)
    }
}
