/*
 * Binds one card per class showing its total and boarding head counts, then a nested list of
 * CheckMsg rows rendered by CheckMyClassContentAdapter. Tapping a nested row opens the check list
 * screen through ARouter. It passes a title built from recordTime plus the row's recordFlagName,
 * and the row's studentIds.
 */
package com.calvovan.yunpingtai.adapter.dormitory.teacher

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckBean
import com.calvovan.yunpingtai.utils.MyItemDecoration

/**
 * 教师端-宿舍
 * 类描述：整体考核记录列表数据
 */
class CheckMyClassAdapter(layoutResId: Int, data: List<TeacherCheckBean>?,val recordTime:String) : BaseQuickAdapter<TeacherCheckBean, BaseViewHolder>(layoutResId, data) {



    override fun convert(helper: BaseViewHolder, item: TeacherCheckBean?) {
        // With classTotalStudentNum 40 the text is "共40人", which has length 4. The spans cover
        // indices 0 to 3, so "共40" is colored and bold and "人" stays plain. A null count is
        // concatenated as "null".
        var text="共"+item?.classTotalStudentNum+"人"
        val spannableString1 = SpannableString(text)
        spannableString1.setSpan(ForegroundColorSpan(Color.parseColor("#365ADC")), 0, text.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString1.setSpan(StyleSpan(Typeface.BOLD), 0,text.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // These spans start at 2 to skip "住宿". For "住宿8人" only "8" is colored and bold.
        val inSchoolText="住宿"+item?.inSchoolTotalStudentNum+"人"
        val spannableString2 = SpannableString(inSchoolText)
        spannableString2.setSpan(ForegroundColorSpan(Color.parseColor("#365ADC")), 2, inSchoolText.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString2.setSpan(StyleSpan(Typeface.BOLD), 2,inSchoolText.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        helper.setText(R.id.teacher_check_class_name,item?.className)
                .setText(R.id.teacher_check_all_num,spannableString1)
                .setText(R.id.teacher_check_num,spannableString2)
                .setText(R.id.teacher_check_title,"住宿生考勤（宿舍楼）统计")
        // The nested adapter is rebuilt on each bind, so it always reflects this item's checkMsg.
        val adapter = CheckMyClassContentAdapter(R.layout.layout_adapter_dormitory_teacher_student_detail_item, item?.checkMsg)
        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        recycler.layoutManager= LinearLayoutManager(mContext)
        recycler.adapter=adapter
        val myDecoration=MyItemDecoration(mContext,1)
        val drawable=ContextCompat.getDrawable(mContext,R.drawable.custom_divider)
        if (drawable!=null)
        myDecoration.setDrawable(drawable)
        // convert runs on every bind of a recycled view. The zero-count check adds the divider and
        // the touch listener only the first time a given RecyclerView is bound. Without it, each
        // rebind would stack another divider and another click handler.
        if (recycler.itemDecorationCount == 0) {
            recycler.addItemDecoration(myDecoration)
            recycler.addOnItemTouchListener(object : com.chad.library.adapter.base.listener.OnItemClickListener() {
                override fun onSimpleItemClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    // 取内容列表自身的条目，而非回调传入的适配器
                    val checkInfo = (recycler.adapter as? CheckMyClassContentAdapter)?.getItem(position)
                    // The screen title is recordTime, then recordFlagName, then "学员考勤". A missing
                    // row makes the concatenated parts read "null".
                    ARouter.getInstance().build("/app/dormitory/teacher/CheckListActivity")
                            .withString("mTitle",recordTime+checkInfo?.recordFlagName+"学员考勤")
                            .withString("studentCodes",checkInfo?.studentIds)
                            .navigation()
                }
            })
        }

    }



}
