/*
 * Renders a two-type list of teacher check records. Type 0 rows show the item's title. Type 1 rows
 * host a nested vertical list that CheckMyClassAdapter builds from the item's list. The type 1
 * item's title is passed down as recordTime, and that adapter puts it at the front of the screen
 * title it navigates with.
 */
package com.calvovan.yunpingtai.adapter.dormitory.teacher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckBean
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckMultiItemBean

/**
 * 教师端-宿舍
 * 类描述：整体考核记录列表数据
 */
class CheckAdapter(data: MutableList<TeacherCheckMultiItemBean>?) : BaseMultiItemQuickAdapter<TeacherCheckMultiItemBean, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.layout_adapter_make_up_suspension_item)
        addItemType(1, R.layout.layout_recycler)
    }



    /**
     * This runs on every bind, so a type 1 row gets a new layout manager and a new nested adapter
     * each time it is shown, replacing what the recycled view held.
     */
    override fun convert(helper: BaseViewHolder, item: TeacherCheckMultiItemBean?) {
        when (helper.itemViewType) {
            0 -> {
                helper.setText(R.id.statistics_number,item?.title)
            }
            1 -> {
                val list=item?.list as List<TeacherCheckBean>
                val adapter = CheckMyClassAdapter(R.layout.layout_adapter_dormitory_teacher_check_item, list,item.title.toString())
                val recycler = helper.getView<RecyclerView>(R.id.recycler)
                recycler.layoutManager= LinearLayoutManager(mContext)
                recycler.adapter=adapter
            }
        }
    }



}
