/*
 * Each parent row holds a nested RecyclerView whose ClockingInDayAdapterItemAdapter shows that
 * record's backData entries.
 */
package com.calvovan.yunpingtai.adapter.dormitory.supervisor

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ClockingInHistoryBean

/** The records of a student's attendance history, each showing its text and picture rows. */
class ClockingInDayParentAdapter(layoutResId: Int, data: List<ClockingInHistoryBean.RecordsBackData>?) :
    BaseQuickAdapter<ClockingInHistoryBean.RecordsBackData, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ClockingInHistoryBean.RecordsBackData) {
        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        // A new layout manager and adapter are made on every bind, so a recycled row shows only
        // the current record's entries. Nested scrolling is off so the outer list does the
        // scrolling.
        recycler.layoutManager = LinearLayoutManager(mContext)
        recycler.isNestedScrollingEnabled = false
        // A null backData gives an empty inner list.
        recycler.adapter = ClockingInDayAdapterItemAdapter(item.backData ?: emptyList())
    }
}
