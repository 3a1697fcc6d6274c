/*
 * Turns a mixed list of MassageNetMultiItemBean items into nine kinds of rows. Each item's type
 * number picks the layout registered in init, and convert fills that layout. The type string given
 * at construction is kept in mType. On the "待办" screen, summary rows show an image and office rows
 * show real unread counts. Office rows (1 and 5) share one layout and title rows (3 and 4) share
 * another, and each case restyles the shared views. Row 6 nests a four-column
 * MassageButtonAdapter, and row 7 opens a web page through ARouter.
 */
package com.lorverel.lib_common_massage_net.adapter

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_common_massage_net.R
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MyMsgUtils
import com.wellebex.lib_base_tools.Utils

/**
 * The Activity is kept only to pass to the nested MassageButtonAdapter in row 6. The base adapter
 * holds and manages the data list.
 */
class MassageNetAdapter(
    data: MutableList<MassageNetMultiItemBean>,
    type: String,
    private val mActivity: Activity
) :
    BaseMultiItemQuickAdapter<MassageNetMultiItemBean, BaseViewHolder>(data) {

    /**
     * Screen type read by convert. Only equality with "待办" changes any output.
     */
    private var mType = ""

    init {
        mType = type
        // Each number must match the type an item reports. Type 8 has no case in convert, so its
        // empty layout is shown just as it is inflated.
        addItemType(0, R.layout.massage_layout_adapter_statistics_item)
        addItemType(1, R.layout.massage_layout_adapter_office_item)
        addItemType(2, R.layout.massage_layout_adapter_add_item)
        addItemType(3, R.layout.massage_layout_adapter_inform_title_item)
        addItemType(4, R.layout.massage_layout_adapter_inform_title_item)
        addItemType(5, R.layout.massage_layout_adapter_office_item)
        addItemType(6, R.layout.lib_base_layout_common_recycler)
        addItemType(7, R.layout.massage_layout_adapter_more_item)
        addItemType(8, R.layout.massage_layout_adapter_statistics_empty)
    }

    override fun convert(helper: BaseViewHolder, item: MassageNetMultiItemBean) {
        // itemViewType is the number registered in init, so each branch touches only the views
        // that exist in its own layout.
        when (helper.itemViewType) {
            0 -> {
                val str = item.title

                // A null or empty title always shows content_empty. A non-empty title shows
                // content_empty only on the "待办" screen when it contains the no-pending phrase. In
                // every other case the title is parsed as HTML and shown.
                if (!str.isNullOrEmpty()) {

                    if (str.contains("您暂无待办事项") && mType == "待办") {
                        helper.setVisible(R.id.content_empty, true)
                            .setGone(R.id.content, false)
                            .setGone(R.id.image, false)

                    } else {
                        // Only the "待办" screen shows the image next to the summary text. Other
                        // screens hide it.
                        if (mType == "待办") {
                            helper.setText(R.id.content, Html.fromHtml(str))
                                .setVisible(R.id.content, true)
                                .setVisible(R.id.image, true)
                                .setGone(R.id.content_empty, false)

                        } else {
                            helper.setText(R.id.content, Html.fromHtml(str))
                                .setVisible(R.id.content, true)
                                .setGone(R.id.image, false)
                                .setGone(R.id.content_empty, false)
                        }
                    }
                } else {
                    helper.setVisible(R.id.content_empty, true)
                        .setGone(R.id.content, false)
                        .setGone(R.id.image, false)
                }
            }
            1 -> {
                // The labels are built as HTML with a gray font tag, so after Html.fromHtml only
                // the value part is colored.
                val types =
                    "来源：<font color='" + "#6e6e6e" + "'>" + item.list?.type + "</font>"
                var sendName = ""
                if (!TextUtils.isEmpty(item.list?.sendName)) {
                    sendName =
                        "发布人：<font color='" + "#6e6e6e" + "'>" + item.list?.sendName + "</font>"
                }

                val time = item.list?.time ?: ""
                var showTime = ""

                // An empty time leaves showTime empty. A value like "yyyy-MM-dd HH:mm" keeps the
                // text before the first space. A value with no dash is passed to
                // DateUtil.formatDate. A dashed value with no space is shown unchanged.
                if (!TextUtils.isEmpty(time)) {
                    // Only the date part is shown
                    showTime = if (time.contains(" ")) {
                        time.split(" ".toRegex())[0]
                    } else if (!time.contains("-")) {
                        DateUtil.formatDate(time)
                    } else {
                        time
                    }
                }
                Log.i("hhhhhTime", "$time:::$showTime")
                // office_issuer is shown only when a sender name was found, because sendName stays
                // "" otherwise.
                helper.setText(
                    R.id.office_title,
                    Html.fromHtml(item.list?.title)
                ).setText(R.id.office_source, Html.fromHtml(types))
                    .setText(R.id.office_issuer, Html.fromHtml(sendName))
                    .setText(R.id.office_time, showTime)
                    .setGone(R.id.office_issuer, sendName != "")
                    .setBackgroundRes(
                        R.id.office_image,
                        Utils.getUtils().getResource(item.list?.image)
                    )

                // The 10dp horizontal padding is set on every bind because rows 1 and 5 share this
                // layout.
                helper.getView<ConstraintLayout>(R.id.constraintLayout).setPadding(
                    Utils.dipToPx(mContext, 10.0f), 0,
                    Utils.dipToPx(mContext, 10f), 0
                )

                // Other screens pass 0, so the count badge gets no number there.
                if (mType == "待办") {
                    MyMsgUtils.show(
                        helper.getView(R.id.office_num),
                        item.list?.msgNum ?: 0, 15.0f)
                } else {
                    MyMsgUtils.show(helper.getView(R.id.office_num), 0, 15.0f)
                }
            }
            2 -> {
                // Both the header text and the add button follow
                // AllSchoolSetUtils.getDormitoryKanban(). When it is true, the header reads "我的服务"
                // and image_add is hidden. When it is false, the header reads "常用功能入口" and the
                // button is visible. Taps on image_add go to the adapter's child-click listener.
                helper.setText(
                    R.id.content,
                    if (AllSchoolSetUtils.getDormitoryKanban()) "我的服务" else "常用功能入口"
                )
                    .setVisible( R.id.image_add, !AllSchoolSetUtils.getDormitoryKanban())
                    .addOnClickListener(R.id.image_add)

                MyDrawableUtils.setTextViewDrawable(
                    mContext,
                    helper.getView(R.id.content),
                    Utils.getUtils().getResource("layout_toolbar_left_function_blue"),
                    0,
                    5
                )
            }
            3 -> {
                helper.setText(R.id.massage_inform_tv, item.title)

                val tv = helper.getView<TextView>(R.id.massage_inform_tv)
                // setCompoundDrawables draws nothing for a drawable that has no bounds, so each
                // drawable is first sized to its minimum width and height. The left marker and
                // right arrow then sit 5dp from the text.
                var drawable = mContext.resources.getDrawable(R.mipmap.lib_base_layout_vertical_blue)
                if (drawable != null)
                    drawable.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                var drawableRight = mContext.resources.getDrawable(R.mipmap.lib_base_layout_gray_right)
                if (drawableRight != null)
                    drawableRight.setBounds(
                        0,
                        0,
                        drawableRight.minimumWidth,
                        drawableRight.minimumHeight
                    )
                tv.setCompoundDrawables(drawable, null, drawableRight, null)
                tv.compoundDrawablePadding = Utils.dipToPx(mContext, 5.0f)

            }
            4 -> {
                // Type 4 reuses the type-3 title layout but restyles it as a centered 14sp caption
                // in the 666666 color.
                helper.setText(R.id.massage_inform_tv, item.title)
                    .setTextColor(R.id.massage_inform_tv, ContextCompat.getColor(mContext,R.color.color_666666))
                var mytv = helper.getView<TextView>(R.id.massage_inform_tv)
                mytv.setTextSize(14.0f)
                mytv.setGravity(Gravity.CENTER)
            }
            5 -> {
                // An addDate longer than 10 characters is cut to its first 10, so "yyyy-MM-dd
                // HH:mm:ss" becomes "yyyy-MM-dd". Shorter values pass through unchanged.
                var time = item.informContentBean?.addDate ?: ""

                if (time.isNotEmpty() && time.length > 10) {
                    time = time.substring(0, 10)
                }

                // Read items are shown in gray
                var isReadState = "#A6A6A6"
                var otherColor = "#A6A6A6"
                // Any isRead value other than "1", including null, counts as unread and gets the
                // darker title and detail colors.
                if ("1" != item.informContentBean?.isRead) {
                    isReadState = "#343434"
                    otherColor = "#6e6e6e"
                }
                val title =
                    "<font color='" + isReadState + "'>" + item.informContentBean?.theme + "</font>"
                val officeName =
                    "部门：<font color='" + otherColor + "'>" + item.informContentBean?.officeName + "</font>"
                val userName =
                    "发布人：<font color='" + otherColor + "'>" + item.informContentBean?.userName + "</font>"
                val addTime = "时间：<font color=" + otherColor + ">" + time + "</font>"
                // office_image is hidden for notices. The top padding on the title and the top and
                // bottom padding on the source line space out the text, because this layout is
                // shared with row 1.
                helper.setText(R.id.office_title, Html.fromHtml(title))
                    .setText(R.id.office_source, Html.fromHtml(officeName))
                    .setText(R.id.office_issuer, Html.fromHtml(userName))
                    .setText(R.id.office_time, Html.fromHtml(addTime))
                    .setGone(R.id.office_image, false)

                helper.getView<ConstraintLayout>(R.id.constraintLayout)
                    .setPadding(
                        Utils.dipToPx(mContext, 10.0f), 0,
                        Utils.dipToPx(mContext, 10f), 0
                    )

                helper.getView<TextView>(R.id.office_title).setPadding(
                    0, Utils.dipToPx(mContext, 10.0f),
                    0, 0
                )

                helper.getView<TextView>(R.id.office_source)
                    .setPadding(
                        0, Utils.dipToPx(mContext, 8.0f), 0,
                        Utils.dipToPx(mContext, 10.0f)
                    )
            }
            6 -> {
                // A new adapter and a four-column GridLayoutManager are built on every bind. When
                // item.data is null the adapter stays null, so the grid shows nothing.
                var adapter: MassageButtonAdapter? = null
                val data = item.data
                if (data != null)
                    adapter =
                        MassageButtonAdapter(data, item.lists, item.map, mActivity)

                helper.getView<RecyclerView>(R.id.recycler).apply {
                    layoutManager = GridLayoutManager(mContext, 4)
                    this.adapter = adapter
                }
            }
            7 -> {
                // Tapping the row opens the ReadWebActivity route with the name "已办事务". The
                // listener is set again on each bind.
                helper.itemView.setOnClickListener {
                    ARouter.getInstance().build("/lib_base_file_read/activity/ReadWebActivity")
                        .withString("name", "已办事务")
                        .navigation()
                }
            }
        }
    }
}
