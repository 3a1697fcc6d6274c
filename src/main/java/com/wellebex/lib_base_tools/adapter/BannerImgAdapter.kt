/*
 * Supplies banner pages from FunctionBannerBean items, and for each item chooses between a plain
 * image and an attendance panel. When leave, leaveBack and normal are all empty, Glide loads the
 * image path from AllSchoolSetUtils. Otherwise the page shows the panel with a month label and the
 * normal and leave texts. Tapping the panel opens the attendance route through ARouter.
 * ImageHolder looks up the views once, and every later bind reuses them.
 */
package com.wellebex.lib_base_tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.DateUtil
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.R
import com.wellebex.lib_base_tools.bean.FunctionBannerBean
import com.youth.banner.adapter.BannerAdapter
import java.util.Calendar

class BannerImgAdapter(imageUrls: List<FunctionBannerBean>, mContext: Context) :
        BannerAdapter<FunctionBannerBean, BannerImgAdapter.ImageHolder>(imageUrls) {

    /**
     * This must be non-null by the time a panel page binds, because the background color lookup
     * dereferences it with !!.
     */
    var mContext: Context? = mContext

    //创建ViewHolder
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val inflate: View =
                LayoutInflater.from(parent!!.context).inflate(R.layout.massage_layout_adapter_banner, parent, false)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        inflate.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        return ImageHolder(inflate)
    }

    //绑定数据
    override fun onBindView(holder: ImageHolder?, data: FunctionBannerBean?, position: Int, size: Int) {
        // The image branch needs a non-null item whose leave is non-null. A null item or a null
        // leave goes to the panel branch instead, where the normal and leave texts are then set
        // from null.
        if (data?.leave?.isEmpty() == true && data.leaveBack.isEmpty() && data.normal.isEmpty()) {
            val homeImage = AllSchoolSetUtils.getHomeImageLocalUrl()
            Glide.with(holder!!.itemView).load(homeImage).into(holder.imageView)
            holder.imageView.visibility = View.VISIBLE
            holder.mConstraintLayout.visibility = View.GONE
        } else {
            holder?.imageView?.visibility = View.GONE
            holder?.mConstraintLayout?.visibility = View.VISIBLE
            // A new listener is set on each bind and replaces the one left from the page's
            // previous item.
            holder?.mConstraintLayout?.setOnClickListener {
                ARouter.getInstance().build("/lib_base_attendance_statistics/activity/AttendanceActivity").navigation()
            }

            if (holder != null) {
                val btnBg = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext!!, R.color.color_fff), 10f, false, 0f, 0)
                holder.messageSignButtonTime.background = btnBg
                val calendar: Calendar = DateUtil.monthCalendar(0)
                // The label is the calendar from DateUtil.monthCalendar(0), formatted with the
                // pattern "yyyy年MM月": a four-digit year and a two-digit month.
                holder.messageSignButtonTime.text = DateUtil.getCalendarDate(calendar, "yyyy年MM月")
            }
            holder?.mMessageTopSignDayNormal?.text = data?.normal
            holder?.mMessageTopSignDayLeave?.text = data?.leave
        }

    }

    //创建的ViewHolder要继承RecyclerView.ViewHolder
    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.imgView)//这里是自定义布局了的，imageView就是布局中的ImageView
        var mConstraintLayout: ConstraintLayout = view.findViewById(R.id.message_sign_address)
        var messageSignButtonTime: TextView = view.findViewById(R.id.message_sign_button_time)
        var mMessageTopSignDayNormal: TextView = view.findViewById(R.id.message_top_sign_day_normal)
        var mMessageTopSignDayLeave: TextView = view.findViewById(R.id.message_top_sign_day_leave)
    }
}
