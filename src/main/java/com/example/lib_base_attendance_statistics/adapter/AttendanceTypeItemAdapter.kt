/*
 * Renders one exception-handling entry per row, where each row is a list of detail records.
 * Records without an image list are joined into one HTML text, and a record with an image list
 * supplies the pictures shown in a five-column grid. Divider lines are hidden above the first row
 * and below the last.
 */
package com.example.lib_base_attendance_statistics.adapter

import android.text.Html
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_base_attendance_statistics.R
import com.example.lib_base_attendance_statistics.bean.AttendanceMyDetail
import com.wellebex.lib_base_tools.adapter.UpImageShowAdapter

/**
 * 考勤异常处理
 */
class AttendanceTypeItemAdapter(data: MutableList<List<AttendanceMyDetail>>) :
    BaseQuickAdapter<List<AttendanceMyDetail>, BaseViewHolder>(
        R.layout.attendance_adapter_type_item,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: List<AttendanceMyDetail>?) {

        // The position is read from the holder at bind time and decides both dividers, so a list
        // with a single row hides both lines.
        val position: Int = helper.absoluteAdapterPosition
        helper.setVisible(R.id.top_line, position!=0)
        //最后一项不显示底线
        helper.setVisible(R.id.bottom_line, position!=mData.size-1)
        var img: MutableList<String>? = arrayListOf()
        var content = ""
        item?.let {
            // Each record either adds text or replaces img, so when several records carry images
            // only the last one's list is shown.
            for (i in item) {
                //如果列表返回的是空的
                if (i.list.isNullOrEmpty()) {
                    //如果标题开始没值
                    content += if (i.title.isNullOrEmpty()) {
                        //如果正文也没值
                        if (i.content.isNullOrEmpty()) {
                            ""
                        } else {
                            //设置正文
                            "<font color='#3333' font-size='15'>" + i.content + "</font><br/>"
                        }
                    } else {
                        //设置标题和正文
                        i.title + "<font color='#707070'>" + i.content + "</font><br/>"
                    }
                } else {
                    img = i.list as MutableList<String>
                }
            }

        }
        //去掉末尾的<br/>
        if (content.isNotEmpty()) {
            // Every non-empty piece ends with "<br/>", which is five characters, so this cuts
            // exactly the final break; for example "A<font color='#707070'>b</font><br/>" ends as
            // "A<font color='#707070'>b</font>".
            content = content.substring(0, content.length - 5)
        }
        helper.setText(R.id.tv_content, Html.fromHtml(content))
        helper.getView<RecyclerView>(R.id.recycler).apply {
            img?.let { initPunchImgRl(this, it) }
        }
    }

    /**
     * 加载图片
     */
    private fun initPunchImgRl(recycler: RecyclerView, imageUrl: MutableList<String>?) {
        // 显示打卡图片
        if (imageUrl.isNullOrEmpty()) {
            // img starts as an empty list, so a row with no image record reaches this branch and
            // its grid is hidden.
            recycler.visibility = View.GONE
        } else {
            recycler.layoutManager =
                GridLayoutManager(mContext, 5)
            recycler.setHasFixedSize(true)
            recycler.isNestedScrollingEnabled = false
            recycler.adapter = UpImageShowAdapter(imageUrl)
            recycler.visibility = View.VISIBLE
        }
    }

}
