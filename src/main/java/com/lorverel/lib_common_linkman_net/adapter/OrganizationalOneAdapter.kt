/*
 * Binds each OrganizationalOneBean into a linkman_adapter_one_item row through BaseQuickAdapter's
 * convert callback. That callback sets the title, the icon, an optional search box and the bottom
 * divider for each row. The search box gets a rounded grey background and is filled from the
 * bean's content. Clicks on it go to the child click listener registered on the adapter.
 */
package com.lorverel.lib_common_linkman_net.adapter

import android.widget.EditText
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorverel.lib_common_linkman_net.R
import com.lorverel.lib_common_linkman_net.bean.OrganizationalOneBean
import com.wellebex.lib_base_tools.MyDrawableUtils

class OrganizationalOneAdapter(data: List<OrganizationalOneBean>) :
    BaseQuickAdapter<OrganizationalOneBean, BaseViewHolder>(R.layout.linkman_adapter_one_item, data) {
    override fun convert(helper: BaseViewHolder, item: OrganizationalOneBean?) {
        // A search box shows unless isSearch is exactly "0", so null also shows it. The divider is
        // hidden only on the last row: with 3 items, position 2.
        helper.setText(R.id.title, item?.name)
            .setBackgroundRes(R.id.title_image, item?.image ?: 0)
            .setGone(R.id.toolbar_search, item?.isSearch == "0")
            .setGone(R.id.bottom, data.size - 1 == helper.bindingAdapterPosition)
            .addOnClickListener(R.id.toolbar_search)
        helper.getView<EditText>(R.id.toolbar_search).background = MyDrawableUtils.setDrawable(
            mContext,
            ContextCompat.getColor(mContext,R.color.color_F7F7F6),
            16f,
            false,
            0f,
            0
        )
        MyDrawableUtils.setTextViewDrawable(mContext,helper.getView(R.id.content),R.mipmap.arrow_right,2,5)
        helper.getView<EditText>(R.id.toolbar_search).apply {
            hint = "请输入要查找的关键字"
            setText(item?.content)
            // Turning off touch focus keeps a tap from focusing the box and opening the keyboard,
            // so the tap arrives as a child click.
            isFocusableInTouchMode = false
        }
    }
    private var mTextListener: onTextChangeListener? = null
    interface onTextChangeListener {
        fun onTextChange(content: String)
    }
    var enabled = true

    fun setOnTextChangeListener(listener: onTextChangeListener?) {
        mTextListener = listener
    }
}
