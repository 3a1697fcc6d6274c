/*
 * Shows a list of groups, each bound to its own nested RecyclerView. Every bind creates a row
 * adapter for that group, and row taps from all groups go to one listener set through
 * setBottomListener.
 */
package com.lorverel.lib_common_mine_net.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_common_mine_net.R
import com.lorverel.lib_common_mine_net.bean.MineNetBean

/**
 * 我的：每组一块，组内每行为图标、名称、右侧内容（如缓存大小、版本号）和箭头。
 * 行点击交给 BottomListener，带上该组的行适配器与行位置。
 */
class MineListAdapter(data: MutableList<MutableList<MineNetBean>>) :
    BaseQuickAdapter<MutableList<MineNetBean>, BaseViewHolder>(R.layout.mine_layout_adapter_group, data) {

    interface BottomListener {
        fun getBottomClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)
    }

    /**
     * Null until setBottomListener is called; the safe call drops taps made before that.
     */
    private var mBottomListener: BottomListener? = null

    fun setBottomListener(listener: BottomListener) {
        mBottomListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: MutableList<MineNetBean>) {
        val recycler = helper.getView<RecyclerView>(R.id.mine_group_recycler)
        // A fresh layout manager and row adapter are set on each bind, so a recycled group view
        // loses the previous group's rows.
        recycler.layoutManager = LinearLayoutManager(mContext)
        val rows = RowAdapter(item)
        // The listener gets the row adapter and the row's position within its group, not the
        // group's position, so read the item from that adapter.
        rows.setOnItemClickListener { adapter, view, position ->
            mBottomListener?.getBottomClick(adapter, view, position)
        }
        recycler.adapter = rows
    }

    private class RowAdapter(data: MutableList<MineNetBean>) :
        BaseQuickAdapter<MineNetBean, BaseViewHolder>(R.layout.mine_layout_adapter_item, data) {
        override fun convert(helper: BaseViewHolder, item: MineNetBean) {
            val name = helper.getView<TextView>(R.id.mine_name)
            name.text = item.name
            // item.img is a drawable resource id placed on the left; the zeros leave the other
            // sides empty.
            name.setCompoundDrawablesWithIntrinsicBounds(item.img, 0, 0, 0)
            helper.getView<TextView>(R.id.mine_arrow).text = item.content
        }
    }
}
