/*
 * Shows each group as a foldable section. The header holds the group name and a "收起"/"展开" toggle
 * with an arrow. When a group is unfolded and has entries, it also shows a four-column grid built
 * by FunWorkMenuAdapter. Tapping an entry moves it between group 0 and group 1 by editing the
 * shared lists in place and then redrawing everything. Because the move code addresses groups as 0
 * and 1, the data must hold the common group first and the all group second, as the activity
 * builds it.
 */
package com.lorverel.lib_base_workbench.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorverel.lib_base_workbench.R;
import com.lorverel.lib_base_workbench.bean.FunWorkTabMenuInfo;
import com.luck.picture.lib.tools.ToastUtils;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean;

import java.util.ArrayList;
import java.util.List;

public class FunWorkTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<FunWorkTabMenuInfo> list = new ArrayList<FunWorkTabMenuInfo>();
    private OnItemMenuListener onItemMenuListener;

    public FunWorkTabAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clears the list object held here, which after setData is the caller's own list.
     */
    public void setNoneData(){
        this.list.clear();
        notifyDataSetChanged();
    }

    public void setData(List<FunWorkTabMenuInfo> list) {
        // Kept by reference, not copied, so the activity sees every move made here.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.workbench_recycler_work_tab, viewGroup, false);
        return new WorkTabHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int startPosition) {
        WorkTabHolder tabHolder = (WorkTabHolder) holder;
        if(list!=null && list.size()>0){
           //当前类别名字
           tabHolder.foldName.setText(list.get(startPosition).getMenuTab());
           // When getPingYaoXianDaiFun is true, the header's side line gets a green background.
           if(AllSchoolSetUtils.getPingYaoXianDaiFun()){
               //特定学校的样式
               tabHolder.lineView.setBackgroundResource(R.drawable.shape_vertical_green);
           }

            if(list.get(startPosition).isUnfold()){
                //展开
                tabHolder.pointState.setText("收起");
                // setCompoundDrawables draws using the drawable's bounds, so these must be set
                // first or the arrow has no size.
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_bottom);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tabHolder.pointState.setCompoundDrawables(null,null,drawable,null);
            }else{
                //收起
                tabHolder.pointState.setText("展开");
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_right);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tabHolder.pointState.setCompoundDrawables(null,null,drawable,null);
            }

            //展开之后的 具体应用内容
            if( list.get(startPosition).isUnfold() &&
                    list.get(startPosition).getMenuDatas()!=null && list.get(startPosition).getMenuDatas().size()>0){
                tabHolder.recycler.setVisibility(View.VISIBLE);
                tabHolder.recycler.setNestedScrollingEnabled(false);
                //避免防止item点击时数据混乱
                RecyclerView.ItemAnimator itemAnimator = tabHolder.recycler.getItemAnimator();
                if (itemAnimator instanceof SimpleItemAnimator) {
                    ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                }
                tabHolder.recycler.setItemAnimator(null);
                //配置item
                 StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4,RecyclerView.VERTICAL);
                // A new inner adapter is made on each bind, with startPosition as its labelIndex,
                // so group 0 shows delete markers and group 1 shows add markers.
                FunWorkMenuAdapter adapter = new FunWorkMenuAdapter(mContext,startPosition,list.get(startPosition).getMenuDatas());
                tabHolder.recycler.setLayoutManager(manager);
                tabHolder.recycler.setAdapter(adapter);
                //item的点击事件
                adapter.setOnItemMenuListener((position, bean, forms) -> {
                    // Tapping in the common group appends the entry to the end of the all group
                    // and unfolds that group; no limit applies in this direction.
                    if(startPosition==0){
                        //增加到 全部应用中
                        if(list.get(startPosition+1)!=null && list.get(startPosition+1).getMenuDatas()!=null){
                            list.get(startPosition+1).setUnfold(true);//设置自动展开
                            List<WorkbenchContentBean>  list1 = list.get(startPosition+1).getMenuDatas();
                            list1.add(bean);
                        }
                    }else if(startPosition==1){
                        //判定常用应用数量上限
                        if(list.get(startPosition-1)!=null && list.get(startPosition-1).getMenuDatas() !=null){
                            // The common group is capped at 4 entries when getPingYaoXianDaiFun is
                            // true, else at 8. With a cap of 8, a group of 8 shows the toast "最多选取
                            // 8个！" and returns before the removal below, so nothing moves; a group
                            // of 7 takes the entry and reaches 8.
                            int maxApplicationCount ;
                            if(AllSchoolSetUtils.getPingYaoXianDaiFun()){
                                maxApplicationCount = 4 ; //限制4个
                            }else{
                                maxApplicationCount =  8 ;
                            }

                            if(list.get(startPosition-1).getMenuDatas().size()>=maxApplicationCount){
                                ToastUtils.s(mContext,"最多选取 "+maxApplicationCount+"个！");
                                return ;
                            }else{
                                list.get(startPosition-1).setUnfold(true);
                                List<WorkbenchContentBean>  list1 = list.get(startPosition-1).getMenuDatas();
                                list1.add(bean);
                            }
                        }
                    }
                    //通知adapter删除掉 当前item
                    list.get(startPosition).getMenuDatas().remove(position);
                    // Rebinds both sections, so the new sizes and the fold states just set are
                    // drawn.
                    notifyDataSetChanged();
                });
            }else{
                //没有展开内容
                tabHolder.recycler.setVisibility(View.GONE);
            }

            // Tapping the header flips only this group's fold state and redraws.
            tabHolder.tabLay.setOnClickListener(view -> {
                //点击之后状态改变
                list.get(startPosition).setUnfold(!list.get(startPosition).isUnfold());
                //跟新adapter
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //Item 的点击事件
    public void setOnItemMenuListener(OnItemMenuListener onItemListener){
        this.onItemMenuListener  = onItemListener;
    }

    public interface OnItemMenuListener {
        void onItemMenuClick(int position);
    }


    /**
     * Caches the header, side line, toggle text and nested grid of one section.
     */
    class WorkTabHolder extends RecyclerView.ViewHolder {
        private RecyclerView recycler ;
        private View lineView;
        private TextView foldName ;
        private TextView pointState ;
        private LinearLayout tabLay ;

        public WorkTabHolder(View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.line_view);
            tabLay = itemView.findViewById(R.id.bench_fold_name_lay);
            foldName = itemView.findViewById(R.id.bench_fold_name);
            pointState = itemView.findViewById(R.id.bench_point_arrows);
            recycler = itemView.findViewById(R.id.bench_point_recycler);
        }
    }
}
