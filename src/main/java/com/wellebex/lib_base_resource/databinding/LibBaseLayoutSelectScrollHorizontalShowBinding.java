/*
 * Binds the horizontal scroll show layout, a LinearLayout root that holds an end arrow image and a
 * RecyclerView. Both inflate overloads end in bind, which looks up the two children in order and
 * returns the holder, or throws if either one is missing.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutSelectScrollHorizontalShowBinding implements ViewBinding {
    public final ImageView endArrow;
    public final RecyclerView recycler;
    private final LinearLayout rootView;

    private LibBaseLayoutSelectScrollHorizontalShowBinding(LinearLayout rootView, ImageView endArrow, RecyclerView recycler) {
        this.rootView = rootView;
        this.endArrow = endArrow;
        this.recycler = recycler;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LibBaseLayoutSelectScrollHorizontalShowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater uses the parent only for layout params. The view is added to the parent
     * afterwards when attachToParent is true, which requires a non-null viewGroup.
     */
    public static LibBaseLayoutSelectScrollHorizontalShowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.lib_base_layout_select_scroll_horizontal_show, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The arrow is looked up before the recycler, so if both are missing the message names
     * end_arrow, because the first failure skips every later lookup.
     */
    public static LibBaseLayoutSelectScrollHorizontalShowBinding bind(View view) {
        int id = R.id.end_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.recycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The root must be a LinearLayout, and this cast runs only after both children are
                // found.
                return new LibBaseLayoutSelectScrollHorizontalShowBinding((LinearLayout) view, imageView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
