/*
 * A grid adapter that shows image paths as square thumbnails and, in edit mode, adds a trailing
 * "add photo" tile plus a close icon on each image. onLineType picks the mode: 1 is edit mode, and
 * any other value is display only, set through setSetImgType. Tapping an image opens
 * ImagePreviewActivity with the whole list and the index. Tapping a close icon calls the
 * OnImageClear callback, then removes the entry from the list and refreshes the grid. Tapping the
 * add tile calls OnImageListener with its position. Relative paths are prefixed with the base URI
 * from UrlAddress before they are loaded.
 */
package com.example.lib_base_attr.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.lib_base_attr.R;
import com.example.lib_base_attr.okhttp.UrlAddress;
import com.example.lib_base_attr.preview.ImagePreviewActivity;
import com.example.lib_base_attr.utils.DensityUtil;
import com.example.lib_base_attr.utils.EquipCommUtils;
import com.example.lib_base_attr.utils.ImageLoaderManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:图片上传选择
 */

public class PicGridAdapter extends BaseAdapter {

    private String baseUri = null;
    /**
     * A non-empty list passed in is stored by reference rather than copied, so the close icon's
     * remove also changes the caller's list.
     */
    private List<String> mUI = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context context;
    private OnImageListener onImageListener;
    /**
     * Number of columns used to divide the usable screen width when blankWidth is positive.
     */
    private int picNum = 3;
    private int imgview_height = 0;
    private int gap_width = 0;
    private OnImageClear onImageClear;
    private int blankWidth;
    private int onLineType = 0;
    /**
     * The cap on grid cells in edit mode, add tile included. Once the list reaches this size, the
     * add tile is no longer shown.
     */
    public int imageSum = 9;

    public PicGridAdapter(List<String> list, Context mContext, int blankWidth, int picNum) {
        this.mLayoutInflater = LayoutInflater.from(mContext);
        if (list != null && list.size() > 0) {
            this.mUI = list;
        }
        this.context = mContext;
        this.blankWidth = blankWidth;
        this.picNum = picNum;
        baseUri = new UrlAddress().getBaseUri();
    }

    /**
     * A null or empty list leaves the current items in place, so this call cannot clear the grid.
     * The width is stored and the grid is redrawn either way.
     */
    public void getPicDatas(List<String> list,int width) {
        if (list != null && list.size() > 0) {
            this.mUI = list;
        }
        this.gap_width = width;
        this.imgview_height = width/3;
        notifyDataSetChanged();
    }
    /**
     * Only stores the mode and cap without redrawing, so call it before the grid is first shown or
     * follow it with notifyDataSetChanged.
     */
    public void setSetImgType(int SetImgType,int imgSum){
            onLineType = SetImgType;
            imageSum = imgSum;
    }

    @Override
    public int getCount() {
        // Edit mode counts one extra cell for the add tile, capped at imageSum. For example, 4
        // images with a cap of 9 give 5 cells, the last being the add tile. With 9 images, the
        // count of 10 is capped to 9, so no add tile appears.
        if (onLineType == 1){
            //添加图片的类型
            int size = 1;
            if (mUI != null ) {
                size = mUI.size()+1;
            }
            if (size>imageSum){
                return imageSum;
            }
            return size;
        }else {
            int size = mUI.size();
            Log.i("vvvvvvvvvvvvv  " ,"mUI.size " +mUI.size() + "size  "+size);
            return size;
        }

    }

    @Override
    public String getItem(int position) {
        return mUI.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyGridViewHolder holder;
        if (null == convertView) {
            holder = new MyGridViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.grid_pic_item,
                    parent, false);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_user_img);
            holder.ivClose = (ImageView) convertView.findViewById(R.id.iv_close);
            convertView.setTag(holder);
        } else {
            holder = (MyGridViewHolder) convertView.getTag();
        }

        // Square tiles are sized as (screen width in px − blankWidth converted to px) / picNum.
        // For example, a 1080 px screen with blankWidth 30 dp at density 3 gives (1080 − 90) / 3 =
        // 330 px per side.
        if (blankWidth > 0) {
            int widthPx = (EquipCommUtils.getScreenWidth(context) -
                    DensityUtil.dp2px(context, blankWidth)) / picNum;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthPx, widthPx);
            holder.imageView.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.imageView.setLayoutParams(layoutParams);
        }
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (mUI != null && position < mUI.size()) {
            //当位置小于当前图片集合数量
            String item = getItem(position);
            if (TextUtils.isEmpty(item) || (!item.contains("http://") && !item.contains("https://"))) {
                item = baseUri + item;
            }
            Log.i("uuuuu","vvvvvvvvvvvvv   "+item+"   "+position);
            ImageLoaderManager.LoadImage(context, item, holder.imageView);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context,
                            ImagePreviewActivity.class);
                    intent.putExtra("pic_preview_type", "online_pic");
                    // The whole list and the tapped index are sent, so the preview can page
                    // through every image starting at this one.
                    intent.putExtra("pic_preview_uri", (Serializable) mUI);
                    intent.putExtra("pic_preview_index", position);
                    context.startActivity(intent);
                }
            });
            if (onLineType==1) {
                holder.ivClose.setVisibility(View.VISIBLE);
                holder.ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("hhhhhhhposition  ", " "+mUI.size()+" position  "+position);
                        Log.i("hhhhhhh(position)  ", " "+(position < mUI.size() ? mUI.get(position) : null)+" position  "+position);
                        if (mUI != null && position < mUI.size()) {
                            if (onImageClear != null) {
                                // The callback fires before removal, so at that moment the
                                // position still refers to the image being removed.
                                onImageClear.OnClickImgClear(position);
                            }
                            mUI.remove(position);
                            notifyDataSetChanged();
                        }

                    }
                });
            }

        } else {
            //当位置数等于集合数量,显示添加图标
            if (onLineType == 1) {
                // Only in edit mode does the cell at index == list size become the add tile. Its
                // close icon is hidden because a recycled view may have shown it.
                ImageLoaderManager.LoadImageLocal(context, R.mipmap.icon_add_photo, holder.imageView);
                holder.ivClose.setVisibility(View.GONE);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onImageListener != null) {
                            // The position passed here equals the current number of images, which
                            // is the index a newly added image would take.
                            onImageListener.OnClickImg(position);
                        }
                    }
                });
            }
        }

        return convertView;
    }

    public void setOnImageListener(OnImageListener onImageListener) {
        this.onImageListener = onImageListener;
    }

    public interface OnImageListener {
        public void OnClickImg(int position);
    }

    public void setOnImageClear(OnImageClear onImageClear) {
        this.onImageClear = onImageClear;
    }

    public interface OnImageClear {
        public void OnClickImgClear(int position);
    }

    private static class MyGridViewHolder {
        ImageView imageView;
        ImageView ivClose;
    }

}
