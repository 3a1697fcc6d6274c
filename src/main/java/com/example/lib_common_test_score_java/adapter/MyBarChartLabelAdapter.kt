package com.example.lib_common_test_score_java.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.bean.MyPieChartLabelBean

/** The legend of a bar chart: one colour swatch and label per bar set. */
class MyBarChartLabelAdapter(layoutResId: Int, data: List<MyPieChartLabelBean>?) :
    BaseQuickAdapter<MyPieChartLabelBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: MyPieChartLabelBean) {
        helper.setBackgroundColor(R.id.my_pie_chart_label_img, item.color)
            .setText(R.id.my_pie_chart_label_label, item.label)
    }
}
