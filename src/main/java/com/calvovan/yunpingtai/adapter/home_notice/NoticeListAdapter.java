/*
 * Binds notice list rows showing title, department, publisher and date, greyed out when the item
 * is marked read. Tapping a row opens the notice detail screen through ARouter. It passes the
 * notice id, its read flag, the title given to setTitle and the notice theme. It then marks the
 * local item read and redraws the list, so the row turns grey without a reload.
 */
package com.calvovan.yunpingtai.adapter.home_notice;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.bean.message.HomeCommissionBean;

import java.util.List;

public class NoticeListAdapter extends BaseQuickAdapter<HomeCommissionBean.ColumnPubInformationModelListBean, BaseViewHolder> {
    private Activity mContext;

    /**
     * Stays empty until setTitle is called, and is sent as the "title" extra.
     */
    private String mTitle="";
    public NoticeListAdapter(int layoutResId, List<HomeCommissionBean.ColumnPubInformationModelListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommissionBean.ColumnPubInformationModelListBean item) {


        String addDate = item.getAddDate();
        try {

            // Keeps the first 10 characters. A value shorter than 10, or null, throws, and the
            // empty catch leaves it unchanged.
            addDate = addDate.substring(0, 10);
        }catch (Exception ignored){

        }

        String theme;
        String officeName;
        String userName;
        String time;
        // Only "1" counts as read. Any other value, including null, uses the darker unread colors.
        if ("1".equals(item.getIsRead())) {
            theme = "<font color=#A6A6A6>" + item.getTheme() + "</font>";
            officeName = "<font color=#A6A6A6>" + item.getOfficeName() + "</font>";
            userName = "<font color=#A6A6A6>" + item.getUserName() + "</font>";
            time = "<font color=#A6A6A6>" + addDate + "</font>";
        } else {
            theme = "<font color=#343434>" + item.getTheme() + "</font>";
            officeName = "<font color=#6e6e6e>" + item.getOfficeName() + "</font>";
            userName = "<font color=#6e6e6e>" + item.getUserName() + "</font>";
            time = "<font color=#6e6e6e>" + addDate + "</font>";
        }
        helper.setText(R.id.fragment_use_title, Html.fromHtml(theme))
                .setText(R.id.fragment_use_source, Html.fromHtml("部门：" + officeName))
                .setText(R.id.fragment_use_issuer, Html.fromHtml("发布人：" + userName))
                .setText(R.id.fragment_use_time, Html.fromHtml("时间：" + time));



        View view15 = helper.getView(R.id.space_15);
        // The top spacer shows only above the first row.
        if (helper.getAbsoluteAdapterPosition()==0){
            view15.setVisibility(View.VISIBLE);
        }else {
            view15.setVisibility(View.GONE);
        }

        LinearLayout llParent = helper.getView(R.id.ll_parent);
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The read flag is read before it is changed, so the detail screen receives the
                // state the user saw.
                String isRead = item.getIsRead();
                ARouter.getInstance().build("/app/notice/HomeNoticePublicDetailActivity")
                        .withString("mId", item.getThemeId())
                        .withString("mIsRead", isRead)
                        .withString("title", mTitle)
                        .withString("fileTitle", item.getTheme())
                        .navigation();
                // Only an explicit "0" is flipped to "1". notifyDataSetChanged then rebinds every
                // row, so the tapped row is redrawn grey.
                if ("0".equals(isRead)) {
                    item.setIsRead("1");
                }
                notifyDataSetChanged();

            }
        });

    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
