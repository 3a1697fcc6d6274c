/*
 * Shows one attendance session per card: morning sign-in, morning sign-out, afternoon sign-in or
 * afternoon sign-out. Each card shows the counts of absent and on-leave people, a signed/total
 * figure and a circular progress percent. The first non-null session field in that order decides
 * the branch, so a bean carrying several sessions shows only the earliest. Taps on the progress
 * ring and the three count views are registered for the owner's child-click listener.
 */
package com.example.lib_base_attendance_statistics.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_base_attendance_statistics.R
import com.example.lib_base_attendance_statistics.bean.TimeCardListBean
import com.example.lib_base_attendance_statistics.view.CircularProgressView
import com.wellebex.lib_base_tools.LogUtil
import com.wellebex.lib_base_tools.MyDrawableUtils

/**
 * 考勤显示每天考勤数据
 */
class TimecardAdapter(layoutResId: Int, data: MutableList<TimeCardListBean>?) :
    BaseQuickAdapter<TimeCardListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: TimeCardListBean?) {
        //根据签到类型设置统计数据
        when {
            // In every branch the signed count defaults to 0, and the total is userCount.allUsers
            // when present, or else signed plus the unusual count; for example, 18 normal and 6
            // unusual with no allUsers gives "18/24".
            item?.amSigninData!=null->{
                //上午签到
                val signin = item.amSigninData?.amSignNormalCount ?: 0
                val allUsers = item.userCount?.allUsers
                LogUtil.e("allUsers"+allUsers)
                val curSubtotal = allUsers
                        ?: signin + (item.amSigninData?.amSignUnusualCount ?: 0)
                helper.setText(R.id.weidao_tv, item.amSigninData?.amSignUnusualCount.toString() + "\n未到")
                    .setText(R.id.leave_tv, item.amSigninData?.amSignLeaveCount.toString() + "\n" + "请假")
                    .setText(R.id.tv_biao, "上午签到")
                    .setText(R.id.tv_statics, "$signin/$curSubtotal")
                // The percent is floored: 18 of 24 gives 75.0, and 20 of 24 gives 83.33, which
                // becomes 83. When both counts are 0, 0.0/0.0 is NaN and toInt turns it into 0.
                helper.getView<CircularProgressView>(R.id.pushPrograssBar).setProgress(Math.floor(signin.toDouble() * 100.0 / (curSubtotal * 1.0)).toInt())
            }
            // This follows the same steps as the morning sign-in branch, but reads the sign-back
            // normal and unnormal counts.
            item?.amSiginBackData!=null->{
                //上午签退
                val signin = item.amSiginBackData?.amSignBackNormalCount ?: 0
                val curSubtotal = item.userCount?.allUsers
                        ?: signin + (item.amSiginBackData?.amSignBackUnNormalCount ?: 0)
                helper.setText(R.id.weidao_tv, item.amSiginBackData?.amSignBackUnNormalCount.toString() + "\n未到")
                    .setText(R.id.leave_tv, item.amSiginBackData?.amSignLeaveCount.toString() + "\n" + "请假")
                    .setText(R.id.tv_biao, "上午签退")
                    .setText(R.id.tv_statics, "$signin/$curSubtotal")
                helper.getView<CircularProgressView>(R.id.pushPrograssBar).setProgress(Math.floor(signin.toDouble() * 100.0 / (curSubtotal * 1.0)).toInt())
            }
            // In the afternoon sign-in branch, the leave text comes from the amSignLeaveCount
            // field of pmSigninData.
            item?.pmSigninData!=null->{
                //下午签到
                val signin = item.pmSigninData?.pmSigninNomalCount ?: 0
                val curSubtotal = item.userCount?.allUsers
                        ?: signin + (item.pmSigninData?.pmSigninUnNomalCount ?: 0)
                helper.setText(R.id.weidao_tv, item.pmSigninData?.pmSigninUnNomalCount.toString() + "\n未到")
                    .setText(R.id.leave_tv, item.pmSigninData?.amSignLeaveCount.toString() + "\n" + "请假")
                    .setText(R.id.tv_biao, "下午签到")
                    .setText(R.id.tv_statics, "$signin/$curSubtotal")
                helper.getView<CircularProgressView>(R.id.pushPrograssBar).setProgress(Math.floor(signin.toDouble() * 100.0 / (curSubtotal * 1.0)).toInt())
            }
            // Afternoon sign-back is the last case; when all four session fields are null, none of
            // the texts and no progress are set for the row.
            item?.pmSignBackData!=null->{
                //下午签退
                val signin = item.pmSignBackData?.pmSignBackNomalCount ?: 0
                val curSubtotal = item.userCount?.allUsers
                        ?: signin + (item.pmSignBackData?.pmSignBackUnNomalCount ?: 0)
                helper.setText(R.id.weidao_tv, item.pmSignBackData?.pmSignBackUnNomalCount.toString() + "\n未到")
                    .setText(R.id.leave_tv, item.pmSignBackData?.amSignLeaveCount.toString() + "\n" + "请假")
                    .setText(R.id.tv_biao, "下午签退")
                    .setText(R.id.tv_statics, "$signin/$curSubtotal")
                helper.getView<CircularProgressView>(R.id.pushPrograssBar).setProgress(Math.floor(signin.toDouble() * 100.0 / (curSubtotal * 1.0)).toInt())
            }
        }
        // The rounded white card background is set on every row, whichever branch ran.
        helper.getView<ConstraintLayout>(R.id.constraintLayout).background =
            MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10f, false, 0f, 0)
        helper.addOnClickListener(R.id.pushPrograssBar,R.id.weidao_tv,R.id.leave_tv,R.id.tv_statics)
    }
}
