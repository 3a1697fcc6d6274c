/*
 * Lists MultiMenuInfo entries as rows of one binding layout, showing each entry's menuIntro and
 * hiding the hint label. getMultiMenu replaces the whole list and redraws every row. A tap reads
 * the holder's current adapter position and passes that entry's menu, menuIntro and the object
 * itself to the OnMenuListener, if one is set.
 */
package com.example.lib_base_attr.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.bean.MultiMenuInfo;
import com.example.lib_base_attr.databinding.AttrDialogRecyClassBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries of the level MultiMenuDialog lists now; a tap reports the entry's position, id, text
 * and the entry itself.
 */
public class MultiMenuAdapter extends RecyclerView.Adapter<MultiMenuAdapter.Holder> {
    private final Activity context;
    private List<MultiMenuInfo> list = new ArrayList<>();
    private OnMenuListener listener;

    public MultiMenuAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Shows the given list; null shows nothing.
     */
    public void getMultiMenu(List<MultiMenuInfo> list) {
        // The caller's list object is stored by reference, so changes the caller makes to it
        // appear on the next bind.
        this.list = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnMenuListener(OnMenuListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(AttrDialogRecyClassBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MultiMenuInfo info = list.get(position);
        holder.v.repName.setText(info.getMenuIntro());
        holder.v.repNameHint.setVisibility(View.GONE);
        // The position and the listener are both read at tap time. Rows moved after binding
        // therefore report their current place, and a listener set after binding still receives
        // taps.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                int pos = holder.getAdapterPosition();
                listener.getMenuClick(pos, list.get(pos).getMenu(), list.get(pos).getMenuIntro(), list.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final AttrDialogRecyClassBinding v;

        Holder(AttrDialogRecyClassBinding v) {
            super(v.getRoot());
            this.v = v;
        }
    }

    public interface OnMenuListener {
        void getMenuClick(int position, String ids, String title, MultiMenuInfo multiMenu);
    }
}
