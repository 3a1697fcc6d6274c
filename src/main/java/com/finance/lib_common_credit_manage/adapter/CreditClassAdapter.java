/*
 * Shows one row per student in a class, with academic, elective, non-academic and total credits,
 * and shades alternate rows. Rows are replaced with setClassDatas, appended page by page with
 * setClassDatasMore, or cleared with getNoneData, and each call is followed by
 * notifyDataSetChanged. A tap passes the student's id and name, plus all four credit values
 * converted to strings, to OnCreditItemListener. Nothing happens on tap unless a listener has been
 * set.
 */
package com.finance.lib_common_credit_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.bean.CreditClassInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * desc       : 学分管理-------->班级学生
 */

public class CreditClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context                                        context;
    private List<CreditClassInfo.ResultBean.RecordsBean> list = new ArrayList<>();

    //构造函数
    public CreditClassAdapter(Context context) {
        this.context = context;
    }


    /**
     * 没有数据源
     */
    public void getNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 给adapter传值
     *
     * @param res
     */
    public void setClassDatas(List<CreditClassInfo.ResultBean.RecordsBean> res) {
        list.clear();
        // After this the adapter holds the caller's list object itself, so later appends and
        // clears change that list.
        list = res;
        notifyDataSetChanged();
    }

    /**
     * 给adapter传值
     *
     * @param res
     */
    public void setClassDatasMore(List<CreditClassInfo.ResultBean.RecordsBean> res) {
        // Appends a further page after the current rows, without checking for students already
        // listed.
        list.addAll(res);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.recycler_credit_class, parent, false);
        return new ClassStatHolder(mView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ClassStatHolder mHolder = (ClassStatHolder) holder;

        if (list != null && list.size() > 0) {
            int cLos;
            // Odd adapter positions get color_f8 and even ones get color_fff, so position 3 is
            // shaded and position 4 is not. The colour is set on every bind because recycled
            // holders keep their previous background.
            if (mHolder.getAbsoluteAdapterPosition() % 2 != 0) {
                cLos = ContextCompat.getColor(context, R.color.color_f8);
            } else {
                cLos = ContextCompat.getColor(context, R.color.color_fff);
            }
            mHolder.mLl.setBackgroundColor(cLos);

            mHolder.stuName.setText(list.get(position).getXs_name());
            // Credit values go through String.valueOf, so each shows its plain text form,
            // including "null" for a missing object value.
            mHolder.acaCredit.setText(String.valueOf(list.get(position).getCredit_xx()));
            mHolder.optCourseCredit.setText(String.valueOf(list.get(position).getCredit_bx()));
            mHolder.nonAcaCredit.setText(String.valueOf(list.get(position).getCredit_fxy()));
            mHolder.totalCredit.setText(String.valueOf(list.get(position).getCredit_total()));

            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Values are read at click time from the record at the bound position and
                    // converted to strings the same way as the displayed cells.
                    String stuID = list.get(position).getXs_guid();
                    String stuName = list.get(position).getXs_name();
                    String getXx = String.valueOf(list.get(position).getCredit_xx());
                    String getBx = String.valueOf(list.get(position).getCredit_bx());
                    String getFxy = String.valueOf(list.get(position).getCredit_fxy());
                    String gTotal = String.valueOf(list.get(position).getCredit_total());
                    if (OnCreditListener != null) {
                        OnCreditListener.OnItemClick(position, stuID, stuName, getXx, getBx, getFxy, gTotal);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    //===================================================================================recycler的点击事件
    private OnCreditItemListener OnCreditListener;

    public interface OnCreditItemListener {
        /**
         * index is the row position. The four credit strings are academic, elective, non-academic
         * and total, in that order.
         */
        void OnItemClick(int index, String stuID, String stuName, String getXx, String getBx, String getFxy, String gTotal);
    }

    public void setOnCreditItemListener(OnCreditItemListener onCreditItemLister) {
        this.OnCreditListener = onCreditItemLister;
    }


    class ClassStatHolder extends RecyclerView.ViewHolder {

        private TextView stuName,
                acaCredit,
                nonAcaCredit,
                optCourseCredit,
                totalCredit;

        private LinearLayout mLl;

        public ClassStatHolder(View itemView) {
            super(itemView);

            stuName = itemView.findViewById(R.id.cre_stu_name);
            // optCourseCredit is bound to cre_spe_course_name and nonAcaCredit to cre_no_spe_name.
            // The setters in onBindViewHolder go by these field names, so the layout ids decide
            // where each credit appears.
            acaCredit = itemView.findViewById(R.id.cre_spe_name);
            nonAcaCredit = itemView.findViewById(R.id.cre_no_spe_name);
            optCourseCredit = itemView.findViewById(R.id.cre_spe_course_name);
            totalCredit = itemView.findViewById(R.id.cre_total);

            mLl = itemView.findViewById(R.id.ll);
        }
    }

}
