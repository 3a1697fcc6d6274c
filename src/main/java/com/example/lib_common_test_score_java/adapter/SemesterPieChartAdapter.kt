/*
 * Draws one donut pie chart per statistics item, with a matching list of colour-coded legend rows
 * below it. For each item, convert walks pointCountList once. That pass builds three things
 * together: an HTML title, the chart's PieEntry slices and the MyPieChartLabelBean legend rows.
 * Percentages are then derived from the shared allCount total and written into both the slice
 * labels and the legend rows. Colours are picked per legend row, then filtered to the rows that
 * produced slices, so slice i and colour i stay paired.
 */
package com.example.lib_common_test_score_java.adapter

import android.graphics.Color
import android.text.Html
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.bean.MyPieChartLabelBean
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.TestScoreStatisticsBean
import com.wellebex.lib_base_tools.piechart.MyPieChart
import java.text.DecimalFormat

/**
 * @Description: 饼状图 适配器
 */
class SemesterPieChartAdapter(layoutResId: Int, data: List<TestScoreStatisticsBean>?) :
    BaseQuickAdapter<TestScoreStatisticsBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Always renders two decimals with at least one integer digit, e.g. 85.5 becomes "85.50" and
     * 0.333 becomes "0.33".
     */
    private val df: DecimalFormat = DecimalFormat("######0.00")

    /**
     * Fixed palette for the first five legend rows; rows from index 5 on get a colour from
     * Utils.getRandColor() instead.
     */
    private val colorss = arrayOf(Color.parseColor("#00D3FF"),Color.parseColor("#F7C013"),Color.parseColor("#FF7A00"),Color.parseColor("#A51FC7"),Color.parseColor("#375DE0"))
    override fun convert(helper: BaseViewHolder, item: TestScoreStatisticsBean) {
        val chart: MyPieChart = helper.getView(R.id.adapter_pieChart)
        val myPieChartLabel = helper.getView<RecyclerView>(R.id.my_pie_chart_label)

        // The flag is false only for the first row (adapterPosition 0), so view_0 is treated
        // differently on the first row than on every later row.
        helper.setGone(R.id.view_0, helper.adapterPosition>0)

        val  makeUpTitle : TextView = helper.getView(R.id.make_up_title)
        makeUpTitle.background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_DFEAFF), 10f, 10f, 0f, 0f, false, 0f, 0)

        val labels: MutableList<MyPieChartLabelBean> = ArrayList()
        // A fresh legend adapter is built on every bind, so a recycled row never shows another
        // item's legend rows.
        var myPieChartLabelAdapter =
            MyPieChartLabelAdapter(R.layout.test_score_layout_adapter_my_pie_chart_label, labels)

        myPieChartLabel.layoutManager = LinearLayoutManager(mContext)
        myPieChartLabel.adapter = myPieChartLabelAdapter

        val title = StringBuilder()
        title.append(item.name+ ":<br/>")

        var allCount = 0
        val entries: ArrayList<PieEntry> = ArrayList()

        labels.clear()
        // Worked case: groups A=3, B=1 and 平均分=85.5 produce slices A=3 and B=1 and allCount 4. The
        // title becomes "name:<br/>A<font…> 3</font>人，B… 1</font>人，平均分… 85.50</font>分，". The 平均分
        // group always gets a legend row but never a slice and never counts toward allCount.
        for (i in 0 until item.pointCountList.size) {
            val groupsName = item.pointCountList[i].groupName
            val groupCnt = item.pointCountList[i].groupCnt
            title.append(groupsName)
            title.append("<font color='#F67900'> ")
            title.append(if (groupsName == "平均分") "${df.format(groupCnt)}</font>分，" else "${
                groupCnt
            }</font>人，")

            if(groupsName != "平均分"){
                // Zero-count groups still get a legend row but no slice, so the chart has no
                // zero-width wedges.
                if(groupCnt > 0){
                    entries.add(PieEntry(groupCnt.toFloat(), "", groupsName))
                }
                allCount += groupCnt
            }

            labels.add(MyPieChartLabelBean(if (i < colorss.size) colorss[i] else Color.parseColor(
                Utils.getRandColor()), groupsName, groupCnt.toString()+"人", "",groupCnt))
        }

        LogUtil.e(entries.size.toString())

        // 没有大于0的人数时，每项按等份显示
        if(entries.size < 1){
            labels.clear()
            allCount = 0
            for (i in 0 until item.pointCountList.size) {
                val groupsName = item.pointCountList[i].groupName
                val groupCnt = item.pointCountList[i].groupCnt
                if(groupsName != "平均分"){
                    entries.add(PieEntry(1f, "", groupsName))
                    allCount += groupCnt
                }
                labels.add(MyPieChartLabelBean(if (i < colorss.size) colorss[i] else Color.parseColor(
                    Utils.getRandColor()), groupsName, groupCnt.toString()+"人", "",1))

            }
        }

        helper.setText(
            R.id.make_up_title,
            Html.fromHtml(title.substring(0, title.length - 1))
        )

        chart.setUsePercentValues(true)

        chart.description.isEnabled = false
        chart.setExtraOffsets(15f, 10f, 15f, 10f)

        chart.dragDecelerationFrictionCoef = 0.95f

        chart.isDrawHoleEnabled = true
        chart.setHoleColor(Color.parseColor("#ffffff"))

        chart.transparentCircleColor = Color.WHITE
        chart.setTransparentCircleAlpha(110)
        chart.holeRadius = 80f
        chart.transparentCircleRadius = 60f

        //设置centertext
        chart.setDrawCenterText(false)
        chart.setDrawCenterText(true)
        chart.isRotationEnabled = true
        chart.isHighlightPerTapEnabled = true

        chart.legend.isEnabled = false

        chart.setDrawEntryLabels(true)
        chart.setEntryLabelColor(Color.parseColor("#333333")) // 改变文字的颜色
        chart.setEntryLabelTextSize(12F) // 改变文字的大小


        //显示百分比
        for (i in 0 until entries.size) {
            // Each slice label is its value over allCount, e.g. 3 of 4 gives "75.00%". A zero
            // total yields "0%" rather than a division by zero.
            entries[i].label = if (allCount == 0) "0%" else
                df.format(entries[i].value * 100 / allCount.toDouble()) + "%"
        }

        for (i in 0 until labels.size) {
            if (allCount == 0) {
                labels[i].percentage="0%"
                continue
            }

            // Legend percentages use numBer rather than the slice value; a null numBer counts as
            // 0.
            labels[i].percentage=
                df.format((labels[i].numBer ?: 0).toDouble() / allCount * 100) + "%"
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.sliceSpace = 3f
        dataSet.selectionShift = 5f
        dataSet.setDrawValues(true)

        // Hands the now fully populated label list, percentages included, to the legend list.
        myPieChartLabelAdapter.setNewData(labels)

        // Slices only exist for non-平均分 labels with a positive numBer, so colours are filtered
        // the same way to keep slice order and colour order together.
        val cols:MutableList<Int> = mutableListOf()
        // Index i in labels matches index i in pointCountList, because both loops append exactly
        // one label per group.
        labels.forEachIndexed{ i, it ->
            if((it.numBer ?: 0)>0 && item.pointCountList[i].groupName != "平均分"){
                cols.add(it.color)
            }
        }

        dataSet.colors = cols

        dataSet.valueLinePart1OffsetPercentage = 60.0f //偏移的扇形比例
        dataSet.valueLinePart1Length = 0.3f //偏移的区间比例
        dataSet.valueLinePart2Length = 0.4f
        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.isUsingSliceColorAsValueLineColor = true

        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11f)
        // Value text reuses the slice colours, so each percentage is drawn in its own slice's
        // colour.
        data.setValueTextColors(cols)
        chart.data = data

        // undo all highlights
        chart.highlightValues(null)
        for (set in chart.data.dataSets) {
            set.setDrawValues(!set.isDrawValuesEnabled)
        }
        chart.invalidate();
    }
}
