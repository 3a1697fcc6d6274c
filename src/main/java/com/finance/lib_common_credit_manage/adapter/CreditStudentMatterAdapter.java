/*
 * Lists the scored items of one credit category as rows of name and score, and serves as the
 * nested list inside CreditStudentAdapter. It holds three item lists but shows only one, chosen by
 * parentPos. Each of getReqCredit, getEleCredit and getSpeCredit records the category position
 * with its list and refreshes, and getItemCount and onBindViewHolder both branch on that value.
 * The first row shows a top divider and the last row hides its bottom divider.
 */
package com.finance.lib_common_credit_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.bean.CreditMineInfo;

import java.util.ArrayList;
import java.util.List;

public class CreditStudentMatterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Category selector, where 0 is required, 1 is elective and 2 is special. It defaults to 0, so
     * the required list is used before any setter runs.
     */
    private int parentPos = 0;
    /**
     * Each list starts empty so getItemCount returns 0 until a setter provides data.
     */
    private List<CreditMineInfo.ResultBean.RequiredItemListBean> reqList = new ArrayList<>();
    private List<CreditMineInfo.ResultBean.ElectiveItemListBean> eleList = new ArrayList<>();
    private List<CreditMineInfo.ResultBean.SpecialItemListBean> speList = new ArrayList<>();


    public CreditStudentMatterAdapter(Context context) {
        this.context = context;
    }

    /**
     * Setting a list also switches the shown category to the given position, while the other lists
     * keep what they held. Calling getEleCredit(1, items) makes only the elective items visible.
     */
    public void getReqCredit(int position, List<CreditMineInfo.ResultBean.RequiredItemListBean> list) {
        this.parentPos = position;
        this.reqList = list;
        notifyDataSetChanged();
    }

    public void getEleCredit(int position, List<CreditMineInfo.ResultBean.ElectiveItemListBean> list) {
        this.parentPos = position;
        this.eleList = list;
        notifyDataSetChanged();
    }

    public void getSpeCredit(int position, List<CreditMineInfo.ResultBean.SpecialItemListBean> list) {
        this.parentPos = position;
        this.speList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_credit_mine_item, parent, false);
        CreditMatterHolder holder = new CreditMatterHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, final int position) {
        CreditMatterHolder holder = (CreditMatterHolder) holders;
        // Binds from the list chosen by parentPos. The same name, score and divider steps repeat
        // for each category.
        switch (parentPos) {
            case 0:
                if (reqList != null && reqList.size() > 0) {
                    // Appends the points unit to the score, so a score of 2 becomes 2分.
                    String creNum = reqList.get(position).getScore() + "分";
                    holder.matterName.setText(reqList.get(position).getItemName());
                    holder.creditNum.setText(creNum);
                    // Only the first row shows the top divider. It is set both ways so that reused
                    // holders are corrected.
                    if (position == 0) {
                        holder.matterTopLine.setVisibility(View.VISIBLE);
                    } else {
                        holder.matterTopLine.setVisibility(View.GONE);
                    }
                    // The last row hides its bottom divider; with 3 items, that is position 2.
                    if (position + 1 == reqList.size()) {
                        holder.matterBtmLine.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                if (eleList != null && eleList.size() > 0) {
                    String creNum = eleList.get(position).getScore() + "分";
                    holder.matterName.setText(eleList.get(position).getItemName());
                    holder.creditNum.setText(creNum);
                    if (position == 0) {
                        holder.matterTopLine.setVisibility(View.VISIBLE);
                    } else {
                        holder.matterTopLine.setVisibility(View.GONE);
                    }
                    if (position + 1 == eleList.size()) {
                        holder.matterBtmLine.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                if (speList != null && speList.size() > 0) {
                    String creNum = speList.get(position).getScore() + "分";
                    holder.matterName.setText(speList.get(position).getItemName());
                    holder.creditNum.setText(creNum);
                    if (position == 0) {
                        holder.matterTopLine.setVisibility(View.VISIBLE);
                    } else {
                        holder.matterTopLine.setVisibility(View.GONE);
                    }
                    if (position + 1 == speList.size()) {
                        holder.matterBtmLine.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Counts the list chosen by parentPos. Any value other than 1 or 2 falls back to the required
     * list, which matches the 0 case in onBindViewHolder.
     */
    public int getItemCount() {
        int size = 0;
        if (parentPos == 2) {
            size = speList.size();
        } else if (parentPos == 1) {
            size = eleList.size();
        } else {
            size = reqList.size();
        }
        return size;
    }

    class CreditMatterHolder extends RecyclerView.ViewHolder {
        private TextView matterName, creditNum;
        private View matterTopLine, matterBtmLine;

        public CreditMatterHolder(View view) {
            super(view);
            matterName = (TextView) view.findViewById(R.id.cre_matter_name);
            creditNum = (TextView) view.findViewById(R.id.cre_matter_num);
            matterTopLine = view.findViewById(R.id.cre_matter_top_line);
            matterBtmLine = view.findViewById(R.id.cre_matter_btm_line);
        }

    }

}
