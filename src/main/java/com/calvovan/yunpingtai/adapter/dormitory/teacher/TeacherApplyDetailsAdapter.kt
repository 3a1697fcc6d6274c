/*
 * Renders each step of an application's approval flow as a timeline row. A row has a short badge
 * text, the step name, the action, the formatted time, a signature image, a colored dot and
 * connector lines. The action text is sorted into pending, approved or rejected, and that class
 * picks the name color, the status color from mColor and the dot color. mNum, set through setLast,
 * marks the position whose bottom connector is hidden.
 */
package com.calvovan.yunpingtai.adapter.dormitory.teacher

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.Constants
import com.wellebex.lib_base_tools.UrlUtil
import com.wellebex.lib_base_tools.Utils
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyValue
import com.calvovan.yunpingtai.utils.CommonUtils

/**
 * 教师端-宿舍
 * 类描述：电子申请-申请详情
 */
class TeacherApplyDetailsAdapter(data: List<TeacherOneselfApplyValue>?) : BaseQuickAdapter<TeacherOneselfApplyValue, BaseViewHolder>(R.layout.layout_adapter_dormitory_teacher_apply_details_item, data) {

    /**
     * Indexed by actionIdf: 0 is pending, 1 is approved and 2 is rejected.
     */
    private val mColor= arrayOf("#878787", "#357A0D","#DF2D2D")
    /**
     * Stays -1 until setLast is called. No position equals -1, so until then every row shows its
     * bottom line.
     */
    private var mNum=-1




    fun setLast(num: Int) {
        mNum = num
    }


    override fun convert(helper: BaseViewHolder, item: TeacherOneselfApplyValue?) {
        // Compared with 1 and with mNum below to decide which connector lines show.
        var pisition=helper.absoluteAdapterPosition
        // activityName must be non-null. The badge keeps only the last two characters, so "班主任审批"
        // becomes "审批", and names of two characters or fewer are used whole.
        var text = item?.activityName!!
        if(text.length>2){
            text=text.substring(text.length-2)
        }
        var actionIdf = 0//待审核
        var actionName =item?.actionName
        // An action containing "提交" or "发起" stays pending. Otherwise "同意" gives 1, and "拒绝" or
        // "取消" gives 2, so "已拒绝" yields 2. A null action, or one that matches none of these, stays
        // 0.
        if(actionName != null && actionName.indexOf("提交")==-1 && actionName.indexOf("发起")==-1){
            if(actionName.indexOf("同意")!=-1){//已通过
                actionIdf=1
            }else if (actionName.indexOf("拒绝")!=-1 || actionName.indexOf("取消")!=-1){//已拒绝
                actionIdf=2
            }
        }
        helper.setText(R.id.teacher_apply_details_img_name,text)
                .setText(R.id.teacher_apply_details_name,item?.activityName)
                .setText(R.id.teacher_apply_details_status,item?.actionName)
                .setText(R.id.teacher_apply_details_time,Utils.CourseTime(item?.createDate,Constants.YEAR_MONTH_DAYS_HOUR_MINUTE_SECOND))
                .setTextColor(R.id.teacher_apply_details_name,if(actionIdf == 0) Color.parseColor("#375DDF") else Color.parseColor("#393939"))
                .setTextColor(R.id.teacher_apply_details_status,Color.parseColor(mColor[actionIdf]))
                .setVisible(R.id.teacher_apply_details_top_line, pisition>1)
                .setVisible(R.id.teacher_apply_details_bottom_line, mNum != pisition)

        val ivSignature = helper.getView<ImageView>(R.id.iv_signature)
        CommonUtils.glideImage(mContext,ivSignature,item?.departmentName)
        (helper.getView<ImageView>(R.id.point_blue).background.mutate() as GradientDrawable).setColor(if(actionIdf != 2) Color.parseColor("#7BB33B") else Color.parseColor("#EB4917"))


        // The listener shows the text badge when the image fails to load and hides it once the
        // image is ready. Returning false lets Glide still apply the error drawable or the loaded
        // image itself.
        Glide.with(mContext).load(UrlUtil.getUrls()).error(R.drawable.point_blue)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        helper.setVisible(R.id.teacher_apply_details_img_name, true)
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        helper.setVisible(R.id.teacher_apply_details_img_name, false)
                        return false
                    }
                })
                .into(helper.getView<ImageView>(R.id.teacher_apply_details_img))
    }

}
