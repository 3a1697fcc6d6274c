/*
 * Binds check-in history rows of two view types. Type 1 shows a name and value as text. Type 2
 * turns a comma-separated value of image paths into a three-column nested grid. Each bean supplies
 * its own item type, which picks one of the layouts registered in the constructor, and convert
 * fills the row by the holder's view type. Image rows build two parallel lists from the same
 * value, raw paths for the grid and base-URL-prefixed paths for preview, and hand both to a new
 * ShowImgAdapter on every bind.
 */
package com.calvovan.yunpingtai.adapter.dormitory.supervisor;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.wellebex.lib_base_tools.UrlUtil;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.adapter.approval.ShowImgAdapter;
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ClockingInHistoryBean;
import com.calvovan.yunpingtai.utils.CommonUtils;
import com.calvovan.yunpingtai.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ClockingInDayAdapterItemAdapter extends BaseMultiItemQuickAdapter<ClockingInHistoryBean.RecordsBackData.BackDataBean, BaseViewHolder> {
    public ClockingInDayAdapterItemAdapter(List<ClockingInHistoryBean.RecordsBackData.BackDataBean> data) {
        super(data);
        // 1：文字项，2：图片项
        addItemType(1, R.layout.layout_adapter_dormitory_supervisor_clocking_text_content_item);
        addItemType(2, R.layout.layout_adapter_dormitory_supervisor_clocking_image_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClockingInHistoryBean.RecordsBackData.BackDataBean item) {

        switch (holder.getItemViewType()) {
            case 1:
                // The absolute position is used so that only the row at index 0 of the whole list
                // gets the bold dark style. Every other text row is set back to normal grey, which
                // matters because recycled holders keep the previous row's style.
                int position = holder.getAbsoluteAdapterPosition();
                holder.setText(R.id.clocking_in_name, item.getName() + "：");
                TextView clocking_in_content = holder.getView(R.id.clocking_in_content);
                clocking_in_content.setText(item.getValue());
                if (position == 0) {
                    clocking_in_content.setTextColor(Color.parseColor("#4B4B4B"));
                    clocking_in_content.setTypeface(Typeface.defaultFromStyle(android.graphics.Typeface.BOLD));
                } else {
                    clocking_in_content.setTextColor(Color.parseColor("#6F6F6F"));
                    clocking_in_content.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
            case 2:
                Log.i("ooooooooo  ", "vvvvvvvvvv");
                // A null or empty value hides the whole image block, so the row does not show a
                // grid left over from a recycled row.
                if (item.getValue() != null && item.getValue().length() > 0) {
                    List<LocalMedia> mainImgList = new ArrayList<>();
                    List<String> imgList = new ArrayList<>();
                    holder.getView(R.id.rv_image_lay).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_name, item.getName() + "：");

                    RecyclerView rvImage = holder.getView(R.id.rv_image);

                    String info = item.getValue();
                    if (!TextUtils.isEmpty(info)) {
                        // Pieces keep their order. For "a.jpg,b.jpg", mainImgList holds base URL +
                        // "a.jpg" and base URL + "b.jpg", while imgList holds "a.jpg" and "b.jpg".
                        // String.split drops trailing empty pieces, so "a.jpg," yields one image.
                        if (info.contains(",")) {
                            String[] strings = info.split(",");
                            for (String string : strings) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(UrlUtil.getUrls() + string);
                                mainImgList.add(localMedia);
                                imgList.add(string);
                            }
                        } else {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(UrlUtil.getUrls() + info);
                            mainImgList.add(localMedia);
                            imgList.add(info);
                        }
                    }

                    //设置展示的宽高
                    int width = CommonUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 150);
                    // A new adapter is built from the freshly parsed lists on each bind, so the
                    // grid always matches the current item rather than a recycled one.
                    ShowImgAdapter showImgAdapter = new ShowImgAdapter(R.layout.layout_choice_imgs_item, imgList, width, 10, 3);
                    showImgAdapter.setPreViewList(mainImgList);
                    rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
                    // Nested scrolling is turned off so the inner grid does not take scroll
                    // gestures from the outer list. Fixed size lets RecyclerView skip re-measuring
                    // itself when the adapter content changes.
                    rvImage.setHasFixedSize(true);
                    rvImage.setNestedScrollingEnabled(false);
                    rvImage.setAdapter(showImgAdapter);
                } else {
                    holder.getView(R.id.rv_image_lay).setVisibility(View.GONE);
                    holder.setGone(R.id.tv_name, true);
                }


                break;
        }



    }
}
