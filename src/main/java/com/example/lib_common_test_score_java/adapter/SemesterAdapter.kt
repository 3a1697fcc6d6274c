/*
 * Binds a semester screen made of three row kinds, each holding a nested RecyclerView. Type 0
 * shows bar-chart cards from testStatistics, type 1 shows pie-chart cards from
 * testScoreStatistics, and type 2 shows a per-student score list built from data. convert
 * dispatches on itemType. Every bind builds a fresh inner adapter and layout manager, so nothing
 * is kept between binds. Types 0 and 1 share one recycler layout, and the type 2 layout must also
 * contain a view with id recycler.
 */
package com.example.lib_common_test_score_java.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.bean.SemesterMultiItemBean
import com.wellebex.lib_base_tools.bean.SingleSubjectBean

import java.util.ArrayList

class SemesterAdapter : BaseMultiItemQuickAdapter<SemesterMultiItemBean, BaseViewHolder> {

    /**
     * Keys 0, 1 and 2 must match the itemType values SemesterMultiItemBean reports, since convert
     * dispatches on the same numbers.
     */
    constructor(data: MutableList<SemesterMultiItemBean>) : super(data) {
        addItemType(0, R.layout.lib_base_layout_common_recycler)
        addItemType(1, R.layout.lib_base_layout_common_recycler)
        addItemType(2, R.layout.test_score_layout_adapter_semester_item)
    }


    override fun convert(helper: BaseViewHolder, item: SemesterMultiItemBean) {
        // Any other itemType falls through the when with nothing bound, so the row stays as
        // inflated.
        when (item.itemType) {
            0 -> {
                initBarChart(helper, item)
            }
            1 -> {
                initPieChart(helper, item)
            }
            2 -> {
                initList(helper, item)
            }
        }
    }

    private fun initPieChart(helper: BaseViewHolder, item: SemesterMultiItemBean) {
        val adapter = SemesterPieChartAdapter(
            R.layout.test_score_layout_adapter_pie_chart_item, item.testScoreStatistics
        )
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler)
        // A one-column grid stacks the chart cards vertically, one per row.
        recyclerView.layoutManager = GridLayoutManager(mContext, 1)
        recyclerView.adapter = adapter
    }

    private fun initBarChart(helper: BaseViewHolder, item: SemesterMultiItemBean) {
        val adapter = SemesterBarChartAdapter(R.layout.test_score_layout_adapter_bar_chart_item, item.testStatistics)
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler)
        recyclerView.layoutManager = GridLayoutManager(mContext, 1)
        recyclerView.adapter = adapter


    }

    private fun initList(helper: BaseViewHolder, item: SemesterMultiItemBean) {
        val list: MutableList<SingleSubjectBean> = ArrayList()
        // Each student becomes one SingleSubjectBean whose course names and scores are joined into
        // two parallel comma-separated strings. For course A scoring 90 and course B with a null
        // score, subjects is "A,B" and scores is "90,0".
        for (e in item.data) {
            var subjects = ""
            var scores = ""
            if (e.courseList != null && e.courseList.isNotEmpty()) {
                for (m in e.courseList) {
                    subjects += m.courseName + ","
                    // A null, empty or literal "null" score is written as 0, so both strings keep
                    // the same number of entries.
                    scores += if (m.courseScore == null || m.courseScore.isEmpty() || m.courseScore == "null") {
                        "0,"
                    } else {
                        m.courseScore + ","
                    }
                }
                // Drops the trailing comma; a student with a null or empty course list keeps both
                // strings empty.
                if (subjects.isNotEmpty()) {
                    subjects = subjects.substring(0, subjects.length - 1)
                }
                if (scores.isNotEmpty()) {
                    scores = scores.substring(0, scores.length - 1)
                }
            }
            list.add(
                SingleSubjectBean(
                    "",
                    "",
                    "",
                    e.studentName,
                    e.orderNum,
                    subjects,
                    scores,
                    e.studentGuid,
                    e.allScore,
                    e.studentCode,
                    "0"
                )
            )
        }
        val adapter =
            SingleSubjectAllAdapter(R.layout.test_score_layout_adapter_single_subject_all_item, list)
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler)
        // The empty view is inflated against the recycler's parent without attaching, and it is
        // installed only when the row has no students.
        val emptyView = mLayoutInflater.inflate(
            R.layout.lib_base_layout_empty_view,
            recyclerView.parent as ViewGroup,
            false
        )
        val emptyView_tv = emptyView.findViewById<TextView>(R.id.empty_view_tv)
        emptyView.findViewById<ImageView>(R.id.iv_empty_bg).visibility = View.GONE
        emptyView_tv.text = "暂无附件"
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = adapter
        if (item.data.isEmpty()) {
            adapter.setEmptyView(emptyView)
        }
    }
}
