/*
 * Binds two kinds of resit cards into one list. Type 0 items hold per-exam counts, which a nested
 * ResitBarChartAdapter draws. Type 1 items hold a page of student records, which become rows for
 * SingleSubjectAllAdapter. Both types inflate the same common recycler layout, and differ only in
 * the adapter and layout manager that convert attaches to the inner RecyclerView.
 */
package com.example.lib_common_test_score_java.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.bean.ResitMultiItemBean
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.bean.SingleSubjectBean

class ResitAdapter(data: MutableList<ResitMultiItemBean>) :
    BaseMultiItemQuickAdapter<ResitMultiItemBean, BaseViewHolder>(data) {



    init {
        // 0: 柱状图, 1: 学生列表
        addItemType(0, R.layout.lib_base_layout_common_recycler)
        addItemType(1,
            R.layout.lib_base_layout_common_recycler)
    }

    override fun convert(helper: BaseViewHolder, item: ResitMultiItemBean) {
        // Item types other than 0 and 1 match no branch, so their inner recycler is left without
        // an adapter.
        when(item.itemType){
            0->{
                initBarChart(helper, item)
            }
            1->{
                initList(helper, item)
            }
        }
    }

    private fun initBarChart(helper: BaseViewHolder, item: ResitMultiItemBean) {
        // makeUpExamsNumber must be non-null for type 0 items, or the !! throws; each of its
        // entries becomes one bar-chart card.
        val mAdapter = ResitBarChartAdapter(R.layout.test_score_layout_adapter_bar_chart_item,
            item.makeUpExamsNumber!!)
        val tvRecycler = helper.getView<RecyclerView>(R.id.recycler)
        tvRecycler.layoutManager = GridLayoutManager(mContext, 1)
        tvRecycler.adapter = mAdapter
    }

    private fun initList(helper: BaseViewHolder, item: ResitMultiItemBean) {

        val singleSubjectList = java.util.ArrayList<SingleSubjectBean>()
        val pageData = item.pageData
        for (record in pageData!!.records) {
            // The final and resit scores are joined with a comma so they line up with the
            // comma-separated headers passed below. For example, "85" and "60" give "85,60";
            // pageData must be non-null for type 1 items.
            val score = record.finalScore + "," + record.makeupScore
            singleSubjectList.add(SingleSubjectBean("", "", "",
                record.studentName,
                0, "期末成绩,补考成绩", score, "0", 0.0, record.studentID, "0"))
        }

        val mAdapter = SingleSubjectAllAdapter(R.layout.test_score_layout_adapter_single_subject_all_item,
            singleSubjectList)
        val tvRecycler = helper.getView<RecyclerView>(R.id.recycler)
        tvRecycler.background = MyDrawableUtils.setDrawable(
            mContext,
            ContextCompat.getColor(mContext, R.color.color_fff), 10f, false, 0f, 0
        )
        tvRecycler.layoutManager = LinearLayoutManager(mContext)
        tvRecycler.adapter = mAdapter
    }
}
