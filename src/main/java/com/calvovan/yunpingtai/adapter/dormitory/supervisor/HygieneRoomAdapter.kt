/*
 * Shows each HygieneRoomBean as a padded card holding its own vertical list. On every bind the
 * row's RecyclerView is styled and given a fresh HygieneRoomContentAdapter over the item's list. A
 * divider decoration is added the first time only.
 */
package com.calvovan.yunpingtai.adapter.dormitory.supervisor

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.Utils
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.dormitory.supervisor.HygieneRoomBean
import com.calvovan.yunpingtai.utils.MyItemDecoration

class HygieneRoomAdapter(data: List<HygieneRoomBean>?) :
    BaseQuickAdapter<HygieneRoomBean, BaseViewHolder>(R.layout.layout_recycler, data) {

    override fun
            convert(helper: BaseViewHolder, item: HygieneRoomBean?) {
        val mRecycler = helper.getView<RecyclerView>(R.id.recycler)

        mRecycler.setPadding(Utils.dipToPx(mContext, 14f), 0, Utils.dipToPx(mContext, 14f), 0)

        mRecycler.setBackgroundResource(R.drawable.bg_circle_white_10)

        // item.list must be non-null or this throws; each rebind of a recycled row replaces the
        // previous adapter and layout manager.
        HygieneRoomContentAdapter(item?.list!!).apply {
            mRecycler.layoutManager = LinearLayoutManager(mContext)
            mRecycler.adapter = this

            val mItemDecorations = MyItemDecoration(mContext, LinearLayoutManager.VERTICAL)
            ContextCompat.getDrawable(mContext, R.drawable.custom_divider)?.let {
                mItemDecorations.setDrawable(it)
            }

            // Recycled holders keep their decorations, so without this check each rebind would add
            // another divider and the spacing would grow.
            if (mRecycler.itemDecorationCount == 0) mRecycler.addItemDecoration(mItemDecorations)
        }
    }
}
