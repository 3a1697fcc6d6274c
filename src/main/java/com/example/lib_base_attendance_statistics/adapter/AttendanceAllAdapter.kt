/*
 * Binds one attendance summary card per AttendanceAllListBean. It shows counts for not-arrived,
 * leave, late and normal against expected, a circular progress of normal over expected, and a
 * white rounded background. Taps on the counts and the progress bar are registered as child clicks
 * for the caller's listener.
 */
package com.example.lib_base_attendance_statistics.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_base_attendance_statistics.R
import com.example.lib_base_attendance_statistics.bean.AttendanceAllListBean
import com.example.lib_base_attendance_statistics.view.CircularProgressView
import com.wellebex.lib_base_tools.AllSchoolSetUtils
import com.wellebex.lib_base_tools.MyDrawableUtils

class AttendanceAllAdapter(layoutResId: Int, data: MutableList<AttendanceAllListBean?>?)
    : BaseQuickAdapter<AttendanceAllListBean, BaseViewHolder>(layoutResId, data) {

    /**
     * The counts are read into locals once, so a null item makes every one null and the texts
     * render "null人".
     */
    override fun convert(helper: BaseViewHolder, item: AttendanceAllListBean?) {
        val mNormalNumber = item?.mNormalNumber
        val mLeaveNumber = item?.mLeaveNumber
        val mNotBackNumber = item?.mNotBackNumber
        val mShouldNumber = item?.mShouldNumber
        val mLateOrEarlyNumber = item?.mLateOrEarlyNumber
        val mLateNumber = item?.mLateNumber
        val lateTime = item?.lateTime
        val earlyTime = item?.earlyTime
        // Each text stacks the count and a label on two lines with "\n".
        helper.setText(R.id.weidao_tv, "${mNotBackNumber}人\n未到")
                .setText(R.id.leave_tv, "${mLeaveNumber}人\n请假")
                .setText(R.id.late_tv,
                        (if (!AllSchoolSetUtils.getIsShowLate()) {
                            // When getIsShowLate is false only the late count is shown; otherwise
                            // the combined late-or-early count is shown.
                            mLateNumber
                        } else {
                            mLateOrEarlyNumber
                        }).toString() + "人\n" + (
                                // label depends on which of the late / early times are positive
                                if (lateTime.isNullOrEmpty() || lateTime.toDouble() <= 0) {
                                    // No positive late time and no positive early time gives a
                                    // label chosen by the setting. Only a positive early time
                                    // gives 早退, only a positive late time gives 迟到, and both give
                                    // 迟到早退.
                                    if (earlyTime.isNullOrEmpty() || earlyTime.toDouble() <= 0) {
                                        if (AllSchoolSetUtils.getIsShowLate()) "迟到/早退" else "迟到"
                                    } else {
                                        "早退"
                                    }
                                } else if (earlyTime.isNullOrEmpty() || earlyTime.toDouble() <= 0) {
                                    "迟到"
                                } else
                                    "迟到早退")
                )
                .setText(R.id.tv_biao, item?.mTitle)
                .setText(R.id.tv_statics, "${mNormalNumber}人/${mShouldNumber}人")
                .setGone(R.id.late_tv, true)
        // Percent is floored. For example, 7 normal of 9 expected gives 77.77, shown as 77. A zero
        // or missing expected count divides by 0.0, giving NaN (0 after toInt) or Infinity
        // (Int.MAX_VALUE).
        helper.getView<CircularProgressView>(R.id.pushPrograssBar)
                .setProgress(
                        Math.floor((mNormalNumber ?: 0) * 100.0 / ((mShouldNumber ?: 0) * 1.0)).toInt()
                )
        // A white background with radius 10 is rebuilt on every bind.
        helper.getView<ConstraintLayout>(R.id.constraintLayout)
                .background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10f, false, 0f, 0)
        // These ids reach the adapter's item-child click listener, so the caller tells them apart
        // by view id.
        helper.addOnClickListener(R.id.pushPrograssBar, R.id.weidao_tv, R.id.leave_tv, R.id.tv_statics, R.id.late_tv)
    }
}
