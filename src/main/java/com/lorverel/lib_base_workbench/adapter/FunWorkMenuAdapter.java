/*
 * Shows one group's entries as icon tiles. Each tile gets its icon either from a server path or
 * from a local drawable, then the entry name, then a marker: delete for group 0, add for any other
 * group. Taps go to OnItemMenuListener with the position, the entry and its id; FunWorkTabAdapter
 * uses this to move the entry to the other group.
 */
package com.lorverel.lib_base_workbench.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.lorverel.lib_base_workbench.R;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.UrlUtil;
import com.wellebex.lib_base_tools.Utils;
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class FunWorkMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<WorkbenchContentBean> list = new ArrayList<WorkbenchContentBean>();
    private OnItemMenuListener onItemMenuListener;
    /**
     * Position of the owning group in FunWorkTabAdapter; 0 marks the common group and selects the
     * delete marker.
     */
    private int labelIndex = 0 ;

    public FunWorkMenuAdapter(Context context, int label_index, List<WorkbenchContentBean> list) {
        this.mContext = context;
        this.labelIndex = label_index ;
        // The list is kept by reference, so removals made by the tab adapter on this group show up
        // here; getItemCount calls size() on it, so it must not be null.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.workbench_recycler_work_men, viewGroup, false);
        return new StaticHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int startPosition) {
        StaticHolder staticHolder = (StaticHolder) holder;
        if(list!=null && list.size()>0){

            // When getPingYaoXianDaiFun is true, the icon is forced to a 25dp square, converted to
            // pixels for the screen density.
            if(AllSchoolSetUtils.getPingYaoXianDaiFun()){
                //获取其布局参数
                ViewGroup.LayoutParams params = staticHolder.cfyPic.getLayoutParams();
                //设置图片的高宽像素值
                params.width = (int) BannerUtils.dp2px(25);
                params.height = (int) BannerUtils.dp2px(25);
                staticHolder.cfyPic.setLayoutParams(params);
            }

            //加载图片
            if(!TextUtils.isEmpty(list.get(startPosition).getUrlImage())){
                // A non-empty urlImage is treated as a path relative to UrlUtil.getUrls() and
                // loaded remotely.
                String imgSrc  =  UrlUtil.getUrls()+list.get(startPosition).getUrlImage();
                ImageLoaderManager.workTabImage(mContext,imgSrc,staticHolder.cfyPic);
            }else{
                // Otherwise getImage is turned into a drawable resource id by
                // Utils.getUtils().getResource.
                int m_ModuleImage = Utils.getUtils().getResource(list.get(startPosition).getImage());
                staticHolder.cfyPic.setImageResource(m_ModuleImage);
            }
            //应用名称
            staticHolder.workName.setText(list.get(startPosition).getName() );

            //选中、未选中 图标
            if(labelIndex == 0){
                //常用应用：删除图标
                ImageLoaderManager.LoadImageLocal(mContext,R.mipmap.ic_function_delete,staticHolder.tagPic);
            }else{
                //全部应用：添加图标
                ImageLoaderManager.LoadImageLocal(mContext,R.mipmap.ic_function_add,staticHolder.tagPic);
            }

            //item 点击事件
            staticHolder.itemView.setOnClickListener(view -> {
                // The position is the one captured at bind time; after every move the tab adapter
                // calls notifyDataSetChanged, which rebinds and builds a fresh adapter for each
                // group.
                if (onItemMenuListener != null) {
                    String forms = list.get(startPosition).getId();
                    onItemMenuListener.OnItemMenuClick(startPosition,list.get(startPosition),forms);
                }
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

    /**
     * forms carries the clicked entry's getId().
     */
    public interface OnItemMenuListener {
        void OnItemMenuClick(int position,WorkbenchContentBean bean,String forms);
    }


    /**
     * Caches the icon, marker and name views of one tile.
     */
    class StaticHolder extends RecyclerView.ViewHolder {
        private ImageView cfyPic , tagPic ;
        private TextView workName  ;

        public StaticHolder(View itemView) {
            super(itemView);
            cfyPic = itemView.findViewById(R.id.lable_img);
            workName = itemView.findViewById(R.id.lable_name);
            tagPic = itemView.findViewById(R.id.label_iv_select) ;
        }
    }
}
