/*
 * Binds one student row per TeacherCheckListBean, made of a selectable header and a collapsible
 * attendance panel. The panel's grid shows dayData, weekData or monthData through
 * ApartmentContentAdapter, chosen by the bean's positon field. The tab switch writes positon back,
 * so a rebound row shows the same period and tab again.
 */
package com.calvovan.yunpingtai.adapter.dormitory.teacher

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.ApartmentContentAdapter
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckListBean
import lib.kingja.switchbutton.SwitchMultiButton

/**
 * 教师端-宿舍
 * 类描述：整体考核记录列表数据
 */
class CheckListAdapter(layoutResId: Int, data: List<TeacherCheckListBean>?) : BaseQuickAdapter<TeacherCheckListBean, BaseViewHolder>(layoutResId, data) {



    override fun convert(helper: BaseViewHolder, item: TeacherCheckListBean?) {
        // A null item or null select flag throws at the !!. The chosen color is applied to both
        // the name and the title.
        var color = if (item?.select!!) {
            Color.parseColor("#385EE3")
        } else {
            Color.parseColor("#6E6E6E")
        }
        helper.setText(R.id.check_list_name,item.studentName)
                .setText(R.id.check_list_title,item.guardianMsg)
                .setChecked(R.id.check_list_all,item.select)
                .setTextColor(R.id.check_list_name,color)
                .setTextColor(R.id.check_list_title,color)
                .setBackgroundRes(R.id.ll,if(helper.layoutPosition==mData.size-1){
                    R.drawable.bg_circle_white_bottom_10
                }else{
                    R.color.white
                })
                .addOnClickListener(R.id.check_list_all,R.id.ll_top)
        // The panel is visible only when at least one of the three period lists is non-empty and
        // open is true. If all three are null or empty, it stays gone whatever open says.
        if((item.dayData != null && item.dayData!!.size >0)
                || (item.weekData != null && item.weekData!!.size >0)
                || (item.monthData != null && item!!.monthData!!.size >0)){
            helper.setGone(R.id.ll_attendance_statistics,item.open)
        }else{
            helper.setGone(R.id.ll_attendance_statistics,false)
        }
        val smbAction = helper.getView<SwitchMultiButton>(R.id.smb_date)

        val rvAttendanceStatistics = helper.getView<RecyclerView>(R.id.rv_attendance_statistics)
        // The statistics grid lays out three cells per row.
        rvAttendanceStatistics.layoutManager= GridLayoutManager(mContext,3)
        if(item.dayData != null && item.dayData!!.size < 5){
            item.dayData!!.size.coerceAtLeast(1)
        }
        // A positon other than 0, 1 or 2 attaches no new adapter, so the grid keeps whatever the
        // recycled view last had.
        when(item.positon){
            0->{
                val adapter = ApartmentContentAdapter(item.dayData)
                rvAttendanceStatistics.adapter=adapter
            }
            1->{
                val adapter = ApartmentContentAdapter(item.weekData)
                rvAttendanceStatistics.adapter=adapter
            }
            2->{
                val adapter = ApartmentContentAdapter(item.monthData)
                rvAttendanceStatistics.adapter=adapter
            }
        }
        // The listener captures this bind's item and grid and is replaced on every bind, so a tap
        // only changes the bean currently bound to this view.
        smbAction.setOnSwitchListener { position, _ ->
                when(position){
                    0->{
                        val adapter = ApartmentContentAdapter(item.dayData)
                        rvAttendanceStatistics.adapter=adapter
                        item.positon=0
                    }
                    1->{
                        val adapter = ApartmentContentAdapter(item.weekData)
                        rvAttendanceStatistics.adapter=adapter
                        item.positon=1
                    }
                    2->{
                        val adapter = ApartmentContentAdapter(item.monthData)
                        rvAttendanceStatistics.adapter=adapter
                        item.positon=2
                    }
                }
            }
        // Restores the tab from positon after the listener has been attached.
        when(item.positon){
            0->smbAction.setSelectedTab(0)
            1->smbAction.setSelectedTab(1)
            2->smbAction.setSelectedTab(2)
        }
    }



}
