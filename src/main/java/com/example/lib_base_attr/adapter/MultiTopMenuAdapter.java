/*
 * Shows MenuTitleInfo rows by name in one binding layout and colors each row's text by its select
 * flag. getTopMenu swaps the whole list and redraws it. A tap passes the row's current adapter
 * position and its menuId to the OnTopMenuListener when one is set.
 */
package com.example.lib_base_attr.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.R;
import com.example.lib_base_attr.bean.MenuTitleInfo;
import com.example.lib_base_attr.databinding.AttrRecyclerCatgoryMenuBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices made so far in MultiMenuDialog, one row per level; the level still to choose is
 * shown in the theme color. A tap reports the row's level and id.
 */
public class MultiTopMenuAdapter extends RecyclerView.Adapter<MultiTopMenuAdapter.Holder> {
    private final Activity context;
    private List<MenuTitleInfo> list = new ArrayList<>();
    private OnTopMenuListener listener;

    public MultiTopMenuAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Shows the given list (kept, not copied); null shows nothing.
     */
    public void getTopMenu(List<MenuTitleInfo> list) {
        this.list = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnTopMenuListener(OnTopMenuListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(AttrRecyclerCatgoryMenuBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MenuTitleInfo info = list.get(position);
        holder.v.categoryName.setText(info.getName());
        // Color follows select inversely: true gives text_font and false gives color_theme_green.
        // Flipping a flag on a kept entry repaints only after getTopMenu or another notify call.
        holder.v.categoryName.setTextColor(ContextCompat.getColor(context,
                info.isSelect() ? R.color.text_font : R.color.color_theme_green));
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                // Position is read when the row is tapped, so it names the row's place at that
                // moment. The listener receives the position and the id, but not the name.
                int pos = holder.getAdapterPosition();
                listener.OnTopMenuClick(pos, list.get(pos).getMenuId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final AttrRecyclerCatgoryMenuBinding v;

        Holder(AttrRecyclerCatgoryMenuBinding v) {
            super(v.getRoot());
            this.v = v;
        }
    }

    /**
     * item is the tapped row's adapter position. id is its menuId, which is null for entries built
     * with the (int, String) constructor.
     */
    public interface OnTopMenuListener {
        void OnTopMenuClick(int item, String id);
    }
}
