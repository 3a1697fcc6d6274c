/*
 * Shows each transcript group as its own card holding a nested RecyclerView; each outer item is a
 * whole list of MultiItemEntity rows, and each card hands its list to a TranscriptListAdapter.
 */
package com.example.lib_common_test_score_java.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.lib_common_test_score_java.R

/** One card per transcript group, each listing its rows through a TranscriptListAdapter. */
class TranscriptAdapter(data: MutableList<MutableList<MultiItemEntity>>) :
    BaseQuickAdapter<MutableList<MultiItemEntity>, BaseViewHolder>(R.layout.lib_base_layout_common_recycler, data) {
    /**
     * Runs on every bind, including when a card is reused for another group.
     */
    override fun convert(helper: BaseViewHolder, item: MutableList<MultiItemEntity>) {
        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        // A new layout manager and adapter are set on each bind, so a reused card never keeps the
        // rows of its previous group.
        recycler.layoutManager = LinearLayoutManager(mContext)
        recycler.adapter = TranscriptListAdapter(item)
    }
}
