/*
 * Renders one step of an approval flow per row: the approver's name with a greyed user number, the
 * creation time, an initials badge, a status label chosen from dataStatus, the opinion text and a
 * signature image. convert first hides the opinion, sign button and signature views. The status
 * switch then shows the opinion and sign button again only for the codes "1" and "2" when cannot
 * is "1". A non-empty signFile finally swaps the sign button for the signature image. The
 * connector lines are hidden on the first and last rows, so they only join neighbouring steps.
 */
package com.calvovan.lib_base_personal_administration.adapter

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.ImgUtils
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MyStringUtils
import com.wellebex.lib_base_tools.R
import com.calvovan.lib_base_personal_administration.bean.InspectApproveList

class LeaveDetailFlowAdapter(layoutResId: Int, data: MutableList<InspectApproveList>?) :
    BaseQuickAdapter<InspectApproveList, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: InspectApproveList) {
        val position = helper.absoluteAdapterPosition
        var sb: SpannableString
        if (item.userNo.isNullOrEmpty()) {
            sb = SpannableString("${item.realname}")
        } else {
            sb = SpannableString("${item.realname}(${item.userNo})")
            // grey out the "(userNo)" suffix
            if (!item.realname.isNullOrEmpty()){
                // The span runs from the end of the name to the end of the text. For example, name
                // "Li" and number "007" give "Li(007)", and characters 2 to 7, "(007)", are
                // coloured.
                sb.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_b1)),
                    item.realname.length,
                    sb.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // setVisible uses INVISIBLE, so on row 0 the top line still takes up its space while
        // nothing is drawn.
        helper.setVisible(R.id.details_top_line, position != 0)
            .setText(R.id.details_time, item.createTime)
            .setText(R.id.details_title, sb)
            .setText(R.id.details_img_name, MyStringUtils.getName(item.realname))
        // Both textual statuses and the numeric codes "1"/"2" reach the same when, because every
        // value is compared as a string.
        var appStatus = item.dataStatus.toString()
        val canSign = item.canSign.toString()
        val canShow = item.cannot.toString()
        val detailsName = helper.getView<TextView>(R.id.details_name)
        val icSignature = helper.getView<ImageView>(R.id.iv_signature)

        // setGone(id, false) makes the view GONE. When there is a reason, its prefix follows
        // canSign: "0" gives the 参与意见 wording and any other value gives 审批意见.
        if (TextUtils.isEmpty(item.reason)) {
            helper.setGone(R.id.details_massage, false)
        } else {
            helper.setGone(R.id.details_massage, true)
                .setText(
                    R.id.details_massage,
                    "${if (canSign == "0") "参与意见" else "审批意见"}：${item.reason}"
                )
        }
        // Rows are recycled, so these views are reset on every bind. Without the reset, a reused
        // holder could keep a sign button or signature from an earlier row.
        helper.setGone(R.id.opinion, false)
            .setGone(R.id.sign_button, false)
            .setGone(R.id.iv_signature, false)
        when (appStatus) {
            "待审核" -> {
                detailsName.text = Html.fromHtml("<font color ='#B1B0B0'>待审核</font>")
            }

            "提交" -> {
                detailsName.text = Html.fromHtml("<font color ='#35790D'>已同意</font>")
            }

            "取消" -> {
                detailsName.text = Html.fromHtml("<font color ='#E10000'>已拒绝</font>")
            }

            "1", "2" -> {
                // The opinion label uses the same canSign rule as the message prefix.
                helper.setVisible(R.id.opinion, canShow == "1")
                    .setVisible(R.id.sign_button, canShow == "1")
                    .setGone(R.id.iv_signature, false)
                    .setText(
                        R.id.opinion,
                        if (canSign == "0") "参与意见" else "审批意见"
                    )
                detailsName.text = Html.fromHtml(
                    "<font color ='#B1B0B0'>${if (canSign == "0") "待确认" else "待审核"}</font>"
                )
            }

            else -> {
                detailsName.text = Html.fromHtml("<font color ='#B1B0B0'>发起人</font>")
            }
        }
        // Once a reason exists, the opinion button is hidden even for pending codes. Pending rows
        // get the ic_ext icon on the message, and other rows pass 0 to clear any icon left from a
        // recycled row.
        if (!TextUtils.isEmpty(item.reason)) {
            helper.setGone(R.id.opinion, false)
            if (appStatus.equals("1") || appStatus.equals("2")) {
                MyDrawableUtils.setTextViewDrawable(
                    mContext,
                    helper.getView(R.id.details_massage),
                    R.mipmap.ic_ext,
                    2,
                    5
                )
            } else {
                MyDrawableUtils.setTextViewDrawable(
                    mContext,
                    helper.getView(R.id.details_massage),
                    0,
                    2,
                    5
                )
            }
        }

        // For example, three items give size 2, so only the row at position 2 hides its bottom
        // line.
        if (mData != null && mData.size > 0) {
            val size: Int = mData.size - 1
            helper.setVisible(R.id.details_bottom_line, position != size)
        }

        // Pending codes load the signature with plain Glide, and other statuses go through
        // ImgUtils.glideImage. Either way, the signature replaces the sign button.
        if (!TextUtils.isEmpty(item.signFile)){
            if (appStatus == "1" || appStatus == "2"){
                Glide.with(mContext).load(item.signFile).into(icSignature)
            }else{
                ImgUtils.glideImage(mContext, icSignature, item.signFile)
            }
            helper.setGone(R.id.sign_button, false)
                .setGone(R.id.iv_signature, true)
        }
        // Taps on these four views reach the adapter's child-click listener, not its item-click
        // listener.
        helper.addOnClickListener(
            R.id.sign_button, R.id.iv_signature, R.id.details_massage, R.id.opinion
        )


    }
}
