package com.calvovan.yunpingtai.adapter.approval

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.leave.BusinessTravelBean
import com.calvovan.yunpingtai.bean.leave.CommonRecordsBean

/** The legs of a business trip record (of the list with the given type): place and times. */
class ApprovalTravelTripItemAdapter(
    layoutResId: Int,
    data: List<BusinessTravelBean>?,
    val record: CommonRecordsBean,
    val type: Int
) : BaseQuickAdapter<BusinessTravelBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: BusinessTravelBean) {
        helper.setText(R.id.trip_place, "出差地点：" + (item.causePlace ?: ""))
            .setText(R.id.trip_start_time, "开始时间：" + (item.startTime ?: ""))
            .setText(R.id.trip_end_time, "结束时间：" + (item.endTime ?: ""))
    }
}
