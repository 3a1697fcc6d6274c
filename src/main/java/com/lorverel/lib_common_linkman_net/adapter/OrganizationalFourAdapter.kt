/*
 * Binds one group of contacts as a nested, letter-indexed list. Each row holds its own
 * RecyclerView driven by a LinkmanAdapter, with a SuspensionDecoration for letter headers and an
 * IndexBar beside it. The item's list goes first to the index bar, then to the decoration, then
 * its entries get a status from their neighbours' suspensionTag, and last it becomes the adapter's
 * data. LinkmanAdapter reads that status to round the first and last card of each letter group, so
 * the loop must finish before setNewData.
 */
package com.lorverel.lib_common_linkman_net.adapter

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_common_linkman_net.R
import com.lorverel.lib_common_linkman_net.bean.AllLinkmanBean
import com.lorverel.lib_common_linkman_net.bean.LinkmanBean
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration

class OrganizationalFourAdapter(data: MutableList<AllLinkmanBean>) :
    BaseQuickAdapter<AllLinkmanBean, BaseViewHolder>(R.layout.linkman_adapter_four_item, data) {
    override fun convert(helper: BaseViewHolder, item: AllLinkmanBean?) {
        // mData starts empty and only seeds the adapter and the decoration; both are pointed at
        // item.list further down.
        val mData: MutableList<LinkmanBean> = ArrayList()
        val adapter = LinkmanAdapter(R.layout.lib_base_layout_adapter_address_list_adapter, mData)
        val manager = LinearLayoutManager(mContext)
        // Lets the nested RecyclerView measure to its content height inside the outer row.
        manager.isAutoMeasureEnabled = true
        helper.getView<RecyclerView>(R.id.recycler).run {
            layoutManager = manager
            this.adapter = adapter
        }
        // A new decoration is made per bind; the block below drops the one left from a previous
        // bind.
        val mDecoration = SuspensionDecoration(mContext, mData)

        helper.getView<RecyclerView>(R.id.recycler).apply {
            // A recycled holder's old decoration, which holds the old item's list, is replaced, so
            // several header decorations never stack.
            if (itemDecorationCount > 0) removeItemDecorationAt(0)
            addItemDecoration(mDecoration)
        }
        // The pressed-letter hint shows in sideBarHint, and the layout manager lets a touch on the
        // bar scroll this nested list.
        helper.getView<IndexBar>(R.id.indexBar)
            .setmPressedShowTextView(helper.getView<TextView>(R.id.sideBarHint)) //设置HintTextView
            .setNeedRealIndex(false) //设置需要真实的索引
            .setmLayoutManager(manager)
        helper.getView<IndexBar>(R.id.indexBar)
            .apply {
                // The bar takes item.list as its source and is redrawn.
                setmSourceDatas(item?.list).invalidate()
            }

        // The decoration reads the same list instance the adapter will show, so its headers line
        // up with the rows.
        mDecoration.setmDatas(item?.list)

        // 按相邻项的索引标签标记每项在分组中的位置：0 单独，1 首项，2 中间，3 末项
        item?.list?.let {
            // An empty or null list skips the loop, and the adapter then gets that list as it is.
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    when {
                        // Tracing tags A, A, B, C, C, C gives statuses 1, 3, 0, 1, 2, 3.
                        i == 0 -> {
                            // An entry with a null tag keeps the status it already had, here and
                            // in the branch below.
                            if (it[i].suspensionTag != null) {
                                if (it.size > 1) {
                                    if (it[i].suspensionTag == it[i + 1].suspensionTag) {
                                        it[i].status = 1
                                    } else {
                                        it[i].status = 0
                                    }
                                } else {
                                    it[i].status = 0
                                }
                            }
                        }
                        // Only entries after the first reach this branch, so it[i - 1] is always
                        // in range.
                        it[i].suspensionTag != null -> {
                            // it[i + 1] is read only when this holds; the last entry goes to the
                            // else branch.
                            if (i + 1 < it.size) {
                                if (it[i].suspensionTag == it[i - 1].suspensionTag && it[i].suspensionTag == it[i + 1].suspensionTag
                                ) {
                                    it[i].status = 2
                                } else {
                                    // When the tag matches exactly one neighbour, a match with the
                                    // previous entry gives last (3) and a match with the next
                                    // gives first (1).
                                    if (it[i].suspensionTag == it[i - 1].suspensionTag || it[i].suspensionTag == it[i + 1].suspensionTag) {
                                        if (it[i].suspensionTag == it[i - 1].suspensionTag) {
                                            it[i].status = 3
                                        } else if (it[i].suspensionTag == it[i + 1].suspensionTag) {
                                            it[i].status = 1
                                        }
                                    } else {
                                        it[i].status = 0
                                    }
                                }
                            } else {
                                // The last entry has no next item, so it either ends its group (3)
                                // or stands alone (0).
                                if (it[i].suspensionTag == it[i - 1].suspensionTag) {
                                    it[i].status = 3
                                } else {
                                    it[i].status = 0
                                }
                            }
                        }
                    }
                }
            }
        }

        // The adapter gets the same list, now with statuses set, so each card's shape matches its
        // place in its letter group.
        adapter.setNewData(item?.list)
        adapter.notifyDataSetChanged()
    }
}
