package com.calvovan.yunpingtai.adapter.dormitory.supervisor

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.dormitory.supervisor.HygieneRoomContentBean

/** The scoring rows of a hygiene group: the criterion and the score typed in (kept in the row). */
class HygieneRoomContentAdapter(data: List<HygieneRoomContentBean>) :
    BaseQuickAdapter<HygieneRoomContentBean, BaseViewHolder>(R.layout.layout_adapter_dormitory_supervisor_hygiene_room_item, data) {

    override fun convert(helper: BaseViewHolder, item: HygieneRoomContentBean) {
        helper.setText(R.id.hygiene_room_title, item.title)
        val input = helper.getView<EditText>(R.id.hygiene_room_value)
        // The tag names the row being edited; the one watcher of this view writes to it.
        input.tag = null
        input.setText(item.value)
        input.hint = item.hint
        input.tag = item
        if (input.getTag(R.id.hygiene_room_title) == null) {
            input.setTag(R.id.hygiene_room_title, true)
            input.doAfterTextChanged { text -> (input.tag as? HygieneRoomContentBean)?.value = text?.toString() ?: "" }
        }
    }
}
