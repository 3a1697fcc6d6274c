/*
 * Binds a layout whose root is itself a single TextView, so there are no child lookups and no
 * child can be reported missing.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.wellebex.lib_base_resource.R;

import java.util.Objects;

public final class LibBaseLayoutSelectTextBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvTitle;

    /**
     * rootView and tvTitle receive the same TextView object, because bind passes it for both.
     */
    private LibBaseLayoutSelectTextBinding(TextView rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static LibBaseLayoutSelectTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LibBaseLayoutSelectTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.lib_base_layout_select_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LibBaseLayoutSelectTextBinding bind(View view) {
        // A null view fails here with a NullPointerException whose message is "rootView". A view
        // that is not a TextView then fails the cast below with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new LibBaseLayoutSelectTextBinding(textView, textView);
    }
}
