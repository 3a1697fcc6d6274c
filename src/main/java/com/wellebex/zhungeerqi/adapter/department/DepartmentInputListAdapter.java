/*
 * Binds one staff entry per row of a department input list: a short badge text taken from the
 * name, a multi-line styled summary and a coloured status label. The summary is built as an HTML
 * string and rendered with Html.fromHtml, so labels and values get their own colours inside one
 * TextView. Taps on the row container are not handled here; they are passed on through the
 * adapter's child-click mechanism.
 */
package com.wellebex.zhungeerqi.adapter.department;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellebex.zhungeerqi.R;
import com.wellebex.zhungeerqi.bean.department.DepartmentInputListItemBean;

import java.util.List;

public class DepartmentInputListAdapter extends BaseQuickAdapter<DepartmentInputListItemBean, BaseViewHolder> {

    public DepartmentInputListAdapter(int layoutResId, List<DepartmentInputListItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentInputListItemBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_img_name = helper.getView(R.id.tv_img_name);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_status = helper.getView(R.id.tv_status);
        LinearLayout ll_parent = helper.getView(R.id.ll_parent);

        String jsmString = item.getJsm();
        // Keeps only the last two characters of the name for the badge, so "ABCD" gives "CD".
        // Names of two characters or fewer are shown whole, and an empty or null name is passed
        // through unchanged.
        tv_img_name.setText(TextUtils.isEmpty(jsmString) ? jsmString : jsmString.length() > 2 ? jsmString.substring(jsmString.length() - 2) : jsmString);

        // Each field value is joined straight into the markup, and the &nbsp entities keep the
        // spacing between the morning and evening figures.
        tv_name.setText(Html.fromHtml(item.getJsm() + "<font color='#A6A6A6'> (职工编号：</font><font color='#6E6E6E'>" + item.getJsbh() + "</font></font>" +
                "<font color='#A6A6A6'>)</font><br/><font color='#A6A6A6'>教学部：</font><font color='#6E6E6E'>" + item.getDeptName() + "</font><br/>" +
                "<font color='#A6A6A6'>单  班：</font><font color='#6E6E6E'>早自习&nbsp "+item.getSingleMorning() +"&nbsp "+"晚自习&nbsp "+item.getSingleNight()+"</font><br/>" +
                "<font color='#A6A6A6'>双  班：</font><font color='#6E6E6E'>早自习&nbsp "+item.getEvenMorning() +"&nbsp "+"晚自习&nbsp "+item.getEvenNight()+"</font>"));

        // Codes "1" to "4" each pick a label and a colour; any other value leaves the status view
        // as it was.
        switch (item.getState()) {
            case "1":
                tv_status.setText("公示");
                tv_status.setTextColor(Color.parseColor("#367A0D"));
                break;
            case "2":
                tv_status.setText("已录入");
                tv_status.setTextColor(Color.parseColor("#367A0D"));
                break;
            case "3":
                tv_status.setText("未录入");
                tv_status.setTextColor(Color.parseColor("#A6A6A6"));
                break;
            case "4":
                tv_status.setText("录入中");
                tv_status.setTextColor(Color.parseColor("#F67900"));
                break;
        }

        // Registers ll_parent so its taps reach whatever child-click listener is set on this
        // adapter.
        helper.addOnClickListener(R.id.ll_parent);
    }
}
