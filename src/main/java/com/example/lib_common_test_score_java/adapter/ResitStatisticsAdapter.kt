/*
 * Binds each row, itself a list of MultiItemEntity items, to a ResitStatisticsListAdapter inside
 * the row's RecyclerView. That RecyclerView gets a white rounded background and a single-column
 * grid.
 */
package com.example.lib_common_test_score_java.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.lib_common_test_score_java.R
import com.wellebex.lib_base_tools.MyDrawableUtils

class ResitStatisticsAdapter(layoutResId: Int, data: MutableList<MutableList<MultiItemEntity>>) : BaseQuickAdapter<MutableList<MultiItemEntity>, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: MutableList<MultiItemEntity>) {
        // A new inner adapter is created on every bind, so a recycled row shows only the list of
        // the item now bound to it.
        val adapter = ResitStatisticsListAdapter(item)
        val tvRecycler = helper.getView<RecyclerView>(R.id.recycler)

        tvRecycler.background = MyDrawableUtils.setDrawable(mContext,
            ContextCompat.getColor(mContext, R.color.color_fff),10f,false, 0f, 0)
        tvRecycler.layoutManager = GridLayoutManager(mContext,1)
        tvRecycler.adapter = adapter
    }
}
