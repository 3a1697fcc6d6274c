/*
 * Binds one approval-flow step per row: a name with a grey, smaller user-number suffix, the audit
 * time, a colored status label, an optional opinion, and either a sign button or a signature
 * image. Visibility of the opinion, sign button and signature is first reset to defaults and then
 * overridden in sequence, so later steps win: first the pending-approver case, then an existing
 * signature image, then the school-wide switch from AllSchoolSetUtils. A row counts as the
 * logged-in user's own when the stored "user_id" preference equals the item's user id. Clicks on
 * four child views go to the adapter's child-click listener.
 */
package com.calvovan.yunpingtai.adapter.home_notice;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.CommonUtils;
import com.wellebex.lib_base_tools.MyDrawableUtils;
import com.wellebex.lib_base_tools.MyStringUtils;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.UrlUtil;
import com.wellebex.lib_base_tools.Utils;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.bean.notice.HomePublicInfoDetailBean;

import java.util.List;
import java.util.Objects;

public class HomeWaitDetailsAdapter extends BaseQuickAdapter<HomePublicInfoDetailBean.AuditListBean, BaseViewHolder> {

    public HomeWaitDetailsAdapter(int layoutResId, List<HomePublicInfoDetailBean.AuditListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePublicInfoDetailBean.AuditListBean item) {
        int position = helper.getAbsoluteAdapterPosition();
        SpannableString string = new SpannableString(item.getUserName() + "（" + item.getUserNum() + "）");
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_b1));
        // The span runs from the end of the user name to the end of the text, covering the
        // full-width brackets and number. For example, a 2-character name and a 3-character number
        // give a length of 7, and the span covers indices 2 to 7.
        string.setSpan(span, item.getUserName().length(), string.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        string.setSpan(new AbsoluteSizeSpan(Utils.sp2px(mContext, 13)),
                item.getUserName().length(), string.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        // The top connector line is hidden on the first row only.
        helper.setVisible(R.id.details_top_line, position != 0)
                .setText(R.id.details_time, item.getAuditTime())
                .setText(R.id.details_title, string);

        TextView details_name = helper.getView(R.id.details_name);
        ImageView ivSignature = helper.getView(R.id.iv_signature);
        String result = item.getResult();


        if (TextUtils.isEmpty(item.getExaminationText())) {
            helper.setGone(R.id.details_massage, false);//隐藏意见
        } else {
            helper.setGone(R.id.details_massage, true)   //展示
                    .setText(R.id.details_massage, "审批意见：" + item.getExaminationText());
        }

        // These defaults are set on every bind because holders are recycled. Without them, a row
        // could keep the opinion entry or signature from a previous item.
        helper.setVisible(R.id.opinion, false)
                .setVisible(R.id.sign_button, true)
                .setGone(R.id.iv_signature, false);

        // userType：1 发起人，2 审批人
        if (!item.getUserType().equals("1")) {
            switch (result) {
                case "审核中":
                    // The opinion entry and signature view replace the sign button only when the
                    // pending approver is the logged-in user.
                    if (Objects.equals(SPUtils.get(mContext, "user_id", ""), item.getUserId())) {// 当前用户等于审批人员
                        helper.setVisible(R.id.opinion, true)
                                .setVisible(R.id.sign_button, false)
                                .setGone(R.id.iv_signature, true);
                    }
                    details_name.setText(Html.fromHtml("<font color ='#B1B0B0'>待审批</font>"));
                    break;
                case "同意":
                    details_name.setText(Html.fromHtml("<font color ='#35790D'>已同意</font>"));
                    break;
                case "不同意":
                    details_name.setText(Html.fromHtml("<font color ='#E10000'>已拒绝</font>"));
                    break;

                // Java matches cases by value, not by order, so the two cases below default are
                // still reached. Only results matching none of the listed strings fall through to
                // "未知状态".
                default:
                    details_name.setText(Html.fromHtml("<font color ='#35790D'>未知状态</font>"));
                    break;

                case "征求意见已回复":
                    details_name.setText(Html.fromHtml("<font color ='#E10000'>征求意见已回复</font>"));
                    break;
                case "征求其他人意见中":
                    details_name.setText(Html.fromHtml("<font color ='#E10000'>征求其他人意见中</font>"));
                    break;
            }
        } else {
            details_name.setText("发起人");
        }


        helper.setText(R.id.details_img_name, MyStringUtils.getName(item.getUserName()));

        // Once an opinion exists, the opinion entry is hidden even for the current user. The icon
        // beside the opinion appears only on the current user's own pending approver step.
        // Otherwise the drawables are cleared, because a recycled view may still carry the icon.
        if (!TextUtils.isEmpty(item.getExaminationText())) {
            helper.setGone(R.id.opinion, false);
            if (Objects.equals(SPUtils.get(mContext, "user_id", ""), item.getUserId()) && item.getUserType().equals("2")
                    && item.getResult().equals("审核中")) {
                MyDrawableUtils.setTextViewDrawable(mContext, helper.getView(R.id.details_massage),
                        R.mipmap.ic_ext, 2, 5);
            } else {
                TextView tvContent = helper.getView(R.id.details_massage);//意见
                // 清除意见上的图标
                tvContent.setCompoundDrawables(null, null, null, null);
            }
        }

        //设置底边线是否隐藏
        if (mData != null && mData.size() > 0) {
            // Only the last row hides its bottom connector line; in a list of 4 rows, that is the
            // row at position 3.
            if (position == mData.size() - 1) {
                helper.setVisible(R.id.details_bottom_line, false);
            } else {
                helper.setVisible(R.id.details_bottom_line, true);
            }
        }

        //有签名图片时展示签名
        if (!TextUtils.isEmpty(item.getAuditImgPath())) {
            String headImg = item.getAuditImgPath();
            // Relative paths get the base URL as a prefix, while any path containing "http" is
            // loaded as it is.
            if (headImg != null && !headImg.contains("http")) {
                headImg = UrlUtil.getUrls() + headImg;
            }
            CommonUtils.glideImage(mContext, ivSignature, headImg);
            // A stored signature replaces the sign button with the signature image.
            helper.setGone(R.id.sign_button, false)
                    .setGone(R.id.iv_signature, true);
        }

        // Clicks on these ids are delivered to the adapter's OnItemChildClickListener, so the
        // hosting screen decides what each click does.
        helper.addOnClickListener(R.id.sign_button, R.id.iv_signature, R.id.details_massage, R.id.opinion);

        //设置签名按钮是否显示
        if (AllSchoolSetUtils.getShanXiMaoYiFun()) {
            helper.setGone(R.id.sign_button, false)
                    .setGone(R.id.iv_signature, false);
        }


    }

}
