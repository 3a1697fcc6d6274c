/*
 * Renders one approval row as a bar chart of eight head-count categories from a ScoreCount, with
 * an HTML summary title and a horizontal color label list. convert keeps the category names in
 * xVals and their counts in yVals1 at matching indices. It builds one single-entry BarDataSet per
 * category, so each bar gets its own color and its own label bean. The x-axis formatter maps bar
 * positions back to xVals. A viewport matrix stretches x by count/6, so the bars are wider than
 * the visible area and are reached by dragging. The chart is cleared at the start of each bind and
 * gets new data at the very end.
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
import com.wellebex.lib_base_tools.bean.ScoreCount

class ScoreApproveBarChartAdapter(layoutResId: Int, data: MutableList<ScoreCount>) :
    BaseQuickAdapter<ScoreCount, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ScoreCount) {

        val makeUpTitle = helper.getView<TextView>(R.id.make_up_title)
        makeUpTitle.background = MyDrawableUtils.setDrawable(
            mContext, ContextCompat.getColor(
                mContext, R.color.color_DFEAFF
            ), 10f, 10f, 0f, 0f, false, 0f, 0
        )
        // There are five colors for eight categories, picked by i % 5. So 免修, 及格 and 不及格 reuse the
        // colors of 班级, 参考 and 缺考.
        val colorsss = arrayOf("#F67E7C", "#E77F3C", "#57C67E", "#C23531", "#5799E4")
        val listR = mutableListOf<MyPieChartLabelBean>()

        val barChartRecycler = helper.getView<RecyclerView>(R.id.barChart_recycler)
        val barChart = helper.getView<BarChart>(R.id.barChart)

        //分割线
        helper.setGone(R.id.view_0, helper.getAdapterPosition() > 0)
        //数值结合
        val yVals1 = mutableListOf<Float>()
        //标题结合
        val xVals = mutableListOf<String>()

        // A new label adapter is attached on each bind. listR is filled in the loop below and then
        // handed over with setNewData.
        val adapter = MyBarChartLabelAdapter(R.layout.test_score_layout_adapter_my_bar_chart_label, listR)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        barChartRecycler.layoutManager = linearLayoutManager
        barChartRecycler.adapter = adapter
        // Clearing sets the chart's data to null, and that decides which branch the loop below
        // takes.
        barChart.clear()
        //标题
        val makeUpSb =
            "班级人数<font color='#F67900'> ${item.classNum}</font>人，考试人数<font color='#F67900'> ${item.examCnt}</font>人，缺考人数<font color='#F67900'> ${item.missCnt}</font>人，作弊人数<font color='#F67900'> ${item.cheatCnt}</font>人，缓考人数<font color='#F67900'> ${item.deferCnt}</font>人，免修人数<font color='#F67900'> ${item.exemptCnt}</font>人，及格人数<font color='#F67900'> ${item.passCnt}</font>人，不及格人数<font color='#F67900'> ${item.noPassCnt}</font>人，"
        //条形图数据集
        val dataSets = mutableListOf<IBarDataSet>()
        //数据
        listR.clear()
        // Names here and counts in yVals1 must stay in the same order. Index i ties together a
        // name, its count, its bar's x position and its color.
        xVals.addAll(
            listOf(
                "班级",
                "参考",
                "缺考",
                "作弊",
                "缓考",
                "免修",
                "及格",
                "不及格"
            )
        )
        yVals1.addAll(
            listOf(
                item.classNum.toFloat(),
                item.examCnt.toFloat(),
                item.missCnt.toFloat(),
                item.cheatCnt.toFloat(),
                item.deferCnt.toFloat(),
                item.exemptCnt.toFloat(),
                item.passCnt.toFloat(),
                item.noPassCnt.toFloat()
            )
        )
        // Builds one data set per category, so the eight categories give eight sets, each holding
        // a single bar at x = i.
        val size = yVals1.size - 1
        for (i in 0..size) {
            val values = ArrayList<BarEntry>()
            values.add(
                BarEntry(
                    i.toFloat(),
                    yVals1[i]
                )
            )

            // clear() above left the chart without data, so this check is false on every pass and
            // the else branch creates the set.
            if (barChart.data != null &&
                barChart.data.dataSetCount > 0
            ) {
                barChart.data.notifyDataChanged()
                barChart.notifyDataSetChanged()
            } else {
                //----------给柱状图赋值--------------------
                val set1: BarDataSet
                set1 = BarDataSet(values, xVals[i])
                // For example, i = 6 (及格) takes colorsss[1], "#E77F3C", which is the same color as
                // 参考 at i = 1.
                val colorss = Color.parseColor(colorsss[i % 5])
                set1.color = colorss
                set1.valueTextColor = colorss
                set1.highLightAlpha = 1
                set1.setDrawIcons(false)
                // The label bean repeats the bar's color and name for the horizontal list.
                listR.add(MyPieChartLabelBean(colorss, xVals[i], "", ""))
                dataSets.add(set1)
            }
        }
        adapter.setNewData(listR)
        //标题
        helper.setText(R.id.make_up_title, Html.fromHtml(makeUpSb.substring(0, makeUpSb.length - 1)))

        //柱形图
        barChart.setDrawBarShadow(false)

        barChart.setDrawValueAboveBar(true)
        val description = barChart.getDescription()
        description.isEnabled = false
        barChart.setDoubleTapToZoomEnabled(false)

        // if more than 20 entries are displayed in the chart, no values will be
        // drawn
        barChart.setMaxVisibleValueCount(20)

        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        barChart.setDragEnabled(true)

        val xAxis = barChart.xAxis
        //设置x轴的显示位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //绘制轴线
        xAxis.setDrawAxisLine(true)
        //设置x轴刻度的最小间隔
        xAxis.granularity = 1f
        //不绘制网格线
        xAxis.gridColor = Color.parseColor("#00000000")
        //设置坐标轴颜色
        xAxis.axisLineColor = Color.parseColor("#A6A6A6")
        //设置坐标轴上字体颜色
        xAxis.textColor = Color.parseColor("#A6A6A6")
        //设置坐标轴上字体大小
        xAxis.textSize = 10f
        //设置坐标轴上的高度
        xAxis.axisLineWidth = 2f
        //设置刻度的数量
        xAxis.setLabelCount(xVals.size, false)
        //此处重写值格式化类型 在坐标轴上显示出相对应的类型
        xAxis.valueFormatter = object : ValueFormatter() {

            override fun getFormattedValue(value: Float): String? {
                // Maps an x position back to its category name, e.g. 2f gives "缺考". Positions at
                // or past xVals.size give an empty label.
                return if (value.toInt() >= 0 && value < xVals.size) xVals[value.toInt()] else ""
            }
        }


        // The y axis starts at zero and leaves 15% headroom above the tallest bar for the value
        // text drawn above bars.
        val leftAxis = barChart.axisLeft
        //设置y轴值的数量
        leftAxis.setLabelCount(6, false)
        //将y轴标签显示在图表外侧
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        //使y轴值在最大值的上方
        leftAxis.spaceTop = 15f
        //使y轴的最小值为0
        leftAxis.axisMinimum = 0f
        //设置y轴坐标的颜色
        leftAxis.axisLineColor = Color.parseColor("#A6A6A6")
        //设置y轴坐标字体颜色
        leftAxis.textColor = Color.parseColor("#A6A6A6")
        //设置y轴字体大小
        leftAxis.textSize = 12f
        //不展示网格线
        leftAxis.gridColor = Color.parseColor("#00000000")
        //设置y轴坐标线的高度
        leftAxis.axisLineWidth = 2f
        //设置网格线的高度
        leftAxis.gridLineWidth = 2f
        //设置零线（y轴最小值为0的线）的高度
        leftAxis.zeroLineWidth = 2f

        val rightAxis = barChart.axisRight
        //不绘制右侧y轴
        rightAxis.isEnabled = false

        val l = barChart.getLegend()
        // The legend is turned off, so the settings below only take effect if it is enabled again.
        // The label RecyclerView shows the colors and names instead.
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

        val matrix = Matrix()
        // x轴按条目数量除以6缩放，y轴不变
        val mScaleX = yVals1.size / 6f
        matrix.postScale(mScaleX, 1f)
        // Applies the matrix to the viewport without redrawing; the invalidate call at the end
        // does the redraw.
        barChart.viewPortHandler.refresh(matrix, barChart, false);


        barChart.animateX(1000)

        // Data is set last, after the axes and scale. Each bar is 0.4 of the 1-unit spacing
        // between x positions, which leaves a gap between neighboring bars.
        val data = BarData(dataSets)
        data.setValueTextSize(10f)
        data.barWidth = 0.4f // 设置柱子宽度
        barChart.data = data
        barChart.invalidate()
    }
}
