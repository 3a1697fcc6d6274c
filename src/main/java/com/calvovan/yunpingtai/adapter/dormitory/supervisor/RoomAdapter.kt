package com.calvovan.yunpingtai.adapter.dormitory.supervisor

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.StatisticsKnowingBean

/** Buildings or rooms by name with their counts per status; a row can be tapped (constraintLayout). */
class RoomAdapter(data: List<ApartmentBean>?) :
    BaseQuickAdapter<ApartmentBean, BaseViewHolder>(R.layout.layout_adapter_dormitory_supervisor_statistics_item, data) {

    override fun convert(helper: BaseViewHolder, item: ApartmentBean) {
        helper.setText(R.id.statistics_item_name, item.name).setGone(R.id.statistics_item_name, true)
        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        recycler.layoutManager = GridLayoutManager(mContext, 5)
        recycler.adapter = ApartmentContentAdapter(item.mapList)
        helper.addOnClickListener(R.id.constraintLayout)
    }

    /** Receives the students of a room once they are loaded. */
    interface OnGetStudentListRequestListener {
        fun onGetStudentList(bean: StatisticsKnowingBean?)
    }
}
