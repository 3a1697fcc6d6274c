/*
 * Binds apartment statistics rows: each ApartmentMapBean shows its total as the number text and
 * its remark as the label. The number is tinted from a fixed palette chosen by the item's index.
 */
package com.calvovan.yunpingtai.adapter.dormitory.supervisor

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentMapBean

class ApartmentContentAdapter(data: List<ApartmentMapBean>) :
    BaseQuickAdapter<ApartmentMapBean, BaseViewHolder>(
        R.layout.layout_adapter_dormitory_supervisor_statistics_status_item,
        data
    ) {

    /**
     * Palette indexed by ApartmentMapBean.index, so the index must lie in 0..4; an index of 2, for
     * example, colors the number #E4390C.
     */
    private val mColor = arrayOf(
        Color.parseColor("#62B15E"),
        Color.parseColor("#F6AE03"),
        Color.parseColor("#E4390C"),
        Color.parseColor("#5182CC"),
        Color.parseColor("#3CB3B7")
    )

    override fun convert(
        helper: BaseViewHolder,
        item: ApartmentMapBean?
    ) {
        helper
            .setText(R.id.statistics_num, item?.total.toString())
            .setText(R.id.statistics_name, item?.remark)
            .setTextColor(R.id.statistics_num, mColor[item?.index!!])

    }
}
