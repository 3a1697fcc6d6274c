/*
 * Fills a message list with two kinds of rows. Type 1 shows one message with its source, title,
 * sender and date, and type 8 shows empty-state text. The type string from the constructor is kept
 * in mType. On the "待办" screen it turns on each message's unread badge, and it also builds the
 * empty text when an item has no title.
 */
package com.lorverel.lib_common_massage_net.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.flyco.tablayout.widget.MsgView
import com.lorverel.lib_common_massage_net.R
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean
import com.wellebex.lib_base_tools.DateUtil

class MessageContentAdapter(
    data: MutableList<MassageNetMultiItemBean>,
    type: String
) :
    BaseMultiItemQuickAdapter<MassageNetMultiItemBean, BaseViewHolder>(data) {

    private var mType = ""

    init {
        mType = type
        addItemType(1, R.layout.item_message_data)
        addItemType(8, R.layout.item_message_empty)
    }

    override fun convert(helper: BaseViewHolder, item: MassageNetMultiItemBean) {
        when (helper.itemViewType) {
            1 -> {
                // The source is wrapped in brackets. The info line joins "发布人：name" plus two
                // spaces with "发布时间：date", and each part becomes "" when its value is empty.
                val types = "[" + item.list?.type + "]"
                var sendName = ""
                if (!TextUtils.isEmpty(item.list?.sendName)) {
                    sendName = "发布人：" + item.list?.sendName + "  "
                }

                var time = item.list?.time ?: ""

                var addTime=""
                if (!TextUtils.isEmpty(time)) {
                    // The time is trimmed the same way as in MassageNetAdapter: the text before
                    // the first space, DateUtil.formatDate for values with no dash, and anything
                    // else unchanged.
                    time = if (time.contains(" ")) {
                        time.split(" ".toRegex())[0]
                    } else if (!time.contains("-")) {
                        DateUtil.formatDate(time)
                    } else {
                        time
                    }

                    addTime = "发布时间：$time"
                }

                helper.setText(R.id.tv_message_source, types)
                    .setText(R.id.tv_message_title, Html.fromHtml(item.list?.title))
                    .setText(R.id.tv_message_info, sendName+addTime)

                val msgView = helper.getView<MsgView>(R.id.tv_message_count)
                // A missing msgNum shows as "0". Other screens hide the badge completely.
                if (mType == "待办") {
                    msgView.visibility = View.VISIBLE
                    msgView.text = (item.list?.msgNum ?: 0).toString()
                } else {
                    msgView.visibility = View.GONE
                }
            }
            8 -> {
                // An empty title on the "待办" screen gives "无待办事项". A non-empty title is shown as
                // is.
                helper.setText(
                    R.id.tv_message_empty,
                    if (TextUtils.isEmpty(item.title)) "无${mType}事项" else item.title
                )
            }
        }
    }
}
