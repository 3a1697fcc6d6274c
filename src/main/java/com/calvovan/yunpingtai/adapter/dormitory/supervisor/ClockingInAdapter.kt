/*
 * Binds each attendance search record into four text views and prefixes the code, class and room
 * with their labels. A null field shows as an empty value after its label rather than the word
 * "null".
 */
package com.calvovan.yunpingtai.adapter.dormitory.supervisor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ClockingInSearchBean

/** The students found by the dorm attendance query: name, student number, class and room. */
class ClockingInAdapter(layoutResId: Int, data: List<ClockingInSearchBean.RecordsBean>?) :
    BaseQuickAdapter<ClockingInSearchBean.RecordsBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ClockingInSearchBean.RecordsBean) {
        helper.setText(R.id.inquiry_name, item.studentName ?: "")
            .setText(R.id.inquiry_code, "学号：" + (item.studentCode ?: ""))
            .setText(R.id.inquiry_class, "班级：" + (item.className ?: ""))
            .setText(R.id.inquiry_room, "宿舍：" + (item.buildingName ?: "") + (item.roomName ?: ""))
    }
}
