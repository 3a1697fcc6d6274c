/*
 * Shows class statistics records as rows with a name, a total count, the count meeting the
 * requirement and a rate, on alternating background colours. setStatisticsList replaces the
 * records and getNoneData empties them, and each is followed by a full redraw. Row taps go to the
 * listener registered through setOnClassItemListener, together with the record's class guid and
 * name.
 */
package com.finance.lib_common_credit_manage.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.bean.CreditsStatisticsInfo;

import java.util.ArrayList;
import java.util.List;

public class CreditStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CreditsStatisticsInfo.ResultBean.RecordsBean> list = new ArrayList<>();


    public CreditStatisticsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears the records in place so the list shows no rows.
     */
    public void getNoneData() {
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference after clearing the old one. It must not be null, since
     * getItemCount reads its size.
     */
    public void setStatisticsList(List<CreditsStatisticsInfo.ResultBean.RecordsBean> list) {
        this.list.clear();
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_credit_stat, parent, false);
        return new ClassStatHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, final int position) {
        final ClassStatHolder holder = (ClassStatHolder) holders;
        if (list != null && list.size() > 0) {

            // Concatenating with an empty string turns the rate into text whatever its type, so a
            // rate of 85.5 shows as 85.5.
            String rates = "" + list.get(position).getXfhgl();
            int color;
            // Odd adapter positions get the color_f8 background and even ones get color_fff, so
            // rows 0, 2 and 4 share one colour.
            if (holder.getAbsoluteAdapterPosition() % 2 != 0) {
                color = ContextCompat.getColor(context, R.color.color_f8);
            } else {
                color = ContextCompat.getColor(context, R.color.color_fff);
            }
            holder.mLl.setBackgroundColor(color);

            holder.className.setText(list.get(position).getName());
            holder.totalNum.setText(String.valueOf(list.get(position).getXs_num()));
            holder.qualityNum.setText(String.valueOf(list.get(position).getXs_hgrs()));
            holder.qualityRate.setText(rates);
            // The listener captures the position from this bind. The guid and name are read at
            // click time and sent as the code and value arguments.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String guid = list.get(position).getBj_guid();
                    String name = list.get(position).getName();
                    Log.i("hhhhh", "XXXXXXXXXXX   " + guid);
                    // Taps do nothing until a listener has been set.
                    if (null != OnItemListener) {
                        OnItemListener.OnItemClick(position, guid, name);
                    }
                }
            });
        }
    }

    public int getItemCount() {
        return list.size();
    }

    class ClassStatHolder extends RecyclerView.ViewHolder {
        private TextView className, totalNum, qualityNum, qualityRate;
        private LinearLayout mLl;

        public ClassStatHolder(View view) {
            super(view);
            className = (TextView) view.findViewById(R.id.cre_class_name);
            totalNum = (TextView) view.findViewById(R.id.cre_total_num);
            qualityNum = (TextView) view.findViewById(R.id.cre_quality_num);
            qualityRate = (TextView) view.findViewById(R.id.cre_quality_rate);
            mLl = (LinearLayout) view.findViewById(R.id.ll);
        }

    }


    private OnClassItemListener OnItemListener;

    /**
     * Receives the tapped row's position, its class guid as code and its class name as value.
     */
    public interface OnClassItemListener {
        void OnItemClick(int position, String code, String value);
    }

    public void setOnClassItemListener(OnClassItemListener entryonRenew) {
        this.OnItemListener = entryonRenew;
    }
}
