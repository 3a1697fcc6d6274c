/*
 * Binds each statistics category to a card row with a title, a value with an arrow, and a nested
 * RecyclerView for its details. The color flag tints the title and value dark or gray, and the
 * expand flag picks the arrow. The nested adapter comes from the first of the item's lists that
 * has data, and the nested layout is a six-column grid for "normal" items or a vertical list
 * otherwise. Taps on the title area are only registered here; the owner handles them through the
 * adapter's child-click listener.
 */
package com.example.lib_base_attendance_statistics.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_base_attendance_statistics.R
import com.example.lib_base_attendance_statistics.bean.AttendanceType
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils

/**
 * 统计列表数据
 */
class AttendanceTypeAdapter(data: MutableList<AttendanceType>) :
    BaseQuickAdapter<AttendanceType, BaseViewHolder>(
    R.layout.attendance_adapter_type,
    data
) {
    /**
     * Dark #333333 is used only when color is exactly false; a null item or a null flag falls into
     * the gray branch, the same as true.
     */
    override fun convert(helper: BaseViewHolder, item: AttendanceType?) {
        //设置名称
        helper.setText(R.id.tv_title_name, item?.title)
            .setTextColor(
                R.id.tv_title_name,
                if (item?.color == false) Color.parseColor("#333333") else Color.parseColor("#A6A6A6")
            )
            .addOnClickListener(R.id.ll_title)
            //设置数值
            .getView<TextView>(R.id.tv_title_value)
            .apply {
                text = item?.unit
                setTextColor(
                    if (item?.color == false) Color.parseColor("#333333") else Color.parseColor("#A6A6A6")
                )
                // The arrow follows the same rule: only isExpand == false gives the right arrow,
                // so a null item shows the down arrow.
                MyDrawableUtils.setTextViewDrawable(
                    mContext,
                    this,
                    if (item?.isExpand == false) R.mipmap.arrow_right else R.mipmap.lib_base_layout_gray_down,
                    2,
                    5
                )
            }
        // The group is shown only for expanded rows of type "1"; every other type keeps it hidden
        // whatever its expand state.
        helper.getView<Group>(R.id.group).visibility =
            if (item?.type == "1" && item.isExpand) View.VISIBLE else View.GONE

        //圆角
        helper.getView<ConstraintLayout>(R.id.ll_title)
            .background =
            MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10f, false, 0f, 0)

        //根据数据内容选择嵌套列表的适配器
        val allAttendanceAdapter = if (item?.list.isNullOrEmpty()) {
            // A non-empty list is chosen first, then a non-empty mOutList, and mData is used only
            // when both are empty, with isNormal picking between the two mData adapters.
            if (item?.mOutList.isNullOrEmpty()){
                if (item?.isNormal=="normal"){
                    item?.mData?.let { AllAttendanceNormalAdapter(it) }
                }else{
                    item?.mData?.let { AllAttendanceAdapter(it) }
                }
            }else{
                LogUtil.e("3"+item?.mOutList)
                item?.mOutList?.let { AttendanceInfoAdapter(it) }
            }

        } else {
            LogUtil.e("4"+item?.list)
            item?.list?.let { AttendanceTypeItemAdapter(it) }
        }
        helper.getView<RecyclerView>(R.id.recycler)
            .background =
            MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10f, false, 0f, 0)
        helper.getView<RecyclerView>(R.id.recycler).apply {
            // This uses the same isNormal test as the adapter choice, so a "normal" item gets six
            // columns even when list or mOutList supplied the adapter.
            this.layoutManager =
                if (item?.isNormal=="normal") {
                    GridLayoutManager(mContext, 6)
                } else {
                    //设置排列管理 默认列表
                    LinearLayoutManager(mContext)
                }
            adapter = allAttendanceAdapter
        }
    }

}
