/*
 * Binds the same two row kinds as a dormitory statistics adapter, with a fragment in place of the
 * nested list. Type 0 draws a bar chart, label strip and HTML summary from totalMapList, and each
 * entry's index links its bar, x-axis label and strip colour. Type 1 creates a
 * SupervisorAllFragment from mRecordTime, buildingList and mapList, and commits it into
 * R.id.ll_apartment through the FragmentTransaction given to the constructor.
 * mSupervisorAllFragment is the only state kept between binds; the chart path rebuilds everything
 * on each bind.
 */
package com.calvovan.yunpingtai.adapter.dormitory.supervisor

import android.graphics.Color
import android.graphics.Matrix
import android.text.Html
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.calvovan.yunpingtai.R
import com.example.lib_common_test_score_java.adapter.MyBarChartLabelAdapter
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentMultiItemBean
import com.example.lib_common_test_score_java.bean.MyPieChartLabelBean
import com.calvovan.yunpingtai.fragment.dormitory.supervisor.SupervisorAllFragment

class ApartmentAdapter1(data: MutableList<ApartmentMultiItemBean>?,
                        mRecordTime: String, mFragmentTransaction: FragmentTransaction) :
        BaseMultiItemQuickAdapter<ApartmentMultiItemBean, BaseViewHolder>(data) {
    /**
     * Stays null until the first type-1 bind. Once it is non-null, later binds skip the replace
     * and commit.
     */
    private var mSupervisorAllFragment: SupervisorAllFragment? = null
    /**
     * Passed unchanged to SupervisorAllFragment.newInstance.
     */
    private val mRecordTime = mRecordTime//时间
    /**
     * A FragmentTransaction can be committed only once, so it is committed on the first bind of
     * the type-1 item only.
     */
    private val mFragmentTransaction = mFragmentTransaction

    init {
        addItemType(0, R.layout.layout_adapter_bar_chart_item)
        // Type 1 uses a separate statistics layout that hosts the fragment, and convert dispatches
        // on these same two numbers.
        addItemType(1, R.layout.layout_adapter_dormitory_supervisor_statistics_item1)

    }

    override fun convert(helper: BaseViewHolder, item: ApartmentMultiItemBean?) {
        when (helper.itemViewType) {
            0 ->
                initBar(helper,item)
            1 ->
                initBottomList(item,helper)
        }
    }

    //初始化底部楼栋卡片
    private fun initBottomList(item: ApartmentMultiItemBean?, helper: BaseViewHolder) {
        // Both values are null when item is null, and they are passed to newInstance as they are.
        val buildingId = item?.buildingList
        val mapList = item?.mapList
        if (mSupervisorAllFragment == null) {
            // The fragment is built from the first bound type-1 item only. Later binds with other
            // data leave it unchanged.
            mSupervisorAllFragment = SupervisorAllFragment.newInstance(mRecordTime, buildingId, mapList)
            mFragmentTransaction.replace(R.id.ll_apartment, mSupervisorAllFragment!!)
            mFragmentTransaction.commit()
        }
        // Unlike the fragment setup, the click listener on R.id.constraintLayout is registered on
        // every bind.
        helper.addOnClickListener(R.id.constraintLayout)
    }

    //初始化顶部柱状图
    private fun initBar(helper: BaseViewHolder, item: ApartmentMultiItemBean?) {
        // Colours cycle by index: entry 6 takes the second colour again.
        val mColor = arrayOf("#F67E7C", "#E77F3C", "#57C67E", "#C23531", "#5799E4")
        val barChartRecycler = helper.getView<RecyclerView>(R.id.barChart_recycler)
        val barChart = helper.getView<BarChart>(R.id.barChart)
        val mLabels = ArrayList<String>()
        val labelList = ArrayList<MyPieChartLabelBean>()
        val myBarChartLabel = MyBarChartLabelAdapter(R.layout.test_score_layout_adapter_my_bar_chart_label, labelList)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        barChartRecycler.layoutManager = manager
        barChartRecycler.adapter = myBarChartLabel
        barChart.clear()//清除之前绘制图表
        val makeUpTitle = StringBuilder()
        val dataSets = ArrayList<IBarDataSet>()
        // The chart reads totalMapList, not the mapList given to the fragment. A null item or a
        // null totalMapList throws here.
        val mapList = item?.totalMapList!!
        labelList.clear()
        for (i in 0 until mapList.size) {
            val remark = mapList[i].remark
            // For example, remark "B" with total 12 appends B<font color='#F67900'> 12</font>人， to
            // the summary.
            makeUpTitle.append(remark)
            makeUpTitle.append("<font color='#F67900'> ")
            makeUpTitle.append(mapList[i].total)
            makeUpTitle.append("</font>人，")
            // A remark shorter than two characters makes substring throw. Only a trailing 人数 is
            // stripped from the axis label.
            var sub = remark.substring(remark.length - 2)
            //x轴标签去掉末尾的“人数”
            var label = remark
            if (sub == "人数") {
                label = remark.substring(0, remark.length - 2)
            }
            mLabels.add(label)
            val valueList = ArrayList<BarEntry>()
            // x equals the entry index, which the formatter below maps back to mLabels.
            valueList.add(BarEntry(i.toFloat(), mapList[i].total.toFloat()))

            if (barChart.data != null && barChart.data.dataSetCount > 0) {
                barChart.data.notifyDataChanged()
                barChart.notifyDataSetChanged()
            } else {
                // Each entry is its own data set, so its colour can be set per bar and repeated in
                // the label strip.
                val barDataSet = BarDataSet(valueList, remark)
                val color = Color.parseColor(mColor[i % mColor.size])
                barDataSet.color = color
                barDataSet.setValueTextColor(color)
                barDataSet.highLightAlpha = 1
                barDataSet.setDrawIcons(false)
                labelList.add(MyPieChartLabelBean(color, remark, "", ""))
                dataSets.add(barDataSet)
            }
        }
        myBarChartLabel.setNewData(labelList)
        // Drops the trailing "，" separator. An empty totalMapList leaves the title empty.
        val makeUpTitleStr = if (makeUpTitle.isEmpty()) "" else makeUpTitle.substring(0, makeUpTitle.length - 1)
        helper.setText(R.id.make_up_title, Html.fromHtml(makeUpTitleStr))
        //所有条目的阴影
        barChart.setDrawBarShadow(false)
        //数值显示在柱子上方
        barChart.setDrawValueAboveBar(true)
        //右下角的描述
        val description = barChart.description
        description.isEnabled = false
        //双击放大或者缩小
        barChart.setDoubleTapToZoomEnabled(false)
        //允许放大的最大条目数目
        barChart.setMaxVisibleValueCount(20)
        //禁止双指缩放
        barChart.setPinchZoom(false)
        //背景填充颜色
        barChart.setDrawGridBackground(false)
        //能够移动
        barChart.setDragEnabled(true)
        val xLabel = barChart.xAxis//x轴
        xLabel.position = XAxis.XAxisPosition.BOTTOM//位置 在下面
        xLabel.setDrawAxisLine(true)//是否要绘制XY轴
        // 设置每个x轴值的间距的最小值，避免出现一样的值
        xLabel.granularity = 1f
        //组别线条后面的颜色
        xLabel.gridColor = Color.parseColor("#00000000")
        //组别线条的颜色
        xLabel.axisLineColor = Color.parseColor("#A6A6A6")
        //设置字体颜色
        xLabel.textColor = Color.parseColor("#A6A6A6")
        //字体大小
        xLabel.textSize = 10f
        //x轴线条粗细
        xLabel.axisLineWidth = 2f
        //设置x轴个数
        xLabel.setLabelCount(mLabels.size, false)
        // The value is truncated to an index. With four labels, 3.0 shows mLabels[3], and 4.0
        // shows an empty string.
        xLabel.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val position = value.toInt()
                val result = if (position >= 0 && position < mLabels.size) {
                    mLabels[position]
                } else {
                    ""
                }
                return result
            }
        }

        //y轴
        val leftAxis = barChart.axisLeft
        //y轴label的个数
        leftAxis.setLabelCount(6, false)
        //y轴label放置的位置
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        //Y轴上面预留空间的大小
        leftAxis.spaceTop = 15f
        //y轴从0开始
        leftAxis.axisMinimum = 0f
        //y轴线条的颜色
        leftAxis.axisLineColor = Color.parseColor("#A6A6A6")
        //字体颜色
        leftAxis.textColor = Color.parseColor("#A6A6A6")
        leftAxis.textSize = 12f
        leftAxis.gridColor = Color.parseColor("#00000000")
        //y轴线条粗细
        leftAxis.axisLineWidth = 2f
        leftAxis.gridLineWidth = 2f
        leftAxis.zeroLineWidth = 2f
        //使右边的Y轴线消失
        val rightAxis = barChart.axisRight
        rightAxis.isEnabled = false
        //图例
        val l = barChart.legend
        l.isEnabled = false//不显示标签
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.form = Legend.LegendForm.SQUARE
        l.formSize = 10f
        l.textSize = 12f
        l.xEntrySpace = 20f
        l.textColor = Color.parseColor("#A6A6A6")

        //支持滑动长度,6-刻度,1-视角不偏移
        val matrix = Matrix()
        // For example, 9 entries give a scale of 1.5f, so the x-axis is stretched and the extra
        // bars are reached by dragging.
        val finalScaleX = mLabels.size / 6.toFloat()
        matrix.postScale(finalScaleX, 1f)// x轴滑动长度，y轴不滑动
        // The redraw is deferred to the invalidate call at the end, once barData is attached.
        barChart.viewPortHandler.refresh(matrix, barChart, false)
        barChart.animateX(1000)
        val barData = BarData(dataSets)
        barData.setValueTextSize(10f)
        // Bars sit one unit apart, so 0.4 leaves a gap on both sides of each bar.
        barData.barWidth = 0.4f

        barChart.data = barData
        barChart.invalidate()
    }
}
