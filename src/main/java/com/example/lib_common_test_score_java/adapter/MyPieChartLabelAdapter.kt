/*
 * Binds each MyPieChartLabelBean to one legend row whose layout the caller passes, so that layout
 * must hold all four ids used below.
 */
package com.example.lib_common_test_score_java.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.bean.MyPieChartLabelBean

/** The legend of a pie chart: colour, group, its count and its share. */
class MyPieChartLabelAdapter(layoutResId: Int, data: List<MyPieChartLabelBean>?) :
    BaseQuickAdapter<MyPieChartLabelBean, BaseViewHolder>(layoutResId, data) {
    /**
     * BaseQuickAdapter calls this for every bound row; num and percentage are shown exactly as the
     * bean holds them, with no formatting here.
     */
    override fun convert(helper: BaseViewHolder, item: MyPieChartLabelBean) {
        // item.color goes to setBackgroundColor as a colour value, not as a colour resource id.
        helper.setBackgroundColor(R.id.my_pie_chart_label_img, item.color)
            .setText(R.id.my_pie_chart_label_label, item.label)
            .setText(R.id.my_pie_chart_label_num, item.num)
            .setText(R.id.my_pie_chart_label_percentage, item.percentage)
    }
}
