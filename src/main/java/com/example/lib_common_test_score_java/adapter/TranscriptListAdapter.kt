/*
 * Renders a three-level expandable transcript tree in a single list. Top-level and second-level
 * rows open and close their children in place through the base adapter's expand and collapse. All
 * three levels share one layout and are told apart only by bold text, indentation and an arrow
 * icon. The item type number selects which bean class the row is cast to, so each entity's type
 * must match its class.
 */
package com.example.lib_common_test_score_java.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.bean.LevelFirstBean
import com.example.lib_common_test_score_java.bean.LevelSecondBean
import com.example.lib_common_test_score_java.bean.LevelThreeBean
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.Utils

class TranscriptListAdapter(data: List<MultiItemEntity>) :

    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data)
{
    // 0：一级，1：二级，2：三级
    init {

        // All three type codes map to the same layout, so the styling in convert is the only thing
        // that makes levels look different.
        addItemType(0, R.layout.test_score_layout_adapter_transcript_item)
        addItemType(1, R.layout.test_score_layout_adapter_transcript_item)
        addItemType(2, R.layout.test_score_layout_adapter_transcript_item)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (helper.itemViewType) {
            0 -> {
                // The cast is valid only while type 0 is used solely by LevelFirstBean; a mismatch
                // throws ClassCastException.
                val lv0 = item as LevelFirstBean
                helper.getView<TextView>(R.id.name).typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD)
                helper.getView<TextView>(R.id.name).text = lv0.title
                helper.getView<TextView>(R.id.name).setPadding(
                    Utils.dipToPx(
                        mContext,
                        10f
                    ), 0, 0, 0
                )
                MyDrawableUtils.setTextViewDrawable(
                    mContext,
                    helper.getView(R.id.content),
                    if (lv0.isExpanded) R.mipmap.lib_base_layout_gray_down else R.mipmap.lib_base_arrow_right,
                    2,
                    8
                )
                // The position is read when the click happens, not at bind time. Expanding or
                // collapsing earlier rows shifts positions, so this keeps the toggle on the right
                // row.
                helper.itemView.setOnClickListener {
                    if (lv0.isExpanded) {
                        // The false argument turns off the expand and collapse animation.
                        collapse(helper.bindingAdapterPosition, false)
                    } else {
                        expand(helper.bindingAdapterPosition, false)
                    }
                }
            }

            1 -> {
                val lv1 = item as LevelSecondBean
                helper.getView<TextView>(R.id.name)
                    .setTypeface(
                        if (lv1.select) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                            Typeface.NORMAL
                        )
                    )
                helper.getView<TextView>(R.id.name).text = lv1.title
                helper.getView<TextView>(R.id.name).setPadding(
                    Utils.dipToPx(
                        mContext,
                        10f
                    ), 0, 0, 0
                )

                val tvContent = helper.getView<TextView>(R.id.content)
                // Only selected second-level rows show an arrow and hide their content text.
                // Unselected rows show lv1.content instead, yet clicking them still toggles
                // expansion.
                if (lv1.select) {
                    tvContent.text = ""
                    MyDrawableUtils.setTextViewDrawable(
                        mContext,
                        helper.getView(R.id.content),
                        if (lv1.isExpanded) R.mipmap.lib_base_layout_gray_down else R.mipmap.lib_base_arrow_right,
                        2,
                        8
                    )
                } else {
                    tvContent.text = lv1.content
                }
                helper.itemView.setOnClickListener {
                    if (lv1.isExpanded) {
                        collapse(helper.bindingAdapterPosition, false)
                    } else {
                        expand(helper.bindingAdapterPosition, false)
                    }
                }
            }

            2 -> {
                val lv2 = item as LevelThreeBean
                helper.getView<TextView>(R.id.name)
                    .typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                helper.getView<TextView>(R.id.name).text = lv2.subName
                // The 20dp indent, double the 10dp of the upper levels, marks these as leaf rows;
                // they set no click listener and cannot expand.
                helper.getView<TextView>(R.id.name).setPadding(
                    Utils.dipToPx(
                        mContext,
                        20f
                    ), 0, 0, 0
                )
                helper.getView<TextView>(R.id.content).text = lv2.stuScore
            }
        }
    }
}
