/*
 * Binds one teacher record per row: a two-character name badge, a head image loaded from the base
 * URL plus the record's picture path, a styled summary of name, staff number, department and
 * phone, and a status label.
 */
package com.wellebex.zhungeerqi.adapter.performance;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellebex.lib_base_tools.CommonUtils;
import com.wellebex.lib_base_tools.UrlUtil;
import com.wellebex.zhungeerqi.R;
import com.wellebex.zhungeerqi.bean.performance.TeacherInputListItemBean;

import java.util.List;

public class TeacherInputListAdapter extends BaseQuickAdapter<TeacherInputListItemBean.RecordsBean, BaseViewHolder> {
    public TeacherInputListAdapter(int layoutResId, List<TeacherInputListItemBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherInputListItemBean.RecordsBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_img_name = helper.getView(R.id.tv_img_name);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_status = helper.getView(R.id.tv_status);

        String jsmString = item.getJsm();
        // Uses the same badge rule as the department list: last two characters, short names whole,
        // empty passed through. It is set before the image call, which also receives this badge
        // view.
        tv_img_name.setText(TextUtils.isEmpty(jsmString) ? jsmString : jsmString.length() > 2 ? jsmString.substring(jsmString.length() - 2) : jsmString);
        // The picture path is appended to UrlUtil.getUrls() with no separator added here.
        CommonUtils.glideShowImgOrName(mContext, iv_head, UrlUtil.getUrls() + item.getPic(), tv_img_name);

        tv_name.setText(Html.fromHtml(item.getJsm() + "<font color='#A6A6A6',font-size = '40px'> (职工编号：</font><font color='#6E6E6E'>" + item.getJsbh() + "</font></font>" +
                "<font color='#A6A6A6'>)</font><br/><font color='#A6A6A6'>教学部：</font><font color='#6E6E6E'>" + item.getDeptname() + "</font><br/>" +
                "<font color='#A6A6A6'>电  话：</font><font color='#6E6E6E'>" + item.getLxdh() + "</font>"));

        // Visibility is reset first because a recycled row may have been hidden by the default
        // branch.
        tv_status.setVisibility(View.VISIBLE);
        // The state arrives as display text and is echoed as the label. Any other value hides the
        // label with INVISIBLE, which keeps its space in the layout.
        switch (item.getState()) {
            case "已录入":
                tv_status.setText("已录入");
                tv_status.setTextColor(Color.parseColor("#367A0D"));
                break;
            case "未录入":
                tv_status.setText("未录入");
                tv_status.setTextColor(Color.parseColor("#A6A6A6"));
                break;
            default:
                tv_status.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
