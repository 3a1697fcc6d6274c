/*
 * Backs the grid of picked media. Cells 0 to list.size()-1 show the pictures. While fewer than
 * selectMax are picked, one more cell at position list.size() is the add button. getItemCount and
 * getItemViewType together keep that extra cell last. Both click paths read the holder's current
 * adapter position at click time. Deleting a cell removes it from list and tells the RecyclerView,
 * while remove leaves notifying to the caller.
 */
package com.wellebex.lib_base_tools.picture_selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.wellebex.lib_base_tools.CommonUtils;
import com.wellebex.lib_base_tools.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked pictures as a grid, each with a delete mark, followed by an add cell while fewer than
 * the maximum are picked; the add cell calls onAddPicClickListener.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * These view types separate the add button from a picked picture, and both inflate the same
     * layout.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    private final LayoutInflater inflater;
    private final onAddPicClickListener addPicClickListener;
    /**
     * setList keeps the caller's list itself, so deletions here change that list too.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Allows up to 9 pictures unless setSelectMax changes it.
     */
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // A null list becomes an empty one, so the grid then shows only the add cell.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void remove(int position) {
        // Out-of-range positions are ignored. Nothing is notified here, so the caller has to
        // notify the adapter.
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give 4 cells, the last being the add cell. Nine
        // pictures give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.mipmap.icon_add_photo);
            holder.image.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            // The picture-only views are hidden, since a recycled holder may have shown a picture
            // before.
            holder.delete.setVisibility(View.GONE);
            holder.duration.setVisibility(View.GONE);
            return;
        }
        LocalMedia media = list.get(position);
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(v -> {
            // The bound position may be stale after earlier deletions, so the current one is read
            // at click time and checked against list.
            int index = holder.getAbsoluteAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinds the following cells so they show their new positions.
                notifyItemRangeChanged(index, list.size());
            }
        });
        // Videos also show their duration, formatted by DateUtils.
        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        holder.duration.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isVideo) {
            holder.duration.setText(DateUtils.formatDurationTime(media.getDuration()));
        }
        Glide.with(holder.itemView.getContext()).load(CommonUtils.returnImagePath(media)).centerCrop()
                .placeholder(R.color.picture_color_f2).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position may be NO_POSITION here, and it is passed on as it is.
                itemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;
        final TextView duration;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.fiv);
            delete = view.findViewById(R.id.iv_del);
            duration = view.findViewById(R.id.tv_duration);
        }
    }
}
