/*
 * Draws one bar-chart card per TestStatisticsBean: an HTML title with six attendance counts, a
 * horizontal color legend row, and an MPAndroidChart BarChart with one bar per count. convert
 * rebuilds everything on each bind. It clears the chart, makes one single-entry BarDataSet per
 * count so each bar gets its own color, and collects matching color and label pairs for the legend
 * row adapter. It then styles the axes and legend, and finally assigns the data and invalidates.
 * The six counts, the six labels and the x positions 0 to 5 are kept in step by index.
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
import com.wellebex.lib_base_tools.bean.TestStatisticsBean

import java.util.ArrayList

class SemesterBarChartAdapter :
    BaseQuickAdapter<TestStatisticsBean, BaseViewHolder> {
    constructor(
        layoutResId: Int,
        data: MutableList<TestStatisticsBean>
    ) : super(layoutResId, data)


    override fun convert(helper: BaseViewHolder, item: TestStatisticsBean) {
        helper.getView<TextView>(R.id.make_up_title).background = MyDrawableUtils.setDrawable(
            mContext, ContextCompat.getColor(mContext, R.color.color_DFEAFF), 10f, 10f,
            0f, 0f, false, 0f, 0
        )
        // There are only five colors for six bars, so index j % 5 gives the sixth bar (j = 5) the
        // same color as the first.
        val colors = arrayOf<String>(
            "#F67E7C",
            "#E77F3C",
            "#57C67E",
            "#C23531",
            "#5799E4"
        )
        val mRecycler = helper.getView<RecyclerView>(R.id.barChart_recycler)
        val mBarChart = helper.getView<BarChart>(R.id.barChart)
        // The view_0 view shows only on the row at adapter position 0.
        helper.setGone(R.id.view_0, helper.adapterPosition > 0)
        val mLabels = ArrayList<String>()
        val mRealValue = ArrayList<Float>()
        val list: MutableList<MyPieChartLabelBean> = ArrayList()
        // The label adapter holds the same list that the loop fills, and setNewData later hands it
        // that filled list.
        val mAdapter1 = MyBarChartLabelAdapter(R.layout.test_score_layout_adapter_my_bar_chart_label, list)
        val mLayoutManager = LinearLayoutManager(mContext)
        mLayoutManager.orientation = RecyclerView.HORIZONTAL
        mRecycler.layoutManager = mLayoutManager
        mRecycler.adapter = mAdapter1
        // clear() drops the chart's data, so during the loop below the data is null and each pass
        // takes the first branch, building a fresh data set.
        mBarChart.clear()

        // Html.fromHtml renders each count in orange, after a line break that follows the course
        // name.
        val mTitle: String =
            item.courseName + ":<br/>应考人数<font color='#F67900'> " + item.cnt + "</font>人" + "，参考人数<font color='#F67900'> " + item.joinCnt + "</font>人" + "，缺考人数<font color='#F67900'> " + item.missCnt + "</font>人" + "，作弊人数<font color='#F67900'> " + item.cheatCnt + "</font>人" + "，缓考人数<font color='#F67900'> " + item.slowCnt + "</font>人" + "，补考人数<font color='#F67900'> " + item.makeUpCnt + "</font>人"
        val mBarDataSets = ArrayList<IBarDataSet>()
        list.clear()
        mLabels.addAll(arrayOf("应考", "参考", "缺考", "作弊", "缓考", "补考"))
        mRealValue.addAll(
            arrayOf(
                item.cnt.toFloat(),
                item.joinCnt.toFloat(),
                item.missCnt.toFloat(),
                item.cheatCnt.toFloat(),
                item.slowCnt.toFloat(),
                item.makeUpCnt.toFloat()
            )
        )
        for (j in 0 until mRealValue.size) {
            val mRealBarEntry = ArrayList<BarEntry>()
            // One entry per data set at x = j puts each count at its own whole-number x position,
            // which the axis formatter turns back into mLabels[j].
            mRealBarEntry.add(BarEntry(j.toFloat(), mRealValue[j]))
            if (mBarChart.data == null || mBarChart.data.dataSetCount <= 0) {
                val set1 = BarDataSet(mRealBarEntry, mLabels[j])
                set1.color = Color.parseColor(colors[j % 5])
                set1.valueTextColor = Color.parseColor(colors[j % 5])
                set1.highLightAlpha = 1
                set1.setDrawIcons(false)
                // The legend row gets the same color and label as the bar, since the chart's own
                // legend is disabled below.
                val pieChartLabelBean =  MyPieChartLabelBean(Color.parseColor(colors[j % 5]), mLabels[j], "", "")
                list.add(pieChartLabelBean)
                mBarDataSets.add(set1)
            } else {
                (mBarChart.data as BarData).notifyDataChanged()
                mBarChart.notifyDataSetChanged()
            }
        }

        mAdapter1.setNewData(list)
        helper.setText(R.id.make_up_title, Html.fromHtml(mTitle))
        mBarChart.setDrawBarShadow(false)
        mBarChart.setDrawValueAboveBar(true)
        mBarChart.getDescription().setEnabled(false)
        mBarChart.setDoubleTapToZoomEnabled(false)
        // Six entries stay under this limit, so each bar's value is drawn above it.
        mBarChart.setMaxVisibleValueCount(20)
        mBarChart.setPinchZoom(false)
        mBarChart.setDrawGridBackground(false)
        mBarChart.setDragEnabled(true)
        val xAxis = mBarChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(true)
        // Granularity 1 keeps labels on whole x values, so the formatter only sees bar indexes.
        xAxis.granularity = 1f
        // A fully transparent grid color hides the vertical grid lines while the axis line is
        // still drawn.
        xAxis.gridColor = Color.parseColor("#00000000")
        xAxis.axisLineColor = Color.parseColor("#A6A6A6")
        xAxis.textColor = Color.parseColor("#A6A6A6")
        xAxis.textSize = 10f
        xAxis.axisLineWidth = 2f
        xAxis.setLabelCount(mLabels.size, false)
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Maps an x value to its label, so 2f becomes mLabels[2]; values at or past
                // mLabels.size, such as 6f, get an empty label.
                return if (value.toInt() >= 0 && value < mLabels.size) {
                    mLabels[value.toInt()]
                } else ""
            }
        }
        val leftAxis = mBarChart.getAxisLeft()
        leftAxis.setLabelCount(6, false)
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        // Leaves 15 percent headroom above the tallest bar, and axisMinimum 0 keeps bars starting
        // at zero even when every count is 0.
        leftAxis.spaceTop = 15f
        leftAxis.axisMinimum = 0f
        leftAxis.axisLineColor = Color.parseColor("#A6A6A6")
        leftAxis.textColor = Color.parseColor("#A6A6A6")
        leftAxis.textSize = 12f
        leftAxis.gridColor = Color.parseColor("#00000000")
        leftAxis.axisLineWidth = 2f
        leftAxis.gridLineWidth = 2f
        leftAxis.zeroLineWidth = 2f
        val rightAxis = mBarChart.getAxisRight()
        rightAxis.isEnabled = false
        val l = mBarChart.getLegend()
        l.isEnabled = false // 不显示集合图例
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.form = Legend.LegendForm.SQUARE
        l.formSize = 10f
        l.textSize = 12f
        l.xEntrySpace = 20f
        l.textColor = Color.parseColor("#A6A6A6")
        val viewPortHandler = mBarChart.getViewPortHandler()
        val matrix = Matrix()
        // The horizontal zoom scales with the number of bars drawn. With six bars the scale is 1
        // and every bar shows, and setDragEnabled lets the user pan.
        matrix.postScale(mRealValue.size / 6f, 1f)
        viewPortHandler.refresh(matrix, mBarChart, false)
        mBarChart.animateX(1000)
        val mData = BarData(mBarDataSets)
        mData.setValueTextSize(10f)
        // Bars are 0.4 x-units wide on a 1-unit spacing, which leaves a gap between neighboring
        // bars.
        mData.barWidth = 0.4f
        mBarChart.data = mData
        mBarChart.invalidate()
    }
}
