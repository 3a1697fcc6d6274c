/*
 * Renders each MakeUpExamsNumber as a card with three parts: an HTML title summing up four resit
 * counts, a horizontal strip of colored labels, and an MPAndroidChart bar chart with one bar per
 * count. convert hooks the label adapter to an empty list and clears the chart. It then builds one
 * single-entry BarDataSet per count, filling the label list in the same loop. Finally it styles
 * the axes, scales the viewport and assigns the data. The chart's own legend is disabled, so the
 * label strip is the key to the bar colors.
 */
package com.example.lib_common_test_score_java.adapter

import android.graphics.Color
import android.graphics.Matrix
import android.text.Html
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.bean.MakeUpExamsNumber
import com.example.lib_common_test_score_java.bean.MyPieChartLabelBean
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.wellebex.lib_base_tools.MyDrawableUtils

/**
 * desc   : 功能作用：补考柱状图适配器
 */
class ResitBarChartAdapter(layoutResId: Int, data: MutableList<MakeUpExamsNumber>) :
    BaseQuickAdapter<MakeUpExamsNumber, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: MakeUpExamsNumber) {

        // ---------------------- id find module ---------------------- //
        helper.getView<TextView>(R.id.make_up_title).background =
            MyDrawableUtils.setDrawable(mContext,
                ContextCompat.getColor(mContext, R.color.color_DFEAFF),
                10f,
                10f,0f,0f,
                false, 0f, 0)

        // Bar colors are picked by bar index modulo 5, so the four bars take the first four
        // entries.
        val colorArr = arrayOf("#F67E7C","#E77F3C","#57C67E","#C23531","#5799E4")



        val barChartLabelTvRecycler = helper.getView<RecyclerView>(R.id.barChart_recycler)
        val mBarChart = helper.getView<BarChart>(R.id.barChart)

        // The visibility of view_0 depends on whether this card is the first in the list, so the
        // first card's layout differs from the ones after it.
        helper.setGone(R.id.view_0,helper.adapterPosition > 0)

        // X轴文字
        val xValues = java.util.ArrayList<String>()
        val yValues = java.util.ArrayList<Float>()
        // label文字
        val labels = java.util.ArrayList<MyPieChartLabelBean>()


        // The label adapter receives the labels list while it is still empty; the loop below fills
        // it, and setNewData pushes it.
        val mMyBarChartLabelAdapter = MyBarChartLabelAdapter(R.layout.test_score_layout_adapter_my_bar_chart_label, labels)
        barChartLabelTvRecycler.layoutManager = LinearLayoutManager(mContext).apply { orientation = LinearLayoutManager.HORIZONTAL }
        barChartLabelTvRecycler.adapter = mMyBarChartLabelAdapter

        // ---------------------- 柱状图description ---------------------- //

        mBarChart.clear()

        // Wraps each count in an orange font tag. For example, needToMakeUp 30 yields "应考人数<font
        // color='#F67900'> 30</font>人，…", which Html.fromHtml renders into the title.
        val mStringBuilder = StringBuilder()

        mStringBuilder.append("应考人数")
        mStringBuilder.append("<font color='#F67900'> ")
        mStringBuilder.append(item.needToMakeUp)
        mStringBuilder.append("</font>")
        mStringBuilder.append("人，实考人数")
        mStringBuilder.append("<font color='#F67900'> ")
        mStringBuilder.append(item.actualToMakeUp)
        mStringBuilder.append("</font>")
        mStringBuilder.append("人，通过人数")
        mStringBuilder.append("<font color='#F67900'> ")
        mStringBuilder.append(item.passMakeUp)
        mStringBuilder.append("</font>")
        mStringBuilder.append("人，未通过人数")
        mStringBuilder.append("<font color='#F67900'> ")
        mStringBuilder.append(item.noPassMakeUp)
        mStringBuilder.append("</font>")
        mStringBuilder.append("人")


        // ---------------------- data ---------------------- //

        val dataSets = java.util.ArrayList<IBarDataSet>()
        labels.clear()

// 构造数据
        xValues.addAll(arrayOf("应考", "实考", "通过", "未通过"))
        // The counts are converted to floats in the same order as xValues, so index i names bar i.
        yValues.addAll(
            listOf(
            item.needToMakeUp,
            item.actualToMakeUp,
            item.passMakeUp,
            item.noPassMakeUp).map { it.toFloat() })

        for (i in yValues.indices) {
            val values = java.util.ArrayList<BarEntry>()
            values.add(BarEntry(i.toFloat(), yValues[i]))

            if (mBarChart.data != null && mBarChart.data.dataSetCount > 0) {
                mBarChart.data.notifyDataChanged()
                mBarChart.notifyDataSetChanged()


            } else {
                // Each bar gets its own data set so it can carry its own color and label name. Its
                // single entry sits at x = i, so the bars stand side by side without grouping.
                val set1 = BarDataSet(values, xValues[i])

                val color = Color.parseColor(colorArr[i % 5])
                set1.color = color
                set1.valueTextColor = color
                // Highlight alpha is on a 0–255 scale, so a value of 1 makes the tap highlight
                // nearly invisible.
                set1.highLightAlpha = 1
                set1.setDrawIcons(false)


                labels.add(MyPieChartLabelBean(color, xValues[i], "", ""))
                dataSets.add(set1)
            }
        }

        // 设置Label
        mMyBarChartLabelAdapter.setNewData(labels)


        helper.setText(R.id.make_up_title, Html.fromHtml(mStringBuilder.toString()))




        // ---------------------- init View ---------------------- //

        mBarChart.setDrawBarShadow(false)
        mBarChart.setDrawValueAboveBar(true)
        mBarChart.description.isEnabled = false
        mBarChart.setDoubleTapToZoomEnabled(false)

        // if more than 20 entries are displayed in the chart, no values will be
        // drawn
        mBarChart.setMaxVisibleValueCount(20)

        // scaling can now only be done on x- and y-axis separately
        mBarChart.setPinchZoom(false)

        mBarChart.setDrawGridBackground(false)


        mBarChart.setDragEnabled(true)

        val xAxis = mBarChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(true)
        // A granularity of 1 keeps axis labels on whole x values, which are the only positions the
        // formatter maps to names.
        xAxis.granularity = 1f
        xAxis.gridColor = Color.parseColor("#00000000")
        xAxis.axisLineColor = Color.parseColor("#A6A6A6")
        xAxis.textColor = Color.parseColor("#A6A6A6")
        xAxis.textSize = 10f
        xAxis.axisLineWidth = 2f

        xAxis.setLabelCount(xValues.size, false)
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()

                // Maps an x value to its bar name. For example, 2.0 gives "通过", while 4.0 or -1.0
                // fall outside the bars and give an empty label.
                return if (index >= 0 && value < xValues.size) {
                    xValues[index]
                } else {
                    ""
                }
            }
        }


        val leftAxis = mBarChart.axisLeft
        leftAxis.setLabelCount(6, false)
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        // spaceTop leaves 15 percent of the axis range free above the tallest bar, which makes
        // room for the value text drawn above the bars. axisMinimum 0 anchors the bars at the
        // baseline.
        leftAxis.spaceTop = 15f
        leftAxis.axisMinimum = 0f
        leftAxis.axisLineColor = Color.parseColor("#A6A6A6")
        leftAxis.textColor = Color.parseColor("#A6A6A6")
        leftAxis.textSize = 12f

        leftAxis.gridColor = Color.parseColor("#00000000")
        leftAxis.axisLineWidth = 2f
        leftAxis.gridLineWidth = 2f
        leftAxis.zeroLineWidth = 2f



        val rightAxis = mBarChart.axisRight
        rightAxis.isEnabled = false

        val l = mBarChart.legend
        l.isEnabled = false
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.form = Legend.LegendForm.SQUARE
        l.formSize = 10f
        l.textSize = 12f
        l.xEntrySpace = 20f
        l.textColor = Color.parseColor("#A6A6A6")


        val mMatrix = Matrix()

        // 按一页展示6个缩放X轴
        val pageCount = 6

        // The x scale follows this card's bar count. For example, 4 bars give an x scale of
        // 4 / 6 ≈ 0.67.
        mMatrix.postScale(xValues.size / pageCount.toFloat(), 1f)


        // Applies the scale matrix to the chart's viewport. The false argument skips an immediate
        // redraw, since invalidate runs after the data is set.
        mBarChart.viewPortHandler.refresh(mMatrix, mBarChart, false)

        mBarChart.animateX(1000)


        val data2 = BarData(dataSets)
        data2.setValueTextSize(10f)
        // barWidth is measured in x units, so each bar covers 0.4 of the 1-unit gap between
        // neighbouring x positions.
        data2.barWidth = 0.4f
        mBarChart.data = data2
        mBarChart.invalidate()

    }

}
