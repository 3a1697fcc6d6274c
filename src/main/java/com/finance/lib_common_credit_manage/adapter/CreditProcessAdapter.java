/*
 * Binds the steps of a credit approval flow into a vertical timeline list, with one row per
 * FlowInfoBean. setApoData swaps in the step list and refreshes the list, and onBindViewHolder
 * reads each step to fill an ApoHolder whose views are looked up once in its constructor. Row 0 is
 * the start node and shows only its title. Later rows add a colour-coded status, position name,
 * approval opinion, avatar or name initials, and an optional signature image. The connector line
 * under the last row is hidden so the timeline ends there.
 */
package com.finance.lib_common_credit_manage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.bean.CreditApprovalDetailInfo;
import com.wellebex.lib_base_tools.Utils;

import java.util.ArrayList;
import java.util.List;

public class CreditProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int pos;
    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before setApoData is first called.
     */
    private List<CreditApprovalDetailInfo.ResultBean.FlowInfoBean> list = new ArrayList<>();


    public CreditProcessAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears the current list, then keeps the given list by reference instead of copying it, and
     * redraws every row. The argument must not be null because getItemCount reads its size.
     */
    public void setApoData(List<CreditApprovalDetailInfo.ResultBean.FlowInfoBean> list) {
        this.list.clear();
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_credit_apl_process, parent, false);
        ApoHolder holder = new ApoHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, final int position) {
        ApoHolder holder = (ApoHolder) holders;
        if (list != null && list.size() > 0) {

            // Hides the connector line below the final step; with 4 steps, only position 3 loses
            // it. It is set both ways because holders are reused for other rows.
            if (position + 1 == list.size()) {
                holder.apoLine.setVisibility(View.GONE);
            } else {
                holder.apoLine.setVisibility(View.VISIBLE);
            }
            String avatar = list.get(position).getAvatar();
            String signPic = list.get(position).getAuditAccessories();
            String time = list.get(position).getCreateTime();
            int orangeColor = context.getResources().getColor(R.color.text_orange);
            int redColor = context.getResources().getColor(R.color.text_font_red);
            int grayColor = context.getResources().getColor(R.color.text_font_blue);
            // Maps the audit status to a label colour and text: 0 is pending in text_font_blue, 1
            // is approved in text_green_dark, 2 is rejected in text_font_red, and any other value
            // shows as under review in orange.
            int state = list.get(position).getAuditStatus();
            int color;
            String str;
            switch (state) {
                case 0:
                    color = grayColor;
                    str = "待审批";
                    break;
                case 1:
                    color = context.getResources().getColor(R.color.text_green_dark);
                    str = "已通过";
                    break;
                case 2:
                    color = redColor;
                    str = "已拒绝";
                    break;
                default:
                    color = orangeColor;
                    str = "审核中";
                    break;
            }

            // Wraps the label in parentheses, so status 1 becomes (已通过).
            String auditState = "(" + str + ")";
            String task = list.get(position).getAuditAdvise();
            // The opinion row appears only for steps after the first that have an opinion. A null
            // opinion hides the row, and that null is still passed to setText further down.
            if (position != 0 && task != null) {
                holder.apoTaskLay.setVisibility(View.VISIBLE);
                task = "审批意见：" + task;
            } else {
                holder.apoTaskLay.setVisibility(View.GONE);
            }

            // Row 0 is the start node: its status, opinion row and post text are hidden or blanked
            // whatever the data holds.
            if (position == 0) {
                holder.nodePoint.setText(list.get(position).getTitle());
                holder.apoTaskLay.setVisibility(View.GONE);
                holder.apState.setVisibility(View.GONE);
                holder.apoPost.setText("");
            } else {
                holder.nodePoint.setText(list.get(position).getTitle());
                holder.apState.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(list.get(position).getPositionName())) {
                    String positionName = "(" + list.get(position).getPositionName() + ")";
                    holder.apoPost.setText(positionName);
                } else {
                    holder.apoPost.setText("");
                }
            }
            // A non-empty avatar path is appended to the base URL from Utils and loaded as an
            // image; otherwise the avatar view shows text initials.
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoaderManager.LoadImageFace(context, Utils.getUtils().getBuildBaseUrl() + avatar, holder.apoImg);
            } else {
                String name = list.get(position).getExecutor();
                // Initials are the last two characters of the executor name, or the whole name
                // when it has one character; a three-character name gives substring(1, 3). Row 0
                // and empty names get blank text.
                if (position != 0 && !TextUtils.isEmpty(name)) {
                    String subStr;
                    if (name.length() >= 2) {
                        subStr = name.substring(name.length() - 2, name.length());
                    } else {
                        subStr = name.substring(name.length() - 1, name.length());
                    }
                    Log.i("hhh", "ppppp" + subStr);
                    holder.apoImg.setText(subStr);
                } else {
                    holder.apoImg.setText("");
                }
            }

            // The signature image is shown and loaded only when a path is present; otherwise its
            // view is removed from the layout.
            if (!TextUtils.isEmpty(signPic)) {
                holder.signImg.setVisibility(View.VISIBLE);
                ImageLoaderManager.LoadImage(context, Utils.getUtils().getBuildBaseUrl() + signPic, holder.signImg);
            } else {
                holder.signImg.setVisibility(View.GONE);
            }

            holder.apoTime.setText(time);
            holder.apoName.setText(list.get(position).getExecutor());
            holder.apState.setTextColor(color);
            holder.apState.setText(auditState);
            holder.apoTask.setText(task);
        }
    }

    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views once per inflated layout so binding does not search the view tree
     * again.
     */
    class ApoHolder extends RecyclerView.ViewHolder {
        private CharAvatarView apoImg;
        private ImageView signImg;
        private View apoLine;
        private TextView nodePoint;
        private TextView apoPost, apoTime;
        private TextView apoName, apState;
        private TextView apoTask;
        private LinearLayout apoTaskLay;

        public ApoHolder(View view) {
            super(view);
            apoImg = (CharAvatarView) view.findViewById(R.id.ap_over_img);
            signImg = (ImageView) view.findViewById(R.id.apl_sign_pic);
            apoLine = view.findViewById(R.id.ap_over_line);
            nodePoint = (TextView) view.findViewById(R.id.ap_node);
            apoPost = (TextView) view.findViewById(R.id.ap_post);
            apoTime = (TextView) view.findViewById(R.id.ap_time);
            apoName = (TextView) view.findViewById(R.id.ap_name);
            apState = (TextView) view.findViewById(R.id.ap_state);
            apoTaskLay = (LinearLayout) view.findViewById(R.id.ap_task_rel);
            apoTask = (TextView) view.findViewById(R.id.ap_task);
        }

    }
}
