/*
 * Renders each statistics group as one row, registered under item types 1 to 3, that share one
 * layout. The row's nested RecyclerView gets an adapter chosen by type and built from the group's
 * list. Each item keeps its own open or closed state in isShow, which the header flips before a
 * full notifyDataSetChanged. Taps on inner records or leave types go through openPage to the web
 * reader route.
 */
package com.calvovan.yunpingtai.adapter.approval

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.attendance.LeaveTypeItemAdapter
import com.calvovan.yunpingtai.bean.leave.LeaveStatisticsItemBean

/**
 * The month's statistics (date "yyyy-MM"), one group per row: its name and total, and under it,
 * while the group is open, its days (type 2), records (type 1) or leave types (type 3). Tapping
 * the header opens or closes the group; a record or leave type with a page opens it.
 */
class LeaveStatisticsAdapter(data: List<LeaveStatisticsItemBean>?, private val date: String) :
    BaseMultiItemQuickAdapter<LeaveStatisticsItemBean, BaseViewHolder>(data) {

    init {
        // All three types use the same layout, so an item's type only decides which inner layout
        // manager and adapter convert installs.
        for (type in 1..3) addItemType(type, R.layout.layout_adapter_leave_statistics_item)
    }

    override fun convert(helper: BaseViewHolder, item: LeaveStatisticsItemBean) {
        val list = item.list.orEmpty()
        helper.setText(R.id.leave_statistics_title, item.title)
            .setText(R.id.leave_statistics_total, item.content)
            .setText(R.id.leave_statistics_date, date)
            .setGone(R.id.recycler, item.isShow && list.isNotEmpty())
        helper.getView<android.view.View>(R.id.leave_statistics_header).setOnClickListener {
            item.isShow = !item.isShow
            // The whole list is rebound, not just this row.
            notifyDataSetChanged()
        }
        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        // Nested scrolling is off so the inner list does not scroll on its own inside the outer
        // one.
        recycler.isNestedScrollingEnabled = false
        when (helper.itemViewType) {
            2 -> {
                recycler.layoutManager = GridLayoutManager(mContext, 3)
                recycler.adapter = object : BaseQuickAdapter<LeaveStatisticsItemBean, BaseViewHolder>(
                    R.layout.layout_adapter_leave_statistics_day_item, list) {
                    override fun convert(helper: BaseViewHolder, item: LeaveStatisticsItemBean) {
                        helper.setText(R.id.leave_statistics_text, item.time)
                    }
                }
            }
            1 -> {
                recycler.layoutManager = LinearLayoutManager(mContext)
                val records = object : BaseQuickAdapter<LeaveStatisticsItemBean, BaseViewHolder>(
                    R.layout.layout_adapter_leave_statistics_record_item, list) {
                    override fun convert(helper: BaseViewHolder, item: LeaveStatisticsItemBean) {
                        helper.setText(R.id.leave_statistics_text, item.content)
                    }
                }
                // A tapped record opens its own url, but the page is named with the group's title.
                records.setOnItemClickListener { _, _, position -> openPage(list[position].url, item.title) }
                recycler.adapter = records
            }
            3 -> {
                recycler.layoutManager = LinearLayoutManager(mContext)
                val types = LeaveTypeItemAdapter(list)
                // Unlike records, a leave type passes its own title as the page name.
                types.setOnItemClickListener { _, _, position -> openPage(list[position].url, list[position].title) }
                recycler.adapter = types
            }
        }
    }

    private fun openPage(url: String?, name: String?) {
        // A null or empty url makes the tap do nothing.
        if (url.isNullOrEmpty()) return
        ARouter.getInstance().build("/lib_base_file_read/activity/ReadWebActivity")
            .withString("url", url)
            .withString("name", name)
            .navigation()
    }
}
