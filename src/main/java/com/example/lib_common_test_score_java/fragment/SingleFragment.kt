/*
 * Renders score statistics for one subject from a serialized FirstSingleSubject: a bar chart of
 * candidate counts, a pie chart of score groups, HTML summary lines for each, and a tabbed pager
 * of SingleAllFragment pages. onCreate reads the subject from the arguments written by
 * newInstance. initView then styles the panels, creates the label lists, fills the bar chart,
 * fills the pie chart and builds the pager, in that order. Both chart steps add colored
 * MyPieChartLabelBean rows to the lists made by initRecycler, so each bar or slice shares its
 * color with its label row. The pie step appends group names to mTitles, which is why the pager is
 * built last.
 */
package com.example.lib_common_test_score_java.fragment

import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.text.Html
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.adapter.MyBarChartLabelAdapter
import com.example.lib_common_test_score_java.adapter.MyPieChartLabelAdapter
import com.example.lib_common_test_score_java.bean.MyPieChartLabelBean
import com.example.lib_common_test_score_java.databinding.TestScoreFragmentSingleBinding
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.wellebex.lib_base_mvvm.fragment.BaseFragment
import com.wellebex.lib_base_tools.BaseViewPagerAdapter
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.FirstSingleSubject
import java.text.DecimalFormat

class SingleFragment : BaseFragment<TestScoreFragmentSingleBinding>() {
    private var param1: FirstSingleSubject? = null//第一科目
    private var fragment: SingleAllFragment? = null
    /**
     * Bar names, six per statistics result; a name's index is also its bar's x position and the
     * index of its count in numList.
     */
    private val dataList: MutableList<String> = ArrayList()
    /**
     * Counts parallel to dataList, one float per bar.
     */
    private val numList: MutableList<Float> = ArrayList()

    /**
     * Tab titles: "全部" and four fixed titles from initView, then each non-"平均分" group name added
     * by initPieChartData.
     */
    private val mTitles: MutableList<String> = ArrayList()
    /**
     * Bar palette, cycled by bar index modulo its five entries.
     */
    private val mChartColor =
        arrayOf("#F67E7C", "#E77F3C", "#57C67E", "#C23531", "#5799E4")
    /**
     * Pie palette, indexed by a group's position in its inner list; positions from five on get a
     * random color instead.
     */
    private val myColor = arrayOf(
        Color.parseColor("#00D3FF"),
        Color.parseColor("#F7C013"),
        Color.parseColor("#FF7A00"),
        Color.parseColor("#A51FC7"),
        Color.parseColor("#375DE0")
    )

    private var mBArAdapter: MyBarChartLabelAdapter? = null
    /**
     * Rows of the horizontal label list under the bar chart, one per bar; null until initRecycler
     * runs.
     */
    private var mBarData: MutableList<MyPieChartLabelBean>? = null
    private var mAdapter: MyPieChartLabelAdapter? = null
    /**
     * Rows of the pie label list, one per group including "平均分"; their numBer values also drive
     * slice colors and percentages.
     */
    private var mData: MutableList<MyPieChartLabelBean>? = null


    /**
     * Always two decimals with at least one integer digit, e.g. 37.5 becomes "37.50" and 0.5
     * becomes "0.50".
     */
    private var df = DecimalFormat("######0.00")
    override fun initView() {
        // activity!! throws if the fragment has no activity; the two statistics headers are
        // rounded on the top corners only.
        v.oneBg.background = MyDrawableUtils.setDrawable(
            activity,
            ContextCompat.getColor(activity!!, R.color.color_fff),
            othersRadius = 10f
        )
        v.oneStatisticsBg.background = MyDrawableUtils.setDrawable(
            activity,
            ContextCompat.getColor(activity!!, R.color.color_DFEAFF),
            topLeftRadius = 10f, topRightRadius = 10f
        )
        v.twoBg.background = MyDrawableUtils.setDrawable(
            activity,
            ContextCompat.getColor(activity!!, R.color.color_fff),
            othersRadius = 10f
        )
        v.twoStatisticsBg.background = MyDrawableUtils.setDrawable(
            activity,
            ContextCompat.getColor(activity!!, R.color.color_DFEAFF),
            topLeftRadius = 10f, topRightRadius = 10f
        )
        v.threeBg.background = MyDrawableUtils.setDrawable(
            activity,
            ContextCompat.getColor(activity!!, R.color.color_fff),
            topLeftRadius = 10f, topRightRadius = 10f
        )
        // Must precede both chart methods: they add rows only through null-safe calls on mBarData
        // and mData, and initPieChartData dereferences mData with !!.
        initRecycler()
        mTitles.clear()
        mTitles.add("全部")  //0
        val mTitleAll = listOf("缺考", "作弊", "缓考", "免修")
        mTitles.addAll(mTitleAll)
        initBarChartData()
        initPieChartData()
        // Runs last so the tabs include the group names appended by initPieChartData.
        initFragment()
    }

    private fun initFragment() {
        v.viewpager.clearDisappearingChildren() //清除viewPager 状态
        val fragments: MutableList<SingleAllFragment> = ArrayList()
        for (s in mTitles) {
            // Each page receives its title and the same subject; the fragment field ends up
            // holding only the last page created.
            fragment = SingleAllFragment.newInstance(s,param1)
            fragment?.run {
                fragments.add(this)
            }
        }
        // Pages and titles are passed as parallel lists, so page i sits under mTitles[i].
        val mAdapter = BaseViewPagerAdapter(childFragmentManager, fragments, mTitles)
        v.viewpager.adapter = mAdapter
        v.tabLayout.setViewPager(v.viewpager)
    }

    /**
     * 初始化饼状图数据(成绩分组统计)
     */
    private fun initPieChartData() {
        // A missing subject, statistics object or result list counts as empty, and then the method
        // changes nothing.
        var pointCountList = param1?.testScoreStatistics?.result
        if (pointCountList == null) {
            pointCountList = ArrayList()
        }

        LogUtil.e("======="+pointCountList)

        if (pointCountList.isNotEmpty()) {
            LogUtil.e("======="+pointCountList)
            var groupName: String?
            var groupCnt = 0
            val stringBuilder = StringBuilder()
            var sum = 0
            val pieList: ArrayList<PieEntry> = ArrayList()
            mData?.clear()
            //组装数据
            for (i in pointCountList.indices) {
                // Each result carries its own group list; groups from all results go into one pie.
                val  list = pointCountList[i].pointCountList
                // A null or empty group list in any result ends the whole method, so no summary
                // text, percentages or pie data are set, though titles from earlier results stay
                // in mTitles.
                if (list == null || list.isEmpty()) {
                    return
                }
                // This i shadows the outer index, so the palette index restarts at zero for each
                // result.
                for (i in 0 until list.size) {
                    groupName = list[i].groupName
                    groupCnt = list[i].groupCnt
                    // Builds one HTML fragment per group, e.g. a group of 3 gives its name, 3 in
                    // orange, then "人，"; "平均分" goes through df, so 78 shows as "78.00" followed by
                    // "分，".
                    stringBuilder.append(groupName)
                        .append("<font color='#F67900'> ")
                        .append(if (groupName == "平均分") "${df.format(groupCnt)}</font>分，" else "${groupCnt}</font>人，")
                    if (groupName != "平均分") {
                        if (groupCnt > 0) {
                            // Only positive counts get a slice, while sum adds every non-average
                            // count; e.g. counts 3, 0 and 5 give two slices and sum 8.
                            pieList.add(PieEntry(groupCnt.toFloat(), "", groupName))
                        }
                        sum += groupCnt
                        // Every non-average group adds a tab, including those with a count of
                        // zero.
                        mTitles.add(groupName!!) //列表名称
                    }
                    // The average row is added too, with its score as numBer; setPieChartData
                    // skips it by label when picking slice colors.
                    mData?.run {
                        add(
                            MyPieChartLabelBean(
                                (if (i < myColor.size) myColor[i] else Color.parseColor(
                                    Utils.getRandColor()
                                )),
                                groupName!!, "${groupCnt}人", "",
                                groupCnt
                            )
                        )
                    }
                }
            }
            //没有人数大于0的分组时,每组按1等分显示
            if (pieList.size < 1) {
                // Fallback when no slice was added: each non-average group becomes an equal slice
                // of weight 1, sum becomes the number of such groups and every row's numBer is 1,
                // e.g. three groups give three slices of 33.33%. The inner lists need no null
                // check here, since the first pass returned on any null list.
                mData?.clear()
                sum = 0
                for (i in pointCountList.indices) {
                    val list = pointCountList[i].pointCountList
                    for (i in 0 until list.size) {
                        groupName = list[i].groupName
                        groupCnt = list[i].groupCnt

                        if (groupName != "平均分") {
                            pieList.add(PieEntry(1f, "", groupName))
                            sum += 1
                        }
                        mData?.run {
                            add(
                                MyPieChartLabelBean(
                                    (if (i < myColor.size) myColor[i] else Color.parseColor(
                                        Utils.getRandColor()
                                    )),
                                    groupName!!, "${groupCnt}人", "", 1
                                )
                            )
                        }
                    }
                }
            }
            // Drops the full-width comma appended after the last group.
            v.gradeStatisticsTv.text =
                Html.fromHtml(stringBuilder.substring(0, stringBuilder.length - 1))

            initPieChart()
            //在图形上显示percent
            if (pieList.isNotEmpty()) {
                // Writes each slice's share into its entry label, e.g. value 3 with sum 8 gives
                // 3*100/8 = 37.5, shown as "37.50%".
                for (sf in pieList.indices) {
                    pieList[sf].label =
                        df.format((pieList[sf].value * 100).toDouble() / sum.toDouble()) + "%"
                }
            }
            //////百分比数据///////
            val percentList = mData!!
            // Row percentages use the same sum, so a row matches its slice: 5 of 8 gives "62.50%".
            for (i in percentList.indices) {
                // When sum is zero, for instance when every group is "平均分", the first row gets
                // "0%" and the method returns before any pie data is set.
                if (sum == 0) {
                    percentList[i].percentage = "0%"
                    return
                }
                percentList[i].percentage =
                    df.format((percentList[i].numBer ?: 0).toDouble() / sum * 100) + "%"
            }

            // Runs after the rows are final, because it hands mData to the adapter and reads its
            // numBer values for slice colors.
            setPieChartData(pieList)
            //////////显示数字变换成percent
            val dataSets = v.pieChart.data.dataSets

            // setPieChartData has just enabled values, so this toggle switches them off, leaving
            // only the percent strings stored as entry labels.
            for (set1 in dataSets)
                set1.setDrawValues(!set1.isDrawValuesEnabled)

            v.pieChart.invalidate()
        }
    }

    /**
     * 设置数据（成绩分组统计）
     */
    private fun setPieChartData(entries: ArrayList<PieEntry>) {
        // Entries are the slices built by initPieChartData, in the same order as the qualifying
        // mData rows.
        val pieDataSet = PieDataSet(entries, "")
        pieDataSet.sliceSpace = 3f
        pieDataSet.selectionShift = 5f
        //是否绘制数值
        pieDataSet.setDrawValues(true)
        ////////给列表添加颜色//////
        mAdapter?.setNewData(mData)
        val listColor: MutableList<Int> = ArrayList()
        if (mData != null) {
            // Colors are taken in mData order, and only for beans whose count is positive and that
            // are not "平均分", so they line up with the slices that were actually added.
            for (myPieChartLabelBean in mData!!) {
                if ((myPieChartLabelBean.numBer ?: 0) > 0 && myPieChartLabelBean.label != "平均分") {
                    listColor.add(myPieChartLabelBean.color)
                }
            }
        }
        // 设置颜色
        pieDataSet.colors = listColor
// 设置折线
        pieDataSet.valueLinePart1OffsetPercentage = 60f
        pieDataSet.valueLinePart1Length = 0.3f
        pieDataSet.valueLinePart2Length = 0.4f
        // Places the entry labels, here the percent strings, outside the ring, joined to their
        // slices by lines sized by the two length settings above.
        pieDataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE //数值显示在饼状图外部
        pieDataSet.isUsingSliceColorAsValueLineColor = true
        val pieData = PieData(pieDataSet)
        //PercentFormatter可对结果转化成百分比
        pieData.setValueFormatter(PercentFormatter())
        pieData.setValueTextSize(11f)
        // Value text takes the slice colors, one per slice in the same order.
        pieData.setValueTextColors(listColor)
        v.pieChart.data = pieData
        v.pieChart.highlightValues(null)
    }

    /**
     * 绘制饼状图一些基本信息(成绩分组统计)
     */
    private fun initPieChart() {
        val pieChart = v.pieChart
        // Percent mode makes the chart turn slice values into shares of the total before
        // formatting.
        pieChart.setUsePercentValues(true)
        pieChart.description.isEnabled = false  //表描述
        pieChart.setExtraOffsets(15f, 10f, 15f, 10f) // 左上右下
        pieChart.dragDecelerationFrictionCoef = 0.95f //转动减速
        pieChart.isDrawHoleEnabled = true //绘制中心圆孔
        pieChart.setHoleColor(Color.parseColor("#ffffff"))
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(110)
        //设置HoleRadius，即圆环的内径。
        pieChart.holeRadius = 80f
        // 设置TransparentCircle半径看起来像HoleRadius的第二个圆圈。
        pieChart.transparentCircleRadius = 60f
        pieChart.setDrawCenterText(true)
        pieChart.isRotationEnabled = true //使饼图能够旋转
        pieChart.isHighlightPerTapEnabled = true
        val l = pieChart.legend
        // The legend is off; the pie label list shows each group with the same color as its slice.
        l.isEnabled = false
        pieChart.setDrawEntryLabels(true)
        pieChart.setEntryLabelColor(Color.parseColor("#333333"))  //标签字体颜色
        pieChart.setEntryLabelTextSize(12f)
    }


    /**
     * 初始化柱状图数据
     */
    private fun initBarChartData() {
        // Same empty handling as the pie: without results nothing is cleared or redrawn.
        var testStatistics = param1?.testStatistics?.result
        if (testStatistics == null) {
            testStatistics = ArrayList()
        }
        LogUtil.e("======="+testStatistics)
        if (testStatistics.isNotEmpty()) {
            LogUtil.e("======="+testStatistics)
            // Clearing the chart and both lists lets a repeated call start from empty state.
            v.barChart.clear()
            dataList.clear()
            numList.clear()
            val dataSets = ArrayList<IBarDataSet>()
            mBarData?.clear()
            var barChart: String? = ""
            // The summary string is rebuilt on each pass, so with several results only the last is
            // shown, while bars are appended for all of them.
            for (i in testStatistics.indices) {
                //柱状图数据的拼接
                barChart = "应考人数<font color='#F67900'> " + testStatistics[i].cnt +
                        "</font>人，参考人数<font color='#F67900'> " + testStatistics[i].joinCnt +
                        "</font>人，缺考人数<font color='#F67900'> " + testStatistics[i].missCnt +
                        "</font>人，作弊人数<font color='#F67900'> " + testStatistics[i].cheatCnt +
                        "</font>人，缓考人数<font color='#F67900'> " + testStatistics[i].slowCnt +
                        "</font>人，补考人数<font color='#F67900'> " + testStatistics[i].makeUpCnt +
                        "</font>人，"
                //柱状图名称列表

                dataList.addAll(listOf("应考", "参考", "缺考", "作弊", "缓考", "补考"))
                // Order must match the six names above, since dataList and numList are read by the
                // same index.
                numList.addAll(
                    listOf(
                        testStatistics[i].cnt.toFloat(),
                        testStatistics[i].joinCnt.toFloat(),
                        testStatistics[i].missCnt.toFloat(),
                        testStatistics[i].cheatCnt.toFloat(),
                        testStatistics[i].slowCnt.toFloat(),
                        testStatistics[i].makeUpCnt.toFloat()
                    )
                )

            }
            // Each count becomes its own single-entry data set at x = index, so each bar can take
            // its own color; one result gives bars at x 0 to 5.
            for (i in numList.indices) {
                val values = ArrayList<BarEntry>()
                values.add(BarEntry(i.toFloat(), numList[i]))
                if (v.barChart.data != null &&
                    v.barChart.data.dataSetCount > 0
                ) {
                    v.barChart.data.notifyDataChanged()
                    v.barChart.notifyDataSetChanged()
                } else {
                    val set = BarDataSet(values, dataList[i])
                    // Colors cycle modulo 5, so bar 5 ("补考") wraps to the first color, the same as
                    // bar 0.
                    val color = Color.parseColor(mChartColor[i % mChartColor.size])
                    set.color = color
                    set.valueTextColor = color
                    set.highLightAlpha = 1
                    set.setDrawIcons(false)
                    // The label row gets the same color and name as its bar, so the horizontal
                    // list serves as the bar legend.
                    mBarData?.run {
                        add(MyPieChartLabelBean(color, dataList[i], "", "", 0))
                    }
                    dataSets.add(set)
                }
            }


            mBArAdapter?.setNewData(mBarData)
            //数据拼接显示
            if (barChart!!.isNotEmpty()) {
                // Drops the full-width comma after the last count.
                v.statisticsOne.text = Html.fromHtml(barChart.substring(0, barChart.length - 1))
            }
            // Styling reads dataList for the label count and zoom, so it runs after the lists are
            // filled.
            initBarChart()
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            // With bars one x unit apart, a width of 0.4 leaves a gap between neighbours.
            data.barWidth = 0.4f
            v.barChart.data = data
            v.barChart.invalidate()
        }

    }

    /**
     * 柱状图效果设置
     */
    private fun initBarChart() {
        val barChart = v.barChart
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true) //设置在柱形图上方而非中方绘制数值
        barChart.description.isEnabled = false //不显示描述
        barChart.setDoubleTapToZoomEnabled(false) //关闭双击缩放
        barChart.setMaxVisibleValueCount(20) //设置柱形图可以显示值的数量
        barChart.setPinchZoom(false) //禁用时x和y轴可以单独缩放,启用时x和y轴同时缩放.
        barChart.setDrawGridBackground(false) //不绘制网格背景
        barChart.isDragEnabled = true
        //初始化坐标轴
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM //设置标签显示的位置
        xAxis.setDrawAxisLine(true)
        xAxis.granularity = 1f //设置了它可以确保标签永远不会重复
        xAxis.gridColor = Color.parseColor("#00000000")
        xAxis.axisLineColor = Color.parseColor("#A6A6A6")
        xAxis.textColor = Color.parseColor("#A6A6A6")   //设置最底部字体颜色
        xAxis.textSize = 10f
        xAxis.axisLineWidth = 2f
        // One label per bar name; false lets the axis pick nearby positions instead of forcing
        // exactly that count.
        xAxis.setLabelCount(dataList.size, false) //设置标签数量
        // Maps each x position back to its bar name; fractions are truncated and positions outside
        // dataList get an empty label.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val intValue = value.toInt()
                return if (intValue in dataList.indices) {
                    dataList[intValue]
                } else ""
            }
        }


        val leftAxis = barChart.axisLeft
        leftAxis.setLabelCount(6, false)
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART //设置Y轴标签位置
        leftAxis.spaceTop = 15f //设置顶部空间百分比
        leftAxis.axisMinimum = 0f
        leftAxis.axisLineColor = Color.parseColor("#A6A6A6")
        leftAxis.textColor = Color.parseColor("#A6A6A6")     //左边字体颜色
        leftAxis.textSize = 12f
        leftAxis.gridColor = Color.parseColor("#00000000")
        leftAxis.axisLineWidth = 2f
        leftAxis.gridLineWidth = 2f
        leftAxis.zeroLineWidth = 2f
        val rightAxis = barChart.axisRight
        rightAxis.isEnabled = false //右侧Y轴数据不可用
        //初始化坐标轴标示
        val l = barChart.legend
        l.isEnabled = false
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        //设置显示类型 LINE CIRCLE SQUARE EMPTY 等等样式
        l.form = Legend.LegendForm.SQUARE
        l.formSize = 10f
        l.textSize = 12f
        l.xEntrySpace = 20f
        l.textColor = Color.parseColor("#A6A6A6")
        val matrix = Matrix()
        // Horizontal zoom grows with the bar count so about six fit on screen: one result gives 6
        // bars and scale 1, two results give 12 bars and scale 2, the rest reached by dragging.
        matrix.postScale(dataList.size / 6f, 1f)
        barChart.viewPortHandler.refresh(matrix, barChart, false)
        barChart.animateX(1000)


    }

    /**
     * Creates both label lists and their adapters over the same list objects the chart methods
     * later fill; the bar list scrolls horizontally, the pie list uses the default vertical
     * layout.
     */
    private fun initRecycler() {
        //柱状图的列表
        mBarData = ArrayList()
        mBArAdapter =
            MyBarChartLabelAdapter(
                R.layout.test_score_layout_adapter_my_bar_chart_label,
                mBarData as ArrayList<MyPieChartLabelBean>
            )
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        v.barChartRecycler.layoutManager = linearLayoutManager
        v.barChartRecycler.adapter = mBArAdapter

        //饼状图的列表
        mData = ArrayList()
        mAdapter =
            MyPieChartLabelAdapter(R.layout.test_score_layout_adapter_my_pie_chart_label, mData as ArrayList<MyPieChartLabelBean>)
        val layoutManager1 =
            LinearLayoutManager(activity)
        v.myPieChartLabel.layoutManager = layoutManager1
        v.myPieChartLabel.adapter = mAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the subject stays null; both chart methods then see empty data, and
        // the pager still gets its five fixed tabs.
        if (arguments != null) {
            param1 = arguments?.getSerializable(ARG_PARAM1) as FirstSingleSubject?
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        /**
         * Stores the subject under ARG_PARAM1, the key onCreate reads back; putSerializable
         * requires the subject to be Serializable.
         */
        @JvmStatic
        fun newInstance(param1: FirstSingleSubject): SingleFragment {
            val fragment = SingleFragment()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1,param1)
            fragment.arguments = args
            return fragment
        }
    }
}
