/*
 * Uses the same icons and colors as the class content list, but for StudentDetailBackBean. index
 * picks the icon and the count color, and total is shown as a count followed by "次".
 */
package com.calvovan.yunpingtai.adapter.dormitory.teacher

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.dormitory.teacher.StudentDetailBackBean

/**
 * 教师端-宿舍
 * 类描述：整体考核记录列表数据
 */
class StudentDetailAdapter(layoutResId: Int, data: List<StudentDetailBackBean>?) : BaseQuickAdapter<StudentDetailBackBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Paired with mImg by index. An index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    private val mColor = arrayOf(Color.parseColor("#62B15E"),Color.parseColor("#F6AE03"),Color.parseColor("#E4390C"),Color.parseColor("#5182CC"),Color.parseColor("#3CB3B7"))
    private val mImg = arrayOf(R.mipmap.ic_dormitory_normal,R.mipmap.ic_dormitory_late,R.mipmap.ic_dormitory_not,R.mipmap.ic_dormitory_leave,R.mipmap.ic_dormitory_stay_outside)


    /**
     * For example, index 2 and total 5 give the third icon and color and the text "5次". A null
     * item or null index throws at the !!.
     */
    override fun convert(helper: BaseViewHolder, item: StudentDetailBackBean?) {
        helper.setBackgroundRes(R.id.view_0,mImg[item?.index!!])
                .setText(R.id.student_detail_title,item.remark)
                .setText(R.id.student_detail_num,item.total.toString()+"次")
                .setTextColor(R.id.student_detail_num,mColor[item.index!!])


    }



}
