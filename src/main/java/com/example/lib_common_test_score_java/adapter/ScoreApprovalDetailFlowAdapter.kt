/*
 * Binds one approval step per row. Each row shows its timeline lines, time, approver name, a
 * status label derived from auditState, an optional audit comment, and either a sign button or a
 * signature image. Visibility of the optional views is reset on every bind before the
 * state-specific changes, because recycled rows keep their previous state. Four views are
 * registered as child-click targets so the parent adapter receives their taps.
 */
package com.example.lib_common_test_score_java.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MyStringUtils
import com.wellebex.lib_base_tools.R
import com.wellebex.lib_base_tools.bean.ScoreApprovalDetailApproveProcess

public class ScoreApprovalDetailFlowAdapter(
    layoutResId: Int,
    data: MutableList<ScoreApprovalDetailApproveProcess>?
) : BaseQuickAdapter<ScoreApprovalDetailApproveProcess, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ScoreApprovalDetailApproveProcess) {
        // The first row hides its top line and the last row hides its bottom line, so the timeline
        // starts at the first step and ends at the last.
        var index = helper.absoluteAdapterPosition
        helper.setVisible(R.id.details_top_line, index != 0)
            .setText(R.id.details_time, item.createTime)
            .setText(R.id.details_title, item.realname)
        helper.setText(
            R.id.details_img_name,
            MyStringUtils.getName(item.realname)
        )

        val detailsName: TextView = helper.getView(R.id.details_name)
        var iv_signature: ImageView = helper.getView(R.id.iv_signature)

        // auditState is compared as a string, so the cases below match its text form, for example
        // "1".
        var operateType = item.auditState.toString()

        // With BaseViewHolder.setGone, true shows the view and false hides it; the comment row
        // appears only when auditComment is non-empty.
        if (TextUtils.isEmpty(item.auditComment)) {
            helper.setGone(R.id.details_massage, false)
        } else {
            helper.setGone(R.id.details_massage, true)
                .setText(R.id.details_massage, "审批意见：" + item.auditComment)
        }

        // This reset hides the opinion view, sign button and signature image for every row. Only
        // state "1" turns the opinion view and sign button back on.
        helper.setGone(R.id.opinion, false).setGone(R.id.sign_button, false).setGone(R.id.iv_signature, false)
        // States "0" to "3" each get their own coloured label, and any other value gets a fallback
        // label.
        when (operateType) {
            "0" -> {
                detailsName.setText(Html.fromHtml("<font color ='#B1B0B0'>发起人</font>"))
            }
            "1" -> {
                helper.setVisible(R.id.opinion, true).setVisible(R.id.sign_button, true)
                    .setGone(R.id.iv_signature, false)
                detailsName.setText(Html.fromHtml("<font color ='#B1B0B0'>待审批</font>"))
            }
            "2" -> {
                detailsName.setText(Html.fromHtml("<font color ='#35790D'>已同意</font>"))
            }
            "3" -> {
                detailsName.setText(Html.fromHtml("<font color ='#E10000'>驳回</font>"))
            }
            else -> {
                detailsName.setText(Html.fromHtml("<font color ='#35790D'>未知状态</font>"))
            }
        }

        // When a comment exists, the opinion view is hidden even in state "1". In that state the
        // comment carries an icon. Otherwise its drawables are cleared so a recycled row does not
        // keep an icon from a state-"1" row.
        if (!TextUtils.isEmpty(item.auditComment)) {
            helper.setGone(R.id.opinion, false)
            if ("1" == operateType) {
                MyDrawableUtils.setTextViewDrawable(
                    mContext, helper.getView(R.id.details_massage),
                    R.mipmap.ic_ext, 2, 5
                )
            } else {
                helper.getView<TextView>(R.id.details_massage)
                    .setCompoundDrawables(null, null, null, null)
            }
        }

        if (mData != null && mData.size > 0) {
            if (index == mData.size - 1) {
                helper.setVisible(R.id.details_bottom_line, false)
            } else {
                helper.setVisible(R.id.details_bottom_line, true)
            }
        }

        // A signature image is shown only for state "1" with a non-empty signPath, and it takes
        // the place of the sign button.
        if (!TextUtils.isEmpty(item.signPath) && "1" == operateType) {
            if ("1" == operateType) {
                Glide.with(mContext)
                    .load(item.signPath)
                    .into(iv_signature)
            } else {
                CommonUtils.glideImage(mContext, iv_signature, item.signPath)
            }
            helper.setGone(R.id.sign_button, false)
                .setGone(R.id.iv_signature, true)
        }

        // These are the ids that ScoreApprovalDetailAdapter.onItemChildClick checks.
        helper.addOnClickListener(R.id.sign_button, R.id.iv_signature, R.id.details_massage, R.id.opinion)
    }
}
