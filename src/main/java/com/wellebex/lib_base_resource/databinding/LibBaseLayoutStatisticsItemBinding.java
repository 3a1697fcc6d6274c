/*
 * Binds the statistics item layout, a ConstraintLayout root with a content TextView and an image.
 * Callers inflate through either overload or bind an existing view. bind requires both children
 * and throws, naming the first missing one.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutStatisticsItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView statisticsContent;
    public final ImageView statisticsImg;

    private LibBaseLayoutStatisticsItemBinding(ConstraintLayout rootView, TextView statisticsContent, ImageView statisticsImg) {
        this.rootView = rootView;
        this.statisticsContent = statisticsContent;
        this.statisticsImg = statisticsImg;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LibBaseLayoutStatisticsItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent, when given, supplies layout params during inflation. The view is attached to it
     * only when attachToParent is true, so that case needs a non-null viewGroup.
     */
    public static LibBaseLayoutStatisticsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.lib_base_layout_statistics_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The content text is looked up before the image, so if both are absent the message names
     * statistics_content.
     */
    public static LibBaseLayoutStatisticsItemBinding bind(View view) {
        int id = R.id.statistics_content;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.statistics_img;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                // The root must be a ConstraintLayout, and this cast runs only after both children
                // are found.
                return new LibBaseLayoutStatisticsItemBinding((ConstraintLayout) view, textView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
