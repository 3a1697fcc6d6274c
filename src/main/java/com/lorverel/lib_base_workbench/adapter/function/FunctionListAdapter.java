/*
 * Binds each WorkbenchContentBean to one grid cell: it sets the item's name, shows the corner
 * button with an add or a delete icon depending on the add flag, and loads the cell image. The
 * image comes from a local resource when the item has no image URL, and otherwise from a URL
 * loaded by ImgUtils. The class extends the draggable adapter base, so a host can turn on drag
 * reordering of the cells.
 */
package com.lorverel.lib_base_workbench.adapter.function;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.lib_base_workbench.R;
import com.wellebex.lib_base_tools.ImgUtils;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.Utils;
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean;

import java.util.List;

public class FunctionListAdapter extends BaseItemDraggableAdapter<WorkbenchContentBean, BaseViewHolder> {

    /**
     * Fixed at construction. True gives every cell the add icon and false gives the delete icon;
     * there is no setter.
     */
    private boolean add;

    public FunctionListAdapter(int layoutResId, @Nullable List<WorkbenchContentBean> data,boolean add) {
        super(layoutResId, data);
        this.add = add;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkbenchContentBean item) {
        helper.setText(R.id.transaction_management_top_name,item.getName())
                .setGone(R.id.transaction_management_top_button,true)
                .setBackgroundRes(R.id.transaction_management_top_button,add ? R.mipmap.ic_function_add : R.mipmap.ic_function_delete);
        // A null or empty image URL falls back to a local resource, resolved from item.getImage()
        // through Utils.
        if(TextUtils.isEmpty(item.getUrlImage())){
            helper.setBackgroundRes(R.id.transaction_management_top_img, Utils.getUtils().getResource(item.getImage()));
        }else {
            // A URL containing "http" anywhere is used unchanged. Otherwise it is treated as a
            // path on the stored host: "img/a.png" becomes the pc_ip_address value, then "/", then
            // "img/a.png".
            String url = item.getUrlImage().contains("http") ? item.getUrlImage() : SPUtils.get(mContext,"pc_ip_address","") + "/" + item.getUrlImage();
            ImgUtils.glideImageNo(mContext,(ImageView) helper.getView(R.id.transaction_management_top_img),url);
        }
    }
}
