package com.wellebex.lib_base_tools.piechart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart

/** The score screens' pie chart, usable from layouts. */
class MyPieChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : PieChart(context, attrs, defStyle)
