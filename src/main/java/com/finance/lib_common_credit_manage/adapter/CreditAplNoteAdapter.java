/*
 * Lists credit applications, either evaluations that add credits or exchange requests. Each row
 * shows a title, an HTML-formatted detail block and, optionally, an audit-state label coloured by
 * state. Callers replace the rows with setAplDatas, append another page with setAplDatasMore, or
 * empty them with getNoneData, and each of these calls notifyDataSetChanged. Tapping a row reports
 * its position, audit type, application id and audit state through OnItemListener. A listener must
 * be registered for the tap to have any effect.
 */
package com.finance.lib_common_credit_manage.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.bean.CreditAplListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * desc       : App开班级申请学分---查询加分或兑换
 */

public class CreditAplNoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //上下文
    private Context context;
    //数据源
    private List<CreditAplListInfo.ResultBean.RecordsBean> list = new ArrayList<>();

    /**
     * 构造方法传递
     *
     * @param context
     */
    public CreditAplNoteAdapter(Context context, int aplType) {
        this.context = context;
        // aplType controls whether the state label is shown. It is assigned here, after field
        // initializers have run.
        this.aplType = aplType;
    }


    /**
     * 没有数据源
     */
    public void getNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    //为0时不显示审核状态
    private int aplType = 0;

    /**
     * 给适配器传数据
     *
     * @param more
     */
    public void setAplDatas(List<CreditAplListInfo.ResultBean.RecordsBean> more, int position) {
        this.list.clear();
        // After this the adapter holds the caller's list object itself, so later appends and
        // clears act on that same list.
        this.list = more;
        notifyDataSetChanged();
    }

    public void setAplDatasMore(List<CreditAplListInfo.ResultBean.RecordsBean> nMore, int position) {
        // Adds the next page after the existing rows. No check is made for items already present.
        this.list.addAll(nMore);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_credit_note_item, parent, false);
        return new SickNoteHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SickNoteHolder mHolder = (SickNoteHolder) holder;

        if (list != null && list.size() > 0) {
            //按审核状态设置颜色
            final String aplSta = String.valueOf(list.get(position).getAudit_state());
            int mColor = context.getResources().getColor(R.color.text_font_blue);
            if (aplType == 0) {
                mHolder.aplState.setVisibility(View.GONE);
            } else {
                mHolder.aplState.setVisibility(View.VISIBLE);
            }
            switch (aplSta) {
                case "0":
                    mColor = context.getResources().getColor(R.color.text_font_blue);
                    break;
                case "1":
                    mColor = context.getResources().getColor(R.color.text_green_dark);
                    break;
                case "2":
                    mColor = context.getResources().getColor(R.color.text_font_red);
                    break;
                case "3":
                    mColor = context.getResources().getColor(R.color.text_orange);
                    break;
            }
            mHolder.aplState.setTextColor(mColor);
            mHolder.aplState.setText(list.get(position).getAudit_state_text());

            //申请标题
            String sUser = list.get(position).getApply_title();
            //内容：审核类型为1时显示学分评定，否则显示学分兑换
            String sCont = null;
            // Type 1 shows the evaluation item, applied credit item, credits and time. Any other
            // type shows the exchanged item, credits, converted score and time. Each value sits in
            // a grey font span, and the lines are separated by <br>.
            if (list.get(position).getAudit_type() == 1) {
                sCont = "学分评定项：<font color='#6E6E6E'> " + list.get(position).getXfpdx_name() +
                        "</font><br>申请学分项：<font color='#6E6E6E'>" + list.get(position).getXfx_name() +
                        "</font><br>申请学分：<font color='#6E6E6E'>" + list.get(position).getXfx_credit() +
                        "分</font><br>申请时间：<font color='#6E6E6E'>" + list.get(position).getApply_time() + "</font>";
            } else {
                sCont = "兑换学分项：<font color='#6E6E6E'> " + list.get(position).getXfx_name() +
                        "</font><br>申请学分：<font color='#6E6E6E'>" + list.get(position).getXfx_credit() +
                        "分</font><br>置换后分值：<font color='#6E6E6E'>" + list.get(position).getZhh_credit() +
                        "分</font><br>申请时间：<font color='#6E6E6E'>" + list.get(position).getApply_time() + "</font>";
            }

            // Missing record fields concatenate as "null". Every such substring is removed, so
            // those lines show empty values.
            sCont = sCont.replaceAll("null", "");
            mHolder.aplUser.setText(sUser);
            mHolder.aplContent.setText(Html.fromHtml(sCont));

            // The listener reads the list at the bound position only when tapped, so it reports
            // whichever record occupies that position at click time.
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //审核类型
                    int aplType = list.get(position).getAudit_type();
                    //申请id
                    String aplID = list.get(position).getApply_guid();
                    //审核状态
                    int aplSta = list.get(position).getAudit_state();
                    if (onItemListener != null) {
                        onItemListener.OnItemClick(position, aplType, aplID, aplSta);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    //====================================================================================recycler的点击事件
    public interface OnItemListener {
        /**
         * itemVal is the row position, itemType is the audit type and sta is the audit state.
         */
        void OnItemClick(int itemVal, int itemType, String aplID, int sta);
    }

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemLister) {
        this.onItemListener = onItemLister;
    }

    /**
     * Holds the views of one recycler_credit_note_item row so that binding does not look them up
     * again.
     */
    class SickNoteHolder extends RecyclerView.ViewHolder {

        private ImageView aplImg;
        private TextView aplUser, aplContent, aplState;

        public SickNoteHolder(View itemView) {
            super(itemView);

            aplImg = itemView.findViewById(R.id.cre_apl_img);
            aplUser = itemView.findViewById(R.id.cre_apl_user);
            aplContent = itemView.findViewById(R.id.cre_apl_cont);
            aplState = itemView.findViewById(R.id.cre_apl_state);
        }
    }


    private OnWidgetListener onWidgetListener;

    public interface OnWidgetListener {
        void OnWidgetClick(int type, String renRen, String qingKongDateOne, String qingKongDateAll, String leiBie);
    }

    public void setOnWidgetListener(OnWidgetListener onWidgetListener) {
        this.onWidgetListener = onWidgetListener;
    }

}
