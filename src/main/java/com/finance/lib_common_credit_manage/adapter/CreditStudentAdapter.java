/*
 * Builds a collapsible list of credit categories, where each row shows a category name, its score
 * and a nested list of scored items. getCreditData supplies the category titles and the credit
 * result together. Each row's position decides which score and item list of that result it reads,
 * with positions 0, 1 and 2 as required, elective and special. Every bind creates a new
 * CreditStudentMatterAdapter for the nested RecyclerView and passes it the matching list. Tapping
 * a row header flips the title's select flag, which toggles the nested list now and decides its
 * state on later binds.
 */
package com.finance.lib_common_credit_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.bean.MenuTitleInfo;
import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.bean.CreditMineInfo;

import java.util.ArrayList;
import java.util.List;

public class CreditStudentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<MenuTitleInfo> list = new ArrayList<>();
    /**
     * Starts as an empty result so it is never null before getCreditData runs.
     */
    private CreditMineInfo.ResultBean creInfo = new CreditMineInfo.ResultBean();

    public CreditStudentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores both references without copying, so the select flags toggled on tap are written into
     * the caller's MenuTitleInfo objects. The list must not be null because getItemCount reads its
     * size.
     */
    public void getCreditData(List<MenuTitleInfo> list, CreditMineInfo.ResultBean creInfo) {
        this.list = list;
        this.creInfo = creInfo;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_credit_mine, parent, false);
        CreditHolder holder = new CreditHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, final int position) {
        final CreditHolder creHolder = (CreditHolder) holders;
        if (list != null && list.size() > 0) {

            creHolder.cfyName.setText(list.get(position).getName());
            // A selected title shows the down arrow and the expanded nested list; an unselected
            // one shows the up arrow and collapses the list.
            if (list.get(position).isSelect()) {
                ImageLoaderManager.LoadImageLocal(mContext, R.mipmap.ic_arrow_bottom, creHolder.cfyPutAwayIc);
                creHolder.recycler.setVisibility(View.VISIBLE);
            } else {
                ImageLoaderManager.LoadImageLocal(mContext, R.mipmap.ic_arrow_top, creHolder.cfyPutAwayIc);
                creHolder.recycler.setVisibility(View.GONE);
            }
            // A fresh child adapter and layout manager on every bind keep the nested list matched
            // to this row's category, even when the holder was last used for another row.
            CreditStudentMatterAdapter adapter = new CreditStudentMatterAdapter(mContext);
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            creHolder.recycler.setLayoutManager(manager);
            creHolder.recycler.setAdapter(adapter);
            // Rows past position 2 match no case, so the score text stays null and the nested list
            // stays empty.
            String score = null;
            switch (position) {
                case 0://必修
                    score = creInfo.getRequiredScore() + "分";
                    // The child adapter gets a list only when it is non-empty. Otherwise the
                    // adapter keeps parentPos 0 and an empty required list, so it shows no rows.
                    if (creInfo.getRequiredItemList() != null && creInfo.getRequiredItemList().size() > 0) {
                        adapter.getReqCredit(position, creInfo.getRequiredItemList());
                    }
                    break;
                case 1://选修
                    score = creInfo.getElectiveItemScore() + "分";
                    if (creInfo.getElectiveItemList() != null && creInfo.getElectiveItemList().size() > 0) {
                        adapter.getEleCredit(position, creInfo.getElectiveItemList());
                    }
                    break;
                case 2://特殊
                    score = creInfo.getSpecialItemScore() + "分";
                    if (creInfo.getSpecialItemList() != null && creInfo.getSpecialItemList().size() > 0) {
                        adapter.getSpeCredit(position, creInfo.getSpecialItemList());
                    }
                    break;
            }
            creHolder.cfyScore.setText(score);

            // Reads the flag before flipping it, so the old value picks the new state: a selected
            // row collapses and an unselected row expands. Only this holder's views change; the
            // adapter is not refreshed.
            creHolder.cfyRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean reqCheck = list.get(position).isSelect();
                    list.get(position).setSelect(!list.get(position).isSelect());
                    if (reqCheck) {
                        ImageLoaderManager.LoadImageLocal(mContext, R.mipmap.ic_arrow_top, creHolder.cfyPutAwayIc);
                        creHolder.recycler.setVisibility(View.GONE);
                    } else {
                        ImageLoaderManager.LoadImageLocal(mContext, R.mipmap.ic_arrow_bottom, creHolder.cfyPutAwayIc);
                        creHolder.recycler.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the header, name, score, arrow icon and nested RecyclerView of one category row.
     */
    class CreditHolder extends RecyclerView.ViewHolder {
        private RelativeLayout cfyRel;
        private TextView cfyName, cfyScore;
        private ImageView cfyPutAwayIc;
        private RecyclerView recycler;

        public CreditHolder(View view) {
            super(view);
            cfyRel = (RelativeLayout) view.findViewById(R.id.cre_cfy_name_rel);
            cfyName = (TextView) view.findViewById(R.id.cre_cfy_name);
            cfyScore = (TextView) view.findViewById(R.id.cre_cfy_num);
            cfyPutAwayIc = (ImageView) view.findViewById(R.id.cre_cfy_put_icon);
            recycler = (RecyclerView) view.findViewById(R.id.cre_cfy_recycler);
        }

    }

    private OnCreditItemListener onCreditListener;

    /**
     * Callback type that takes a row position; setOnCreditListener stores an instance of it.
     */
    public interface OnCreditItemListener {
        void OnCreditClick(int pos);
    }

    public void setOnCreditListener(OnCreditItemListener entryonRenew) {
        this.onCreditListener = entryonRenew;
    }
}
