/*
 * Renders one approval row as a donut chart with a label list, built from a list of PointCount
 * groups. convert walks the groups once and builds three things: an HTML title, the pie entries
 * and the label beans. It then works out percentages from the running head count studentsNum and
 * hands the entries to MyPieChart. The group named 平均分 is treated as a score, not a head count: it
 * appears in the title but is kept out of the pie and out of the total. A new
 * MyPieChartLabelAdapter is created and attached to the row's nested RecyclerView on every bind.
 */
package com.example.lib_common_test_score_java.adapter

import android.graphics.Color
import android.text.Html
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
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
import com.github.mikephil.charting.utils.ColorTemplate
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.PointCount
import com.wellebex.lib_base_tools.piechart.MyPieChart

import java.text.DecimalFormat

class ScoreApprovalPieChartAdapter(layoutResId: Int, data: MutableList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    /**
     * Always gives at least one integer digit and exactly two decimals, e.g. 75.0 becomes "75.00"
     * and 0.5 becomes "0.50".
     */
    private val df = DecimalFormat("######0.00")
    /**
     * The label beans and the slices share this palette. Labels after the fifth group get random
     * colors. The slice colors add holo blue as a sixth color and are applied per entry index by
     * the chart library.
     */
    private val colorss =
        arrayOf(
            "#00D3FF".toColorInt(),
            "#F7C013".toColorInt(),
            "#FF7A00".toColorInt(),
            "#A51FC7".toColorInt(),
            "#375DE0".toColorInt()
        )

    /**
     * Casts the row item to a list of groups and passes it to the typed overload below.
     */
    public override fun convert(holder: BaseViewHolder, item: Any) {
        convert(holder, item as List<PointCount>)
    }

    protected fun convert(helper: BaseViewHolder, item: List<PointCount>) {
        val pieChart = helper.getView<MyPieChart>(R.id.adapter_pieChart)
        val pieChartRecycler = helper.getView<RecyclerView>(R.id.my_pie_chart_label)
        //分割线
        helper.setGone(R.id.view_0, helper.getAdapterPosition() > 0)
        val makeUpTitle = helper.getView<TextView>(R.id.make_up_title)
        makeUpTitle.background = MyDrawableUtils.setDrawable(
            mContext, ContextCompat.getColor(
                mContext, R.color.color_DFEAFF
            ), 10f, 10f, 0f, 0f, false, 0f, 0
        )
        val pieChartLabelList = mutableListOf<MyPieChartLabelBean>()
        // The list is empty here. The same instance is filled in the loop and handed over with
        // setNewData once the percentages are set.
        val adapter = MyPieChartLabelAdapter(R.layout.test_score_layout_adapter_my_pie_chart_label, pieChartLabelList)
        pieChartRecycler.layoutManager = LinearLayoutManager(mContext)
        pieChartRecycler.adapter = adapter

        val makeUpSb = StringBuilder()
        val pisList = ArrayList<PieEntry>()
        pieChartLabelList.clear()
        val list = item
        // Lists 列表（数据源）
        var studentsNum = 0
        var i = 0
        val size = list.size
        // Each group adds one title fragment and one label bean, and adds at most one pie entry.
        while (i < size) {
            val dataBean = list[i]
            val classJc = dataBean.groupName
            val classRs = dataBean.groupCnt
            //标题
            makeUpSb.append(classJc)
                .append("<font color='#F67900'> ")
                .append(if (classJc == "平均分") (df.format(classRs).toString() + "</font>分，") else classRs.toString() + "</font>人，")

            // 平均分 is kept out of both the pie and studentsNum, so percentages are shares of head
            // count only; for example, groups of 30 and 10 plus an average give a total of 40.
            if (classJc != "平均分") {
                // A group with a count of zero gets no slice but still gets a label row.
                if (classRs > 0) {
                    //百分比
                    pisList.add(PieEntry(classRs.toFloat(), "", classJc))
                }
                studentsNum += classRs
            }


            // Every group gets a label bean, 平均分 included, and the bean's numBer holds the raw
            // count used for its percentage below.
            pieChartLabelList.add(
                MyPieChartLabelBean(
                    if (i < colorss.size) colorss[i] else Utils.getRandColor().toColorInt(),
                    classJc,
                    classRs.toString() + "人", "", classRs
                )
            )
            i++
        }

        // Drops the full-width comma the loop leaves after the last group, then parses the font
        // color tags.
        helper.setText(
            R.id.make_up_title,
            Html.fromHtml(makeUpSb.substring(0, makeUpSb.length - 1))
        )
        pieChart.setUsePercentValues(true)
        pieChart.getDescription().setEnabled(false)
        pieChart.setExtraOffsets(15f, 10f, 15f, 10f)

        pieChart.setDragDecelerationFrictionCoef(0.95f)

        pieChart.setDrawHoleEnabled(true)
        pieChart.setHoleColor(Color.parseColor("#ffffff"))

        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(110)

        pieChart.setHoleRadius(80f)
        pieChart.setTransparentCircleRadius(60f)

        pieChart.setDrawCenterText(false)
        pieChart.setDrawCenterText(true)

        pieChart.setRotationEnabled(true)
        pieChart.setHighlightPerTapEnabled(true)

        val l = pieChart.getLegend()
        l.isEnabled = false
        val listP = pisList
        pieChart.setDrawEntryLabels(true)

        pieChart.setEntryLabelColor(Color.parseColor("#333333"))
        pieChart.setEntryLabelTextSize(12f)

        // Replaces each entry's label with its share of studentsNum, e.g. 30 of 40 gives 0.75 *
        // 100 = "75.00%". These strings are what the chart draws as entry labels outside the
        // slices.
        val pieSize = pisList.size - 1
        for (index in 0..pieSize) {
            //计算百分比
            listP[index].label = df.format((listP[index].value / studentsNum).toDouble() * 100) + "%"
        }

        val size2 = pieChartLabelList.size - 1
        for (i in 0..size2)
            // A total of zero would mean dividing by zero, so every label shows "0%" in that case.
            // Otherwise each label gets the same two-decimal share as the slices, with a null
            // numBer counted as 0.
            if (studentsNum == 0) {
                pieChartLabelList[i].percentage = "0%"
            } else {
                pieChartLabelList[i].percentage = df.format((pieChartLabelList[i].numBer?:0).toDouble() / studentsNum * 100) + "%"
            }
        val dataSet = PieDataSet(listP, "")
        dataSet.sliceSpace = 3f //空白间隔
        dataSet.selectionShift = 5f //绘制的选择形状，从饼块缩放的距离
        dataSet.setDrawValues(true)

        // Hands the complete label list, percentages included, to the nested adapter.
        adapter.setNewData(pieChartLabelList)
        // Copies the palette so that adding holo blue leaves the shared array unchanged. The same
        // list also colors the value texts.
        val colorList = colorss.toMutableList()
        colorList.add(ColorTemplate.getHoloBlue())
        dataSet.colors = colorList
        dataSet.valueLinePart1OffsetPercentage = 60f //制作折线在饼图外侧开始时的百分比值
        dataSet.valueLinePart1Length = .3f
        dataSet.valueLinePart2Length = .4f
        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.isUsingSliceColorAsValueLineColor = true

        val data = PieData(dataSet)
        // usePercentValues has already turned each value into a share of the slice sum;
        // PercentFormatter adds the percent sign.
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11f //设置数值文本高度
        )
        data.setValueTextColors(colorList) //设置数值文本颜色

        pieChart.setData(data)

        // undo all highlights
        pieChart.highlightValues(null)
        // Flips each set's value drawing. The set was enabled above, so after this loop the values
        // are hidden and the percentage entry labels stay drawn.
        pieChart.data.dataSets.forEach {
            if (it.isDrawValuesEnabled) {
                it.setDrawValues(false)
            } else {
                it.setDrawValues(true)
            }
        }
        pieChart.invalidate()
    }
}
