/*
 * Renders a two-level expandable list. Header rows (view type 0) show a title and a count, and
 * tapping one expands or collapses the rows under it. Child rows (view type 1) show a name and the
 * bkrs value. convert casts each item by its view type alone, so an item's itemType must match its
 * class.
 */
package com.example.lib_common_test_score_java.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.bean.ResitStatisticsContentBean
import com.example.lib_common_test_score_java.bean.ResitStatisticsTitleBean
import com.wellebex.lib_base_tools.MyDrawableUtils

class ResitStatisticsListAdapter(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    init {
        // Type 0 items are cast to ResitStatisticsTitleBean in convert, so any other class
        // reporting type 0 would throw ClassCastException.
        addItemType(
            0,
            R.layout.test_score_layout_adapter_statistics_title_item
        )
        addItemType(
            1,
            R.layout.test_score_layout_adapter_statistics_content_item
        )
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            0 -> {
                val bean: ResitStatisticsTitleBean = item as ResitStatisticsTitleBean
                helper.setText(R.id.educational_grade_statistics_title_name, bean.title)
                    .setText(R.id.educational_grade_statistics_title_num, bean.num)

                // The arrow is redrawn on every bind from isExpanded, so after expand or collapse
                // rebinds the header it points down when open and right when closed.
                MyDrawableUtils.setTextViewDrawable(
                    mContext, helper.getView(R.id.educational_grade_statistics_title_name),
                    if (bean.isExpanded) R.mipmap.lib_base_layout_gray_down else R.mipmap.lib_base_arrow_right,
                    0, 5
                )

                helper.itemView.setOnClickListener(View.OnClickListener {
                    // The position is read when the click happens, not captured at bind, because
                    // expanding or collapsing earlier headers shifts the positions of later rows.
                    val pos: Int = helper.adapterPosition
                    if (bean.isExpanded) {
                        collapse(pos, false)
                    } else {
                        expand(pos, false)
                    }
                })
            }

            1 -> {
                val contentBean: ResitStatisticsContentBean =
                    item as ResitStatisticsContentBean
                // Concatenating with "" hands setText text whatever type bkrs has.
                helper.setText(R.id.educational_grade_statistics_content_name, contentBean.name)
                    .setText(
                        R.id.educational_grade_statistics_content_num, "" + contentBean.bkrs
                    )
            }
        }
    }

}
