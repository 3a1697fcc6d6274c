/*
 * Draws the approval steps of a record as a vertical timeline in a RecyclerView, one
 * exam_recycler_apl_process row per step. setApoData swaps in the step list and redraws. Each bind
 * reads one step and fills its row: the node label, the post in parentheses, a formatted time, the
 * name and action state, an avatar made from the name, an optional signature image and an optional
 * opinion. Row 0 always counts as the application step, and every later row counts as an approver
 * step.
 */
package com.finance.lib_common_exam_approval.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.DateManagerUtils;
import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.finance.lib_common_exam_approval.R;
import com.finance.lib_common_exam_approval.bean.ExamApprovalInfo;
import com.finance.lib_common_exam_approval.net.ExamAplUrlAddress;

import java.util.ArrayList;
import java.util.List;

public class ExamProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so the item count is zero until setApoData is called.
     */
    private List<ExamApprovalInfo.ResultBean.RecordsBean.ApproveProcessBean> list =new ArrayList<>();
    private int pos;

    public ExamProcessAdapter(Context context){
        this.mContext=context;
    }

    /**
     * Empties the list held so far, then keeps a reference to the new list and redraws every row.
     */
    public void setApoData(List<ExamApprovalInfo.ResultBean.RecordsBean.ApproveProcessBean> l){
        list.clear();
        this.list=l;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.exam_recycler_apl_process,parent,false);
        return new ApoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ApoHolder ecHolder=(ApoHolder) holder;
        if(list !=null&& list.size()>0){
            // The connector line is hidden only under the last step. Both states are set because a
            // recycled holder keeps its previous visibility.
            if(position+1==list.size()){
                 ecHolder.apoLine.setVisibility(View.GONE);
            } else
            {
                ecHolder.apoLine.setVisibility(View.VISIBLE);
            }

            String signUrl=list.get(position).getSignPath();
            // Asks for the creation time to be converted from the "yyyy-MM-dd HH:mm:ss" pattern to
            // the "yyyy.MM.dd HH:mm" pattern for display.
            String stringDate= DateManagerUtils.StringToDate(list.get(position).getCreateTime(),"yyyy-MM-dd HH:mm:ss","yyyy.MM.dd HH:mm");
            String state=list.get(position).getActionName();

            String taskMsg=list.get(position).getMsg();
            int defaultColor=mContext.getResources().getColor(R.color.text_font_blue);

            // A non-empty action name is wrapped in parentheses, so "X" becomes "(X)". Null or
            // empty values are left as they are.
            if(!TextUtils.isEmpty(state))
                state="("+state+")";


            // Row 0 never shows the opinion box. A later row shows it only when its message is
            // non-null, and the message then gets a label prefix.
            if(position==0||taskMsg==null){
                ecHolder.apoTaskLay.setVisibility(View.GONE);
            }else{
                ecHolder.apoTaskLay.setVisibility(View.VISIBLE);
                taskMsg="审批意见："+taskMsg;
            }
            // Cleared first, so a recycled holder does not keep an earlier row's post text when
            // this step has no activity name.
            ecHolder.apoPost.setText("");
            // Row 0 gets the application label. Every later row gets the approver label, plus its
            // activity name in parentheses when one is present.
            if(position==0){
                ecHolder.nodePoint.setText("发起申请");
            }else{
                ecHolder.nodePoint.setText("审批人");

                if(!TextUtils.isEmpty(list.get(position).getActivityName())){
                    String postMsg="("+list.get(position).getActivityName()+")";
                    ecHolder.apoPost.setText(postMsg);
                }

            }

            if(!TextUtils.isEmpty("")){
                String headUrl= ExamAplUrlAddress.getBaseUri()+"";
                ImageLoaderManager.LoadImageFace(mContext,headUrl,ecHolder.apoImg);
            } else {
                // The avatar text is the last two characters of the name, or the single character
                // of a one-character name. For example, "ABC" gives "BC" and "A" gives "A". A null
                // or empty name clears the avatar text.
                String name=list.get(position).getTeacherUserName();
                if(!TextUtils.isEmpty(name)){
                    String char2="";
                    if(name.length()>=2){
                        char2=name.substring(name.length()-2, name.length());
                    }else{
                        char2=name.substring(name.length()-1, name.length());
                    }

                    ecHolder.apoImg.setText(char2);
                } else {
                    ecHolder.apoImg.setText("");
                }
            }

            // The signature path is relative, so the base URI is put in front of it before
            // loading. With no path the image is hidden, so a recycled row cannot show another
            // step's signature.
            if(!TextUtils.isEmpty(signUrl)){
                ecHolder.signImg.setVisibility(View.VISIBLE);
                signUrl= ExamAplUrlAddress.getBaseUri()+signUrl;
                ImageLoaderManager.LoadImage(mContext,signUrl,ecHolder.signImg);//签名
            } else {
                ecHolder.signImg.setVisibility(View.GONE);
            }
            ecHolder.apoTime.setText(stringDate);
            ecHolder.apoName.setText(list.get(position).getTeacherUserName());
            // Every state label gets the same blue color resource, whatever the action.
            ecHolder.apState.setTextColor(defaultColor);
            ecHolder.apState.setText(state);
            ecHolder.apoTask.setText(taskMsg);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one step row's views: the avatar, signature image, connector line, the text labels and
     * the opinion container.
     */
    class ApoHolder extends RecyclerView.ViewHolder{

        private CharAvatarView apoImg;
        private ImageView signImg;
        private View apoLine;
        private TextView nodePoint,apoPost,apoTime,apoName,apState,apoTask;
        private LinearLayout apoTaskLay;
        public ApoHolder(@NonNull View itemView) {
            super(itemView);

            apoImg = itemView.findViewById(R.id.ap_over_img);
            signImg = itemView.findViewById(R.id.apl_sign_pic);
            apoLine = itemView.findViewById(R.id.ap_over_line);
            nodePoint = itemView.findViewById(R.id.ap_node);
            apoPost = itemView.findViewById(R.id.ap_post);
            apoTime = itemView.findViewById(R.id.ap_time);
            apoName = itemView.findViewById(R.id.ap_name);
            apState = itemView.findViewById(R.id.ap_state);
            apoTaskLay = itemView.findViewById(R.id.ap_task_rel);
            apoTask = itemView.findViewById(R.id.ap_task);

        }
    }
}
