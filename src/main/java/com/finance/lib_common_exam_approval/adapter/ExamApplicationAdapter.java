/*
 * Shows the name/value pairs of an approval record in a RecyclerView, one exam_application_detail
 * row per item. The owner creates it with a Context and then calls setAplDatas, which swaps in a
 * new list and redraws every row. Binding a row sets its label and value text and hides the
 * divider under the last row only.
 */
package com.finance.lib_common_exam_approval.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.lib_common_exam_approval.R;
import com.finance.lib_common_exam_approval.bean.ExamApprovalInfo;

import java.util.ArrayList;
import java.util.List;

public class ExamApplicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so getItemCount returns zero before any data is set.
     */
    private List<ExamApprovalInfo.ResultBean.RecordsBean.ReturnDataBean>list=new ArrayList<>();
    public ExamApplicationAdapter(Context context){
        this.mContext=context;
    }

    /**
     * Keeps the caller's list by reference instead of copying it, and redraws every row because no
     * per-item change positions are known.
     */
    public void setAplDatas(List<ExamApprovalInfo.ResultBean.RecordsBean.ReturnDataBean> l){
        this.list=l;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.exam_application_detail,parent,false);
        return new ExamApplylHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExamApplylHolder ecHolder=(ExamApplylHolder) holder;
        if(list!=null&&list.size()>0){
            // Only the last row hides its divider. With 3 items, position 2 gets GONE and
            // positions 0 and 1 get VISIBLE. Both branches are needed because a recycled holder
            // keeps whatever visibility it had before.
            if(position+1==list.size()){
                ecHolder.matLine.setVisibility(View.GONE);
            }else{
                ecHolder.matLine.setVisibility(View.VISIBLE);
            }
            ecHolder.matTab.setText(list.get(position).getName());
            ecHolder.matter.setText(list.get(position).getValue());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three row views once per inflated row, so binding does not search the view tree
     * again.
     */
    class ExamApplylHolder extends RecyclerView.ViewHolder{

        private TextView matTab, matter;
        private View matLine;
        public ExamApplylHolder(@NonNull View itemView) {
            super(itemView);

            matTab=itemView.findViewById(R.id.exam_apply_tab);
            matter=itemView.findViewById(R.id.exam_apply_menu);
            matLine=itemView.findViewById(R.id.exam_apply_line);
        }
    }
}
